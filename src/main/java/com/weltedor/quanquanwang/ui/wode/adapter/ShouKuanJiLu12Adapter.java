/*
 * Binds each record of one list to an item_shoukuanjilu2 row: buyer name, a fixed label, pay time
 * and the amount with a leading plus. The adapter keeps the caller's list reference, so the caller
 * owns the data and must call a notify method after changing it. Views are found once per holder
 * through ButterKnife and reused on every bind.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShouKuanJiLuBean2;

import java.util.List;

/**
 * The receipts of one date: buyer, time and amount.
 */
public class ShouKuanJiLu12Adapter extends RecyclerView.Adapter<ShouKuanJiLu12Adapter.ViewHolder> {
    private Context context;
    /**
     * Same object the caller passed in, not a copy. It must be non-null because getItemCount reads
     * its size.
     */
    List<ShouKuanJiLuBean2.DataBean.DatasBean.RecordsBean> list;

    public ShouKuanJiLu12Adapter(Context context, List<ShouKuanJiLuBean2.DataBean.DatasBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without attaching it; the RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shoukuanjilu2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStoreName.setText(list.get(position).getBuyerName());
        holder.tvInfo.setText("收款");
        holder.tvTime.setText(list.get(position).getPayTime());
        // String concatenation, so a payMoney of "12.50" shows "+12.50" and a null one shows
        // "+null".
        holder.tvJine.setText("+" + list.get(position).getPayMoney());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jine)
        TextView tvJine;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView; onBindViewHolder relies on this
            // having run.
            ButterKnife.bind(this, itemView);
        }
    }
}
