/*
 * Fills each invited-user row with account, nickname, a level badge and an avatar, following the
 * same pattern as the promoter list but with no time field.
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

public class MyTuiJianAdapter2 extends BaseQuickAdapter<MyTuiJianBean.DataBean.MyInvitesBean, BaseViewHolder> {
    Context mContext;

    public MyTuiJianAdapter2(Context context) {
        super(R.layout.item_mytuijian2, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTuiJianBean.DataBean.MyInvitesBean item) {
        helper.setText(R.id.tv_jifen,"账号："+item.getInviteLoginname());
        helper.setText(R.id.tv_name,"昵称："+item.getInviteName());

        ImageView img =helper. getView(R.id.v_biaoshi);
        // The badge is shown only for level "1" and hidden otherwise; getInviteLevel must not
        // return null or this throws.
        if (item.getInviteLevel().equals("1")){
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }
        // A null photo skips the load, leaving the image this recycled row last displayed.
        if (item.getInvitePhoto()!=null){
            Glide.with(mContext).load(item.getInvitePhoto()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }
}
