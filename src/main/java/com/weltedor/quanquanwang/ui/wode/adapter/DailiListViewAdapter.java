/*
 * Binds DailiTest entries to rows, choosing one of two row layouts with the isVip flag given to
 * the constructor. The same flag picks the layout in onCreateViewHolder and the branch in
 * onBindViewHolder, so the two must stay in step: each layout has to hold the ids its branch looks
 * up. The holder keeps no view references, so the views are looked up again on every bind.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.DailiTest;

import java.util.ArrayList;

/**
 * Agent-centre rows from DailiTest: shops and agents show picture, name, trade and date; with
 * isVip the member row shows picture, name and date.
 */
public class DailiListViewAdapter extends RecyclerView.Adapter<DailiListViewAdapter.MyHolder> {
    private Activity activity;
    private ArrayList<DailiTest> list;
    /**
     * Set only by the constructor, so every row in one adapter uses the same layout.
     */
    private boolean isVip;

    public DailiListViewAdapter(Activity activity, ArrayList<DailiTest> list, boolean isVip) {
        this.activity = activity;
        this.list = list;
        this.isVip = isVip;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_dailicenter2 has the member-row ids and item_dailicenter4 has the shop and agent
        // ids that onBindViewHolder reads.
        int layout = isVip ? R.layout.item_dailicenter2 : R.layout.item_dailicenter4;
        return new MyHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Reads the caller's list directly, so after changing that list the caller has to notify
        // the adapter.
        DailiTest item = list.get(position);
        if (isVip) {
            ((ImageView) holder.itemView.findViewById(R.id.iv_shangji)).setImageBitmap(item.getPic());
            ((TextView) holder.itemView.findViewById(R.id.tv_huiyuan_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_ruzhu_time)).setText("入住时间：" + item.getTime());
        } else {
            ((ImageView) holder.itemView.findViewById(R.id.iv_image)).setImageBitmap(item.getPic());
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_type)).setText("行业类别：" + item.getTrade());
            ((TextView) holder.itemView.findViewById(R.id.tv_date)).setText("入住时间：" + item.getTime());
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the caller's list.
        return list.size();
    }

    /**
     * Holds no views; onBindViewHolder looks each one up with findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(View itemView) {
            super(itemView);
        }
    }
}
