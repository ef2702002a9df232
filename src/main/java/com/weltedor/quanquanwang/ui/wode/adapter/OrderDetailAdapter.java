/*
 * Lists the goods of one order on the detail screen, binding each entry's picture, name, spec,
 * price and quantity into an item_orderall_child2 row. Unlike the child rows of the order list,
 * the spec comes from getGoodsSpec and the price uses the full-width ￥ sign.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.OrderDetailNewBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailNewBean.DataBean.OrderGoodsBean,BaseViewHolder> {
    Context context;
    public OrderDetailAdapter(Context context) {
        // Uses the base constructor that takes only a layout, so rows are supplied later through
        // the base adapter's data methods.
        super(R.layout.item_orderall_child2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailNewBean.DataBean.OrderGoodsBean item) {
        ImageView picview=helper.getView(R.id.order_image);
        // mContext is the context field inherited from the base adapter, not the context stored by
        // this constructor. The trailing argument 1 selects a different
        // GlideImgManager.glideLoader overload from the one OrderAllAdapter2 uses.
        GlideImgManager.glideLoader(mContext,item.getGoodsPic(),R.mipmap.morentu, R.mipmap.morentu,picview,1);
        helper.setText(R.id.tv_orderall_title,item.getGoodsName());
        helper.setText(R.id.tv_orderall_type,item.getGoodsSpec());
        helper.setText(R.id.tv_orderall_rmb,"￥"+ item.getGoodsPrice());
        helper.setText(R.id.tv_orderall_num,"x"+item.getGoodsNum());

    }
}
