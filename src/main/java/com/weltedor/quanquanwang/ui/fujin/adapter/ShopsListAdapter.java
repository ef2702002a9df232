/*
 * Fills item_goodslist rows for TuiJianShopsBean.DataBean shops through BaseQuickAdapter, which
 * calls convert once per bound row with that row's item. convert loads the shop picture with
 * Glide. It then sets the name, sales, offers, distance, description, time text, the two service
 * tags and a star rating, parsing several string fields as numbers along the way.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.TuiJianShopsBean;

public class ShopsListAdapter extends BaseQuickAdapter<TuiJianShopsBean.DataBean, BaseViewHolder>{
    Context mContext;

    public ShopsListAdapter(Context context){
        super(R.layout.item_goodslist);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianShopsBean.DataBean item){
        // The same morentu image is shown while the picture loads and if loading fails.
        Glide.with(mContext).load(item.getShopPic()).placeholder(R.mipmap.morentu)
                .error(R.mipmap.morentu)
                .into((ImageView)helper.getView(R.id.iv_goods_icon));

        TextView tv_storeName = helper.getView(R.id.tv_store_name);
        tv_storeName.setText(item.getShopName());
        tv_storeName.getPaint().setFakeBoldText(true);//加粗
        helper.setText(R.id.tv_xiaoliang, "销量：" + item.getShopSaleVolume());
        TextView tv_preferential = helper.getView(R.id.preferential);
        // The offer text is shown only when it is neither empty nor the literal text "null".
        // getPreferential must not return a real null, or the equals call throws.
        if(!item.getPreferential().equals("null") && !item.getPreferential().equals("")){
            String perferential = item.getPreferential();
            tv_preferential.setVisibility(View.VISIBLE);
            // Commas become line breaks, so "a,b" displays as two lines.
            tv_preferential.setText(perferential.replace(",", "\n"));//手动换行
        }else{
            tv_preferential.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_juli, item.getDistance());

        TextView tv_shopDesc = helper.getView(R.id.tv_shop_jianjie);
        if(TextUtils.isEmpty(item.getShopDesc())){
            tv_shopDesc.setVisibility(View.GONE);
        }else{
            tv_shopDesc.setVisibility(View.VISIBLE);
            tv_shopDesc.setText(item.getShopDesc());
        }
        // A buy time of 9:00 shows as "(9:00)". The else branch sets an empty string to clear text
        // left over from a recycled row.
        if(!TextUtils.isEmpty(item.getBuyTime())){
            helper.setText(R.id.tv_shijian_juli, "("+item.getBuyTime()+")");
        }else{
            helper.setText(R.id.tv_shijian_juli, "");
        }

        // Both flags must be integer strings, or parseInt throws NumberFormatException. A value of
        // 0 hides the tag and any other number shows it.
        int peisong = Integer.parseInt(item.getDoesPeisong());
        int ziti = Integer.parseInt(item.getDoesZiti());
        TextView tv_peisong = helper.getView(R.id.tv_peisong);
        TextView tv_ziti = helper.getView(R.id.tv_ziti);
        if(peisong == 0){
            tv_peisong.setVisibility(View.GONE);
        }else{
            tv_peisong.setVisibility(View.VISIBLE);
        }
        if(ziti == 0){
            tv_ziti.setVisibility(View.GONE);
        }else{
            tv_ziti.setVisibility(View.VISIBLE);
        }

        double shopScore = Double.parseDouble(item.getShopScore());
        double startnum = shopScore;
        // A fractional score is rounded up for the star count. For 4.3, floor gives 4, which
        // differs from 4.3, so the bar gets 5 stars with a rating of 4.3; a score of 4.0 stays at
        // 4 stars.
        if(Math.floor(shopScore) != shopScore){//判断是不是小数
            startnum = Math.floor(shopScore)+1;//向上取整
        }
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setNumStars((int)startnum);
        ratingBar.setRating((float)shopScore);
        helper.setText(R.id.tv_lable, item.getLabel());
    }
}
