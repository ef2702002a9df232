/*
 * Lists KuaidiBean.SendSetBean entries in a RecyclerView, one item_goodspw1222 row each, showing
 * the entry's send name. Clicking the row layout reports the view, the position and the constant 1
 * to the OnItemClickListener2. That listener is set through setOnItemClickListener2 and must be
 * set before the first click.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.KuaidiBean;

import java.util.List;

public class ShopsCartPwAdapter1222 extends RecyclerView.Adapter<ShopsCartPwAdapter1222.ViewHolder>{

    private Context context;
    /**
     * Kept by reference, so getItemCount and binding read the list as it is now. Changes to it
     * appear only after the adapter is notified.
     */
    private List<KuaidiBean.SendSetBean> list;

    public ShopsCartPwAdapter1222(Context context, List<KuaidiBean.SendSetBean> list){
        this.context =context;
        this.list =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goodspw1222,parent,false));    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position){
        holder.itemKuaidiName.setText(list.get(position).getSendName());
        holder.itemKuaidiLl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The third argument is always 1, whichever row was clicked. The position is the
                // one captured at bind time.
                itemClickListener2.onItemClick(v,position,1);
            }
        });
    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_kuaidi_name)
        TextView itemKuaidiName;
        @BindView(R.id.item_kuaidi_ll)
        LinearLayout itemKuaidiLl;
        public ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Stays null until setOnItemClickListener2 is called.
     */
    OnItemClickListener2 itemClickListener2;
    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener){
        this.itemClickListener2 =itemClickListener;
    }
}
