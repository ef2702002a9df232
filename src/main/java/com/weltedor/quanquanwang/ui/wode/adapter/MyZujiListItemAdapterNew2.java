/*
 * Binds one date's footprint goods to cells, each showing a name, a price and a picture. On each
 * bind, one click listener is attached to both the picture and the menu button. It passes the
 * tapped view and the bound position, so the caller can tell the two buttons apart by view id. The
 * listener has to be set before any cell is tapped.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ZuJiBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

/**
 * The goods cells of one footprint date. Taps on the picture (iv_goods) and on the menu button
 * (iv_button) both go to the listener, which tells them apart by view id.
 */
public class MyZujiListItemAdapterNew2 extends RecyclerView.Adapter<MyZujiListItemAdapterNew2.ViewHolder> {
    private Context mContext;
    private List<ZuJiBean.DataBean.DateFootBean> list;
    /**
     * Null until setOnItemClickListener is called. Both tap targets in every cell call it.
     */
    private OnItemClickListener itemClickListener;

    public MyZujiListItemAdapterNew2(Context context, List<ZuJiBean.DataBean.DateFootBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zuji2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoodsName());
        // The price string is shown as it comes, with no formatting or currency sign added.
        holder.price.setText(list.get(position).getGoodsPrice());
        GlideImgManager.glideLoader(mContext, list.get(position).getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, holder.goods, 1);
        // One listener is shared by this cell's two targets. The view passed in tells them apart,
        // and the position is the one from this bind.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        };
        holder.goods.setOnClickListener(click);
        holder.button.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goods;
        /**
         * Kept as a plain View because only its clicks are used.
         */
        View button;
        TextView name;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            goods = (ImageView) itemView.findViewById(R.id.iv_goods);
            button = itemView.findViewById(R.id.iv_button);
            name = (TextView) itemView.findViewById(R.id.tv_goods_name);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }
}
