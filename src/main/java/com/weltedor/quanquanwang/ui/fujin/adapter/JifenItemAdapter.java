/*
 * Lists points-mall goods, each with an image, name, sales count and a price in 圈豆. When a product
 * is part of a special offer, the row shows the offer price and the normal price as 原价. Row taps
 * go to the OnItemClickListener set from outside, along with the row position.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenLikeBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class JifenItemAdapter extends RecyclerView.Adapter<JifenItemAdapter.MyHolder> {
    private Context ctx;
    private List<JiFenLikeBean.DataBean.CommGoodsBean> list;

    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    /**
     * The adapter keeps the given list and does not copy it.
     */
    public JifenItemAdapter(Context ctx, List<JiFenLikeBean.DataBean.CommGoodsBean> list) {
        this.ctx = ctx;
        this.list = list;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_jifen_listitem, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyHolder holder, int position) {


        GlideImgManager.glideLoader(ctx, list.get(position).getMainPic(),
                R.mipmap.morentu, R.mipmap.morentu, holder.imageView, 1);
        holder.goodsName.setText(list.get(position).getGoodsName());
        holder.tv_endString.setText("销量：" + list.get(position).getGoodsSalNum());
        // The string comparison "1" marks a product in an offer, for example an offer price of 80
        // and a points cost of 100 show as "80圈豆" and "原价100".
        if (list.get(position).getBlJoinTehui().equals("1")) {
            holder.tv_rePrice.setText(list.get(position).getTehuiInfo().getTehuiPrice() + "圈豆");
            holder.tv_youhuiPrice.setText("原价" + list.get(position).getIntegarlNum());
        } else {
            holder.tv_rePrice.setText(list.get(position).getIntegarlNum() + "圈豆");
            // The original-price text is cleared because recycled holders may still show a value
            // from an offer row.
            holder.tv_youhuiPrice.setText("");
        }
        holder.item_jifen_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when this holder was bound.
                onItemClickListener.onItemClick(v,position);
            }
        });


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        ImageView imageView;//图片

        TextView goodsName;//商品名称
        TextView type;//简单的介绍一下
        TextView tv_rePrice, tv_youhuiPrice;//价格
        TextView tv_endString;//销量
        RelativeLayout item_jifen_ll;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
            goodsName = itemView.findViewById(R.id.tv_goodsName);
            type = itemView.findViewById(R.id.tv_type);
            tv_rePrice = itemView.findViewById(R.id.tv_rePrice);
            tv_endString = itemView.findViewById(R.id.tv_endString);
            tv_youhuiPrice = itemView.findViewById(R.id.tv_youhuiPrice);
            item_jifen_ll = itemView.findViewById(R.id.item_jifen_ll);
        }
    }
}
