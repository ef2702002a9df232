/*
 * Hosts two tabbed fragments in the base tab layout, one labelled 留言 and one labelled 投诉. When no
 * user is logged in it sends the user to the login screen. The back image finishes the activity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.fragment.LiuYanFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.TouSuFragment;

public class LiuYanActivity extends BaseTabLayActivity {

    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;

    private LiuYanFragment liuyan;
    private TouSuFragment tousu;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_liuyan);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // The back view is looked up directly rather than through a binding, and finishes the
        // activity when clicked.
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // finish() does not end this method, so the fragments below are still created and added
        // before the activity closes.
        if ( MyApplication.getLogin() == null){
            readyGo(UserLoginActivity.class);
            finish();
        }

        liuyan = new LiuYanFragment();
        // The second argument is the tab's title text.
        addFragment(liuyan, "留言");
        tousu = new TouSuFragment();
        addFragment(tousu, "投诉");

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
