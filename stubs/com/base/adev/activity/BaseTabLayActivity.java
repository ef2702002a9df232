/*
 * Stand-in for com.base.adev.activity.BaseTabLayActivity (the author's unserved base library): a
 * tab page screen. initView finds the TabLayout (mTabLayout) and the ViewPager of the subclass
 * layout and joins them through a BaseFragmentStatePagerAdapter; addFragment adds a titled page
 * (also after the screen is up), which adds its tab.
 */
package com.base.adev.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.base.adev.adapter.BaseFragmentStatePagerAdapter;

public abstract class BaseTabLayActivity extends BaseActivity {

    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    private BaseFragmentStatePagerAdapter mAdapter;

    @Override
    protected void initView() {
        View content = findViewById(android.R.id.content);
        mTabLayout = findByType(content, TabLayout.class);
        mViewPager = findByType(content, ViewPager.class);
        mAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager());
        if (mViewPager != null) {
            mViewPager.setAdapter(mAdapter);
            if (mTabLayout != null) {
                mTabLayout.setupWithViewPager(mViewPager);
            }
        }
    }

    protected void addFragment(Fragment fragment, String title) {
        mAdapter.addFragment(fragment, title);
        mAdapter.notifyDataSetChanged();
    }
}
