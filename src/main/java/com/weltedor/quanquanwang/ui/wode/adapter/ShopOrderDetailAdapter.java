/*
 * Fills item_orderall_child2 rows with one ordered good each: its picture, name, spec, price and
 * quantity. The picture loads through GlideImgManager, which falls back to the morentu
 * placeholder.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShopOrderDetailBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class ShopOrderDetailAdapter extends BaseQuickAdapter<ShopOrderDetailBean.DataBean.OrderGoodsBean, BaseViewHolder> {
    /**
     * This field is set but never read. convert uses the base adapter's inherited mContext
     * instead.
     */
    Context context;

    public ShopOrderDetailAdapter(Context context) {
        super(R.layout.item_orderall_child2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderDetailBean.DataBean.OrderGoodsBean item) {
        ImageView picview = helper.getView(R.id.order_image);
        // morentu is passed as both the loading image and the error image.
        GlideImgManager.glideLoader(mContext, item.getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, picview, 1);
        helper.setText(R.id.tv_orderall_title, item.getGoodsName());
        helper.setText(R.id.tv_orderall_type, item.getGoodsSpec());
        // Example: a price of 12.5 shows "￥12.5" and a quantity of 3 shows "x3".
        helper.setText(R.id.tv_orderall_rmb, "￥" + item.getGoodsPrice());
        helper.setText(R.id.tv_orderall_num, "x" + item.getGoodsNum());
    }
}
