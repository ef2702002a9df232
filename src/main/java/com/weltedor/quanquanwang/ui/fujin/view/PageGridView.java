package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A horizontally paged grid: pages of ROWS x COLUMNS cells, filled row by row, swiped sideways
 * one page at a time. The cells come from a PagingAdapter (which sets each cell to a fifth of
 * the width), taps are reported by data position, and a MyPageIndicator follows the page.
 */
public class PageGridView extends RecyclerView {
    private static final int ROWS = 2;
    private static final int COLUMNS = 5;
    private static final int PAGE_SIZE = ROWS * COLUMNS;

    private PagingAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private MyPageIndicator mPageIndicator;
    private int mScrollX;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, ROWS, GridLayoutManager.HORIZONTAL, false));
    }

    public void setAdapter(PagingAdapter adapter) {
        mAdapter = adapter;
        final PageAdapter pageAdapter = new PageAdapter();
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                pageAdapter.notifyDataSetChanged();
                updateIndicator();
            }
        });
        super.setAdapter(pageAdapter);
        updateIndicator();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setPageIndicator(MyPageIndicator pageIndicator) {
        mPageIndicator = pageIndicator;
        updateIndicator();
    }

    private int getPageCount() {
        return mAdapter == null ? 0 : (mAdapter.getItemCount() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private void updateIndicator() {
        if (mPageIndicator != null) {
            mPageIndicator.setPageCount(getPageCount());
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        mScrollX += dx;
    }

    /**
     * When a swipe ends, settles on the nearest whole page.
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (state != SCROLL_STATE_IDLE || getWidth() == 0) {
            return;
        }
        int page = Math.round((float) mScrollX / getWidth());
        if (mScrollX != page * getWidth()) {
            smoothScrollBy(page * getWidth() - mScrollX, 0);
        } else if (mPageIndicator != null) {
            mPageIndicator.setCurrentPage(page);
        }
    }

    /**
     * Whole pages of cells. The layout fills column by column, so each cell position is mapped
     * to the data position of its row and column on its page; cells past the data stay blank.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return getPageCount() * PAGE_SIZE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int inPage = position % PAGE_SIZE;
            final int index = position - inPage + inPage % ROWS * COLUMNS + inPage / ROWS;
            if (index >= mAdapter.getItemCount()) {
                holder.itemView.setVisibility(INVISIBLE);
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.itemView.setVisibility(VISIBLE);
            mAdapter.onBindViewHolder(holder, index);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(PageGridView.this, index);
                    }
                }
            });
        }
    }

    /**
     * The cells of a PageGridView, bound by data position. getData and getEmpty (the list shown
     * and a filler item) are for the adapters' own use: the grid leaves cells past the data
     * blank itself.
     */
    public abstract static class PagingAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract List getData();

        public abstract Object getEmpty();
    }

    public interface OnItemClickListener {
        void onItemClick(PageGridView parent, int position);
    }
}
