/*
 * Pages through a list of images full screen, with one zoomable PhotoView per page inflated from
 * img_browse. Each page loads its image through GlideImgManager, adding the server base to the
 * path when isNoUrl is set, and adds itself to the ViewPager. The returned view is the page's key:
 * isViewFromObject compares it by identity and destroyItem removes it. Each page's back arrow
 * finishes the hosting activity.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class MyViewPagerAdapter extends PagerAdapter {
	Context mContext;
	/**
	 * Defaults to true but is always overwritten by the constructor.
	 */
	boolean isNoUrl = true;

	public MyViewPagerAdapter(Context context, List<PicWatcherClass.ImagesBean> imgs, boolean isNoUrl) {
		mContext = context;
		this.imgs = imgs;
		this.isNoUrl = isNoUrl;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages instead of a NullPointerException.
		return imgs == null ? 0 : imgs.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// instantiateItem returns the page view itself as its key, so identity is the match.
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	private List<PicWatcherClass.ImagesBean> imgs;

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		imgs.get(position).getImage();

		RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.img_browse, null);
		PhotoView img = (PhotoView) view.findViewById(R.id.img_plan);
		ImageView fanhui = (ImageView) view.findViewById(R.id.iv_fanhui);
		// isNoUrl: the image is a relative path on the server
		if (isNoUrl){
			// R.mipmap.morentu is passed in both drawable slots of glideLoader.
			GlideImgManager.glideLoader(mContext,"https://api.example/app/" + imgs.get(position).getImage() ,R.mipmap.morentu,R.mipmap.morentu,img);
		}else {
			GlideImgManager.glideLoader(mContext, imgs.get(position).getImage(), R.mipmap.morentu, R.mipmap.morentu, img);
		}

		((ViewPager) container).addView(view);
		fanhui.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The adapter's context must be a PicWatcherActivity; any other context makes this
				// cast throw ClassCastException when the arrow is tapped.
				PicWatcherActivity picWatcherActivity = (PicWatcherActivity) mContext;
				picWatcherActivity.finish();
			}
		});
		return view;
	}
}
