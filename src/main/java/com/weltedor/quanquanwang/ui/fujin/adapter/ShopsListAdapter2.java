/*
 * Binds SouSuiShopBean.DataBean shops into item_goodslist rows through BaseQuickAdapter, applying
 * the same display rules as ShopsListAdapter to its own bean type. convert loads the picture with
 * Glide and fills the text fields. It hides the offer, description and service tags when their
 * values are absent or zero, and sizes the RatingBar from the parsed score.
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
import com.weltedor.quanquanwang.ui.fujin.bean.SouSuiShopBean;

public class ShopsListAdapter2 extends BaseQuickAdapter<SouSuiShopBean.DataBean, BaseViewHolder>{
    Context mContext;

    public ShopsListAdapter2(Context context){
        super(R.layout.item_goodslist);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SouSuiShopBean.DataBean item){
        Glide.with(mContext).load(item.getShopPic()).placeholder(R.mipmap.morentu)
                .error(R.mipmap.morentu)
                .into((ImageView)helper.getView(R.id.iv_goods_icon));

        TextView tv_storeName = helper.getView(R.id.tv_store_name);
        tv_storeName.setText(item.getShopName());
        tv_storeName.getPaint().setFakeBoldText(true);//加粗
        helper.setText(R.id.tv_xiaoliang, "销量：" + item.getShopSaleVolume());
        TextView tv_preferential = helper.getView(R.id.preferential);
        // Both the empty string and the literal "null" hide the offer view. A real null from
        // getPreferential throws here instead.
        if(!item.getPreferential().equals("null") && !item.getPreferential().equals("")){
            tv_preferential.setVisibility(View.VISIBLE);
            String perferential = item.getPreferential();
            // A value like "x,y,z" shows as three lines.
            tv_preferential.setText(perferential.replace(",", "\n"));//手动换行
        }else{
            tv_preferential.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_juli, item.getDistance());

        TextView tv_shopDesc = helper.getView(R.id.tv_shop_jianjie);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        if(TextUtils.isEmpty(item.getShopDesc())){
            tv_shopDesc.setVisibility(View.GONE);
        }else{
            tv_shopDesc.setVisibility(View.VISIBLE);
            tv_shopDesc.setText(item.getShopDesc());
        }
        // A buy time of 9:00 shows as "(9:00)". The empty else branch clears text a recycled row
        // still holds.
        if(!TextUtils.isEmpty(item.getBuyTime())){
            helper.setText(R.id.tv_shijian_juli, "("+item.getBuyTime()+")");
        }else{
            helper.setText(R.id.tv_shijian_juli, "");
        }

        // A non-numeric flag string makes parseInt throw NumberFormatException and stops this row
        // from binding. A value of 0 hides the matching tag.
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

        // The score must parse as a double. A score of 3.5 gives 4 stars with a rating of 3.5, and
        // a whole score such as 5.0 gives exactly 5 stars.
        double shopScore = Double.parseDouble(item.getShopScore());
        double startnum = shopScore;
        if(Math.floor(shopScore) != shopScore){//判断是不是小数
            startnum = Math.floor(shopScore)+1;//向上取整
        }
        RatingBar ratingBar = helper.getView(R.id.ratingBar);
        ratingBar.setNumStars((int)startnum);
        ratingBar.setRating((float)shopScore);
        helper.setText(R.id.tv_lable, item.getLabel());
    }
}
