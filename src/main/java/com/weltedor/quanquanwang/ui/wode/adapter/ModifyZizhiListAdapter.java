/*
 * Shows picked qualification images as thumbnails followed by an add tile. The list always ends in
 * one placeholder ImageItem: positions before it use the content layout with a delete button, and
 * the last position uses the end layout, whose button opens the image picker. Deleting is handed
 * to the ItemOnClick callback, and new images arrive from the host through addData.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.activity.XiuGaiStoreInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ModifyZizhiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Request code for the picker; its result comes back to the host activity's onActivityResult
     * with this code.
     */
    private static final int IMAGE_PICKER = 1000;
    private List<ImageItem> list = new ArrayList<>();
    private Context ctx;
    /**
     * View type ids: 0 marks the add tile and 1 marks an image.
     */
    private int item_end = 0;
    private int item_content = 1;
    private ItemOnClick click;


    public ModifyZizhiListAdapter(Context ctx, ItemOnClick c) {
        this.ctx = ctx;
        // Seeds the placeholder so a new adapter shows only the add tile: one item at position 0,
        // which is also size minus 1.
        list.add(new ImageItem());
        click = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == item_content) {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_modify_zizhi_list, null);
            holder = new MyHolder(view);
        } else {
            view = LayoutInflater.from(ctx).inflate(R.layout.item_modify_zizhi_end, null);
            holder = new EndHolder(view);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This test matches getItemViewType, so the casts to MyHolder and EndHolder line up with
        // the holder onCreateViewHolder made.
        if (position != list.size() - 1) {
            Glide.with(ctx).load(new File(list.get(position).path)).
                    centerCrop().into(((MyHolder) holder).imageView);

            ((MyHolder) holder).iv_delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time; the adapter itself removes
                    // nothing.
                    click.onclick(position);
                }
            });
        } else {

            ((EndHolder) holder).iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, ImageGridActivity.class);

                    ((XiuGaiStoreInfoActivity) ctx).startActivityForResult(intent, IMAGE_PICKER);

                }
            });

        }


    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position != list.size() - 1) {
            return item_content;
        } else {

            return item_end;
        }
    }

    public void addData(List<ImageItem> list) {

        // Replaces the list with the caller's own, so the caller must keep the placeholder as its
        // last element. For example, with three picked images and no placeholder, the third image
        // would be bound as the add tile.
        this.list = list;


        this.notifyDataSetChanged();

    }


    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView iv_delete;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    class EndHolder extends RecyclerView.ViewHolder {
        ImageView iv_add;

        public EndHolder(View itemView) {
            super(itemView);
            iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
        }
    }


    public interface ItemOnClick {
        void onclick(int position);
    }


}
