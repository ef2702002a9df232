/*
 * Lists coupons from a PrefersBean list. Each row shows the amount, the minimum spend and the
 * validity range, and has a button that reports its row back through a listener the caller
 * registers.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;

import java.util.ArrayList;

/**
 * 商品优惠卷列表Adapter
 */
public class GoodsInfoYouhuiListAdapter extends RecyclerView.Adapter<GoodsInfoYouhuiListAdapter.Myholder> {

    /**
     * 上下文环境
     */
    private Context ctx;

    /**
     * 数据源
     */
    private ArrayList<PrefersBean> list;

    /**
     * 构造器
     *
     * @param ctx  上下文环境
     * @param list 数据源
     */
    public GoodsInfoYouhuiListAdapter(Context ctx, ArrayList<PrefersBean> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(ctx).inflate(R.layout.item_lsit_pop_youhui, null);
        Myholder holder = new Myholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {
        holder.money.setText(list.get(position).getPreferMoney());
        holder.manMoney.setText("满￥" + list.get(position).getLeastConsume() + "可用");
        // Only the text before the first space of each time string is shown, and a value with no
        // space is shown whole; start "A B" and end "C D" give "有效期：A至C". Both times must be
        // non-null.
        String[] startTime = list.get(position).getPreferStartTime().split(" ");
        String[] endTime = list.get(position).getPreferEndTime().split(" ");
        holder.date.setText("有效期：" + startTime[0] + "至" + endTime[0]);
        holder.tv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not one looked up at tap
                // time. setOnItemClick must have been called before the button is tapped, since
                // the field is used without a check.
                onItemClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Myholder extends RecyclerView.ViewHolder {
        TextView money;
        TextView manMoney;
        TextView date;
        TextView tv_get;

        public Myholder(View itemView) {
            super(itemView);
            this.money = (TextView) itemView.findViewById(R.id.tv_money);
            this.manMoney = (TextView) itemView.findViewById(R.id.tv_manMoney);
            this.date = (TextView) itemView.findViewById(R.id.tv_date);
            this.tv_get = (TextView) itemView.findViewById(R.id.tv_get);
        }
    }

    /**
     * Single receiver for claim-button taps; each setOnItemClick call replaces it.
     */
    private onItemClick onItemClick;

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onClick(int position);
    }
}
