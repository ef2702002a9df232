/*
 * Shows plain strings in rows built from item_hang_ye, writing each string into hangye_name. It
 * starts with no data.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;

public class HangYeAdapter22 extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public HangYeAdapter22(Context context) {
        super(R.layout.item_hang_ye, null);
        this.mContext = context;
    }

    /**
     * Called by the base adapter for each row; the item string is written unchanged into the text
     * view.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.hangye_name, item);

    }
}
