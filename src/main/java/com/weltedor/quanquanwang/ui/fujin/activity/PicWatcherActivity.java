/*
 * Shows a swipeable full-screen pager over the list of images passed in the "imgs" extra, opening
 * at the index given by "position". initLogic uses the pager found in initView, so it relies on
 * initView having run first.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import com.base.adev.activity.BaseActivity;
import com.lzy.imagepicker.view.ViewPagerFixed;
import com.weltedor.quanquanwang.R;

import java.util.List;

public class PicWatcherActivity extends BaseActivity {
    private ViewPagerFixed search_viewpager;
    private int position;
    private List<PicWatcherClass.ImagesBean> imgs;
    private boolean isNoUrl = true;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pic_watcher);
    }

    @Override
    protected void initView() {
        search_viewpager = (ViewPagerFixed) findViewById(R.id.imgs_viewpager);
    }

    @Override
    protected void initLogic() {
        position = getIntent().getIntExtra("position", 0);
        // Defaults to true when the "url" extra is absent and is passed to the adapter unchanged.
        isNoUrl = getIntent().getBooleanExtra("url", true);
        imgs = (List<PicWatcherClass.ImagesBean>) getIntent().getSerializableExtra("imgs");
        // Keeps two pages on each side of the current one alive, so nearby images are already
        // loaded when swiping.
        search_viewpager.setOffscreenPageLimit(2);
        PagerAdapter adapter = new MyViewPagerAdapter(PicWatcherActivity.this, imgs, isNoUrl);
        search_viewpager.setAdapter(adapter);
        // Set after the adapter is attached; without a "position" extra the pager starts at the
        // first image.
        search_viewpager.setCurrentItem(position);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
