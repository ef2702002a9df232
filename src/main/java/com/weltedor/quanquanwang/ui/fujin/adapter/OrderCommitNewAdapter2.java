/*
 * Shows the goods of one shop as rows with a picture, name, properties, price and quantity,
 * reading each row from a list of goods beans held by reference. OrderCommittNewAdapter11 builds
 * one of these per shop row and sets it on that row's inner list.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class OrderCommitNewAdapter2 extends RecyclerView.Adapter<OrderCommitNewAdapter2.ViewHolder> {
    private Context context;
    private List<SubmmitGoodsBean.DataBean.ShopBean.GoodsBean> list;
    OnItemClickListener itemClickListener;

    /**
     * Keeps the caller's list rather than a copy, so the list must be non-null, and changes to it
     * show after a notify call.
     */
    public OrderCommitNewAdapter2(Context context, List<SubmmitGoodsBean.DataBean.ShopBean.GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_elv_child_test2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideImgManager.glideLoader(context, list.get(position).getMainPic(), R.mipmap.morentu, R.mipmap.map_com_more, holder.itemCart2GoodsImg, 1);
        holder.itemCart2GoodsName.setText(list.get(position).getGoodsName());
        holder.itemCart2GoodsType.setText(list.get(position).getPros());
        // Goods type "3" is priced in 圈豆, written after the number, so a price of 20 gives "20圈豆".
        // Any other type gets a ￥ prefix, giving "￥20". The type must be non-null for equals to be
        // called.
        if(list.get(position).getGoodsType().equals("3")){
            holder.itemCart2GoodsPrice.setText(list.get(position).getGoodsPrice()+"圈豆");
        }else{
            holder.itemCart2GoodsPrice.setText("￥"+list.get(position).getGoodsPrice());
        }
        // Quantity is shown with an x prefix, so 2 becomes "x2".
        holder.goodsNum.setText("x"+list.get(position).getGoodsNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cart2_goods_img)
        ImageView itemCart2GoodsImg;
        @BindView(R.id.item_cart2_goods_name)
        TextView itemCart2GoodsName;
        @BindView(R.id.item_cart2_goods_type)
        TextView itemCart2GoodsType;
        @BindView(R.id.item_cart2_goods_price)
        TextView itemCart2GoodsPrice;
        @BindView(R.id.goods_num)
        TextView goodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
