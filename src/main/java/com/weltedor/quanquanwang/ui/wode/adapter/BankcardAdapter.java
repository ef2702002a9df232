/*
 * Binds each bank card from MyBankCardListBean to an item_mybankcard row, showing its bank name,
 * card number and card type, and registers tv_bank_jiechu as a child view whose taps
 * BaseQuickAdapter passes to its item-child click listener with the row position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;

import java.util.List;

public class BankcardAdapter extends BaseQuickAdapter<MyBankCardListBean.Data, BaseViewHolder> {
    private Context mContext;
    /**
     * Refers to the same list object handed to the base adapter.
     */
    private List<MyBankCardListBean.Data> bankCardList;


    public BankcardAdapter(Context context, @Nullable List<MyBankCardListBean.Data> data) {
        super(R.layout.item_mybankcard, data);
        this.bankCardList=data;
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyBankCardListBean.Data item) {
        helper.setText(R.id.tv_bank_name,item.getBankName());
        helper.setText(R.id.tv_bank_number,item.getCardNo());
        helper.setText(R.id.tv_bank_type,item.getCardType());
        helper.addOnClickListener(R.id.tv_bank_jiechu);
        helper.addOnClickListener(R.id.tv_bank_jiechu);


    }
}
