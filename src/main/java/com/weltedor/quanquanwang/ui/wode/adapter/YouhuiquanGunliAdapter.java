package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.YouhuiquanTest;

import java.util.ArrayList;

/**
 * Lists locally held coupon test entries with amount, minimum spend and date range, and deletes an
 * entry from the backing ArrayList when its delete view is tapped. Every row uses the
 * item_youhuiquanmanage layout, and MyHolder looks up its four text views once, when the holder is
 * created.
 */
public class YouhuiquanGunliAdapter  extends RecyclerView.Adapter<YouhuiquanGunliAdapter.MyHolder>{
    private Context ctx;
    private ArrayList<YouhuiquanTest> list;

    public YouhuiquanGunliAdapter(Context ctx, ArrayList<YouhuiquanTest> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_youhuiquanmanage, null);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(YouhuiquanGunliAdapter.MyHolder holder, final int position) {
        // Each label is a fixed prefix plus the bean value and a currency suffix. The date line
        // joins the start and end dates with a fixed separator.
        holder.tv_money.setText("金额："+list.get(position).getMoney()+"元");
        holder.tv_zuidi.setText("最低消费："+list.get(position).getZuidi()+"元");
        holder.date.setText("有效期："+list.get(position).getStartData()+"至"+list.get(position).getEndData());
        // The listener is replaced on every bind and captures the position of that bind.
        // notifyDataSetChanged then rebinds every visible row, which gives each remaining row a
        // listener with its new position.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        TextView tv_money;
        TextView tv_zuidi;
        TextView delete;
        TextView date;


        public MyHolder(View itemView) {
            super(itemView);
            // The ids match those that YouHuiQuanManageAdapter sets in the same layout.
            tv_money = (TextView) itemView.findViewById(R.id.tv_jine);
            tv_zuidi = (TextView) itemView.findViewById(R.id.tv_xiaofei);
            delete = (TextView) itemView.findViewById(R.id.tv_delete);
            date = (TextView)itemView.findViewById(R.id.tv_date);
        }
    }

}
