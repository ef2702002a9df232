/*
 * Binds team-list entries to rows through BaseQuickAdapter, which inflates the layout id given to
 * the constructor. For each item, convert sets the goods name and actor price texts and loads the
 * actor picture through GlideImgManager, with the default image used both as placeholder and on
 * error.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class WanZhuanAdapter extends BaseQuickAdapter<TeamListBean.DataBean , BaseViewHolder> {
    public WanZhuanAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.DataBean item) {
        // The layout passed to the constructor must contain tv_goodsName, tv_money and
        // iv_goods_icon, because all three are filled for every item.
        helper.setText(R.id.tv_goodsName,item.getGoodsName());
        helper.setText(R.id.tv_money,item.getActorPrice());
        GlideImgManager.glideLoader(mContext,item.getActorPic(),R.mipmap.morentu,R.mipmap.morentu,helper.<ImageView>getView(R.id.iv_goods_icon),1);
    }
}
