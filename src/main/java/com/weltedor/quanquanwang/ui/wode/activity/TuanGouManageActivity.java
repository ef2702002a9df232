/*
 * Shows four group-buy tabs: all, not started, active and expired. One Bundle holding the shop id
 * is passed to each fragment's newInstance. The bundle carries the id only if getBundleExtras has
 * run before initLogic adds the fragments. The tab order follows the order of the addFragment
 * calls.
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
import com.weltedor.quanquanwang.ui.wode.fragment.TuanGouAllFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.TuanGouDQFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.TuanGouHDFragment;
import com.weltedor.quanquanwang.ui.wode.fragment.TuanGouWKFragment;

/**
 * 团购管理: the shop's group-buy activities (extra "shopId"): all, not started, active, expired.
 */
public class TuanGouManageActivity extends BaseTabLayActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;

    /**
     * Created along with the activity, so it exists before the extras arrive. The only key it
     * holds is "shopId".
     */
    private Bundle bundle = new Bundle();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tuangoumanage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        addFragment(TuanGouAllFragment.newInstance(bundle), "全部");
        addFragment(TuanGouWKFragment.newInstance(bundle), "未开始");
        addFragment(TuanGouHDFragment.newInstance(bundle), "活动中");
        addFragment(TuanGouDQFragment.newInstance(bundle), "已到期");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The shop id goes straight into the shared bundle instead of into a field.
        bundle.putString("shopId", extras.getString("shopId"));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
