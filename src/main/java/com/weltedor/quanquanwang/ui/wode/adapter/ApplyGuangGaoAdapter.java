/*
 * Shows the pictures picked for an application, with an add tile after them while there is room.
 * getItemCount adds one row past the list's end only while the list is shorter than MAX_PCITURE,
 * and onBindViewHolder draws that row as the tile, which opens ImageGridActivity for a result on
 * the host activity. Other rows load their ImageItem's file path and report remove taps by
 * position to the SearchTipsGroupView.OnItemClick given to the constructor.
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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.activity.ShenQingGuangGaoActivity;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyGuangGaoAdapter extends RecyclerView.Adapter<ApplyGuangGaoAdapter.MyHolder>{
    private Context mContext;
    private final LayoutInflater inflater;
    private List<ImageItem> list=new ArrayList<>();
    /**
     * With the limit at 1, an empty list gives one row, the add tile, and a one-item list gives
     * one row, its picture, with no tile.
     */
    private final int MAX_PCITURE = 1;
    private SearchTipsGroupView.OnItemClick click;
    private ImagePicker imagePicker;
    private static final int IMAGE_PICKER = 1000;

    public ApplyGuangGaoAdapter(Context mContext,SearchTipsGroupView.OnItemClick mClick) {
        this.mContext = mContext;
        //获得布局填充器
        inflater = LayoutInflater.from(mContext);
        click=mClick;
    }
    //2.暴露方法set set方法
    public void setList(List<ImageItem> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_pic,parent,false);
        MyHolder myHolder = new MyHolder(itemView);
        myHolder.imageView = itemView.findViewById(R.id.iv_goods_pic);
        myHolder.remove = itemView.findViewById(R.id.iv_remove);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
      //末尾位置显示＋号图片，点击去选图
        if(list.size()<9&&position==list.size()){
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setImageResource(R.mipmap.sctp);
            holder.remove.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ImageGridActivity.class);
                    ((ShenQingGuangGaoActivity)mContext).startActivityForResult(intent, IMAGE_PICKER);
                }
            });
        }else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.remove.setVisibility(View.VISIBLE);
            //点击删除的条目
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter does not remove the item itself; the callback gets the position
                    // captured at bind time, and then every row is redrawn.
                    click.onClick(position);
                    notifyDataSetChanged();
                }
            });
            Glide.with(mContext) //1.上下文对象
                    .load(new File(list.get(position).path))//2.要加载的图片 3.加载的类型为一张图片
                    .centerCrop() //4.中心点缩放
                    .into(holder.imageView);//5.显示到imageview上
        }
    }

    @Override
    public int getItemCount() {//告知适配器条目展示的数量
        return list.size()<MAX_PCITURE?list.size()+1:list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView remove;

        MyHolder(View itemView) {
            super(itemView);
        }
    }
}
