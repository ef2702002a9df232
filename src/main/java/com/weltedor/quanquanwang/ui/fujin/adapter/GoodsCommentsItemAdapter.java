/*
 * Shows a row of review photo thumbnails, one per image URL string, each sized to a square
 * computed from the screen width. Tapping any thumbnail rebuilds the whole data list into image
 * beans and opens PicWatcherActivity with it, passing the tapped row's position so the viewer can
 * start on that picture.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.PicWatcherActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.PicWatcherClass;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsCommentsItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;

    /**
     * No rows are supplied here. The context kept is used both for image loading and for starting
     * the viewer.
     */
    public GoodsCommentsItemAdapter(Context context) {
        super(R.layout.item_goods_pingjia_item_pic, null);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.goods_detail_userPic).getLayoutParams();
        // Integer division, then plus 40: a width of 1080 gives 216 + 40 = 256 for both sides, so
        // the thumbnail stays square.
        layoutParams.width = MyApplication.width / 5 + 40;
        layoutParams.height = MyApplication.width / 5 + 40;
        helper.getView(R.id.goods_detail_userPic).setLayoutParams(layoutParams);

        ImageView meHeadPic = (ImageView) helper.getView(R.id.goods_detail_userPic);
        // A null URL skips loading, leaving the view with whatever image it already had.
        if (item != null) {
            GlideImgManager.glideLoader(mContext, item, R.mipmap.morentu, R.mipmap.morentu, meHeadPic, 1);
        }

        helper.getView(R.id.goods_detail_userPic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built fresh on every tap from getData(), so the viewer gets the list as it is at
                // that moment, in the same order as the rows.
                List<PicWatcherClass.ImagesBean> temp = new ArrayList<>();
                for (int i = 0; i < getData().size(); i++) {
                    PicWatcherClass.ImagesBean tem = new PicWatcherClass.ImagesBean();
                    tem.setImage(getData().get(i));
                    temp.add(tem);
                }
                // The position is read at click time, so it matches the row's current place.
                mContext.startActivity(new Intent(mContext, PicWatcherActivity.class).putExtra("imgs", (Serializable) temp).putExtra("url", false).putExtra("position", helper.getLayoutPosition()));
            }
        });
    }
}
