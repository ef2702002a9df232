/*
 * Renders promotion-points history by month. The header gets the month with its earned and
 * redeemed totals, and a nested list shows that month's details through a new JifenAdapter2. A new
 * child adapter and layout manager are made on each bind.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyRomoteRecordBean;

public class JifenAdapter extends BaseQuickAdapter<MyRomoteRecordBean.DataBean, BaseViewHolder> {

    private Context mConext;
    private RecyclerView item_rv;

    public JifenAdapter(Context context) {
        super(R.layout.item_jiaoyijilu1, null);
        mConext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, MyRomoteRecordBean.DataBean item) {
        helper.setText(R.id.tv_riqi, item.getMonth());
        helper.setText(R.id.tv_shouru, "收入" + item.getIn());
        helper.setText(R.id.tv_zhichu, "兑换" + item.getOut());
        item_rv = helper.getView(R.id.item_rv);
        // mContext resolves to the field inherited from BaseQuickAdapter, not mConext; the child
        // adapter receives the same object.
        item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        JifenAdapter2 adapter = new JifenAdapter2(mContext);
        adapter.setNewData(item.getMonthDetails());
        item_rv.setAdapter(adapter);
    }
}
