/*
 * Shows picked image files as tiles sized from the screen width, with a camera tile appended while
 * fewer than nine are held. Tapping the camera tile calls the click listener with the current
 * count. Tapping a delete icon calls the delete listener with that position. Data arrives through
 * the constructor, through addData, which appends, or through setDatas, which replaces the list.
 * The delete click does not refresh the rows, so the caller has to change the list and call
 * setDatas or notify afterwards. A null list is allowed and shows only the camera tile.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PostImageAdapter extends RecyclerView.Adapter<PostImageAdapter.ViewHolder> {
    private List<File> datas = new ArrayList<>();
    private int num = 0;
    private itemOnClickListener listener = null;
    private itemDeleteOnClickListener deletelistener = null;
    private Context context;

    public PostImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is kept by reference and may be null. In that case getItemCount returns 1, so
     * only the camera tile is shown.
     */
    public PostImageAdapter(Context context, List<File> datas) {
        this.context = context;
        this.datas = datas;
        if (datas != null) {
            num = datas.size();
        }

    }

    public void addData(List<File> add) {
        // A null or empty batch is ignored and triggers no refresh.
        if (!(add == null
                || add.size() <= 0)) {
            // Creates a list when the constructor or setDatas left datas null, so that addAll has
            // a target.
            if (datas == null) {
                datas = new ArrayList<>();
            }
            datas.addAll(add);
            num += datas.size();

            notifyDataSetChanged();

        }
    }

    /**
     * Replaces the whole list, null included, and redraws every row.
     */
    public void setDatas(List<File> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setListener(itemOnClickListener listener) {
        this.listener = listener;
    }

    public void setDeleteListener(itemDeleteOnClickListener listener) {
        this.deletelistener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_activity_postimage, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.ivFeedback = (ImageView) view.findViewById(R.id.iv_item_activity_feedback);
        viewHolder.ivDelete = (ImageView) view.findViewById(R.id.iv_item_activity_delete);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each tile is a fifth of MyApplication.width plus 40. For example, a width of 1080 gives
        // 1080 / 5 + 40 = 256 for both sides, so tiles stay square.
        ViewGroup.LayoutParams layoutParams = holder.ivFeedback.getLayoutParams();
        layoutParams.width = MyApplication.width / 5 + 40;
        layoutParams.height = MyApplication.width / 5 + 40;

        holder.ivFeedback.setLayoutParams(layoutParams);
        // Any position at or past the end of the data is the camera tile. This also covers a null
        // or empty list, where position 0 is the only row.
        if (datas == null || datas.size() <= 0 || position >= datas.size()) {
            holder.ivFeedback.setImageResource(R.mipmap.xiangjipic);
            holder.ivFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports how many images are already held, and 0 when the list is null.
                    listener.onImgClick(v, datas == null ? 0 : datas.size());
                }
            });
            holder.ivDelete.setVisibility(View.GONE);
        } else {
            Glide.with(context).load(datas.get(position)).centerCrop().into(holder.ivFeedback);
            // An empty handler replaces any camera handler left on a recycled view, so tapping an
            // existing image does nothing.
            holder.ivFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the position. Removing the file and refreshing are up to the
                    // listener.
                    deletelistener.onImgDeleteClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: 4 files give 5 rows, 9 files give 9 rows, and a null list gives 1 row.
        return datas == null ? 1 : (datas.size() < 9 ? datas.size() + 1 : datas.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivFeedback;
        private ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface itemOnClickListener {
        public void onImgClick(View view, int position);
    }

    public interface itemDeleteOnClickListener {
        public void onImgDeleteClick(View view, int position);
    }

}
