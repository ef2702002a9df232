/*
 * Hosts two order lists as tabs of the base tab activity. The first is a Fragement_PuTongOrder
 * that receives the launching intent's int extra "id" as its "num" argument. The second is a
 * Fragement_JfOrder whose num is always 0. initLogic adds the tabs in that order, so the incoming
 * id reaches only the first tab.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.fragment.Fragement_JfOrder;
import com.weltedor.quanquanwang.ui.wode.fragment.Fragement_PuTongOrder;

public class MyOrderActivity extends BaseTabLayActivity {


    /**
     * Looked up by id in initLogic; it refers to the same pager view as the bound vpBasePager.
     */
    private ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;
    private Fragement_PuTongOrder allorderFragment;

    private ImageView ivQrfanhui;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myorder);
    }

    @Override
    protected void initLogic() {
        // If the launching intent has no "id" extra, the value defaults to 0, the same num the
        // second tab gets.
        int id = getIntent().getIntExtra("id", 0);
        viewPager = (ViewPager) findViewById(R.id.vp_base_pager);
        allorderFragment = new Fragement_PuTongOrder();
        Bundle bundle0 = new Bundle();
        bundle0.putInt("num", id);
        allorderFragment.setArguments(bundle0);
        addFragment(allorderFragment, "商城订单");
        fragment1 = new Fragement_JfOrder();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("num",0);
        fragment1.setArguments(bundle1);
        addFragment(fragment1, "积分订单");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    private Fragement_JfOrder fragment1;


}
