/*
 * Shows one cart row per CarGoodsVoBean in a RecyclerView. onCreateViewHolder inflates
 * item_elv_child_test, the ViewHolder binds its widgets through ButterKnife, and onBindViewHolder
 * fills the picture, name, properties, price, quantity and selection icon from the list entry at
 * that position. Four views in each row report clicks to the single OnItemClickListener: the
 * selection area and three image views. Each passes the clicked view and the position, so the
 * receiver must tell the views apart by the view. setOnItemClickListener must be called before any
 * row is clicked, because the handlers call the listener without a null check.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class ShopsCartNewAdapter2 extends RecyclerView.Adapter<ShopsCartNewAdapter2.ViewHolder>{
    private Context                                                         context;
    /**
     * The caller's list is stored as given, so later changes the caller makes to it show up here,
     * and getItemCount reads its current size.
     */
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean.CarGoodsVoBean> list;

    public ShopsCartNewAdapter2(Context context, List<ShopCartNewBean.DataBean.ShopCarGoodsBean.CarGoodsVoBean> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Passing false for attach lets the parent supply layout params while leaving the
        // RecyclerView to add the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_elv_child_test,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        GlideImgManager.glideLoader(context, list.get(position).getGoodsPic(),
                R.mipmap.morentu , R.mipmap.map_com_more, holder.itemCart2GoodsImg, 1);

        holder.itemCart2GoodsName.setText(list.get(position).getGoodsName());
        holder.itemCart2GoodsType.setText(list.get(position).getGoodsPros());
        // The total price is shown after a ￥ sign; for example, a total of 12.5 shows as ￥12.5.
        holder.itemCart2GoodsPrice.setText("￥"+list.get(position).getGoodsTotalPrice());
        holder.itemCart2Num.setText(list.get(position).getGoodsNum());

        // Both branches set an icon, so a recycled row never keeps the icon of the item it showed
        // before.
        if (list.get(position).isSelect()){
            holder.itemCart2Img.setImageResource(R.mipmap.weixuanzhong1);
        }else {
            holder.itemCart2Img.setImageResource(R.mipmap.weixuanzhong);
        }

        // Each anonymous listener captures the position as it was at bind time. Every rebind
        // installs fresh listeners on the same views, replacing the old ones.
        holder.itemCart2ImgLl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.itemCart2Jian.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.itemCart2Jia.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemCart2Del.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_cart2_img)
        ImageView itemCart2Img;
        @BindView(R.id.item_cart2_img_ll)
        LinearLayout itemCart2ImgLl;
        @BindView(R.id.item_cart2_goods_img)
        ImageView itemCart2GoodsImg;
        @BindView(R.id.item_cart2_goods_name)
        TextView itemCart2GoodsName;
        @BindView(R.id.item_cart2_goods_type)
        TextView itemCart2GoodsType;
        @BindView(R.id.item_cart2_goods_price)
        TextView itemCart2GoodsPrice;
        @BindView(R.id.item_cart2_jian)
        ImageView itemCart2Jian;
        @BindView(R.id.item_cart2_num)
        TextView itemCart2Num;
        @BindView(R.id.item_cart2_jia)
        ImageView itemCart2Jia;
        @BindView(R.id.item_cart2_del)
        ImageView itemCart2Del;

        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Stays null until setOnItemClickListener runs. One listener serves all four clickable views
     * of every row.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

}
