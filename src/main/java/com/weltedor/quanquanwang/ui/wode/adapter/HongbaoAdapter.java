/*
 * Renders one month of red-packet history. The header shows the month with its top-up and spending
 * totals, and a nested RecyclerView lists that month's records through a new HongBaoAdapter2. Each
 * bind builds a fresh child adapter and layout manager, so a recycled row carries nothing over.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoRecordBean;

public class HongbaoAdapter extends BaseQuickAdapter<HongBaoRecordBean.DataBean, BaseViewHolder> {

    private Context mConext;
    /**
     * Refers only to the nested list of the row bound last, because convert reassigns it on every
     * bind.
     */
    private RecyclerView item_rv;

    public HongbaoAdapter(Context context) {
        super(R.layout.item_jiaoyijilu1, null);
        mConext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, HongBaoRecordBean.DataBean item) {
        helper.setText(R.id.tv_riqi, item.getMonth());
        helper.setText(R.id.tv_shouru, "充值￥" + item.getIn());
        helper.setText(R.id.tv_zhichu, "消费￥" + item.getOut());
        item_rv = helper.getView(R.id.item_rv);
        // mContext here resolves to the field inherited from BaseQuickAdapter, not the mConext
        // field set in the constructor; the same object goes to the child adapter.
        item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        HongBaoAdapter2 adapter = new HongBaoAdapter2(mContext);
        adapter.setNewData(item.getMonthInfos());
        item_rv.setAdapter(adapter);
    }
}
