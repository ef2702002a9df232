/*
 * Shows one row per OrderShopBean of an order, with the product picture, name, spec, price and
 * quantity, and reports taps on a row to an outside listener. RecyclerView first calls
 * onCreateViewHolder, which inflates item_order_new_two and lets ButterKnife fill the holder's
 * fields. It then calls onBindViewHolder to copy the values of list at that position into those
 * fields. The list is kept by reference, so the caller must keep it non-null and call the
 * adapter's notify methods after changing it. setOnItemClickListener must run before any row can
 * be tapped.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.GlideRoundTransform;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class OrderNewItemAdapter extends RecyclerView.Adapter<OrderNewItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Backing rows; getItemCount returns its size, so an empty list shows no rows.
     */
    List<OrderListBean.DataBean.OrderShopBean> list;

    public OrderNewItemAdapter(Context context, List<OrderListBean.DataBean.OrderShopBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public OrderNewItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderNewItemAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_new_two, parent, false));
    }

    /**
     * Reads list.get(position) for each field. A price of 12.5 shows as "￥12.5" and a count of 3
     * shows as "x3", because values are concatenated as returned with no formatting. The
     * placeholder picture also stands in when a load fails, and CenterCrop runs before
     * GlideRoundTransform.
     */
    @Override
    public void onBindViewHolder(OrderNewItemAdapter.ViewHolder holder, final int position) {
        //加载图片
        Glide.with(mContext).load(list.get(position).getGoodsPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu)
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext)).into(holder.itemOrderGoodsImage);
        //商品名称
        holder.itemOrderGoodsTitile.setText(list.get(position).getGoodsName());
        //商品属性
        holder.itemOrderGoodsType.setText(list.get(position).getGoodsSpec());
        //商品价格
        holder.itemOrderGoodsPrice.setText("￥" + list.get(position).getGoodsPrice());
        //数量
        holder.itemOrderGoodsNum.setText("x" + list.get(position).getGoodsNum());
        // A new listener replaces the one left from this holder's previous bind and keeps the
        // position given to this bind. Because it calls itemClickListener directly, a listener
        // must be set before the row is tapped.
        holder.itemTwoGoodsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_two_goods_ll)
        LinearLayout itemTwoGoodsLl;
        @BindView(R.id.item_order_goods_image)
        ImageView itemOrderGoodsImage;
        @BindView(R.id.item_order_goods_titile)
        TextView itemOrderGoodsTitile;
        @BindView(R.id.item_order_goods_type)
        TextView itemOrderGoodsType;
        @BindView(R.id.item_order_goods_price)
        TextView itemOrderGoodsPrice;
        @BindView(R.id.item_order_goods_num)
        TextView itemOrderGoodsNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    /**
     * Stored for the click handlers made in onBindViewHolder; rows bound earlier also see the new
     * value, since they read the field when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
