/*
 * Binds one quandou detail row for LedouAdapter, showing the time, the amount from getRomote, the
 * buyer name and a label chosen from type codes 1 to 4.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.QuanDouListBean;

public class JiaoYiJiLuAdapter22 extends BaseQuickAdapter<QuanDouListBean.DataBean.MonthDetailsBean, BaseViewHolder> {

    private Context mContext;

    public JiaoYiJiLuAdapter22(Context context) {

        super(R.layout.item_jiaoyijilu2, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanDouListBean.DataBean.MonthDetailsBean item) {

        TextView storename = helper.getView(R.id.tv_store_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView time = helper.getView(R.id.tv_time);
        TextView money = helper.getView(R.id.tv_jine);
        time.setText(item.getTime());
        money.setText("" + item.getRomote());
        // Concatenating with an empty string means a null buyer name is shown as the text "null"
        // instead of null being passed to setText.
        storename.setText("" + item.getBuyerName());

        // Only codes 1 to 4 set tv_info; any other code leaves tv_info untouched by this bind.
        // getType() must be non-null.
        if (item.getType().equals("1")) {
            tv_info.setText("订单收入");
        } else if (item.getType().equals("2")) {
            tv_info.setText("充值");
        } else if (item.getType().equals("3")) {
            tv_info.setText("积分兑换");
        } else if (item.getType().equals("4")) {
            tv_info.setText("消费支出");
        }


    }
}
