/*
 * Shows each PvalBean value as a selectable text chip in a RecyclerView built from item_goodspw2
 * rows. The chip's background reflects the entry's integer selection flag. A tap on the chip
 * forwards the view and the bind-time position to the OnItemClickListener, which must be set
 * beforehand.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GuiGeBean;

import java.util.List;

public class ShopsCartPwAdapter2 extends RecyclerView.Adapter<ShopsCartPwAdapter2.ViewHolder>{

    private Context context;
    private List<GuiGeBean.GoodsBean.PpvBean.PvalBean> list;

    public ShopsCartPwAdapter2(Context context, List<GuiGeBean.GoodsBean.PpvBean.PvalBean> list){
        this.context =context;
        this.list =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goodspw2,parent,false));    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        holder.tvTypeName2.setText(list.get(position).getProVal());

        // Only a flag of exactly 1 counts as selected and gets bg_huangdi3; 0 or any other value
        // gets bg_huangdi4. Setting a background in both branches keeps recycled chips from
        // showing a stale one.
        if (list.get(position).isSelect() ==1){
            holder.tvTypeName2.setBackgroundResource(R.drawable.bg_huangdi3);
        }else {
            holder.tvTypeName2.setBackgroundResource(R.drawable.bg_huangdi4);
        }

        holder.tvTypeName2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_type_name2)
        TextView tvTypeName2;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Stays null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener =itemClickListener;
    }
}
