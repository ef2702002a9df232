/*
 * Shows each picture of one comment as a square image inside the grid that PingjiaAdapter1 sets
 * up. Each item is a URL string, loaded with the default picture as both placeholder and error
 * image.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class PingjiaAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public PingjiaAdapter2(Context context) {
        super(R.layout.item_mypingjia2, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The side is MyApplication.width / 3 minus 10; with a width of 1080 that is 350 by 350.
        // Every position after 0, including 3 and 6, which start later grid rows, gets a left
        // margin of 10.
        int itemWidth = MyApplication.width / 3 - 10;
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        if (helper.getLayoutPosition() > 0) {
            //图片之间 设置间距
            params3.setMargins(10, 0, 0, 0);
        } else {
            params3.setMargins(0, 0, 0, 0);
        }
        helper.getView(R.id.iv_comment_pic).setLayoutParams(params3);

        //每一张评论的图片
        GlideImgManager.glideLoader(mContext,item,R.mipmap.morentu,R.mipmap.morentu,(ImageView) helper.getView(R.id.iv_comment_pic));
    }
}
