/*
 * Inflates item_hang_ye222 for each cell, sets the category name and loads its picture through
 * GlideImgManager, with moren2 as both the placeholder and the error image. A tap passes only the
 * view and position to the caller's OnItemClickListener, and the caller looks the item up in its
 * own list, which is the same list this adapter reads.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

/**
 * Category cells (picture above name). The list is kept by reference, so callers change it in
 * place and notify.
 */
public class FenLeiAdapternew extends RecyclerView.Adapter<FenLeiAdapternew.MyHolder> {
    private Context mContext;
    private List<TwoClassNewBean.DataBean> list;
    private OnItemClickListener itemClickListener;

    public FenLeiAdapternew(Context context, List<TwoClassNewBean.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hang_ye222, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        holder.name.setText(list.get(position).getCatName());
        GlideImgManager.glideLoader(mContext, list.get(position).getPicUrl(), R.mipmap.moren2, R.mipmap.moren2, holder.pic, 0);
        // The listener is read when the cell is tapped, so setOnItemClickListener may come after
        // binding but must come before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no cells.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the two child views once per inflated cell, so binding only sets their content.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView pic;

        public MyHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.hangye_name);
            pic = (ImageView) itemView.findViewById(R.id.hangye_pic);
        }
    }
}
