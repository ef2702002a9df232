/*
 * Shows a RecyclerView list of ad-location names, each row an item_goods_popu view whose holder
 * fields are bound through ButterKnife. The caller's list is kept by reference, so getItemCount
 * and binding read it directly. A tap on a name goes to the listener set by
 * setOnItemClickListener, together with the row position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ADLocationBean;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.List;

public class GetAdListAdapter extends RecyclerView.Adapter<GetAdListAdapter.ViewHolder> {
    /**
     * Must be set through setOnItemClickListener before a name is tapped, because onClick calls it
     * without a check.
     */
    OnItemClickListener itemClickListener;
    private Context context;
    private List<ADLocationBean.DataBean> list;
    private TextView tvGoods;

    public GetAdListAdapter(Context context, List<ADLocationBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_popu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first row shows topLine. Other rows set GONE explicitly because the holder may
        // be reused from position 0.
        if (position == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
        }
        holder.itemGoodsPopuTv.setText(list.get(position).getAdLocationName());

        // Each bind replaces the listener with a new one that passes the position this bind
        // received.
        holder.itemGoodsPopuTv.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.item_goods_popu_tv)
        TextView itemGoodsPopuTv;
        @BindView(R.id.top_line)
        View topLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //获取接口对象
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
