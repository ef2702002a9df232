/*
 * RecyclerView adapter over a list of GoodsCommentsBean.DataBean, giving one item_evaluate_list
 * row per entry. MyHolder looks up each row's views once, when the row is created. Whenever any
 * row is attached to the window, every EvaluateListItemAdapter held in viewDetatchedAndAtatched is
 * told to refresh.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsCommentsBean;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;

import java.util.ArrayList;

public class EvaluateListAdapter extends RecyclerView.Adapter<EvaluateListAdapter.MyHolder> {
    private Context ctx;
    private CreateRoundImageWithBorder createRoundImageWithBorder;
    private ArrayList<GoodsCommentsBean.DataBean> list;
    /**
     * Nested row adapters that are refreshed on each attach; the constructor starts it empty.
     */
    private ArrayList<EvaluateListItemAdapter> viewDetatchedAndAtatched;

    /**
     * The list is kept by reference rather than copied, so changes the caller makes to it show up
     * in getItemCount.
     */
    public EvaluateListAdapter(Context ctx, ArrayList<GoodsCommentsBean.DataBean> list) {
        this.ctx = ctx;
        this.list = list;
        createRoundImageWithBorder = new CreateRoundImageWithBorder(ctx);
        viewDetatchedAndAtatched = new ArrayList<>();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_evaluate_list, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // list must be non-null, and its current size is the row count.
        return list.size();
    }

    //瀑布流像这种item添加到视图前监听
    @Override
    public void onViewAttachedToWindow(MyHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Every registered adapter is refreshed, not only the one for the attached row, so each
        // attach costs one notify per stored adapter.
        for (EvaluateListItemAdapter adapter : viewDetatchedAndAtatched) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewDetachedFromWindow(MyHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Holds the row's views so they are looked up only once, when the holder is created.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        TextView tv_userName;
        TextView tv_evaluateTime;
        TextView tv_evaluateContent;
        TextView tv_goodsInfo;
        TextView tv_buyDate;
        TextView tv_getupNum;
        RecyclerView listview;
        RatingBar ratingBar;

        public MyHolder(View itemView) {
            super(itemView);
            userImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_userName = (TextView) itemView.findViewById(R.id.tv_userName);
            tv_evaluateTime = (TextView) itemView.findViewById(R.id.tv_evaluate_date);
            tv_evaluateContent = (TextView) itemView.findViewById(R.id.tv_evaluate_content);
            tv_goodsInfo = (TextView) itemView.findViewById(R.id.tv_goods_info);
            tv_buyDate = (TextView) itemView.findViewById(R.id.tv_buy_info);
            listview = (RecyclerView) itemView.findViewById(R.id.listview);
            ratingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
        }
    }
}
