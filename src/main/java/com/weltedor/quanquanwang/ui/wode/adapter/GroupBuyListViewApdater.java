/*
 * Shows group-buy activities in a RecyclerView, each row an item_group_buy_list view with picture,
 * name, sold count, group price and end time. MyHolder looks up the views once per holder, and
 * onBindViewHolder fills them by index from the caller's list. A tap anywhere on item_team_ll goes
 * to the fujin-package OnItemClickListener with the bound position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamListBean2;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.ArrayList;

public class GroupBuyListViewApdater extends RecyclerView.Adapter<GroupBuyListViewApdater.MyHolder> {

    private Context ctx;
    private ArrayList<TeamListBean2.ActivityBean> list;

    public GroupBuyListViewApdater(Context ctx, ArrayList<TeamListBean2.ActivityBean> list) {
        this.ctx = ctx;
        this.list = list;
    }
    /**
     * Set by setOnItemClickListener. onClick calls it without a null check, so it must be set
     * before a row is tapped.
     */
    OnItemClickListener onItemClickListener ;

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the XML layout_ attributes of the root view are not
        // applied to it.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_group_buy_list, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        GlideImgManager.glideLoader(ctx, list.get(position).getMainPic(), R.mipmap.morentu, R.mipmap.morentu, holder.imageView, 1);
        holder.goodsName.setText(list.get(position).getGoodsName());
        // Sets fake bold on the name's Paint on each bind. The Paint belongs to this TextView, so
        // the flag stays on the reused view.
        holder.goodsName.getPaint().setFakeBoldText(true);
        holder.goodsNum.setText("已抢购："+list.get(position).getSaleNum()+"件");
        holder.item_team_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });
        // Price and end time are prefixed with fixed labels, so a null value shows as the text
        // null.
        holder.goodsMoney.setText("￥" + list.get(position).getGroupPrice());
        holder.goodsEndTime.setText("活动结束时间:" + list.get(position).getEndTime());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void  setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView goodsName, goodsNum, btnbuy, goodsMoney, goodsEndTime;
        RelativeLayout item_team_ll;

        public MyHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
            goodsNum = (TextView) itemView.findViewById(R.id.tv_yiqianggou);
            btnbuy = (TextView) itemView.findViewById(R.id.tv_lijiqianggou);
            goodsMoney = (TextView) itemView.findViewById(R.id.tv_money);
            goodsEndTime = (TextView) itemView.findViewById(R.id.tv_endTime);
            item_team_ll=(RelativeLayout)itemView.findViewById(R.id.item_team_ll);

        }

    }

}
