/*
 * Fills each row of people the user has promoted with account, nickname, promotion time, a level
 * badge and an avatar, with no click handling.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyTuiJianBean;

public class MyTuiJianAdapter1 extends BaseQuickAdapter<MyTuiJianBean.DataBean.MyPromoterBean, BaseViewHolder> {
    Context mContext;
    public MyTuiJianAdapter1(Context context) {
        super(R.layout.item_mytuijian1, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTuiJianBean.DataBean.MyPromoterBean item) {
        helper.setText(R.id.tv_zhanghao2,"账号："+item.getPromoterLoginname());
        helper.setText(R.id.tv_zhanghao,"昵称："+item.getPromoterName());
        helper.setText(R.id.tv_time,"推荐时间："+item.getPromoteTime());

        ImageView img =helper. getView(R.id.v_biaoshi1);
        // Only a level of exactly "1" shows the badge, and any other value hides it;
        // getPromoterLevel must not return null or this throws.
        if (item.getPromoterLevel().equals("1")){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }

        // With a null photo no load starts, so the avatar view keeps whatever it showed for the
        // item last bound to this row.
        if (item.getPromoterPhoto()!=null){
            Glide.with(mContext).load(item.getPromoterPhoto()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
