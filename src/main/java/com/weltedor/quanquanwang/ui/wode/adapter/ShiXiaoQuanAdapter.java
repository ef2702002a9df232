/*
 * Fills item_shixiaoquan rows from coupon beans, showing the name, the minimum-spend line and the
 * validity range.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShiXiaoQuanBean;

public class ShiXiaoQuanAdapter extends BaseQuickAdapter<ShiXiaoQuanBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public ShiXiaoQuanAdapter(Context context) {
        // Starts with null data, so rows appear only once the base adapter is given data.
        super(R.layout.item_shixiaoquan,null);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShiXiaoQuanBean.DataBean item) {
        helper.setText(R.id.tv_sp_name,item.getPreferName());
        // Example: a least consume of 100 shows "满￥100可用".
        helper.setText(R.id.tv_jine,"满￥"+item.getLeastConsume()+"可用");
        // The start and end values are joined as given, with no date formatting.
        helper.setText(R.id.tv_sp_time,"有效期："+item.getPreferStartTime()+"至"+item.getPreferEndTime());
    }
}
