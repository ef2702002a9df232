/*
 * Binds points-redeemable goods into a single grid layout, loading each main picture and showing
 * the name, a points price in 圈豆 and the sales count. No view type is overridden, so every holder
 * is a GridHolder and the casts in onBindViewHolder always hold. Row taps go to the listener set
 * through setOnItemClickListener, with the position captured at bind time.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenGoodsDetailBean;

import java.util.List;

/**
 * 积分商品列表Adapter
 */
public class GoodsListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 数据源
     */
    private List<JiFenGoodsDetailBean.DataBean.GoodsBean> list;
    /**
     * 上下文环境
     */
    private Context ctx;

    /**
     * 构造器
     *
     * @param context 上下文环境
     * @param list    数据源
     */
    public GoodsListAdapter2(Context context, List<JiFenGoodsDetailBean.DataBean.GoodsBean> list) {
        this.list = list;
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The grid layout is inflated for every row; the viewType argument is ignored.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_storelist_grid, null);
        holder = new GridHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // morentu is shown while the picture loads and if it fails. Price example: with
        // getBlJoinTehui "1", an offer price of 80 and 100 points, the row reads 80圈豆 and 原价100;
        // with any other flag it reads 100圈豆. The flag must be non-null, and getTehuiInfo is only
        // read when the flag is "1".
        Glide.with(ctx)
                .load(list.get(position).getMainPic())
                .placeholder(R.mipmap.morentu)
                .error(R.mipmap.morentu)
                .into(((GridHolder) holder).icon);
        ((GridHolder) holder).goodsName.setText(list.get(position).getGoodsName());
        // When getBlJoinTehui is "1" the price is the special-offer price and the second line
        // the original points price; otherwise that line is cleared, so a recycled holder does
        // not keep the old text.
        if (list.get(position).getBlJoinTehui().equals("1")) {
            ((GridHolder) holder).goodsPrice.setText(list.get(position).getTehuiInfo().getTehuiPrice() + "圈豆");
            ((GridHolder) holder).goodsPrice2.setText("原价" + list.get(position).getIntegralNum());
        } else {
            ((GridHolder) holder).goodsPrice.setText(list.get(position).getIntegralNum() + "圈豆");
            ((GridHolder) holder).goodsPrice2.setText("");
        }

        ((GridHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getGoodsSalNum());
        ((GridHolder) holder).item_goods_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is used without a null check, so it has to be set before a row can
                // be tapped.
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Grid布局的holder
     */
    class GridHolder extends RecyclerView.ViewHolder {

        LinearLayout item_goods_ll;
        ImageView icon;
        TextView goodsName;
        /**
         * goodsPrice2 holds the original-price line and is cleared for goods not in the offer.
         */
        TextView goodsPrice, goodsPrice2;
        TextView goodsSaleNum;

        public GridHolder(View itemView) {
            super(itemView);
            this.item_goods_ll = (LinearLayout) itemView.findViewById(R.id.item_goods_ll);

            this.icon = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
            this.goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            this.goodsPrice = (TextView) itemView.findViewById(R.id.tv_goodsPrice);
            this.goodsPrice2 = (TextView) itemView.findViewById(R.id.tv_goodsPrice2);
            this.goodsSaleNum = (TextView) itemView.findViewById(R.id.tv_goodsSaleNum);
        }
    }

    /**
     * Package-private, so classes in this package can assign it without the setter.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
