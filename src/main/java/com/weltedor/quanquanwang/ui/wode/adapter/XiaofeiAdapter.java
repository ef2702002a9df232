/*
 * Builds rows that each contain their own nested RecyclerView, which is given a vertical
 * LinearLayoutManager and a fresh JiaoYiJiLuAdapter2 whenever the row is bound.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;

import java.util.ArrayList;
import java.util.List;

public class XiaofeiAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the nested list of the row bound most recently. Each convert call overwrites it.
     */
    private RecyclerView item_rv;
    public XiaofeiAdapter(Context context) {
        super(R.layout.item_jiaoyijilu1,null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        item_rv = helper.getView(R.id.item_rv);
        // A new layout manager and adapter are created on every bind, so a recycled row never
        // carries over the nested adapter of its previous position.
        item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        JiaoYiJiLuAdapter2 adapter = new JiaoYiJiLuAdapter2(mContext);
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            data.add("aa");
        }
        item_rv.setAdapter(adapter);
    }
}
