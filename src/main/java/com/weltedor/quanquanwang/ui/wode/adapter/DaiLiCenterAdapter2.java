package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.DaiLiCenterBean;

/**
 * Lower-level member rows for the agent centre: name, join time and member picture.
 */
public class DaiLiCenterAdapter2 extends BaseQuickAdapter<DaiLiCenterBean.DataBean.LowerMembersBean, BaseViewHolder> {
     private Context mContext;




    public DaiLiCenterAdapter2(Context context) {
        super(R.layout.item_dailicenter2, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiLiCenterBean.DataBean.LowerMembersBean item) {
        helper.setText(R.id.tv_huiyuan_name,item.getMemberName());
        helper.setText(R.id.tv_ruzhu_time,"入驻时间："+item.getMemberCreateTime());
        // With no picture the image view is reset to moren, so a reused row never keeps the
        // previous member's picture. moren is shown while loading and on error.
        if (item.getMemberPic() != null) {
            ImageView iamgeView = helper.getView(R.id.iv_shangji);
            Glide.with(mContext)
                    .load(item.getMemberPic())
                    .placeholder(R.mipmap.moren)
                    .error(R.mipmap.moren)
                    .into(iamgeView);
        } else {
            Glide.with(mContext).load(R.mipmap.moren).into((ImageView) helper.getView(R.id.iv_shangji));
        }

    }
}
