/*
 * Lists browsing history grouped by date: each row shows a date label and a three-column grid of
 * that date's goods, which the second-level adapter binds.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ZuJiBean;

/**
 * 我的足迹列表
 */
public class MyZujiListItemAdapter extends BaseQuickAdapter<ZuJiBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public MyZujiListItemAdapter(Context context) {
        super(R.layout.item_zuji1, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZuJiBean.DataBean item) {
        helper.setText(R.id.tv_zuji_data, item.getDate());

        // A new grid adapter and layout manager are made on every bind, so a recycled row shows
        // only this date's goods; 3 is the column count.
        MyZujiListItemAdapter2 adapter2 = new MyZujiListItemAdapter2(mContext);
        RecyclerView rv_zuji_goods = helper.getView(R.id.rv_zuji_goods);
        rv_zuji_goods.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter2.setNewData(item.getDateFoot());
        rv_zuji_goods.setAdapter(adapter2);
    }
}
