/*
 * Shows a list of image URLs, one per item_storemain row. Each image loads with a fallback and is
 * registered for child clicks, so the host can respond when a picture is tapped.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class StoreMainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public StoreMainAdapter(Context context) {
        super(R.layout.item_storemain);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideImgManager.glideLoader(context, item, R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_image), 1);
        helper.addOnClickListener(R.id.iv_image);
    }
}
