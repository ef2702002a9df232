/*
 * Renders account transaction history month by month. Each row shows the month and its totals,
 * then builds a JiaoYiJiLuAdapter2 over that month's records inside a nested vertical list. A new
 * child adapter and layout manager are made on every bind, so nothing from a recycled row carries
 * over.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.AccountRecordBean;

public class JiaoYiJiLuAdapter1 extends BaseQuickAdapter<AccountRecordBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private RecyclerView item_rv;

    public JiaoYiJiLuAdapter1(Context context) {
        super(R.layout.item_jiaoyijilu1, null);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean.DataBean item) {
        TextView tv_riqi = helper.getView(R.id.tv_riqi);
        tv_riqi.setText(item.getMonth());
        TextView tv_shouru = helper.getView(R.id.tv_shouru);
        // The view with id tv_shouru receives the out total and tv_zhichu receives the in total,
        // each after its own label.
        tv_shouru.setText("支出 ¥" + item.getOut());
        TextView tv_zhichu = helper.getView(R.id.tv_zhichu);
        tv_zhichu.setText("收入 ¥" + item.getIn());

        //每条详细列表的RV
        item_rv = helper.getView(R.id.item_rv);
        // Turning focus off keeps the nested list from taking focus away from the outer list.
        item_rv.setFocusable(false);
        item_rv.setFocusableInTouchMode(false);
        item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        JiaoYiJiLuAdapter2 adapter2 = new JiaoYiJiLuAdapter2(mContext);
        adapter2.setNewData(item.getRecords());
        item_rv.setAdapter(adapter2);
    }
}
