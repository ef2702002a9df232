/*
 * Shows picked image files as tiles and appends an add tile while fewer than nine are held.
 * Tapping any tile calls the add listener with the current image count. Tapping a tile's remove
 * icon calls the delete listener with that tile's position, then redraws every row. addData swaps
 * in the caller's list and refreshes. Both listeners must be set before the first tap, because the
 * click handlers call them directly.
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PingjiaPhotoListAdapter extends RecyclerView.Adapter<PingjiaPhotoListAdapter.MyHolder> {

    private Context ctx;
    private final LayoutInflater inflater;
    private int item_end = 0;
    private int item_content = 1;
    private List<File> list = new ArrayList<>();
    /**
     * Cap on images shown. While the list holds fewer, getItemCount reserves one extra slot for
     * the add tile.
     */
    private final int MAX_PCITURE = 9;
    private static final int IMAGE_PICKER = 1000;
    private ImagePicker imagePicker;
    private itemOnClickListener listener = null;
    private itemDeleteOnClickListener deletelistener = null;

    public PingjiaPhotoListAdapter(Context ctx) {
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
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
        // Example: with 3 files the count is 4, positions 0 to 2 are images and position 3 is the
        // add tile. With 9 files every position is an image.
        if (list.size() < MAX_PCITURE) {
            // The slot just past the last file is the add tile. It shows the upload icon and hides
            // the remove button that a recycled row may still have visible.
            if (position == list.size()) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.imageView.setImageResource(R.mipmap.sctp);
                holder.remove.setVisibility(View.GONE);

            } else {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.remove.setVisibility(View.VISIBLE);
                holder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time. The listener removes the
                        // file itself, and notifyDataSetChanged rebinds all rows so the captured
                        // positions match the shortened list.
                        deletelistener.onImgDeleteClick(v, position);
                        notifyDataSetChanged();
                    }
                });
                Glide.with(ctx).load(list.get(position)).centerCrop().into(holder.imageView);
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
            Glide.with(ctx).load(list.get(position)).centerCrop().into(holder.imageView);
        }
        // Set on every tile, image or add tile alike, so tapping an existing picture also goes to
        // the add listener.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the number of images already held rather than the tapped position, for
                // example 3 when three files are shown.
                listener.onImgClick(v, list == null ? 0 : list.size());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than the list size until nine files are held, then exactly the list size.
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

    /**
     * Keeps the caller's list object itself, not a copy. Changes the caller makes to it later
     * appear after the next refresh.
     */
    public void addData(List<File> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
