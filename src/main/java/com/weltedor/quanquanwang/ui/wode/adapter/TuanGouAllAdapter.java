/*
 * Binds group-buy activities to item_tuangoumanage rows. The status text and the visibility of the
 * action buttons follow the activity's status string. The name, price, end time and image come
 * from the item. All three action buttons are registered for child clicks, whether they are
 * visible or not.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamActorListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class TuanGouAllAdapter extends BaseQuickAdapter<TeamActorListBean.DataBean, BaseViewHolder> {

    private Context mContext;

    public TuanGouAllAdapter(Context context) {
        super(R.layout.item_tuangoumanage);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActorListBean.DataBean item) {
        // getActivityStatus must not be null, because equals is called on it.
        String state=item.getActivityStatus();
        String str="";
        // "Not started" and "expired" show only tv_team_del, and "in progress" shows only
        // tv_team_over; tv_team_push is hidden in all three. Any other status leaves str empty and
        // keeps the buttons' previous visibility.
        if (state.equals("未开始")){
            str="团购未开始";
            helper.getView(R.id.tv_team_over).setVisibility(View.GONE);
            helper.getView(R.id.tv_team_push).setVisibility(View.GONE);
            helper.getView(R.id.tv_team_del).setVisibility(View.VISIBLE);
        }else if (state.equals("活动中")){
            str="团购已开始";
            helper.getView(R.id.tv_team_over).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_team_push).setVisibility(View.GONE);
            helper.getView(R.id.tv_team_del).setVisibility(View.GONE);
        }else if (state.equals("已到期")){
            str="团购已结束";
            helper.getView(R.id.tv_team_over).setVisibility(View.GONE);
            helper.getView(R.id.tv_team_push).setVisibility(View.GONE);
            helper.getView(R.id.tv_team_del).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.iv_team_goods_state,str);
        helper.setText(R.id.iv_team_goods_name,item.getGoodsName());
        helper.setText(R.id.iv_team_goods_price,"￥"+item.getActivityPrice());
        helper.setText(R.id.iv_team_end_time,"结束时间："+item.getEndTime());
        // These are registered on every bind, even for hidden buttons, which cannot be tapped
        // while hidden.
        helper.addOnClickListener(R.id.tv_team_over);
        helper.addOnClickListener(R.id.tv_team_push);
        helper.addOnClickListener(R.id.tv_team_del);
        ImageView img= (ImageView) helper.getView(R.id.iv_team_pic);
        GlideImgManager.glideLoader(mContext, item.getMainPic(), R.mipmap.morentu, R.mipmap.morentu, img, 1);
    }
}
