/*
 * Fills each item_helpcenter row with the question text of one BangZhuBean.Data; nothing else from
 * the item is shown.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.BangZhuBean;

public class HelpCenterAdapter extends BaseQuickAdapter<BangZhuBean.Data, BaseViewHolder> {

    private Context context;

    public HelpCenterAdapter(Context mContext) {
        // Rows start empty until the owner supplies BangZhuBean.Data items.
        super(R.layout.item_helpcenter, null);
        context = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, final BangZhuBean.Data item) {
        helper.setText(R.id.tv_question, item.getQuestion());

    }


}
