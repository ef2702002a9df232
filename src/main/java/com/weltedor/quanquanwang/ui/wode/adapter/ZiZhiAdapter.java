/*
 * Shows a grid of chosen images, up to MAX_PCITURE, followed by an add tile while there is still
 * room. The caller supplies the list through setList and handles both adding and removing through
 * the OnItemClickListener set with setOnItemClickListener. This adapter only forwards the tapped
 * view and position to that listener. Images whose path starts with "http" load through
 * GlideImgManager, and all other paths load as local files with Glide.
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

public class ZiZhiAdapter extends RecyclerView.Adapter<MyHolder> {
    private Context mContext;
    /**
     * Starts empty, so before setList is called getItemCount returns 1 and the only item is the
     * add tile.
     */
    private List<ImageItem> list = new ArrayList<>();
    private final LayoutInflater inflater;
    private SearchTipsGroupView.OnItemClick click;
    OnItemClickListener onItemClickListener;
    private ImagePicker imagePicker;
    private static final int IMAGE_PICKER = 1000;
    /**
     * At 9 images the add tile disappears and getItemCount equals the list size.
     */
    private final int MAX_PCITURE=9;

    public ZiZhiAdapter(Context mContext, SearchTipsGroupView.OnItemClick click) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.click = click;
    }

    /**
     * The list reference is kept, not copied, so later changes made by the caller to the same list
     * show after the next notify.
     */
    public void setList(List<ImageItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pic, parent, false);
        MyHolder holder = new MyHolder(view);
        holder.imageView = (ImageView) view.findViewById(R.id.iv_goods_pic);
        holder.remove = (ImageView) view.findViewById(R.id.iv_remove);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // The add tile is the extra position just past the last image, and it exists only while
        // the list is under the limit. With 3 images, position 3 is the add tile.
        if (list.size() < MAX_PCITURE &&position == list.size()) {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.imageView.setImageResource(R.mipmap.sctp);
            holder.remove.setVisibility(View.GONE);
            // The tapped view and position are passed to onItemClickListener. The listener
            // distinguishes the add tile from a remove tap, since both use the same callback.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择照片
                    onItemClickListener.onItemClick(v,position);
                }
            });
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.remove.setVisibility(View.VISIBLE);
            // Clears any add-tile listener left on a recycled holder, so tapping an image does
            // nothing and only the remove icon responds.
            holder.imageView.setOnClickListener(null);
            holder.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v,position);
                    // The listener is expected to change the list. Refreshing the whole adapter
                    // recomputes getItemCount, which can bring back the add tile after a removal
                    // below the limit.
                    notifyDataSetChanged();
                }
            });
            // Remote paths starting with "http" use the app's loader with morentu as fallback. Any
            // other path is treated as a local file and centre-cropped.
            if (list.get(position).path.startsWith("http")){
                GlideImgManager.glideLoader(mContext, list.get(position).path, R.mipmap.morentu,R.mipmap.morentu, holder.imageView,1);
            }else {
                Glide.with(mContext)
                        .load(new File(list.get(position).path))
                        .centerCrop()
                        .into(holder.imageView);
            }

        }

    }

    @Override
    public int getItemCount() {
        // With 4 images this returns 5, the extra item being the add tile. With 9 images it
        // returns 9.
        return list.size() < MAX_PCITURE ? list.size() + 1 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
