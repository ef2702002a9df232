/*
 * Binds points-mall category rows: each TwoClassNewBean.DataBean fills one item_hang_ye222 row
 * with its category name and a picture loaded through GlideImgManager.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

/**
 * Points-mall category rows with a name and picture.
 */
public class JifenClassListAdapter extends BaseQuickAdapter<TwoClassNewBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public JifenClassListAdapter(Context context) {
        // The row list starts as null, which BaseQuickAdapter replaces with an empty list, so no
        // rows appear until data is supplied.
        super(R.layout.item_hang_ye222, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoClassNewBean.DataBean item) {
        helper.setText(R.id.hangye_name, item.getCatName());
        // Both drawable arguments are the moren mipmap, so whichever fallback GlideImgManager
        // uses, the row shows that same picture.
        GlideImgManager.glideLoader(mContext, item.getPicUrl(), R.mipmap.moren, R.mipmap.moren, (ImageView) helper.getView(R.id.hangye_pic), 0);
    }
}
