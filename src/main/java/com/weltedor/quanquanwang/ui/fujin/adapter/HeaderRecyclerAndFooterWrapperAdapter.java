package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.weltedor.quanquanwang.ui.fujin.view.ViewHolder;

/**
 * Wraps an adapter and puts header rows before its rows. Headers are kept in the order of their
 * keys; each has its own layout (used as its view type) and data, bound by onBindHeaderHolder.
 * The wrapped adapter is bound with its own positions, i.e. minus the header count.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final RecyclerView.Adapter mInnerAdapter;
    private final SparseArrayCompat<Object[]> mHeaderDatas = new SparseArrayCompat<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    public void setHeaderView(int headerPos, int layoutId, Object data) {
        mHeaderDatas.put(headerPos, new Object[]{layoutId, data});
    }

    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderViewCount()) {
            return (Integer) mHeaderDatas.valueAt(position)[0];
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            if ((Integer) mHeaderDatas.valueAt(i)[0] == viewType) {
                return ViewHolder.createViewHolder(parent.getContext(), parent, viewType);
            }
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < getHeaderViewCount()) {
            Object[] header = mHeaderDatas.valueAt(position);
            onBindHeaderHolder((ViewHolder) holder, mHeaderDatas.keyAt(position), (Integer) header[0], header[1]);
        } else {
            mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
        }
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
