/*
 * Shows at most two picked image files as tiles and appends an add tile while fewer than two are
 * held. Tapping any tile calls the add listener with the current image count. Tapping a tile's
 * remove icon calls the delete listener with that tile's position, then redraws all rows. setList
 * swaps in the caller's list. Both listeners must be set before the first tap, because the
 * handlers call them directly.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShangJiaRuZhuAdapter2 extends RecyclerView.Adapter<ShangJiaRuZhuAdapter2.MyHolder> {

    private Context mContext;
    private final LayoutInflater inflater;
    private List<File> list = new ArrayList<>();
    /**
     * Cap of two images. Below it, getItemCount adds one slot for the add tile.
     */
    private final int MAX_PCITURE = 2;
    private static final int IMAGE_PICKER = 10;
    private ImagePicker imagePicker;
    private itemOnClickListener listener = null;
    private itemDeleteOnClickListener deletelistener = null;
    private SearchTipsGroupView.OnItemClick click;

    public ShangJiaRuZhuAdapter2(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps the caller's list object, not a copy, and redraws every row.
     */
    public void setList(List<File> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pic, parent, false);
        final MyHolder holder = new MyHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_goods_pic);
        holder.remove = (ImageView) view.findViewById(R.id.iv_remove);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Example: 0 files give one row, which is the add tile. 1 file gives two rows, with the
        // add tile at position 1. 2 files give two image rows and no add tile.
        if (list.size() < MAX_PCITURE) {
            if (position == list.size()) {
                // The add tile crops its icon and hides the remove button left visible on a
                // recycled row.
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setImageResource(R.mipmap.sctp);
                holder.remove.setVisibility(View.GONE);


            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                holder.remove.setVisibility(View.VISIBLE);

                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured at bind time. The listener removes the file,
                        // and the full refresh rebinds every row with current positions.
                        deletelistener.onImgDeleteClick(v, position);
                        notifyDataSetChanged();
                    }
                });

                Glide.with(mContext).load(list.get(position)).centerCrop().into(holder.imageView);

            }


        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            holder.remove.setVisibility(View.VISIBLE);

            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deletelistener.onImgDeleteClick(v, position);
                    notifyDataSetChanged();
                }
            });

            Glide.with(mContext).load(list.get(position)).centerCrop().into(holder.imageView);
        }
        // Set on every tile, so tapping an existing picture also goes to the add listener.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the number of files held, for example 1, not the tapped position.
                listener.onImgClick(v, list == null ? 0 : list.size());
                notifyDataSetChanged();

            }
        });
    }


    @Override
    public int getItemCount() {
        // Example: 1 file gives 2 rows and 2 files give 2 rows.
        return list.size() < MAX_PCITURE ? list.size() + 1 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView remove;

        public MyHolder(View itemView) {
            super(itemView);
        }

    }


    public interface itemOnClickListener {
        public void onImgClick(View view, int position);
    }

    public void setAddListener(itemOnClickListener listener) {
        this.listener = listener;
    }

    public interface itemDeleteOnClickListener {
        public void onImgDeleteClick(View view, int position);
    }

    public void setDeleteListener(itemDeleteOnClickListener listener) {
        this.deletelistener = listener;
    }


}
