/*
 * RecyclerView adapter for MyFriendsTest rows. Each row shows a portrait with a round border, the
 * name, a last-time text after a fixed prefix, and a membership grade, plus an indicator whose
 * background alternates by position. The list may start null, which counts as zero rows.
 * setNewData replaces the list and addData appends to it, and each then redraws every row.
 */
package com.weltedor.quanquanwang.ui.shejiao;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;

import java.util.ArrayList;

public class MyFriendsListAdapter extends RecyclerView.Adapter<MyFriendsListAdapter.MyHolder> {

    private Context ctx;
    private ArrayList<MyFriendsTest> list;
    private CreateRoundImageWithBorder roundImage;

    public MyFriendsListAdapter(Context ctx,ArrayList<MyFriendsTest> list){
        this.ctx = ctx;
        this.list = list;
        roundImage = new CreateRoundImageWithBorder(ctx);
    }
    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_list_myfriends,parent,false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // The bitmap is passed through roundImage on every bind, and the result is not cached.
        holder.friendImage.setImageDrawable(roundImage.getRoundImageWithBorder(list.get(position).getFriendImage()));
        holder.tv_friendName.setText(list.get(position).getFriendName());
        // Resetting to the prefix first matters on recycled views. Without it, each new bind would
        // append another time after the one already shown.
        holder.tv_friendLastTime.setText(holder.lastTimePrefix);
        holder.tv_friendLastTime.append(list.get(position).getFriendLastTime());
        holder.tv_friendMembershipGrade.setText(list.get(position).getFriendMembershipGrade());

        // Even positions get the shape background, and odd positions get back the layout's own
        // background. For example, rows 0 and 2 show the shape while rows 1 and 3 show the
        // original.
        if(position % 2 == 0){
            holder.iv_isLight.setBackgroundResource(R.drawable.shape_solid_circular_no_background);
        }else{
            holder.iv_isLight.setBackgroundDrawable(holder.defaultLightBackground);
        }
    }

    public void setNewData(ArrayList<MyFriendsTest> list){
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the very list object given earlier, so the caller's list grows too. When no
     * list is held yet, the passed list is adopted as it is.
     */
    public void addData(ArrayList<MyFriendsTest> list){
        if(this.list!=null){
            this.list.addAll(list);
        }else{
            this.list = list;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        ImageView friendImage;
        TextView tv_friendName,tv_friendMembershipGrade;
        TextView tv_friendLastTime;
        ImageView iv_isLight;
        CharSequence lastTimePrefix;
        Drawable defaultLightBackground;

        public MyHolder(View itemView) {
            super(itemView);
            friendImage = (ImageView) itemView.findViewById(R.id.iv_image);
            tv_friendName = (TextView) itemView.findViewById(R.id.tv_friendName);
            tv_friendLastTime = (TextView) itemView.findViewById(R.id.tv_last_consumption_time);
            tv_friendMembershipGrade = (TextView) itemView.findViewById(R.id.tv_membership_grade);
            iv_isLight = (ImageView) itemView.findViewById(R.id.iv_isLight);
            // Captured once from the freshly inflated layout, before any bind changes the text or
            // background.
            lastTimePrefix = tv_friendLastTime.getText();
            defaultLightBackground = iv_isLight.getBackground();
        }
    }
}
