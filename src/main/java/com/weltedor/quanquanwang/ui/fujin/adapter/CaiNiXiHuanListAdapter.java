/*
 * Binds each CaiNiNewBean.DataBean into one item_cainixihuan row. Glide loads the main picture,
 * and the name, label, price and sales text are filled in. Taps on the row's container go to the
 * adapter's item-child click listener, so the row itself does not handle them.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.CaiNiNewBean;

/**
 * 猜你喜欢List类型适配器
 *
 */
public class CaiNiXiHuanListAdapter extends BaseQuickAdapter<CaiNiNewBean.DataBean,BaseViewHolder> {


    /**
     * Context handed to Glide, which ties each image load to it.
     */
    Context mContext;

    public CaiNiXiHuanListAdapter(Context context){
        super(R.layout.item_cainixihuan);
        this.mContext=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, CaiNiNewBean.DataBean item) {
        // The same default picture shows while the image loads and again if the load fails.
        Glide.with(mContext).load(item.getMainPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_goods_icon));
        TextView tv_goodsName= helper.getView(R.id.tv_goodsName);
        tv_goodsName.getPaint().setFakeBoldText(true);
        tv_goodsName.setText(item.getGoodsName());
        helper.setText(R.id.tv_goodsLabel, item.getLabel());
        // The price and sales count are appended as they come, so a price of 12.5 shows as ￥12.5
        // and no rounding happens here.
        helper.setText(R.id.tv_goodsPrice, "￥"+item.getGoodsPrice());
        helper.setText(R.id.tv_goodsSaleNum, "销量："+item.getSalNum());
        helper.addOnClickListener(R.id.itme_goods_ll);
    }

}
