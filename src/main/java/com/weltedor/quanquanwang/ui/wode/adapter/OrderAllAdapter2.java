/*
 * Fills one goods row inside an order card with the name, the spec text from getPros, the unit
 * price after ¥, and the quantity after x. It then loads the goods picture through
 * GlideImgManager, using morentu as both the placeholder and the error image.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

/**
 * 全部订单商品子类适配器
 */

public class OrderAllAdapter2 extends BaseQuickAdapter<OrderListBean.DataBean.OrderShopBean, BaseViewHolder> {

    private Context mContext;

    public OrderAllAdapter2(Context context) {
        // Starts with no rows; OrderAllAdapter1 passes in each order's goods through setNewData
        // before attaching this adapter.
        super(R.layout.item_orderall_child, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.OrderShopBean item) {
        helper.setText(R.id.tv_orderall_title, item.getGoodsName());
        helper.setText(R.id.tv_orderall_type, item.getPros());
        helper.setText(R.id.tv_orderall_rmb, "¥" + item.getGoodsPrice());
        // For example, a quantity of 2 shows x2.
        helper.setText(R.id.tv_orderall_num, "x" + item.getGoodsNum());

        GlideImgManager.glideLoader(mContext, item.getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.order_image));
    }
}
