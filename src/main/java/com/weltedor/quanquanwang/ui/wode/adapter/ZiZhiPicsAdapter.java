/*
 * Shows image address strings, one per item_zizhi row, through BaseQuickAdapter. The adapter is
 * built with no initial data, and convert hands each string with the zizhiitem ImageView to
 * GlideImgManager, passing morentu as both drawable arguments.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class ZiZhiPicsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ZiZhiPicsAdapter(Context context) {
        super(R.layout.item_zizhi,null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView pic = helper.getView(R.id.zizhiitem);

        GlideImgManager.glideLoader(mContext,item,R.mipmap.morentu,R.mipmap.morentu,pic,1);
    }
}
