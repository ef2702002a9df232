/*
 * Binds each coupon row to its shop name, amount, minimum spend and validity period, all as plain
 * text with no click handling.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.YouHuiQuanBean;

/**
 * 优惠券适配器
 */
public class MyYouHuiQuanAdapter extends BaseQuickAdapter<YouHuiQuanBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public MyYouHuiQuanAdapter(Context context) {
        super(R.layout.item_youhuiquan, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YouHuiQuanBean.DataBean item) {
        helper.setText(R.id.tv_sp_name, item.getShopName());
        helper.setText(R.id.textView3, item.getPreferMoney());
        // A minimum of 100 shows 满￥100可用, and the next line joins start and end times with 至.
        helper.setText(R.id.tv_leastConsume, "满￥" + item.getLeastConsume() + "可用");
        helper.setText(R.id.tv_sp_time, "有效期：" + item.getPreferStartTime() + "至" + item.getPreferEndTime());
    }
}
