/*
 * Shows one row per shop on the order submit page. Each row holds the shop's goods in a nested
 * list, the shipping fee, the delivery time, the delivery mode, the coupon name and an editable
 * remark saved straight into the shop bean. Each bind builds a fresh OrderCommitNewAdapter2 over
 * that shop's goods and hooks the remark through TextWT. Clicks on four views go to one
 * OnItemClickListener, which tells them apart by the view, and it must be set before any click
 * since it is used without a null check.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;

import java.util.List;

public class OrderCommittNewAdapter11 extends RecyclerView.Adapter<OrderCommittNewAdapter11.ViewHolder> {
    private Context context;
    private List<SubmmitGoodsBean.DataBean.ShopBean> list;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;

    public OrderCommittNewAdapter11(Context context, List<SubmmitGoodsBean.DataBean.ShopBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ordersubmit_list11, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TextWT(holder.itemMarker, list.get(position));

        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // shows the goods of its current shop. The inner adapter reads getGoods by reference.
        final OrderCommitNewAdapter2 adapter2 = new OrderCommitNewAdapter2(context, list.get(position).getGoods());
        holder.itemListViewRV.setLayoutManager(new LinearLayoutManager(context));
        holder.itemListViewRV.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();

        // The fee text is the label 快递费 (express fee) followed by the raw value, so a total of 8
        // gives "快递费：8".
        holder.choseExpressPrice.setText("快递费："+list.get(position).getPostTotalPrice());
        holder.choseExpressTimes.setText(list.get(position).getSendTimes());
        // From type "3" shows a fixed store label and hides the coupon row. "2" shows the shop
        // name with no coupon row, and "1" shows the shop name with the coupon row. Any other
        // value sets neither, so the row keeps the text and visibility of the shop the recycled
        // holder showed before. The from type must be non-null.
        if(list.get(position).getFromType().equals("3")){
            holder.itemYouhuiLl.setVisibility(View.GONE);
            holder.tvShopName11.setText("圈圈网自营");
        }else if(list.get(position).getFromType().equals("2")){
            holder.tvShopName11.setText(list.get(position).getShopName());
            holder.itemYouhuiLl.setVisibility(View.GONE);
        }else if(list.get(position).getFromType().equals("1")){
            holder.tvShopName11.setText(list.get(position).getShopName());
            holder.itemYouhuiLl.setVisibility(View.VISIBLE);
        }
        // Here send type 1 means delivery, showing the fee and hiding the time row, which is the
        // reverse of OrderCommittNewAdapter1, where 1 is self-pickup. Any other value shows 到店消费
        // (in-store use) with the time row.
        if (list.get(position).getSendType() == 1) {
            holder.choseExpressType.setText("配送");
            holder.choseExpressTimesLl.setVisibility(View.GONE);
            holder.choseExpressPrice.setVisibility(View.VISIBLE);
        } else {
            holder.choseExpressType.setText("到店消费");
            holder.choseExpressTimesLl.setVisibility(View.VISIBLE);
            holder.choseExpressPrice.setVisibility(View.GONE);
        }
        holder.tvYouhuiName2.setText(list.get(position).getYouHuiName());
        // The listeners capture this bind's position and pass the clicked view, and the view is
        // how the host tells which of the four controls fired.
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
        holder.tvShopName11.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_shopName11)
        TextView tvShopName11;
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
     * Keeps the remark EditText and the shop bean's contents in step. The previous watcher, found
     * in the view's tag, is removed first so that loading this shop's text does not overwrite the
     * bean of the shop the recycled view showed before. The new watcher is added only after
     * setText so that the load does not echo back into this bean.
     */
    public void TextWT(EditText itemMarker, SubmmitGoodsBean.DataBean.ShopBean item) {
        if (itemMarker.getTag() instanceof TextWatcher) {
            itemMarker.removeTextChangedListener((TextWatcher) itemMarker.getTag());
        }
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
                // Empty input is stored as an empty string rather than null.
                if (TextUtils.isEmpty(s)) {
                    item.setContents("");
                } else {
                    item.setContents(String.valueOf(s));
                }
            }
        };
        // Storing the watcher in the tag is what lets the next TextWT call on this view detach it.
        itemMarker.addTextChangedListener(textWatcher);
        itemMarker.setTag(textWatcher);
    }
}
