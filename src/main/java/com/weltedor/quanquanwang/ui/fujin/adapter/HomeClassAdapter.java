/*
 * Shows product categories as fixed-width cells in a paged grid and opens a goods screen when one
 * is tapped. The constructor registers this adapter as the grid's click listener, so taps come
 * back to onItemClick with the position in mData. setNewData swaps the list and redraws. Binding
 * and click handling both index mData by position, so the list must not change under a visible
 * grid without another setNewData call.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.ui.fujin.view.ImageViewPlus;
import com.weltedor.quanquanwang.ui.fujin.view.PageGridView;
import com.weltedor.quanquanwang.util.GlideCircleTransform;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the paging adapter and the item click listener for the same PageGridView.
 */
public class HomeClassAdapter extends PageGridView.PagingAdapter<HomeClassAdapter.MyVH> implements PageGridView.OnItemClickListener {
    /**
     * setNewData stores the caller's list object itself, so later changes the caller makes to that
     * list show up here.
     */
    List<TwoClassNewBean.DataBean> mData = new ArrayList<>();
    Context mContext;
    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    int screenWidth;

    public HomeClassAdapter(Context ctx, PageGridView pageGridView) {
        mContext = ctx;
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        pageGridView.setOnItemClickListener(this);

    }

    public void setNewData(List<TwoClassNewBean.DataBean> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

    @Override
    public MyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_home_class, parent, false);
        //解决占满屏
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Dividing the screen width by five fits five cells in a row, for example 1080 px gives
        // 216 px per cell.
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        params.width = width / 5;
        itemView.setLayoutParams(params);
        MyVH vh = new MyVH(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyVH holder, int position) {
        holder.tv_title.setText(mData.get(position).getCatName());
        String image_url = mData.get(position).getPicUrl();
        // Only the category with catId 4113 takes a local drawable cut to a circle; every other
        // category loads its picUrl through GlideImgManager with the moren2 placeholder.
        if (mData.get(position).getCatId() == 4113) {
            Glide.with(mContext).load(R.drawable.quanbupic).placeholder(R.drawable.bg_baidi22).error(R.drawable.bg_baidi22).transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)}).into(holder.icon);

        } else {
            GlideImgManager.glideLoader(mContext, image_url, R.mipmap.moren2, R.mipmap.moren2, holder.icon,0);

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Gives PageGridView the same list object that binding reads from.
     */
    @Override
    public List getData() {
        return mData;
    }

    /**
     * Returns an empty string as the empty value that PageGridView asks the adapter for.
     */
    @Override
    public Object getEmpty() {
        return "";
    }

    @Override
    public void onItemClick(PageGridView parent, int position) {
        // The last position opens GoodsclassifyActivity with catType "1"; for example, with 10
        // items only position 9 goes there and positions 0 to 8 open GoodsListActivity with that
        // category's id and name.
        if (position == mData.size() - 1) {
            mContext.startActivity(new Intent(mContext, GoodsclassifyActivity.class).putExtra("catType", "1").putExtra("catId", mData.get(position).getCatId() + ""));
        } else {
            mContext.startActivity(new Intent(mContext, GoodsListActivity.class).putExtra("catId", mData.get(position).getCatId() + "")
                    .putExtra("catName", mData.get(position).getCatName()));

        }

    }

    public static class MyVH extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageViewPlus icon;

        public MyVH(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            icon = itemView.findViewById(R.id.iv_icon);
        }
    }

    /**
     * Turns dp into pixels and rounds to the nearest pixel: 7 dp at density 1.5 gives 10.5 + 0.5 =
     * 11.
     */
    public int dp2px(float dipValue) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
