/*
 * Binds a list of ShopInfoBean rows through BaseQuickAdapter and keeps a position callback that
 * callers register with setOnItemClick. setNewPrefersName lets a caller attach a chosen
 * PrefersBean to one shop and then redraws the list.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;

import java.util.List;

public class OrderSubmitAdapter extends BaseQuickAdapter<ShopInfoBean, BaseViewHolder> {
    /**
     * Click callback stored for callers; it reports an int position.
     */
    private onItemClick onItemClick;
    public OrderSubmitAdapter(@LayoutRes int layoutResId, @Nullable List<ShopInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopInfoBean item) {



    }

    public interface onItemClick{
        void onClick(int position);
    }
    public void setOnItemClick(OrderSubmitAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Writes the prefers onto the ShopInfoBean at position in mData, so position must be a valid
     * index or mData.get throws. notifyDataSetChanged then rebinds every row, not just the changed
     * one.
     */
    public void setNewPrefersName(int position,PrefersBean prefers) {
        mData.get(position).setPrefers(prefers);
        notifyDataSetChanged();
    }
}
