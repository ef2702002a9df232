/*
 * Renders quandou history by month. The header shows the month with its top-up and spending
 * totals, then a nested list shows that month's details through a new JiaoYiJiLuAdapter22. Each
 * bind makes a fresh child adapter and layout manager.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.QuanDouListBean;

public class LedouAdapter extends BaseQuickAdapter<QuanDouListBean.DataBean, BaseViewHolder> {

    private Context mConext;
    private RecyclerView item_rv;

    public LedouAdapter(Context context) {
        super(R.layout.item_jiaoyijilu1, null);
        mConext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, QuanDouListBean.DataBean item) {

        item_rv = helper.getView(R.id.item_rv);

        helper.setText(R.id.tv_riqi, item.getMonth());
        helper.setText(R.id.tv_shouru, "充值 ¥" + item.getIn());
        helper.setText(R.id.tv_zhichu, "消费 ¥" + item.getOut());
        // mContext is the field inherited from BaseQuickAdapter, not mConext; the child adapter
        // receives the same object.
        item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        JiaoYiJiLuAdapter22 adapter = new JiaoYiJiLuAdapter22(mContext);
        adapter.setNewData(item.getMonthDetails());
        item_rv.setAdapter(adapter);
    }
}
