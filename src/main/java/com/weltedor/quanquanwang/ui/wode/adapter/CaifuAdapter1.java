/*
 * Binds plain String items to item_jiaoyijilu1 rows, starting with no data; convert only looks up
 * each row's nested item_rv list, and the field keeps the one from the last row bound.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;

public class CaifuAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    private  RecyclerView item_rv;
 private Context mContext;
    public CaifuAdapter1(Context context) {
        super(R.layout.item_jiaoyijilu1, null);
mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
item_rv = helper.getView(R.id.item_rv);
    }
}
