/*
 * Fills the base class's tab layout and pager with six OrderAllFragment tabs, one per addFragment
 * call in title order. It then opens on the tab given by the caller's "tabnum" extra. The back
 * image finishes the activity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.fragment.OrderAllFragment;

public class OrderActivity extends BaseTabLayActivity {

    private OrderAllFragment allorderFragment;//全部订单
    private OrderAllFragment fragment1;
    private OrderAllFragment fragment2;
    private OrderAllFragment fragment3;
    private OrderAllFragment fragment4;
    private OrderAllFragment fragment5;

    private ViewPager viewPager;
    private ImageView ivQrfanhui;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
    }

    @Override
    protected void initLogic() {
        // Defaults to 0, the "全部" tab. Values 0 to 5 follow the addFragment order; for example,
        // tabnum 3 opens "待接收".
        int tabnum = getIntent().getIntExtra("tabnum",0);

        ivQrfanhui = findViewById(R.id.iv_qrfanhui);
        ivQrfanhui.setVisibility(View.VISIBLE);
        viewPager = findViewById(R.id.vp_base_pager);


        allorderFragment = new OrderAllFragment();
        addFragment(allorderFragment, "全部");
        fragment1 = new OrderAllFragment();
        addFragment(fragment1, "待确认");

        fragment2 = new OrderAllFragment();
        addFragment(fragment2, "待配送");

        fragment3 = new OrderAllFragment();
        addFragment(fragment3, "待接收");

        fragment4 = new OrderAllFragment();
        addFragment(fragment4, "待评价");

        fragment5 = new OrderAllFragment();
        addFragment(fragment5, "完成");

        ivQrfanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Runs after all six addFragment calls so the index exists. Both the pager page and the
        // tab are set so that they agree.
        viewPager.setCurrentItem(tabnum);
        mTabLayout.getTabAt(tabnum).select();

    }


}
