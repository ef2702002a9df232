/*
 * Shows HomeBannerBean2.DataBean entries in a caller-chosen row layout, each with an image and a
 * name. The layout passed to the constructor must contain iv_image and tv_name, because convert
 * looks up both ids. Images load through GlideImgManager using the base adapter's mContext, and
 * morentu is the placeholder and error image.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.HomeBannerBean2;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class HomeCenterListViewAdapter extends BaseQuickAdapter<HomeBannerBean2.DataBean, BaseViewHolder> {

    public HomeCenterListViewAdapter(@LayoutRes int layoutResId, @Nullable List<HomeBannerBean2.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Loads getAdPic into iv_image, with a final argument of 1 passed unchanged to
     * GlideImgManager, and then writes getAdName into tv_name.
     */
    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean2.DataBean item) {
        GlideImgManager.glideLoader(mContext, item.getAdPic(), R.mipmap.morentu,
                R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_image), 1);
        helper.setText(R.id.tv_name, item.getAdName());
    }
}
