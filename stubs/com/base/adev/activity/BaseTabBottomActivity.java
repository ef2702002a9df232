/*
 * Stand-in for com.base.adev.activity.BaseTabBottomActivity (the author's unserved base library):
 * bottom tabs on the served BottomNavigationBar. Subclasses addItem their pages, setNavBarStyle and
 * initialise(container): the bar of the subclass layout (one is added at the bottom when the layout
 * has none) gets the items, the first page is shown, and selecting a tab shows its page and hides
 * the one before (pages are added to the container the first time they are shown).
 */
package com.base.adev.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabBottomActivity extends BaseActivity implements BottomNavigationBar.OnTabSelectedListener {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();
    private final List<BottomNavigationItem> items = new ArrayList<>();
    private int mode = BottomNavigationBar.MODE_DEFAULT;
    private int backgroundStyle = BottomNavigationBar.BACKGROUND_STYLE_DEFAULT;
    private int containerId;
    private int current = -1;

    @Override
    protected void initView() {
    }

    protected void addItem(Fragment fragment, int iconRes, int titleRes, int activeColor) {
        fragments.add(fragment);
        items.add(new BottomNavigationItem(iconRes, titleRes).setActiveColor(activeColor));
    }

    protected void setNavBarStyle(int mode, int backgroundStyle) {
        this.mode = mode;
        this.backgroundStyle = backgroundStyle;
    }

    protected void initialise(int containerId) {
        this.containerId = containerId;
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        BottomNavigationBar bar = findByType(content, BottomNavigationBar.class);
        if (bar == null) {
            bar = new BottomNavigationBar(this);
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        bar.setMode(mode).setBackgroundStyle(backgroundStyle);
        for (BottomNavigationItem item : items) {
            bar.addItem(item);
        }
        bar.setTabSelectedListener(this);
        bar.initialise();
        showFragment(0);
    }

    protected void showFragment(int position) {
        if (position == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments.get(current));
        }
        Fragment fragment = fragments.get(position);
        if (added.contains(fragment)) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
            added.add(fragment);
        }
        transaction.commitAllowingStateLoss();
        current = position;
    }

    @Override
    public void onTabSelected(int position) {
        showFragment(position);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
