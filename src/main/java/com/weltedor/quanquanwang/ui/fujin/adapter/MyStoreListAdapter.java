/*
 * Lists store goods, each row drawn from one of two layouts chosen from the item's layout type.
 * getItemViewType maps that type to the grid or linear value, and onCreateViewHolder inflates the
 * matching layout. Both layouts must contain the same view ids, since MyHolder is shared by both.
 * A tap on a row gives the goods id to the onItemClick callback.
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
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsInfoBean;

import java.util.List;

public class MyStoreListAdapter extends RecyclerView.Adapter<MyStoreListAdapter.MyHolder> {
    private List<GoodsInfoBean> list;
    private Context ctx;
    /**
     * View type codes: 0 selects item_storelist_grid, 1 selects item_store_liner.
     */
    private int item_grid = 0;
    private int item_liner = 1;

    public MyStoreListAdapter(Context context, List<GoodsInfoBean> list) {
        this.list = list;
        this.ctx = context;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == item_grid) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_storelist_grid, null);
        } else {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_store_liner, null);
        }
        MyHolder holder = new MyHolder(view);


        return holder;
    }


    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        Glide.with(ctx).load(list.get(position).getGoodsPics()).
                placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(holder.icon);
        holder.goodsName.setText(list.get(position).getGoodsName());
        holder.goodsPrice.setText(list.get(position).getGoodsPrice());
        holder.goodsSaleNum.setText(list.get(position).getGoodsSaleNum());
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick must be set before a row is tapped; it gets the id of the item at the
                // position bound here.
                itemClick.onClick(list.get(position).getGoodsID());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any layout type other than 0 falls back to the linear row, for example a layout type of
        // 2 gives item_liner and so item_store_liner.
        return list.get(position).getLayoutType() == item_grid ? (item_grid) : item_liner;
    }

    public void setNewData(List<GoodsInfoBean> mlist) {
        // This only replaces the list and does not redraw, so the caller must call
        // notifyDataSetChanged afterwards.
        list = mlist;
    }

    private onItemClick itemClick;

    public void setOnItemClick(onItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface onItemClick {
        /**
         * Receives the tapped row's goods id.
         */
        void onClick(String goodsId);
    }


    class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;//点击事件
        ImageView icon;//图片
        TextView goodsName;//商品名称
        TextView goodsPrice;//商品价格
        TextView goodsSaleNum;//多少人购买

        public MyHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_goods_icon);
            goodsName = itemView.findViewById(R.id.tv_goodsName);
            goodsPrice = itemView.findViewById(R.id.tv_goodsPrice);
            goodsSaleNum = itemView.findViewById(R.id.tv_goodsSaleNum);
            ll_content = itemView.findViewById(R.id.ll_content);

        }
    }
}
