/*
 * Shows shop photos in a RecyclerView, one item_shop_picsl row per ShopPicesBean.DataBean, and
 * loads each photo URL through GlideImgManager. A row's selection marker is shown and the row made
 * clickable only when the item's isShow is "1". The marker's icon depends on the item's type. A
 * tap on a clickable row passes the view and row position to the listener given to
 * setOnItemClickListener2. The list is kept by reference, so changes the caller makes appear only
 * after a notify call on this adapter.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShopPicesBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

/**
 * 描述: 商家图片recycleview的 适配器
 */
public class ShopsPicesNewAdapter extends RecyclerView.Adapter<ShopsPicesNewAdapter.ViewHolder> {

    private Context context;
    /**
     * Read directly by getItemCount and by every bind. It is never copied, so it must not be null.
     */
    private List<ShopPicesBean.DataBean> list;


    public ShopsPicesNewAdapter(Context context, List<ShopPicesBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_shop_picsl, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideImgManager.glideLoader(context, list.get(position).getPhotoUrl(), R.mipmap.morentu, R.mipmap.morentu, holder.ivTouxiang, 1);

        // A null isShow hides the marker and turns off clicks, the same result as any value other
        // than "1" below. Every branch sets both visibility and clickability, so a reused holder
        // does not keep the state of an earlier item.
        if (list.get(position).getIsShow() == null) {
            holder.ivSelecet.setVisibility(View.GONE);
            holder.itemShopPicLl.setClickable(false);
        } else {
            if (list.get(position).getIsShow().equals("1")) {
                holder.ivSelecet.setVisibility(View.VISIBLE);
                holder.itemShopPicLl.setClickable(true);
                // The listener is attached only for "1" items. In the other branches any listener
                // left on a reused holder stays attached, but setClickable(false) keeps it from
                // firing.
                holder.itemShopPicLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when this row was bound.
                        itemClickListener.onItemClick(v, position);

                    }
                });


            } else {
                holder.ivSelecet.setVisibility(View.GONE);
                holder.itemShopPicLl.setClickable(false);
            }
        }
        // A type of "1" selects weixuanzhong1. Any other value, including null, selects
        // weixuanzhong33, so the icon is reset on every bind.
        if (list.get(position).getType() != null) {
            if (list.get(position).getType().equals("1")) {
                holder.ivSelecet.setImageResource(R.mipmap.weixuanzhong1);

            } else {
                holder.ivSelecet.setImageResource(R.mipmap.weixuanzhong33);

            }
        } else {

            holder.ivSelecet.setImageResource(R.mipmap.weixuanzhong33);

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Package-private. It is set through setOnItemClickListener2 and read only inside the row
     * click handlers.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener2(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_touxiang)
        ImageView ivTouxiang;
        @BindView(R.id.iv_selecet)
        ImageView ivSelecet;
        @BindView(R.id.item_shop_pic_ll)
        RelativeLayout itemShopPicLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
