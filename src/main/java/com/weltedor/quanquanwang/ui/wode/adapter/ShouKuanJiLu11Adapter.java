/*
 * Shows receipt records grouped by date, one row per group, from a list given to the constructor.
 * Each row has a header with the group's date, count and total, plus an inner RecyclerView. A
 * ShouKuanJiLu12Adapter fills that inner list with the group's records. The ViewHolder gets its
 * views from ButterKnife when it is created.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShouKuanJiLuBean2;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class ShouKuanJiLu11Adapter extends RecyclerView.Adapter<ShouKuanJiLu11Adapter.ViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's list reference, so later changes to that list appear
     * once the adapter is notified.
     */
    List<ShouKuanJiLuBean2.DataBean.DatasBean> list;

    public ShouKuanJiLu11Adapter(Context context, List<ShouKuanJiLuBean2.DataBean.DatasBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shoukuanjilu1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.itemShoukuanRishi.setText(list.get(position).getDateInfo().getDate());

        holder.itemShoukuanBishu.setText(list.get(position).getDateInfo().getBuyerCount());
        // The total is the pay amount after a fixed prefix, e.g. a payMoney of 12.5 is shown as
        // 共计￥12.5.
        holder.itemShoukuanGongji.setText("共计￥"+list.get(position).getDateInfo().getPayMoney());

        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // the records of the group it is now bound to.
        ShouKuanJiLu12Adapter adapter = new ShouKuanJiLu12Adapter(context, list.get(position).getRecords());
        holder.itemShoukuanRv.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the inner list moves with the outer list instead of scrolling
        // by itself; setFocusable(false) keeps it from taking focus.
        holder.itemShoukuanRv.setNestedScrollingEnabled(false);
        holder.itemShoukuanRv.setFocusable(false);
        holder.itemShoukuanRv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The bound fields are not private, because the generated ButterKnife binding assigns them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shoukuan_rishi)
        TextView itemShoukuanRishi;
        @BindView(R.id.item_shoukuan_bishu)
        TextView itemShoukuanBishu;
        @BindView(R.id.item_shoukuan_gongji)
        TextView itemShoukuanGongji;
        @BindView(R.id.item_shoukuan_rv)
        RecyclerView itemShoukuanRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
