/*
 * Shows a list of BankcardBean names in which at most one row is ticked. selectPosition holds the
 * ticked row's index, or -1 for none; a tap on a row toggles it and redraws every row, and
 * onBindViewHolder shows iv_gou only on the row whose position equals selectPosition. Callers read
 * the choice through getSelectPosition.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.BankcardBean;

import java.util.List;

public class BnakSelsectAdapter extends RecyclerView.Adapter<BnakSelsectAdapter.SelectBankHolder> {

    private final Context context;
    private final List<BankcardBean> bankcardBeanList;
    /**
     * -1 means no bank is chosen; otherwise it is an index into bankcardBeanList.
     */
    private int selectPosition = -1;

    public BnakSelsectAdapter(Context context, List<BankcardBean> bankcardBeanList) {
        this.context = context;
        this.bankcardBeanList = bankcardBeanList;
    }

    @Override
    public SelectBankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_bankselect, null);
        SelectBankHolder holder=new SelectBankHolder(view) ;

        return holder;
    }

    @Override
    public void onBindViewHolder(SelectBankHolder holder, int position) {
        BankcardBean bankcardBean = bankcardBeanList.get(position);
        holder.bankName.setText(bankcardBean.getBankName());

        if (position==selectPosition){
            holder.gou.setVisibility(View.VISIBLE);
        }else {
            holder.gou.setVisibility(View.GONE);

        }



    }

    @Override
    public int getItemCount() {
        return bankcardBeanList.size();
    }
/**
 * Returns -1 when nothing is ticked, so check it before using it as an index into the list.
 */
public int getSelectPosition(){
    return selectPosition;
}
    /******************************************ViewHoler****************************************************************************************************/
    public class SelectBankHolder extends RecyclerView.ViewHolder{

        private  TextView bankName;
 private ImageView gou;

        public SelectBankHolder(View itemView) {
            super(itemView);
            bankName = itemView.findViewById(R.id.tv_bankname);
            gou = itemView.findViewById(R.id.iv_gou);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with row 2 ticked, tapping row 2 sets -1 and clears the tick, while
                    // tapping row 4 sets 4; notifyDataSetChanged rebinds all rows so the old tick
                    // is hidden as well.
                    if (selectPosition == getAdapterPosition()){
                        selectPosition = -1;
                    }else {
                        selectPosition = getAdapterPosition();
                    }
                    notifyDataSetChanged();
                }
            });


        }
    }

    /******************************************ViewHoler****************************************************************************************************/
}
