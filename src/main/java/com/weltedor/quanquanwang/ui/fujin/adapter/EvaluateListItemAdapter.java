/*
 * Each row loads its URL into the image view through GlideImgManager, with morentu shown both
 * while loading and on failure. The adapter is built with no data, and its items come later
 * through BaseQuickAdapter's data setters.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.GlideImgManager;

/**
 * The pictures of one evaluation row; each data item is an image URL.
 */
public class EvaluateListItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public EvaluateListItemAdapter(Context context) {
        super(R.layout.item_goods_pingjia_item_pic, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImgManager.glideLoader(mContext, item, R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.goods_detail_userPic), 1);
    }
}
