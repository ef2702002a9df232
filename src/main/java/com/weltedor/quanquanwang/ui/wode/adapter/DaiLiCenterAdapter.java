/*
 * Binds each lower shop from DaiLiCenterBean to an item_dailicenter4 row, showing its name, its
 * trade after the 行业类别 label and its creation time after the 入住时间 label, and loads its picture
 * with Glide into iv_image.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.DaiLiCenterBean;

public class DaiLiCenterAdapter extends BaseQuickAdapter<DaiLiCenterBean.DataBean.LowerShopsBean, BaseViewHolder> {
    private Context mContext;




    /**
     * Starts with no data; the null list is handed to BaseQuickAdapter.
     */
    public DaiLiCenterAdapter(Context context) {
        super(R.layout.item_dailicenter4, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DaiLiCenterBean.DataBean.LowerShopsBean item) {
        helper.setText(R.id.tv_name,item.getShopName());
        helper.setText(R.id.tv_type,"行业类别："+item.getTrade());
        helper.setText(R.id.tv_date,"入住时间："+item.getShopCreateTime());
        // With no picture the image view is reset to moren, so a reused row never keeps the
        // previous shop's picture. moren is shown while loading and on error.
        if (item.getShopPic() != null) {
            // Glide replaces any earlier request on the same view, so a late result from the row's
            // previous shop does not overwrite this one.
            ImageView iamgeView = helper.getView(R.id.iv_image);
            Glide.with(mContext)
                    .load(item.getShopPic())
                    .placeholder(R.mipmap.moren)
                    .error(R.mipmap.moren)
                    .into(iamgeView);
        } else {
            Glide.with(mContext).load(R.mipmap.moren).into((ImageView) helper.getView(R.id.iv_image));
        }
    }
}
