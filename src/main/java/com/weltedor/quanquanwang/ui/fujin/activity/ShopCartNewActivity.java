/*
 * Hosts the shopping cart as two tabs, ordinary goods and points goods, each backed by its own
 * fragment that is added through the base tab activity's addFragment with its tab title. The
 * isLoad flag keeps initLogic from adding the fragments more than once per activity instance, and
 * the back arrow closes the screen.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.fragment.ShopCartNew1Fragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.ShopCartNew2Fragment;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoWithDrawBean;

import java.util.ArrayList;
import java.util.List;

public class ShopCartNewActivity extends BaseTabLayActivity {


    private ShopCartNew1Fragment cart1Fragment;
    private ShopCartNew2Fragment cart2Fragment;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shopcart)
    LinearLayout shopcart;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;
    @BindView(R.id.top_line)
    View topLine;
    List<HongBaoWithDrawBean.DataBean> list = new ArrayList<>();

    private String yue = "";//余额

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shopcart_new_1);
        ButterKnife.bind(this);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Set after the first run of initLogic; without it a repeated call would add a second pair of
     * tabs.
     */
    boolean isLoad = false;

    @Override
    protected void initLogic() {
        if (!isLoad) {
            cart1Fragment = new ShopCartNew1Fragment();
            addFragment(cart1Fragment, "普通商品");
            cart2Fragment = new ShopCartNew2Fragment();
            addFragment(cart2Fragment, "积分商品");
            isLoad = true;
        }


    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
