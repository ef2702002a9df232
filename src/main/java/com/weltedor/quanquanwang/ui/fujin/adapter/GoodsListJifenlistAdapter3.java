/*
 * Shows JiFenCaiNiXihuanBean goods in a RecyclerView, using a grid row or a linear row for each
 * item according to its layoutType. getItemViewType maps layoutType 0 to the grid type and any
 * other value to the linear type, and onCreateViewHolder inflates the matching layout and holder.
 * onBindViewHolder fills in the image, name, sales count and a price pair chosen by whether the
 * item's special-offer flag equals "1", using getIntegarlNum as the regular price. Row clicks send
 * the view and the bound position to the listener set through setOnItemClickListener, which must
 * be set before a click.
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
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenCaiNiXihuanBean;

import java.util.List;

public class GoodsListJifenlistAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * item_grid is 0 to match the layoutType of grid items; item_liner (1) covers every other
     * value.
     */
    private int item_grid = 0;
    private int item_liner = 1;
    private List<JiFenCaiNiXihuanBean.DataBean.CommGoodsBean> list;
    private Context ctx;

    public GoodsListJifenlistAdapter3(Context context, List<JiFenCaiNiXihuanBean.DataBean.CommGoodsBean> list) {
        this.list = list;
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only 0 and 1 can arrive here, since getItemViewType returns nothing else.
        if (viewType == item_grid) {//网格样式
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

        // Branches on the holder class; both holders use the same field names, so the two branches
        // do the same work.
        if (holder instanceof GridHolder) {
            // Glide uses morentu both as the loading placeholder and as the error image.
            Glide.with(ctx).load(list.get(position).getMainPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(((GridHolder) holder).icon);
            ((GridHolder) holder).goodsName.setText(list.get(position).getGoodsName());

            // With the flag "1", the offer price is the main price and getIntegarlNum is shown as
            // the "原价" line, so an offer of 60 and a value of 90 give "60圈豆" and "原价90". Otherwise
            // getIntegarlNum plus "圈豆" is the main price and the second line is cleared, so a
            // recycled row does not keep old text.
            if (list.get(position).getBlJoinTehui().equals("1")) {
                ((GridHolder) holder).goodsPrice.setText(list.get(position).getTehuiInfo().getTehuiPrice() + "圈豆");
                ((GridHolder) holder).goodsPrice2.setText("原价" + list.get(position).getIntegarlNum());
            } else {
                ((GridHolder) holder).goodsPrice.setText(list.get(position).getIntegarlNum() + "圈豆");
                ((GridHolder) holder).goodsPrice2.setText("");
            }


            ((GridHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getGoodsSalNum());

            ((GridHolder) holder).item_goods_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when this row was bound.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            Glide.with(ctx).load(list.get(position).getMainPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(((LineHolder) holder).icon);
            ((LineHolder) holder).goodsName.setText(list.get(position).getGoodsName());
            // Same rule as the grid branch: "1" shows the offer price with a "原价" line, and any
            // other flag shows getIntegarlNum alone.
            if (list.get(position).getBlJoinTehui().equals("1")) {
                ((LineHolder) holder).goodsPrice.setText(list.get(position).getTehuiInfo().getTehuiPrice() + "圈豆");
                ((LineHolder) holder).goodsPrice2.setText("原价" + list.get(position).getIntegarlNum());
            } else {
                ((LineHolder) holder).goodsPrice.setText(list.get(position).getIntegarlNum() + "圈豆");
                ((LineHolder) holder).goodsPrice2.setText("");
            }
            ((LineHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getGoodsSalNum());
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
        // The list size is the row count, so the list must not be null.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // layoutType 0 gives a grid row; any other value gives the linear row.
        return list.get(position).getLayoutType() == item_grid ? item_grid : item_liner;
    }

    /**
     * Finds the grid layout's views once per holder so binding only sets their contents.
     */
    class GridHolder extends RecyclerView.ViewHolder {
        LinearLayout item_goods_ll;
        ImageView icon;
        TextView goodsName, goodsPrice, goodsPrice2, goodsSaleNum;

        public GridHolder(View itemView) {
            super(itemView);
            item_goods_ll = itemView.findViewById(R.id.item_goods_ll);
            icon = itemView.findViewById(R.id.iv_goods_icon);
            goodsName = itemView.findViewById(R.id.tv_goodsName);
            goodsPrice = itemView.findViewById(R.id.tv_goodsPrice);
            goodsPrice2 = itemView.findViewById(R.id.tv_goodsPrice2);
            goodsSaleNum = itemView.findViewById(R.id.tv_goodsSaleNum);
        }
    }

    /**
     * Finds the linear layout's views once per holder, including tv_shopName.
     */
    class LineHolder extends RecyclerView.ViewHolder {
        LinearLayout item_goods_ll;
        ImageView icon;
        TextView goodsName, goodsPrice, goodsPrice2, goodsSaleNum, shopName;

        public LineHolder(View itemView) {
            super(itemView);
            item_goods_ll = itemView.findViewById(R.id.item_goods_ll);
            icon = itemView.findViewById(R.id.iv_goods_icon);
            goodsName = itemView.findViewById(R.id.tv_goodsName);
            goodsPrice = itemView.findViewById(R.id.tv_goodsPrice);
            goodsPrice2 = itemView.findViewById(R.id.tv_goodsPrice2);
            goodsSaleNum = itemView.findViewById(R.id.tv_goodsSaleNum);
            shopName = itemView.findViewById(R.id.tv_shopName);
        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Already bound rows also use the new listener, because onClick reads this field at click
     * time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
