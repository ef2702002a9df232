/*
 * Shows one row per shop in a cart-based order, with the shop name, delivery choice and coupon
 * name, plus an editable remark that writes straight back into that shop's bean. onBindViewHolder
 * fills the views and hooks the remark field through TextWT. It routes clicks on four views to one
 * OnItemClickListener, which tells them apart by the view passed in. setOnItemClickListener must
 * be called before any of those views is clicked, since the listener is used without a null check.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;

import java.util.List;

public class OrderCommittNewAdapter1 extends RecyclerView.Adapter<OrderCommittNewAdapter1.ViewHolder> {
    private Context context;
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;

    public OrderCommittNewAdapter1(Context context, List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ordersubmit_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Rebinding the remark on every bind keeps a recycled EditText tied only to the bean at
        // its current position.
        TextWT(holder.itemMarker, list.get(position));
        holder.tvShopName.setText(list.get(position).getShopName());
        // Send type 1 shows 自提 (self-pickup), with the time row visible and the price hidden.
        // Every other value shows 配送 (delivery), with the price visible and the time row hidden.
        if (list.get(position).getSendType() == 1) {
            holder.choseExpressType.setText("自提");
            holder.choseExpressTimesLl.setVisibility(View.VISIBLE);
            holder.choseExpressPrice.setVisibility(View.GONE);
        } else {
            holder.choseExpressType.setText("配送");
            holder.choseExpressTimesLl.setVisibility(View.GONE);
            holder.choseExpressPrice.setVisibility(View.VISIBLE);
        }

        holder.tvYouhuiName2.setText(list.get(position).getYouHuiName());
        // Each listener captures the position of this bind, so the callback reports that index
        // until the row is bound again.
        holder.choseExpressType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemYouhuiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.choseExpressTimesLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.tvShopName.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_shopName)
        TextView tvShopName;
        @BindView(R.id.item_listViewRV)
        RecyclerView itemListViewRV;
        @BindView(R.id.chose_express_type)
        TextView choseExpressType;
        @BindView(R.id.chose_express_price)
        TextView choseExpressPrice;
        @BindView(R.id.chose_express_times)
        TextView choseExpressTimes;
        @BindView(R.id.chose_express_times_ll)
        LinearLayout choseExpressTimesLl;
        @BindView(R.id.ivCheckImg)
        ImageView ivCheckImg;
        @BindView(R.id.tv_youhuiName)
        TextView tvYouhuiName;
        @BindView(R.id.tv_youhuiName2)
        TextView tvYouhuiName2;
        @BindView(R.id.item_youhui_ll)
        LinearLayout itemYouhuiLl;
        @BindView(R.id.item_marker)
        EditText itemMarker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }

    /**
     * Ties the remark EditText to the bean's contents field in both directions. The watcher
     * currently on the view is kept in its tag. Removing it before setText keeps the new text from
     * being written into the bean of the row this view showed last. Adding the new watcher only
     * after setText keeps the load itself from calling back into the bean.
     */
    public void TextWT(EditText itemMarker, ShopCartNewBean.DataBean.ShopCarGoodsBean item) {
        // 清理上一次的TextWatch
        if (itemMarker.getTag() instanceof TextWatcher) {
            itemMarker.removeTextChangedListener((TextWatcher) itemMarker.getTag());
        }
        // Empty or null contents show as an empty field.
        if (TextUtils.isEmpty(item.getContents())) {
            itemMarker.setText("");
        } else {
            itemMarker.setText(item.getContents());
        }

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input is stored as an empty string, so the bean never receives null from
                // here.
                if (TextUtils.isEmpty(s)) {
                    item.setContents("");
                } else {
                    item.setContents(String.valueOf(s));
                }
            }
        };
        itemMarker.addTextChangedListener(textWatcher);
        // The tag must hold this watcher so that the next call for this view can find it and
        // remove it.
        itemMarker.setTag(textWatcher);
    }
}
