/*
 * Shows a list of dated groups, where each row has a date label above a nested three-column grid
 * of that date's entries. Each bind builds a new inner adapter from the group's getDateFoot list,
 * plus a new GridLayoutManager, so rows share no inner state. Taps in an inner grid go to the
 * listener passed to setOnItemClickListener2, with both the outer row position and the inner item
 * position. That listener must be set before any inner tile is tapped.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.bean.ZuJiBean;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class MyZujiListItemAdapterNew extends RecyclerView.Adapter<MyZujiListItemAdapterNew.ViewHolder> {


    /**
     * The caller's list, held by reference rather than copied. getItemCount reads its size, so it
     * must be non-null, and changes to it appear only after the caller notifies the adapter.
     */
    List<ZuJiBean.DataBean> list;
    private Context mContext;
    OnItemClickListener itemClickListener;
    OnItemClickListener2 itemClickListener2;

    public MyZujiListItemAdapterNew(Context context, List<ZuJiBean.DataBean> list) {
        this.mContext = context;
        this.list = list;

    }

    @Override
    public MyZujiListItemAdapterNew.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent so its layout params apply, but with attach set to
        // false because RecyclerView attaches the view itself.
        return new MyZujiListItemAdapterNew.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zuji1, parent, false));

    }
    @Override
    public void onBindViewHolder(MyZujiListItemAdapterNew.ViewHolder holder, final int position) {
        holder.tvZujiData.setText(list.get(position).getDate());
        // The inner adapter and layout manager are replaced on every bind, so a recycled row never
        // keeps the previous date's entries.
        MyZujiListItemAdapterNew2 adapter2 = new MyZujiListItemAdapterNew2(mContext, list.get(position).getDateFoot());
        holder.rvZujiGoods.setLayoutManager(new GridLayoutManager(mContext, 3));//创建布局管理
        holder.rvZujiGoods.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position1) {
                // position is the outer row index captured when this row was bound, and position1
                // is the index inside the inner grid. For example, tapping the third tile under
                // the second date calls onItemClick(v, 1, 2).
                itemClickListener2.onItemClick(v,position, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener2) {
        this.itemClickListener2 = itemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_zuji_data)
        TextView tvZujiData;

        @BindView(R.id.rv_zuji_goods)
        RecyclerView rvZujiGoods;



        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvZujiData and rvZujiGoods from itemView through the generated binding; both
            // fields stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
