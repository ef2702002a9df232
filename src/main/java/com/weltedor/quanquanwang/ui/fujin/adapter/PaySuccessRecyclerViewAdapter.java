/*
 * Fills the recommended-goods list on the payment result screen from PayTuiJianGoodsBean.DataBean
 * entries. onCreateViewHolder inflates item_recommend_goods and caches its views in MyViewHolder.
 * onBindViewHolder loads the main picture through GlideImgManager and writes name, price and sales
 * count. A tap on the row's outer LinearLayout passes the view and position to the
 * OnItemClickListener set with setOnItemClickListener.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.PayTuiJianGoodsBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class PaySuccessRecyclerViewAdapter extends RecyclerView.Adapter<PaySuccessRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<PayTuiJianGoodsBean.DataBean> mDatas;
    /**
     * Package-private listener; onBindViewHolder calls it directly on each row tap.
     */
    OnItemClickListener onItemClickListener;

    public PaySuccessRecyclerViewAdapter(Context context , List<PayTuiJianGoodsBean.DataBean> data){
        mContext = context;
        mDatas = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommend_goods,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Loads the main picture into the row image, with R.mipmap.morentu used as both the
        // loading and the error image.
        GlideImgManager.glideLoader(mContext,mDatas.get(position).getMainPic(),R.mipmap.morentu,R.mipmap.morentu,holder.imageView,1);
        // String.valueOf turns any value into text; a null object reference shows as the text
        // "null".
        holder.goodsName.setText(String.valueOf(mDatas.get(position).getGoodsName()));
        holder.goodsMoney.setText(String.valueOf(mDatas.get(position).getGoodsPrice()));
        // The label and sales count are concatenated first, so a salNum of 25 shows "销量：25".
        holder.goodsSaleNum.setText(String.valueOf("销量："+mDatas.get(position).getSalNum()));
        holder.pay_success_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v , position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the current size of the list passed to the constructor.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout pay_success_item_ll;
        ImageView imageView;
        TextView goodsName;
        TextView goodsMoney;
        TextView goodsSaleNum;
        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_goods_img);
            goodsName = itemView.findViewById(R.id.tv_goods_name);
            goodsMoney = itemView.findViewById(R.id.tv_goods_money);
            goodsSaleNum = itemView.findViewById(R.id.tv_goods_sale_num);
            pay_success_item_ll = itemView.findViewById(R.id.pay_success_item_ll);
        }
    }

}
