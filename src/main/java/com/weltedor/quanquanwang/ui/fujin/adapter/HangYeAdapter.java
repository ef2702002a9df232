/*
 * Shows HangYeBean.DataBean items in rows built from item_hang_ye, writing each item's industry
 * name into hangye_name. It starts with no data.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.HangYeBean;

public class HangYeAdapter extends BaseQuickAdapter<HangYeBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public HangYeAdapter(Context context) {
        super(R.layout.item_hang_ye, null);
        this.mContext = context;
    }

    /**
     * The base adapter calls this for each visible row, and only the name text is set.
     */
    @Override
    protected void convert(BaseViewHolder helper, HangYeBean.DataBean item) {
        helper.setText(R.id.hangye_name, item.getIndustryName());

    }
}
