/*
 * Backs a RecyclerView grid of chosen images, with each row inflated from item_pic and one
 * trailing add tile while fewer than MAX_PCITURE images are held. setList swaps in the caller's
 * list and redraws. onBindViewHolder then decides, position by position, between the add tile and
 * an image with a remove button. Taps on either are passed with their position to the
 * OnItemClickListener given to setOnItemClickListener, which has to be set before the first tap.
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
import com.lzy.imagepicker.bean.ImageItem;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZiZhiAdapter2 extends RecyclerView.Adapter<ZiZhiAdapter2.MyHolder> {

    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Holds the very list passed to setList, so later changes the caller makes to it appear on the
     * next redraw.
     */
    private List<ImageItem> list = new ArrayList<>();
    private final int MAX_PCITURE = 4;
    private ImagePicker imagePicker;
    private static final int IMAGE_PICKER = 1000;
    OnItemClickListener onItemClickListener;
    private SearchTipsGroupView.OnItemClick click;
    public ZiZhiAdapter2(Context mContext, SearchTipsGroupView.OnItemClick click)
    {
        this.mContext=mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.click=click;
    }

    public void setList(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

 @Override
 public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
     View view = inflater.inflate(R.layout.item_pic, parent, false);
     MyHolder viewHolder = new MyHolder(view);
     viewHolder.imageView =  view.findViewById(R.id.iv_goods_pic);
     viewHolder.remove=view.findViewById(R.id.iv_remove);
     return viewHolder;
 }

    @Override
    public void onBindViewHolder(final ZiZhiAdapter2.MyHolder holder, final int position) {
        // Only position list.size() is the add tile. With 2 images, getItemCount gives 3 and
        // position 2 lands here. Once the list has 4 images, getItemCount never reaches that
        // position.
        if (list.size() < 9 &&position == list.size()) {

             holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setImageResource(R.mipmap.sctp);

            // Visibility is set on both branches because a recycled holder keeps whatever the row
            // it last showed left behind.
            holder.remove.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     onItemClickListener.onItemClick(v, position);
                }
            });
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.remove.setVisibility(View.VISIBLE);
            // Drops an add-tile listener that a recycled holder may still carry, so tapping an
            // image does nothing.
            holder.imageView.setOnClickListener(null);
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     onItemClickListener.onItemClick(v, position);
                    // Rebinds every row after the listener runs, so each row's captured position
                    // matches the list again if the listener changed it.
                    notifyDataSetChanged();
                }
            });
         // Paths starting with http go through GlideImgManager, and any other path is read as a
         // local file. A null path throws NullPointerException here.
         if (list.get(position).path .startsWith("http")) {
            GlideImgManager.glideLoader(mContext, list.get(position).path, R.mipmap.morentu, R.mipmap.morentu, holder.imageView, 1);
        }  else {
            //file为本地的照片
            Glide.with(mContext).load(new File(list.get(position).path )).centerCrop().into(holder.imageView);
        }
    }
}

    /**
     * Adds one extra row for the add tile below the cap: 0 images give 1 row, 3 give 4, and 4 give
     * 4.
     */
    @Override
    public int getItemCount() {
        //只能上传最大数的图片
        return list.size() < MAX_PCITURE ? list.size()+1:list.size();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
         this.onItemClickListener = onItemClickListener;
    }
    class MyHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        ImageView remove;
        public MyHolder(View itemView)
        {
            super(itemView);
        }
    }
}
