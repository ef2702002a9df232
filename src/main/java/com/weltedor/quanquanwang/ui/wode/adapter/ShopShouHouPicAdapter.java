/*
 * Fills item_store_liner2233 rows by loading each string item, used as the image source, into the
 * row's icon through GlideImgManager.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class ShopShouHouPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ShopShouHouPicAdapter(Context context) {
        super(R.layout.item_store_liner2233,null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string goes straight to the loader, with morentu shown while loading and on
        // failure.
        GlideImgManager.glideLoader(mContext, item, R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods_icon22), 1);

    }
}
