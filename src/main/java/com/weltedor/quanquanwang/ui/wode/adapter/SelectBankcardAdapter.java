/*
 * Lists bank cards, showing each card's number and bank name, and lets the user tick at most one
 * row. The row click handler toggles selectPosition and redraws all rows. onBindViewHolder shows
 * the tick only on the matching row. Callers read the choice through getSelectPosition, where -1
 * means nothing is ticked.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;

import java.util.List;

public class SelectBankcardAdapter extends RecyclerView.Adapter<SelectBankcardAdapter.SelectBankcardHolder> {

    private final Context context;
    /**
     * Held by reference, so if the caller changes this list it must refresh the adapter itself.
     */
    private final List<MyBankCardListBean.Data> bankcardBeanList;

    public SelectBankcardAdapter(Context context, List<MyBankCardListBean.Data> bankcardBeanList) {
        this.context = context;
        this.bankcardBeanList = bankcardBeanList;
    }

    @Override
    public SelectBankcardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's root layout parameters are not resolved against
        // the RecyclerView.
        View view = View.inflate(context, R.layout.item_select_bankcard, null);
        SelectBankcardHolder selectBankcardHolder = new SelectBankcardHolder(view);
        return selectBankcardHolder;
    }

    /**
     * Index into bankcardBeanList of the ticked card, or -1 when none is ticked.
     */
    private int selectPosition = -1;

    @Override
    public void onBindViewHolder(SelectBankcardHolder holder, int position) {
        MyBankCardListBean.Data bankcardBean = bankcardBeanList.get(position);
        holder.bankCardNumber.setText(bankcardBean.getCardNo());
        holder.bankName.setText(bankcardBean.getBankName());
        // Rebinding sets visibility in both branches, so a recycled row never keeps a tick from an
        // earlier card.
        if (position == selectPosition) {
            holder.gou.setVisibility(View.VISIBLE);
        } else {
            holder.gou.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return bankcardBeanList.size();
    }

    class SelectBankcardHolder extends RecyclerView.ViewHolder {

        private final TextView bankCardNumber;
        private final TextView bankName;
        private final ImageView gou;

        public SelectBankcardHolder(View itemView) {
            super(itemView);
            bankCardNumber = (TextView) itemView.findViewById(R.id.tv_bankcard_number);
            bankName = (TextView) itemView.findViewById(R.id.tv_bank_name);
            gou = (ImageView) itemView.findViewById(R.id.iv_gou);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the ticked row clears the choice, and tapping any other row moves
                    // it. Example: with 2 ticked, tapping 2 gives -1 and tapping 4 gives 4. The
                    // full refresh then hides the old tick.
                    if (selectPosition == getAdapterPosition()) {
                        selectPosition = -1;
                    } else
                        selectPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns an adapter position, or -1. Check for -1 before indexing the card list.
     */
    public int getSelectPosition() {
        return selectPosition;
    }
}
