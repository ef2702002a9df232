/*
 * Binds a list of ShengJiChuangKeNewBean goods, drawing each row in either a grid layout or a list
 * layout according to the bean's layout type. getItemViewType maps that type to item_grid or
 * item_liner, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * then branches on the holder's class to load the main picture and fill the name, the ￥ price and
 * the sales count from getSalNum. Taps on each row's container go to the listener set through
 * setOnItemClickListener.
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
import com.weltedor.quanquanwang.ui.fujin.bean.ShengJiChuangKeNewBean;

import java.util.List;

/**
 * 商品列表Adapter
 */
public class GoodsListAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * item布局类型 grid
     */
    private int item_grid = 0;
    /**
     * item布局类型 liner
     */
    private int item_liner = 1;
    /**
     * 数据源
     */
    private List<ShengJiChuangKeNewBean.DataBean> list;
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
    public GoodsListAdapter3(Context context, List<ShengJiChuangKeNewBean.DataBean> list) {
        this.list = list;
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only two codes reach this method, since getItemViewType returns nothing else; anything
        // not item_grid gets the list layout.
        if (viewType == item_grid) {
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_storelist_grid, null);
            holder = new GridHolder(view);
        } else {
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_goodslist_liner, null);
            holder = new LineHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The holder class was chosen in onCreateViewHolder from the same view type, so checking
        // it here keeps each cast below on the layout it was built from.
        if (holder instanceof GridHolder) {
            // Glide shows morentu while loading and on failure, so a missing picture still fills
            // the icon.
            Glide.with(ctx)
                    .load(list.get(position).getMainPic())
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)
                    .into(((GridHolder) holder).icon);
            ((GridHolder) holder).goodsName.setText(list.get(position).getGoodsName());
            ((GridHolder) holder).goodsPrice.setText("￥" + list.get(position).getGoodsPrice());
            ((GridHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getSalNum());
            ((GridHolder) holder).item_goods_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the view and the position fixed when the row was bound. The listener
                    // has no null check, so it must be set before any row is tapped.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            // Fills the list layout's views the same way; a price of 25 shows as ￥25 and 30 sales
            // as 销量：30.
            Glide.with(ctx)
                    .load(list.get(position).getMainPic())
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)
                    .into(((LineHolder) holder).icon);
            ((LineHolder) holder).goodsName.setText(list.get(position).getGoodsName());
            ((LineHolder) holder).goodsPrice.setText("￥" + list.get(position).getGoodsPrice());
            ((LineHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getSalNum());
            ((LineHolder) holder).item_goods_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only layout type 0 gives the grid: 0 maps to item_grid (0), while 1, 3 or -1 all map to
        // item_liner (1).
        return list.get(position).getLayoutType() == item_grid ? item_grid : item_liner;
    }

    /**
     * Grid布局的holder
     */
    class GridHolder extends RecyclerView.ViewHolder {

        LinearLayout item_goods_ll;
        ImageView icon;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsSaleNum;

        public GridHolder(View itemView) {
            super(itemView);
            this.item_goods_ll = (LinearLayout) itemView.findViewById(R.id.item_goods_ll);

            this.icon = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
            this.goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            this.goodsPrice = (TextView) itemView.findViewById(R.id.tv_goodsPrice);
            this.goodsSaleNum = (TextView) itemView.findViewById(R.id.tv_goodsSaleNum);
        }
    }

    /**
     * Liner布局的holder
     */
    class LineHolder extends RecyclerView.ViewHolder {

        LinearLayout item_goods_ll;
        ImageView icon;
        TextView shopName;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsSaleNum;

        public LineHolder(View itemView) {
            super(itemView);
            this.item_goods_ll = (LinearLayout) itemView.findViewById(R.id.item_goods_ll);
            this.icon = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
            this.goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            this.goodsPrice = (TextView) itemView.findViewById(R.id.tv_goodsPrice);
            this.goodsSaleNum = (TextView) itemView.findViewById(R.id.tv_goodsSaleNum);
            this.shopName = (TextView) itemView.findViewById(R.id.tv_shopName);
        }
    }

    /**
     * Package-private, so other classes in this package can assign it directly as well as through
     * the setter.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
