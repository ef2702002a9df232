/*
 * Fills each row of a BaseQuickAdapter list of lower agents, one LowerAgentsBean per row, using
 * the item_dailicenter2 layout. convert sets the agent name and a labelled creation time, then
 * loads the agent picture into iv_shangji with Glide.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.DaiLiCenterBean;

public class DaiLiCenterAdapter3 extends BaseQuickAdapter<DaiLiCenterBean.DataBean.LowerAgentsBean, BaseViewHolder> {

    public DaiLiCenterAdapter3(Context context) {
        // Passing null data starts the list empty until data is supplied.
        super(R.layout.item_dailicenter2, null);
        mContext = context;
    }

    private Context mContext;


    @Override
    protected void convert(BaseViewHolder helper, DaiLiCenterBean.DataBean.LowerAgentsBean item) {
        helper.setText(R.id.tv_huiyuan_name, item.getAgentName());
        // The label literal is joined before the value, so a null time shows as the label followed
        // by the text null.
        helper.setText(R.id.tv_ruzhu_time, "入驻时间：" + item.getAgentCreateTime());
        // Glide loads the picture URL when present, otherwise the moren image. While it loads, or if it
        // fails, the moren image is shown.
        if (item.getAgentPic() != null) {
            Glide.with(mContext).load(item.getAgentPic()).placeholder(R.mipmap.moren).error(R.mipmap.moren).into((ImageView) helper.getView(R.id.iv_shangji));
        } else {
            Glide.with(mContext).load(R.mipmap.moren).into((ImageView) helper.getView(R.id.iv_shangji));
        }

    }


}
