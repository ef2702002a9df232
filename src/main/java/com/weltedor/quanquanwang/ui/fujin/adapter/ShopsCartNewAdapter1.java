/*
 * Lists cart contents grouped by shop. Each row shows a shop's name and selection icon and holds a
 * nested RecyclerView of that shop's goods through ShopsCartNewAdapter2. Taps on the row's icon,
 * name or third text view go to itemClickListener with the shop position. Taps inside the nested
 * list on the minus, plus, delete or image-area ids go to itemClickListener2 with both the shop
 * and goods positions, so one handler can act on any goods line. Both listeners must be set before
 * the user taps, since they are called without a null check.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;

import java.util.List;

public class ShopsCartNewAdapter1 extends RecyclerView.Adapter<ShopsCartNewAdapter1.ViewHolder> {
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;
    private Context context;
    /**
     * The caller's list is kept as given, so the caller can change it and call
     * notifyDataSetChanged to refresh the rows.
     */
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list;

    public ShopsCartNewAdapter1(Context context, List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ShopsCartNewAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopsCartNewAdapter1.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_elv_group_test, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopsCartNewAdapter1.ViewHolder holder, final int position) {
        holder.itemShopCartShopName.setText(list.get(position).getShopName());
        // A new child adapter and layout manager are made on every bind, so the nested list always
        // shows this shop's current goods list.
        final ShopsCartNewAdapter2 shopsCartPwAdapter2 = new ShopsCartNewAdapter2(context, list.get(position).getCarGoodsVo());
        holder.itemShopCartRv.setLayoutManager(new LinearLayoutManager(context));
        holder.itemShopCartRv.setAdapter(shopsCartPwAdapter2);
        // Chooses between two mipmap icons according to the shop's isShopSelecet flag.
        if (list.get(position).getIsShopSelecet()) {
            holder.itemShopCartImg.setImageResource(R.mipmap.weixuanzhong1);
        } else {
            holder.itemShopCartImg.setImageResource(R.mipmap.weixuanzhong);
        }
        // position is captured at bind time, so rows must be bound again after entries move, or
        // these callbacks report old indexes.
        holder.itemShopCartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemShopCartShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemShopCartTakeQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        shopsCartPwAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // Only these four view ids are passed on; any other id from the child adapter is
                // ignored.
                switch (v.getId()) {
                    case R.id.item_cart2_jian:
                        itemClickListener2.onItemClick(v, position, position2);
                        break;
                    case R.id.item_cart2_jia:
                        itemClickListener2.onItemClick(v, position, position2);
                        break;
                    case R.id.item_cart2_del:
                        itemClickListener2.onItemClick(v, position, position2);
                        break;
                    case R.id.item_cart2_img_ll:
                        itemClickListener2.onItemClick(v, position, position2);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // One row per shop entry; list must not be null or this throws.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_shop_cart_img)
        ImageView itemShopCartImg;
        @BindView(R.id.item_shop_cart_shop_name)
        TextView itemShopCartShopName;
        @BindView(R.id.item_shop_cart_take_quan)
        TextView itemShopCartTakeQuan;
        @BindView(R.id.item_shop_cart_rv)
        RecyclerView itemShopCartRv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
