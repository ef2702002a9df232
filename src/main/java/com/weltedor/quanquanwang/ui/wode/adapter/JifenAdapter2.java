/*
 * Binds one promotion-points detail row in item_tuiguangjifen2: the amount and time are always
 * set, and the type code picks the info text.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyRomoteRecordBean;

public class JifenAdapter2 extends BaseQuickAdapter<MyRomoteRecordBean.DataBean.MonthDetailsBean, BaseViewHolder> {

    private Context mConext;
    private RecyclerView item_rv;

    public JifenAdapter2(Context context) {
        super(R.layout.item_tuiguangjifen2, null);
        mConext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, MyRomoteRecordBean.DataBean.MonthDetailsBean item) {
        // Both branches set the same amount, and only code 1 builds the info text from the buyer
        // name. Codes 2 and 3 set fixed labels below, and any other code leaves tv_info unset by
        // this bind.
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_info,item.getBuyerName()+"购买商品");
            helper.setText(R.id.tv_jine,""+item.getRomote());
        }else {
            helper.setText(R.id.tv_jine,""+item.getRomote());
        }
        if (item.getType().equals("2")){
            helper.setText(R.id.tv_info,"兑换乐豆");
        }
        if (item.getType().equals("3")){
            helper.setText(R.id.tv_info,"兑换红包");
        }
        helper.setText(R.id.tv_time,item.getTime());


    }
}
