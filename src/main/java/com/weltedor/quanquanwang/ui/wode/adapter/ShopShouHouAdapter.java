/*
 * Fills item_store_liner22 rows with after-sale goods: the main picture, the name, the pros text,
 * the refund price in a fixed colour, and the refund quantity.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShopShouHouBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class ShopShouHouAdapter extends BaseQuickAdapter<ShopShouHouBean.DataBean.GoodsBean, BaseViewHolder> {
    /**
     * This private field hides the base adapter's mContext, so convert uses the context passed to
     * the constructor.
     */
    private Context mContext;

    public ShopShouHouAdapter(Context context) {
        super(R.layout.item_store_liner22,null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopShouHouBean.DataBean.GoodsBean item) {
        // morentu is the loading image and the error image while the main picture loads.
        GlideImgManager.glideLoader(mContext, item.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods_icon22), 1);
        helper.setText(R.id.tv_goodsName22, item.getGoodsName());
        // Example: pros of 50 shows "满￥50".
        helper.setText(R.id.tv_goods_desc, "满￥"+item.getPros());
        helper.setText(R.id.tv_goodsPrice22, "￥" +item.getApplyRefundPrice());
        // The colour is set on every bind, so recycled rows never keep a colour from elsewhere.
        helper.setTextColor(R.id.tv_goodsPrice22, mContext.getResources().getColor(R.color.text_33));
        // Example: a refund count of 2 shows "x2".
        helper.setText(R.id.tv_goodsSaleNum22, "x"+item.getRefundNum());
    }
}
