/*
 * Shows a user's coupons (PrefersBean) in a RecyclerView, one row per list entry. Each row shows
 * the discount amount, the minimum spend and a validity range cut down to its date part. A tap on
 * the row's rl_top area passes the row's position to the onItemClick that callers register through
 * setOnItemClick. The list reference given to the constructor is read on every bind and count.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;

import java.util.ArrayList;

public class OrderSubmitYouhuiAdapter extends RecyclerView.Adapter<OrderSubmitYouhuiAdapter.Myholder> {

    private Context ctx;
    private onItemClick onItemClick;
    private ArrayList<PrefersBean> list;
    public OrderSubmitYouhuiAdapter(Context ctx, ArrayList<PrefersBean> list){
        this.ctx=ctx;
        this.list=list;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(ctx).inflate(R.layout.item_lsit_pop_order_youhui,null);
        Myholder holder=new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        //设置我的优惠券
        holder.money.setText(list.get(position).getPreferMoney());
        // Builds the minimum-spend label; a leastConsume of 100 shows "满￥100可用".
        holder.manMoney.setText("满￥"+list.get(position).getLeastConsume()+"可用");
        // Splitting on a space and keeping element 0 drops anything after the first space. A value
        // "D T" shows only "D", and a value with no space shows whole.
        String[] startTime=list.get(position).getPreferStartTime().split(" ");
        String[] endTime=list.get(position).getPreferEndTime().split(" ");
        holder.date.setText("有效期："+startTime[0]+"至"+endTime[0]);
        holder.rl_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the bound position to the registered callback, which then picks the coupon
                // from its own copy of the list.
                onItemClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets text and
     * listeners.
     */
    class Myholder extends RecyclerView.ViewHolder{
        TextView money;
        TextView manMoney;
        TextView date;
        TextView tv_get;
        RelativeLayout rl_top;
        public Myholder(View itemView) {
            super(itemView);
            money =  itemView.findViewById(R.id.tv_money);
            manMoney = itemView.findViewById(R.id.tv_manMoney);
            date = itemView.findViewById(R.id.tv_date);
            tv_get = itemView.findViewById(R.id.tv_get);
            rl_top=itemView.findViewById(R.id.rl_top);

        }
    }

    public interface onItemClick{
        void onClick(int position);
    }
    public void setOnItemClick(OrderSubmitYouhuiAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
