/*
 * Binds a shop's goods to item_store_goods rows through BaseQuickAdapter: the image with a
 * fallback, the name, the price with a yuan sign and the sales count. The content area is
 * registered for child clicks, so the host handles taps through the adapter's child-click
 * listener.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class StoreGoodAdapter extends BaseQuickAdapter<ShopDetailBean.ShopTagsBean, BaseViewHolder> {
    private Context context;

    public StoreGoodAdapter(Context context) {
        super(R.layout.item_store_goods);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailBean.ShopTagsBean item) {
        GlideImgManager.glideLoader(context, item.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods_icon), 1);
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        // Price and sales are joined to fixed text, e.g. price 9.9 shows as ￥9.9 and 120 sales as
        // 销量：120.
        helper.setText(R.id.tv_jiage, "￥" + item.getGoodsPrice());
        helper.setText(R.id.tv_xiaoliang, "销量：" + item.getSalNum());
        helper.addOnClickListener(R.id.ll_content);
    }
}
