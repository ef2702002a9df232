/*
 * Shows one product row of an order, filling an image, name, price, quantity and spec text from an
 * order-shop item. BaseQuickAdapter inflates item_store_liner22 for each row and calls convert
 * with the item for that position, so this class only maps item fields onto the row's views.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class TuiGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.OrderShopBean, BaseViewHolder> {
    private Context context;

    public TuiGoodsAdapter(Context context) {
        super(R.layout.item_store_liner22);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.OrderShopBean item) {

        // The image is loaded through GlideImgManager with morentu given as both fallback images,
        // so a row shows it until the goods picture arrives or if the picture cannot be loaded.
        GlideImgManager.glideLoader(context, item.getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods_icon22), 1);
        helper.setText(R.id.tv_goodsName22,item.getGoodsName());
        helper.setText(R.id.tv_goodsPrice22,item.getGoodsPrice());
        helper.setText(R.id.tv_goodsSaleNum22,item.getGoodsNum());
        helper.setText(R.id.tv_goods_desc,item.getGoodsSpec());
    }
}
