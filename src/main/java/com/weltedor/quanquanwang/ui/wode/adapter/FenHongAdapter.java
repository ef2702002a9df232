/*
 * Binds one FenHongBean.DataBean per item_fenhong row: member name, a type label, the two money
 * values, a status label and the date. Type and state arrive as strings, and convert maps them to
 * fixed Chinese labels.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.FenHongBean;

public class FenHongAdapter extends BaseQuickAdapter<FenHongBean.DataBean, BaseViewHolder> {


    public FenHongAdapter(Context context) {
        super(R.layout.item_fenhong, null);
        mContext = context;
    }

    private Context mContext;


    @Override
    protected void convert(BaseViewHolder helper, FenHongBean.DataBean item) {
        helper.setText(R.id.tv_nicheng, item.getMemberName());
        // Codes "1" to "5" each select one label; any other value sets no text on tv_type, so the
        // view keeps whatever it last showed.
        if (item.getType().equals("1")) {
            helper.setText(R.id.tv_type, "自己市场订单分红");
        } else if (item.getType().equals("2")) {
            helper.setText(R.id.tv_type, "下级代理市场订单分红");
        } else if (item.getType().equals("3")) {
            helper.setText(R.id.tv_type, "管辖内商家收款分红");
        } else if (item.getType().equals("4")) {
            helper.setText(R.id.tv_type, "新下级代理商代理费抽成");
        } else if (item.getType().equals("5")) {
            helper.setText(R.id.tv_type, "下级升级创客会员抽成");
        }
        helper.setText(R.id.tv_jiaoyi_jine, item.getComsumeMoney());
        // Only "1" gives 审核中; every other state value shows 已结算.
        if (item.getState().equals("1")) {
            helper.setText(R.id.tv_status, "审核中");
        } else {
            helper.setText(R.id.tv_status, "已结算");
        }
        helper.setText(R.id.tv_fenhong_jine, item.getShareMoney());

        helper.setText(R.id.tv_time, item.getDate());

    }


}
