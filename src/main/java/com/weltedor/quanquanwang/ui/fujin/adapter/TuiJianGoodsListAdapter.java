/*
 * Shows recommended goods in a RecyclerView, with one card per entry of the list passed to the
 * constructor. onCreateViewHolder inflates the card layout, and GridHolder looks up its views once
 * per card. onBindViewHolder then fills them from the entry at that position and loads the picture
 * through Glide. A tap on a card goes to the listener set through setOnItemClickListener, together
 * with the position the card was bound at.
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
import com.weltedor.quanquanwang.ui.fujin.bean.TuiJianListBean;

import java.util.List;

public class TuiJianGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnItemClickListener onItemClickListener;
    /**
     * The caller's list instance is kept as is and not copied, so getItemCount and binding read
     * whatever it holds at the time of each call.
     */
    private List<TuiJianListBean.DataBean> list;
    private Context ctx;
    /**
     * This is the only value getItemViewType returns, so every row is built by onCreateViewHolder
     * as a GridHolder, and the casts in onBindViewHolder depend on that.
     */
    private int item_grid = 0;

    public TuiJianGoodsListAdapter(Context context, List<TuiJianListBean.DataBean> list) {
        this.list = list;
        this.ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with a null parent, so LayoutInflater applies no layout params
        // from the root of the XML.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_storelist_grid, null);
        RecyclerView.ViewHolder holder = new GridHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Glide shows the same default image while the picture loads and also if the load fails.
        Glide.with(ctx).load(list.get(position).getMainPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(((GridHolder) holder).icon);
        ((GridHolder) holder).goodsName.setText(list.get(position).getGoodsName());
        ((GridHolder) holder).goodsPrice.setText("￥" + list.get(position).getGoodsPrice());
        ((GridHolder) holder).goodsSaleNum.setText("销量：" + list.get(position).getSalNum());
        ((GridHolder) holder).item_goods_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return item_grid;
    }

    class GridHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        TextView goodsName;
        TextView goodsPrice;
        TextView goodsSaleNum;
        LinearLayout item_goods_ll;

        public GridHolder(View itemView) {
            super(itemView);
            // The layout must contain all five ids, because each one is cast straight to its
            // widget type.
            item_goods_ll = (LinearLayout) itemView.findViewById(R.id.item_goods_ll);
            icon = (ImageView) itemView.findViewById(R.id.iv_goods_icon);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            goodsPrice = (TextView) itemView.findViewById(R.id.tv_goodsPrice);
            goodsSaleNum = (TextView) itemView.findViewById(R.id.tv_goodsSaleNum);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
