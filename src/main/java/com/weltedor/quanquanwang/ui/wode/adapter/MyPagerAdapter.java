/*
 * Gives a ViewPager its pages from a fragment list that the caller sets.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages are the given fragments in order; tab titles are set by the caller.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so getCount is 0 until setFragments is called.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(ArrayList<Fragment> fragments) {
        // Replaces the list with the caller's list and tells the pager that the page count may
        // have changed.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
