/*
 * Shows the shop's goods in a tabbed pager, with a button that opens a blank add-goods screen. The
 * BaseTabLayActivity hooks set up the content view and the bindings, store the "shopId" extra, and
 * then add four fragments. The order in which they are added is the tab order. Each fragment gets
 * only a status filter in its arguments, not the shop id.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.fragment.GoodsAllFragment;

/**
 * 商品管理: the shop's goods (extra "shopId") by status, one GoodsAllFragment per tab; 添加 opens
 * an empty AddGoodsActivity.
 */
public class GoodsManageActivity extends BaseTabLayActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;

    private String shopId;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goodsmanage);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // An empty type is the unfiltered tab. "1", "3" and "2" each pick one status, so the tab
        // order is not the numeric order.
        addGoodsFragment("", "全部");
        addGoodsFragment("1", "出售中");
        addGoodsFragment("3", "待上架");
        addGoodsFragment("2", "已下架");
    }

    /**
     * Each call builds a new fragment with its own Bundle, so the tabs never share arguments.
     * "type" is the only key set.
     */
    private void addGoodsFragment(String type, String title) {
        GoodsAllFragment fragment = new GoodsAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        addFragment(fragment, title);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The shop id is kept only to pass on to AddGoodsActivity; none of the tab fragments
        // receives it.
        shopId = extras.getString("shopId");
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // The screen is started without a request code, so this screen is not told whether
                // goods were added.
                startActivity(new Intent(this, AddGoodsActivity.class).putExtra("shopId", shopId));
                break;
        }
    }
}
