/*
 * Shows TwoClass2Bean.DataBean categories in rows built from item_hang_ye222. Each row shows the
 * category name and loads the category picture through GlideImgManager, using the context stored
 * by the constructor. It starts with no data.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClass2Bean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class HangYeAdapter222 extends BaseQuickAdapter<TwoClass2Bean.DataBean, BaseViewHolder> {
    private Context mContext;

    public HangYeAdapter222(Context context) {
        super(R.layout.item_hang_ye222, null);
        this.mContext = context;
    }

    /**
     * Sets the name text, then loads getPicUrl into hangye_pic with moren as both the placeholder
     * and the error image. The final 0 is passed unchanged to GlideImgManager.
     */
    @Override
    protected void convert(BaseViewHolder helper, TwoClass2Bean.DataBean item) {
        helper.setText(R.id.hangye_name, item.getCatName());
        GlideImgManager.glideLoader(mContext, item.getPicUrl(), R.mipmap.moren, R.mipmap.moren, (ImageView) helper.getView(R.id.hangye_pic), 0);
    }
}
