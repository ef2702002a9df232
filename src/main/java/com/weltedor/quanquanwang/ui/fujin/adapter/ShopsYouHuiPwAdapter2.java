/*
 * Lists coupons from YouHui2Bean.DataBean items in item_youhuipw2 rows. An item whose preferId is
 * "0" shows the itemYouhuiLl3 section instead of the coupon details. Both the outer itemYouhuiLl
 * layout and that section report taps to the listener set through setOnItemClickListener2, along
 * with the row position. Each item needs a non-null preferId, because binding calls equals on it.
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
import com.weltedor.quanquanwang.ui.fujin.bean.YouHui2Bean;

import java.util.List;

/**
 * 描述: 优惠券列表适配器
 */
public class ShopsYouHuiPwAdapter2 extends RecyclerView.Adapter<ShopsYouHuiPwAdapter2.ViewHolder> {

    private Context context;
    private List<YouHui2Bean.DataBean> list;


    public ShopsYouHuiPwAdapter2(Context context, List<YouHui2Bean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_youhuipw2, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // preferId "0" shows the placeholder row instead of a coupon
        if (list.get(position).getPreferId().equals("0")) {
            // Each branch sets the visibility of both sections, so a reused holder never shows
            // both sections or neither.
            holder.itemYouhuiLl3.setVisibility(View.VISIBLE);
            holder.itemYouhuiLl2.setVisibility(View.GONE);

        } else {
            holder.itemYouhuiLl3.setVisibility(View.GONE);
            holder.itemYouhuiLl2.setVisibility(View.VISIBLE);
            // The coupon texts are set only here. For a "0" item, texts from an earlier bind stay
            // in the details section, but that section is GONE.
            holder.tvYouhuiJine.setText(list.get(position).getPreferMoney());
            holder.tvYouhuiName.setText(list.get(position).getPreferName());
            // For example, start "A" and end "B" give "有效期：A至B". A null value shows as "null".
            holder.tvYouhuiTimes.setText("有效期：" + list.get(position).getPreferStartTime() + "至" + list.get(position).getPreferEndTime());
        }

        // Both listeners are replaced on every bind. For a "0" item, a tap on either view reports
        // the same position.
        holder.itemYouhuiLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemYouhuiLl3.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Package-private. It is set through setOnItemClickListener2 and read by both click handlers.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener2(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_youhui_img)
        ImageView itemYouhuiImg;
        @BindView(R.id.tv_youhui_jine)
        TextView tvYouhuiJine;
        @BindView(R.id.tv_youhui_name)
        TextView tvYouhuiName;
        @BindView(R.id.tv_youhui_times)
        TextView tvYouhuiTimes;
        @BindView(R.id.item_youhui_btn)
        TextView itemYouhuiBtn;
        @BindView(R.id.item_youhui_ll2)
        LinearLayout itemYouhuiLl2;
        @BindView(R.id.item_youhui_nodata)
        TextView itemYouhuiNodata;
        @BindView(R.id.item_youhui_ll3)
        LinearLayout itemYouhuiLl3;
        @BindView(R.id.item_youhui_ll)
        LinearLayout itemYouhuiLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
