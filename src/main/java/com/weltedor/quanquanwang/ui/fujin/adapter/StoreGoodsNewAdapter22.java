/*
 * Same grid-or-list goods listing as StoreGoodsNewAdapter, but fed with
 * ShopGoodsListNewBean.DataBean items. getItemViewType picks one of two codes from each item's
 * viewType, and onCreateViewHolder inflates item_storelist_grid or item_store_liner to match.
 * onBindViewHolder then fills the picture, name, price and sales count. Taps on ll_content pass
 * the view and position to the listener set through setOnItemClickListener.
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
import com.weltedor.quanquanwang.ui.wode.bean.ShopGoodsListNewBean;

import java.util.List;

/*
商品列表适配器
 */
public class StoreGoodsNewAdapter22 extends RecyclerView.Adapter<StoreGoodsNewAdapter22.ViewHolder> {

    private Context context;
    private List<ShopGoodsListNewBean.DataBean> list;
    /**
     * These two codes link getItemViewType to onCreateViewHolder. If they were made equal, every
     * row would be inflated as a grid row.
     */
    private int item_grid = 1;
    private int item_liner = 2;

    public StoreGoodsNewAdapter22(Context context, List<ShopGoodsListNewBean.DataBean> list) {
        this.context = context;
        this.list = list;


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Any code that is not item_grid inflates the list-style layout.
        if (viewType == item_grid) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_storelist_grid, null);

        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_store_liner, null);

        }
        ViewHolder viewHolder = new StoreGoodsNewAdapter22.ViewHolder(itemView);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // morentu is shown while the picture loads and also when the load fails.
        Glide.with(context)
                .load(list.get(position).getMainPic())
                .placeholder(R.mipmap.morentu)
                .error(R.mipmap.morentu)
                .into(holder.icon);
        holder.goodsName.setText(list.get(position).getGoodsName());
        // Concatenating with "" makes the price a String before setText. For example, a price of 8
        // displays as "8".
        holder.goodsPrice.setText(list.get(position).getGoodsPrice() + "");
        // For example, a sales number of 5 gives "销量：5".
        holder.goodsSaleNum.setText("销量：" + list.get(position).getSalNum());


        //item的点击监听
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row had when it was bound.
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
        // viewType 1 maps to the grid code. Any other value, such as 0, maps to the list code 2.
        return list.get(position).getViewType() == item_grid ? item_grid : item_liner;
    }


    /*
    item的点击回调
     */
    OnItemClickListener itemClickListener;

    /**
     * Must be set before the first tap, because the click handlers call the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    /**
     * The five views are found once per holder. Both row layouts need all five ids, or the missing
     * field stays null.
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
