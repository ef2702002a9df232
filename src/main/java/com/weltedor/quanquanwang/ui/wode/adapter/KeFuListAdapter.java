/*
 * Lists customer-service contacts by name. The name view is registered as a child click target, so
 * the host's item child click listener receives taps on it together with the row position.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.kefulistBean;

public class KeFuListAdapter extends BaseQuickAdapter<kefulistBean.DataBean, BaseViewHolder> {
    private Context context;

    public KeFuListAdapter(Context context) {
        super(R.layout.item_kefuliebiao);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, kefulistBean.DataBean item) {
        helper.setText(R.id.tv_sjname, item.getKefuName());
        helper.addOnClickListener(R.id.tv_sjname);
    }
}
