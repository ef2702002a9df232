/*
 * Binds monthly detail items to item_shoukuanjilu1 rows through BaseQuickAdapter, which starts
 * with no data. Each row shows the item's time, amount and buyer name. It also holds an inner
 * RecyclerView, which gets a new ShouKuanJiLuAdapter2 on every bind.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.QuanDouListBean;

public class ShouKuanJiLuAdapter extends BaseQuickAdapter<QuanDouListBean.DataBean.MonthDetailsBean, BaseViewHolder> {

    private Context mContext;

    public ShouKuanJiLuAdapter(Context context) {
        super(R.layout.item_shoukuanjilu1, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuanDouListBean.DataBean.MonthDetailsBean item) {
        TextView storename = (TextView) helper.getView(R.id.tv_store_name);
        TextView time = (TextView) helper.getView(R.id.tv_time);
        TextView money= (TextView) helper.getView(R.id.tv_jine);
        time.setText(item.getTime());
        // Adding to "" turns the amount and the name into text; a null name is shown as the word
        // null instead of causing an error.
        money.setText(""+item.getRomote());
        storename.setText(""+item.getBuyerName());
        // A recycled row gets a new inner adapter and layout manager here, replacing the ones from
        // its earlier item.
        ShouKuanJiLuAdapter2 adapter2 = new ShouKuanJiLuAdapter2(mContext);
        RecyclerView shoukuanrv= (RecyclerView) helper.getView(R.id.item_shoukuan_rv);
        shoukuanrv.setLayoutManager(new LinearLayoutManager(mContext));
        shoukuanrv.setAdapter(adapter2);
    }
}
