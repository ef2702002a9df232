/*
 * Lists coupons from YouHuiBean.DataBean items, one item_youhuipw1 row each, showing the amount,
 * the name and a validity line. Only the row's button reacts to taps. It passes the view and row
 * position to the listener set through setOnItemClickListener2.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;

import java.util.List;

/**
 * 描述: 优惠券列表适配器
 */
public class ShopsYouHuiPwAdapter1 extends RecyclerView.Adapter<ShopsYouHuiPwAdapter1.ViewHolder> {

    private Context context;
    /**
     * Kept as passed in. getItemCount and each bind read it directly, so it must not be null.
     */
    private List<YouHuiBean.DataBean> list;


    public ShopsYouHuiPwAdapter1(Context context, List<YouHuiBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_youhuipw1, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvYouhuiJine.setText(list.get(position).getPreferMoney());
        holder.tvYouhuiName.setText(list.get(position).getPreferName());
        // Builds the line as 有效期：start至end. For example, start "A" and end "B" give "有效期：A至B". A
        // null value appears as the text "null".
        holder.tvYouhuiTimes.setText("有效期：" + list.get(position).getPreferStartTime() + "至" + list.get(position).getPreferEndTime());
        // A new listener is set on every bind and replaces the one left on a reused holder, so the
        // reported position is always the one bound last.
        holder.itemYouhuiBtn.setOnClickListener(new View.OnClickListener() {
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
     * Package-private. It is set by setOnItemClickListener2 and must be set before a button is
     * tapped.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener2(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_youhui_jine)
        TextView tvYouhuiJine;
        @BindView(R.id.tv_youhui_name)
        TextView tvYouhuiName;
        @BindView(R.id.tv_youhui_times)
        TextView tvYouhuiTimes;
        @BindView(R.id.item_youhui_btn)
        TextView itemYouhuiBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
