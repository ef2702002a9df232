/*
 * Lists plain reason strings in item_goods_popu rows, each with a top divider line, and forwards a
 * row tap with its position to the listener set through setOnItemClickListener2. Rows are
 * recycled, so the divider's visibility is set on every bind in both directions, not only hidden
 * for row 0.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;

import java.util.List;

/**
 * One reason per row; a tap reports the row position.
 */
public class TuiKuanPwAdapter2 extends RecyclerView.Adapter<TuiKuanPwAdapter2.ViewHolder> {

    private Context context;
    private List<String> list;

    public TuiKuanPwAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goods_popu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position));
        // The first row has no line above it.
        holder.topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one this holder was bound with; the listener must
                // be set before any row is tapped.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View topLine;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up by id once per holder, not on each bind.
            name = (TextView) itemView.findViewById(R.id.item_goods_popu_tv);
            topLine = itemView.findViewById(R.id.top_line);
        }
    }

    OnItemClickListener itemClickListener;

    /**
     * Takes the plain OnItemClickListener, which receives the view and the row position.
     */
    public void setOnItemClickListener2(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
