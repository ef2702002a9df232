/*
 * Hosts seven order list pages, each an OrderAllFragment2 whose "type" argument is its index 0 to
 * 6, in a ViewPager tied to a TabLayout. All setup runs in initContentView, which registers with
 * EventBus; onDestroyView unregisters, so registration spans the view's lifetime. Selecting a tab
 * posts OrderEvent("refresh"), and a GoOrderSendEvent jumps to tab 2.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoOrderSendEvent;
import com.weltedor.quanquanwang.ui.wode.adapter.MyPagerAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragement_JfOrder extends BaseFragment {


    private TabLayout tl_base_tab;
    private ViewPager vp_base_pager;
    private View view;
    Unbinder unbinder;

    public Fragement_JfOrder() {
    }

    public static Fragement_JfOrder newInstance(Bundle bundle) {
        Fragement_JfOrder fragment = new Fragement_JfOrder();

        if (bundle != null) {

            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_jf, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; EventBus rejects registering the same
        // subscriber twice, so each view creation needs a matching destroy.
        EventBus.getDefault().register(this);

        tl_base_tab = (TabLayout)view. findViewById(R.id.tl_base_tab);
        vp_base_pager = (ViewPager)view. findViewById(R.id.vp_base_pager);

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Page i gets type "i", so tab 0 (全部, all) maps to type "0" and tab 6 (退货, returns) to
        // type "6".
        for (int i = 0; i < 7; i++) {
            Fragment f = new OrderAllFragment2();

            Bundle b = new Bundle();
            b.putString("type", i + "");
            f.setArguments(b);
            fragments.add(f);

        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vp_base_pager.setAdapter(myPagerAdapter);
        // A limit of 7 keeps every page's fragment alive, so switching tabs does not recreate
        // pages.
        vp_base_pager.setOffscreenPageLimit(7);
        myPagerAdapter.setFragments(fragments);
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());
        tl_base_tab.addTab(tl_base_tab.newTab());

        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set after it;
        // getTabAt(6) needs the adapter to report at least seven pages.
        tl_base_tab.setupWithViewPager(vp_base_pager);
        tl_base_tab.getTabAt(0).setText("全部");
        tl_base_tab.getTabAt(1).setText("待付款");
        tl_base_tab.getTabAt(2).setText("待发货");
        tl_base_tab.getTabAt(3).setText("待收货");
        tl_base_tab.getTabAt(4).setText("待评价");
        tl_base_tab.getTabAt(5).setText("已完成");
        tl_base_tab.getTabAt(6).setText("退货");
        // Attached before the start tab is chosen below, so a selection change made there also
        // posts the refresh event.
        tl_base_tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                EventBus.getDefault().post(new OrderEvent("refresh"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Unboxes "num" from the arguments passed to newInstance; a missing key or a non-Integer
        // value throws here, and num must be 0 to 6 for getTabAt to return a tab.
        int num = (int)getArguments().get("num");
        if (!"".equals(num + "")) {
            vp_base_pager.setCurrentItem(num);
            tl_base_tab.getTabAt(num).select();

        }
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoOrderSendEvent(GoOrderSendEvent event){
        // The null checks ignore events that arrive before the view is built; tab 2 is 待发货,
        // awaiting shipment.
        if (vp_base_pager!=null&&tl_base_tab!=null){
            vp_base_pager.setCurrentItem(2);
            tl_base_tab.getTabAt(2).select();
        }
    }
}
