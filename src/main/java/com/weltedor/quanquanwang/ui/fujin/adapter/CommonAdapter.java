/*
 * Each row is inflated from mLayoutId through ViewHolder.createViewHolder; each bind attaches a
 * click handler and then calls convert with the item at that position. mDatas is read on every
 * call, so the adapter shows whatever list it currently holds.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.quanquanwang.ui.fujin.view.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.view.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter for one row layout; subclasses fill each row in convert. A null list shows
 * no rows. The click listener gets the bind-time position in this adapter's own list.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(ViewHolder holder, T t);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new listener is set on every bind, so a recycled row always reports its latest item
        // and position.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The row's parent is the RecyclerView, passed on as the listener's ViewGroup
                    // argument.
                    mOnItemClickListener.onItemClick((ViewGroup) v.getParent(), v, mDatas.get(position), position);
                }
            }
        });
        convert(holder, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
