/*
 * Lays out points-store search results as grid cells showing a picture, the name, the price in
 * quandou and the sales count. Taps on the whole cell go through the library's child click
 * mechanism registered on item_goods_ll, so the hosting screen handles them with the row position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenSearchBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class JiFenSearchGoodsAdapter extends BaseQuickAdapter<JiFenSearchBean.DataBean, BaseViewHolder> {
    Context context;


    public JiFenSearchGoodsAdapter(Context context) {
        super(R.layout.item_storelist_grid2);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenSearchBean.DataBean item) {

        ImageView picview = helper.getView(R.id.iv_goods_icon);

        //图片加载
        GlideImgManager.glideLoader(mContext, item.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, picview, 1);
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        helper.setText(R.id.tv_goodsPrice, item.getIntegarlNum() + "圈豆");
        helper.setText(R.id.tv_goodsSaleNum, "销量：" + item.getGoodsSalNum());
        helper.addOnClickListener(R.id.item_goods_ll);
    }
}
