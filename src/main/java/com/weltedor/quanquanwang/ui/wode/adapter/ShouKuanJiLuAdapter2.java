/*
 * Binds monthly detail items to item_shoukuanjilu2 rows through BaseQuickAdapter. Each row shows
 * the time, amount and buyer name, and turns the item's type code into a transaction label.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.QuanDouListBean;

public class ShouKuanJiLuAdapter2 extends BaseQuickAdapter<QuanDouListBean.DataBean.MonthDetailsBean, BaseViewHolder> {
    private Context mContext;

    public ShouKuanJiLuAdapter2(Context context) {
        super(R.layout.item_shoukuanjilu2, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanDouListBean.DataBean.MonthDetailsBean item) {
        TextView storename = (TextView) helper.getView(R.id.tv_store_name);
        TextView view = (TextView) helper.getView(R.id.tv_info);
        TextView time = (TextView) helper.getView(R.id.tv_time);
        TextView money= (TextView) helper.getView(R.id.tv_jine);
        time.setText(item.getTime());
        // Adding to "" turns the amount and the name into text; a null value is shown as the word
        // null.
        money.setText(""+item.getRomote());
        storename.setText(""+item.getBuyerName());
        // Codes map to labels: "1" order income, "2" top-up, "3" points exchange, "4" spending.
        // Any other code leaves tv_info as it was. A null type throws here, because equals is
        // called on it.
        if (item.getType().equals("1")){
            view.setText("订单收入");
        }else if (item.getType().equals("2")){
            view.setText("充值");
        }else if (item.getType().equals("3")){
            view.setText("积分兑换");
        }else if (item.getType().equals("4")){
            view.setText("消费支出");
        }
    }
}
