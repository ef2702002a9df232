/*
 * Binds one GoodsInfoBean per item_hexiao row: name, spec, price prefixed with a yen sign,
 * quantity prefixed with x, and the goods picture.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.HeXiaoBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class HeXiaoAdapter extends BaseQuickAdapter<HeXiaoBean.DataBean.GoodsInfoBean, BaseViewHolder> {

    public HeXiaoAdapter(Context context) {
        // Null data makes the adapter start empty until a list is supplied.
        super(R.layout.item_hexiao, null);
        mContext = context;
    }

    private Context mContext;


    @Override
    protected void convert(BaseViewHolder helper, HeXiaoBean.DataBean.GoodsInfoBean item) {
        helper.setText(R.id.item_hexiao_goods_titile,item.getGoodsName());
        helper.setText(R.id.item_hexiao_goods_type,item.getGoodsSpec());
        helper.setText(R.id.item_hexiao_goods_price,"¥"+item.getGoodsPrice());
        helper.setText(R.id.item_hexiao_goods_num,"x"+item.getGoodsNum());
        ImageView picview = helper.getView(R.id.item_hexiao_goods_image);
        // The picture URL goes to GlideImgManager.glideLoader with morentu for both resource
        // arguments and a final 1, the same call the goods adapters in this package make.
        GlideImgManager.glideLoader(mContext, item.getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, picview, 1);
    }

}
