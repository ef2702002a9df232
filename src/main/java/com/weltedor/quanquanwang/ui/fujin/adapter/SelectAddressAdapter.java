/*
 * Lists delivery addresses (AddressBean.DataBean), one row each, labelled with receiver, phone
 * number and address; the list starts empty and is filled by callers.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.AddressBean;

public class SelectAddressAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public SelectAddressAdapter(Context context) {
        super(R.layout.item_addressselect, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        // Each field is shown after a fixed Chinese label, e.g. receiver text after "收货人：".
        helper.setText(R.id.tv_name, "收货人：" + item.getReceiver());
        helper.setText(R.id.tv_number, "电话号码：" + item.getTelephone());
        helper.setText(R.id.tv_shouhuo_address, "收货地址：" + item.getAddress());
    }

}
