/*
 * Binds followed-shop entries to rows and sends each row tap one of two ways, depending on that
 * entry's isShow flag. The caller owns the list and its isShow and isChecked flags; the adapter
 * only reads them. Toggling a selection therefore means the caller changes the flag and refreshes
 * the row. A listener has to be set before a row is tapped in select mode.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.wode.bean.MyCollectStoreBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.ArrayList;

/**
 * Followed shops: picture, name and a select marker shown while isShow is 1. A row tap opens the
 * shop, or in select mode (isShow 1) goes to the listener, which toggles the row. Deleting is done
 * through select mode, so the row's own delete button is hidden.
 */
public class MyGuanZhuAdapterNew extends RecyclerView.Adapter<MyGuanZhuAdapterNew.ViewHolder> {
    private Activity activity;
    /**
     * The caller's list is read directly, so flag changes appear only after the caller notifies
     * the adapter.
     */
    private ArrayList<MyCollectStoreBean.DataBean.ShopBean> list;
    /**
     * Null until setOnItemClickListener is called. It is used only for taps on rows whose isShow
     * is 1.
     */
    private OnItemClickListener itemClickListener;

    public MyGuanZhuAdapterNew(Activity activity, ArrayList<MyCollectStoreBean.DataBean.ShopBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_shoucang_store, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyCollectStoreBean.DataBean.ShopBean item = list.get(position);
        // morentu is both the placeholder and the image shown when loading fails.
        GlideImgManager.glideLoader(activity, item.getShopPic(), R.mipmap.morentu, R.mipmap.morentu, holder.image, 1);
        holder.name.setText(item.getShopName());
        // GONE rather than INVISIBLE, so outside select mode the marker takes up no space in the
        // row.
        holder.select.setVisibility(item.getIsShow() == 1 ? View.VISIBLE : View.GONE);
        // An isChecked of 1 shows weixuanzhong1, and any other value shows weixuanzhong.
        holder.select.setImageResource(item.getIsChecked() == 1 ? R.mipmap.weixuanzhong1 : R.mipmap.weixuanzhong);
        // The listener goes on the inner shop layout, not on itemView. A new listener is made on
        // each bind and keeps this bind's item and position.
        holder.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow is read when the tap happens, so a mode change is followed even before
                // the row is bound again.
                if (item.getIsShow() == 1) {
                    // The bound position lets the caller find the entry in its own list and flip
                    // its isChecked.
                    itemClickListener.onItemClick(v, position);
                } else {
                    // Outside select mode, a tap opens the shop page with its id as "shopId".
                    activity.startActivity(new Intent(activity, StroreActivity.class).putExtra("shopId", item.getShopId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;
        ImageView select;
        View shop;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_image);
            name = (TextView) itemView.findViewById(R.id.tv_store_name);
            select = (ImageView) itemView.findViewById(R.id.cb_select);
            shop = itemView.findViewById(R.id.shoucang_shop_ll);
            // The delete button is hidden once when the holder is created, and binding never shows
            // it again.
            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
        }
    }
}
