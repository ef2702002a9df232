/*
 * Shows a shop's goods from ShopDetailBean.SimpleGoodsBean items, each in a grid-style or
 * list-style row chosen per item. getItemViewType turns each item's viewType into one of two
 * codes. onCreateViewHolder inflates the matching layout for that code. onBindViewHolder fills the
 * image, name, price and sales count the same way for both layouts. A tap on a row's ll_content
 * sends the view and position to the listener set through setOnItemClickListener.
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
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;

import java.util.List;

/*
商品列表适配器
 */
public class StoreGoodsNewAdapter extends RecyclerView.Adapter<StoreGoodsNewAdapter.ViewHolder> {

    private Context context;
    private List<ShopDetailBean.SimpleGoodsBean> list;
    /**
     * These codes are returned by getItemViewType and checked in onCreateViewHolder. They must
     * stay distinct, or every row would get the grid layout.
     */
    private int item_grid = 1;
    private int item_liner = 2;

    public StoreGoodsNewAdapter(Context context, List<ShopDetailBean.SimpleGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Any code other than item_grid inflates the list-style layout.
        if (viewType == item_grid) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_storelist_grid, null);

        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_store_liner, null);

        }
        ViewHolder viewHolder = new StoreGoodsNewAdapter.ViewHolder(itemView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Glide shows morentu while the main picture loads and again if the load fails.
        Glide.with(context)
                .load(list.get(position).getMainPic())
                .placeholder(R.mipmap.morentu)
                .error(R.mipmap.morentu)
                .into(holder.icon);
        holder.goodsName.setText(list.get(position).getGoodsName());
        // Appending "" turns the price into a String, so setText treats it as text whatever its
        // type. For example, a price of 12.5 shows as "12.5".
        holder.goodsPrice.setText(list.get(position).getGoodsPrice() + "");
        // For example, a sales number of 30 is shown as "销量：30".
        holder.goodsSaleNum.setText("销量：" + list.get(position).getSalNum());

        //item的点击监听
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time.
                itemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a viewType of 1 gets the grid code. Any other value, such as 0 or 3, falls back to
        // the list code 2.
        return list.get(position).getViewType() == item_grid ? item_grid : item_liner;
    }


    /*
    item的点击回调
     */
    OnItemClickListener itemClickListener;

    /**
     * Must be called before any row is tapped. The click handlers call the listener without
     * checking for null.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    /**
     * Views are found by id once per holder. Both row layouts must provide all five ids, or the
     * matching field is left null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_content;
        ImageView icon;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsSaleNum;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_goods_icon);
            goodsName = itemView.findViewById(R.id.tv_goodsName);
            goodsPrice = itemView.findViewById(R.id.tv_goodsPrice);
            goodsSaleNum = itemView.findViewById(R.id.tv_goodsSaleNum);
            ll_content = itemView.findViewById(R.id.ll_content);


        }
    }
}
