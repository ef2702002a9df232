/*
 * Adapter for ShopPicesBean.DataBean items in item_shop_picsl rows. convert sets nothing, so each
 * row keeps the values from its layout.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.ShopPicesBean;

public class ShopPicsAdapter1 extends BaseQuickAdapter<ShopPicesBean.DataBean, BaseViewHolder> {
    Context mContext;

    public ShopPicsAdapter1(Context context) {
        // Starts with null data, so it stays empty until data is given.
        super(R.layout.item_shop_picsl, null);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopPicesBean.DataBean item) {

    }
}
