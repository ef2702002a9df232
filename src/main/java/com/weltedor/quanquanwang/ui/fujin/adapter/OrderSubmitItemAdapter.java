/*
 * Binds each GoodsInfoBean into one row of an order summary: image, name, SKU text, unit price and
 * selected quantity.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsInfoBean;

import java.util.List;

public class OrderSubmitItemAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {


    public OrderSubmitItemAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
        // Glide shows R.mipmap.morentu while the picture loads and also when loading fails, so the
        // icon slot is never left blank.
        Glide.with(mContext).load(item.getGoodsPics()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_goodsIcon));
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.tv_goodsSKU, item.getGoodsSKU());
        // Price gets a ￥ prefix and quantity an X prefix, so a price of 12.5 with 3 selected shows
        // "￥12.5" and "X3".
        helper.setText(R.id.tv_goodsPrice, "￥" + item.getGoodsPrice());
        helper.setText(R.id.tvNum, "X" + item.getGoodsSelectNum());

    }
}
