/*
 * Shows chosen goods pictures followed by an "add" tile while there are fewer than MAX_PCITURE (4)
 * pictures. Both the add tile and each picture's remove button report to the same
 * OnItemClickListener with the position, and the listener tells them apart by the clicked view.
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
import com.weltedor.quanquanwang.ui.wode.bean.ImagesBean2;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddGoosPicsAdapter extends RecyclerView.Adapter<MyHolder> {
    private List<ImagesBean2> list = new ArrayList<>();
    private final LayoutInflater inflater;
    OnItemClickListener onItemClickListener;
    private Context mContext;
    private SearchTipsGroupView.OnItemClick click;
    private final int MAX_PCITURE = 4;
    private static final int IMAGE_PICKER = 1000;
    private ImagePicker imagePicker ;

    public AddGoosPicsAdapter(Context context, List<ImagesBean2> list) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pic2, parent, false);
        MyHolder holder = new MyHolder(view);
        holder.imageView = view.findViewById(R.id.iv_goods_pic);
        holder.remove = view.findViewById(R.id.iv_remove);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        // A position equal to the list size can only occur when getItemCount added the extra tile.
        // With 2 pictures the count is 3 and position 2 is the add tile.
        if (list.size() < 9 && position == list.size()) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setImageResource(R.mipmap.sctp);
            holder.remove.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
        } else {//判断是从网络取的还是从sd卡取的
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Holders are recycled, so a click handler and a hidden remove button left over from
            // an add tile must be reset here.
            holder.imageView.setOnClickListener(null);
            holder.remove.setVisibility(View.VISIBLE);
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, position);
                    // Rebinds every row after the listener runs, so the positions captured in the
                    // click handlers match the list again.
                    notifyDataSetChanged();
                }
            });
            // Paths starting with "http" are loaded by URL, with a fallback image on error. Any
            // other entry is loaded from its File.
            if(list.get(position).getPath().startsWith("http")){
                Glide.with(mContext).load(list.get(position).getPath()).centerCrop().error(R.mipmap.morentu).into(holder.imageView);
            }else{
                Glide.with(mContext).load(list.get(position).getFile()).centerCrop().into(holder.imageView);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Below 4 pictures one extra slot is added for the add tile, so 3 pictures give 4 items.
        // From 4 pictures on, the count is just the list size.
        return list.size() < MAX_PCITURE ? list.size() + 1 : list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
