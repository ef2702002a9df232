/*
 * Shows a product's spec groups as a vertical list, where each row holds the group's prop name
 * over a nested four-column grid of its values. Binding a row builds a fresh ShopsCartPwAdapter2
 * over that group's pval list. Its tap listener forwards the tap, with the outer row position
 * added, to the listener set through setOnItemClickListener2. One callback therefore tells the
 * caller both which group and which value was tapped.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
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

/**
 * One row per spec group: the group name over a grid of its values (ShopsCartPwAdapter2). A value
 * tap reports the group position and the value position.
 */
public class ShopsCartPwAdapter1 extends RecyclerView.Adapter<ShopsCartPwAdapter1.ViewHolder> {

    private Context context;
    private List<GuiGeBean.GoodsBean.PpvBean> list;

    public ShopsCartPwAdapter1(Context context, List<GuiGeBean.GoodsBean.PpvBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_goodspw1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemGuigeName.setText(list.get(position).getProp());
        // A new inner adapter and GridLayoutManager are made on every bind, so a recycled row
        // never keeps the previous group's values.
        ShopsCartPwAdapter2 adapter2 = new ShopsCartPwAdapter2(context, list.get(position).getPval());
        holder.itemGuigeRv.setLayoutManager(new GridLayoutManager(context, 4));
        holder.itemGuigeRv.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // position is the final outer index captured at bind time; position2 is the
                // value's index inside that group's pval list.
                itemClickListener2.onItemClick(v, position, position2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_guige_name)
        TextView itemGuigeName;
        @BindView(R.id.item_guige_rv)
        RecyclerView itemGuigeRv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener2 itemClickListener2;

    public void setOnItemClickListener2(OnItemClickListener2 itemClickListener) {
        this.itemClickListener2 = itemClickListener;
    }
}
