/*
 * Hosts a scrollable two-tab social screen. A ViewPager holds a ConversationFragment and a
 * MsgPersonalFragment, and a friends icon opens MyFriendsActivity. The view is bound once in
 * initContentView and again in onCreateView on the view the base class returns. initView then
 * looks up the tab bar and pager by id once more. initLogic wires the pager adapter, links the
 * tabs to it and then labels the two tabs.
 */
package com.weltedor.quanquanwang.ui.shejiao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.rongyun.ConversationFragment;
import com.weltedor.quanquanwang.ui.shejiao.MyFriendsActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.MyPagerAdapter;

import java.util.ArrayList;

public class SheJiaoFragment extends BaseFragment {


    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;
    @BindView(R.id.iv_friends)
    ImageView iv_friends;

    /**
     * This binding comes from initContentView, and onDestroyView releases it.
     */
    Unbinder unbinder;
    /**
     * This binding is made in onCreateView on the view returned by the base class.
     */
    Unbinder rootUnbinder;


    public static SheJiaoFragment newInstance(Bundle bundle) {
        SheJiaoFragment fragment = new SheJiaoFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected View initContentView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // Assigns the same views by id again, so these fields are set however the bindings ran.
        tlBaseTab = (TabLayout) view.findViewById(R.id.tl_base_tab);
        vpBasePager = (ViewPager) view.findViewById(R.id.vp_base_pager);


    }

    @Override
    protected void initLogic() {
        tlBaseTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        ArrayList<Fragment> pagerList = new ArrayList<>();
        pagerList.add(new ConversationFragment());
        pagerList.add(new MsgPersonalFragment());
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        vpBasePager.setAdapter(myPagerAdapter);
        // With two pages, a limit of 2 keeps the views of both pages alive whichever tab is shown.
        vpBasePager.setOffscreenPageLimit(2);
        myPagerAdapter.setFragments(pagerList);
        tlBaseTab.addTab(tlBaseTab.newTab());
        tlBaseTab.addTab(tlBaseTab.newTab());
        // setupWithViewPager rebuilds the tabs from the pager adapter. That is why the titles are
        // set only after it, by index 0 and 1.
        tlBaseTab.setupWithViewPager(vpBasePager);
        tlBaseTab.getTabAt(0).setText("客户");
        tlBaseTab.getTabAt(1).setText("店家");

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding returns an Unbinder, which is kept apart from the one made in initContentView.
        rootUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    @OnClick(R.id.iv_friends)
    public void onViewClicked(View view) {
        // Only the friends icon is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_friends:
                // Navigation goes through the base class's readyGo with the activity class.
                readyGo(MyFriendsActivity.class);
                break;
        }
    }
}
