/*
 * Binds one goods line inside a store order card: name, unit price, quantity, spec text and main
 * picture. The order card adapter creates one of these per card and fills it with that order's
 * goods list.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.StroeOrderBean;

public class MyStoreOrderAdapter2 extends BaseQuickAdapter<StroeOrderBean.DataBean.GoodsListBean, BaseViewHolder> {
    private Context mContext;

    public MyStoreOrderAdapter2(Context context) {
        super(R.layout.item_orderall_child, null);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, StroeOrderBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_orderall_title, item.getGoodsName());
        helper.setText(R.id.tv_orderall_rmb, "￥" + item.getGoodsPerPrice());
        // Quantity shows as "x" plus the number, so 2 becomes "x2".
        helper.setText(R.id.tv_orderall_num, "x" + item.getGoodNum());
        helper.setText(R.id.tv_orderall_type, item.getGoodsSpec());

        Glide.with(mContext).load(item.getMainPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.order_image));

        // This registers a child click; the order card adapter instead listens for item clicks on
        // this list and forwards them to its own goods area.
        helper.addOnClickListener(R.id.item_goods_order2_ll);
    }
}
