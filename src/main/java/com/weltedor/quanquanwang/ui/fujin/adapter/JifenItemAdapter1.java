/*
 * Shows a list of offer sections, each with a title, a "more" view and a two-column grid of its
 * goods drawn by JifenItemAdapter2. Taps on "more" go to onItemClickListener with the section
 * position. Taps on a goods cell go to onItemClickListener2 with both the section position and the
 * cell position inside that section. Both listeners must be set before the user taps, since
 * neither is checked for null.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.HuoDongJiFenBean;

import java.util.List;

public class JifenItemAdapter1 extends RecyclerView.Adapter<JifenItemAdapter1.MyHolder> {
    private Context ctx;
    private List<HuoDongJiFenBean.DataBean> list;
    OnItemClickListener onItemClickListener;
    /**
     * Takes two positions: the outer section and the goods cell inside it.
     */
    OnItemClickListener2 onItemClickListener2;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        onItemClickListener2 = itemClickListener2;
    }

    public JifenItemAdapter1(Context ctx, List<HuoDongJiFenBean.DataBean> list) {
        this.ctx = ctx;
        this.list = list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_jifen_listitem_youhui1, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.activiTitile1Youhui.setText(list.get(position).getTehuiName());
        holder.activiMore1Youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);

            }
        });

        // Every bind builds a new layout manager and a new inner adapter over that section's
        // getCommGoods list.
        holder.listviewGoods1Youhui.setLayoutManager(new GridLayoutManager(ctx, 2));
        final JifenItemAdapter2 adapter2 = new JifenItemAdapter2(ctx, list.get(position).getCommGoods());
        // Turning off nested scrolling leaves the inner grid to scroll with the outer list rather
        // than on its own.
        holder.listviewGoods1Youhui.setNestedScrollingEnabled(false);
        holder.listviewGoods1Youhui.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // Here position is the outer section, captured at bind time, and position2 is the
                // cell within the inner grid.
                onItemClickListener2.onItemClick(v, position, position2);
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activi_titile1_youhui)
        TextView activiTitile1Youhui;
        @BindView(R.id.activi_more1_youhui)
        TextView activiMore1Youhui;
        @BindView(R.id.listview_goods1_youhui)
        RecyclerView listviewGoods1Youhui;


        public MyHolder(View itemView) {
            super(itemView);
            activiTitile1Youhui = itemView.findViewById(R.id.activi_titile1_youhui);
            activiMore1Youhui = itemView.findViewById(R.id.activi_more1_youhui);
            listviewGoods1Youhui = itemView.findViewById(R.id.listview_goods1_youhui);
        }
    }
}
