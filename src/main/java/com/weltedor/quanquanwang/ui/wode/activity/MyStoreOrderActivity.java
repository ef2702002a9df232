/*
 * Shows a store's orders as five tabs, each a MyStoreOrderFragment that gets its own "type"
 * argument, then reshapes the tab strip. initContentView inflates the layout and binds the views
 * before initLogic runs. initLogic registers the fragments through the base class's addFragment in
 * display order. Indicator then reaches into the TabLayout's private strip so every tab gets an
 * equal share of the width and the same side margins. The back icon closes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.fragment.MyStoreOrderFragment;

import java.lang.reflect.Field;

/**
 * 订单管理
 */
public class MyStoreOrderActivity extends BaseTabLayActivity {
    @BindView(R.id.iv_qrfanhui)
    ImageView ivQrfanhui;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // Each tab gets a fresh fragment and a fresh Bundle keyed "type". The first tab passes an
        // empty string and the other four pass numeric codes. Tabs appear in the order addFragment
        // is called.
        MyStoreOrderFragment fragment1 = new MyStoreOrderFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "");
        fragment1.setArguments(bundle1);
        addFragment(fragment1, "全部");

        MyStoreOrderFragment fragment2 = new MyStoreOrderFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "11");
        fragment2.setArguments(bundle2);
        addFragment(fragment2, "待发货");

        MyStoreOrderFragment fragment3 = new MyStoreOrderFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "5");
        fragment3.setArguments(bundle3);
        addFragment(fragment3, "待收货");

        MyStoreOrderFragment fragment4 = new MyStoreOrderFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "15");
        fragment4.setArguments(bundle4);
        addFragment(fragment4, "退货中");

        MyStoreOrderFragment fragment5 = new MyStoreOrderFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type", "13");
        fragment5.setArguments(bundle5);
        addFragment(fragment5, "已完成");

        // Indicator reshapes only the tab views the strip holds when it runs, so the call comes
        // after all the addFragment calls.
        Indicator(tlBaseTab, 9, 9);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Reads the tab strip via reflection and gives every tab equal width with the given side margins.
     */
    private void Indicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // getDeclaredField searches only the exact runtime class of tabs, not its
            // superclasses, so tabs must be a plain TabLayout that declares slidingTabIndicator.
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The field is private, so it must be made accessible before get can read the strip.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dip is converted to pixels with the system display metrics and the cast drops any
        // fraction: 9 dip at density 2.0 gives 18 px, and at 1.5 gives 13 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing the padding keeps each tab's content from widening it beyond its weighted
            // share.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 makes the strip split its width equally among all tabs after
            // margins. These new params replace the ones the strip had set.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * The back icon closes only this order screen.
     */
    @OnClick(R.id.iv_qrfanhui)
    public void onViewClicked() {
        finish();
    }
}
