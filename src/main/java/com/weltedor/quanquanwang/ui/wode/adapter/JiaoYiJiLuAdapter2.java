/*
 * Binds one account transaction row. The type code decides whether the row shows a shop name and
 * shop picture, or the record's info text with the default picture. The same code is then mapped
 * to a fixed label, and time and amount are shown as given. JiaoYiJiLuAdapter1 creates one
 * instance per month and feeds it that month's records.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.AccountRecordBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class JiaoYiJiLuAdapter2 extends BaseQuickAdapter<AccountRecordBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;

    public JiaoYiJiLuAdapter2(Context context) {

        super(R.layout.item_jiaoyijilu2, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountRecordBean.DataBean.RecordsBean item) {

        TextView storename = helper.getView(R.id.tv_store_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView time = helper.getView(R.id.tv_time);
        TextView money = helper.getView(R.id.tv_jine);
        // Only codes 1 and 8 carry a shop; every other code takes the else branch. getType() must
        // be non-null here.
        if (item.getType().equals("1") || item.getType().equals("8")) {
            storename.setText(item.getShopName());

            // A null shop picture sets the moren resource directly instead of calling the loader.
            // Every branch sets an image, so a recycled row never keeps the previous row's
            // picture.
            if (item.getShopPicture() != null) {
                GlideImgManager.glideLoader(mContext, item.getShopPicture(), R.mipmap.moren, R.mipmap.moren, (ImageView) helper.getView(R.id.civ_pic));
            } else {
                ImageView shopIv = helper.getView(R.id.civ_pic);
                shopIv.setImageResource(R.mipmap.moren);
            }
        } else {
            storename.setText(item.getInfo());
            ImageView iv = helper.getView(R.id.civ_pic);
            iv.setImageResource(R.mipmap.moren);
        }


        // Codes 1 to 7 each get their own label, while 8 and any unknown code share the final one.
        // For example, code "8" shows the shop name from above together with the last label.
        if (item.getType().equals("1")) {
            tv_info.setText("购物");
        } else if (item.getType().equals("2")) {
            tv_info.setText("红包提现");
        } else if (item.getType().equals("3")) {
            tv_info.setText("充值");
        } else if (item.getType().equals("4")) {
            tv_info.setText("提现");
        } else if (item.getType().equals("5")) {
            tv_info.setText("会员费");
        } else if (item.getType().equals("6")) {
            tv_info.setText("广告支付");
        } else if (item.getType().equals("7")) {
            tv_info.setText("广告退款");
        } else {
            tv_info.setText("购物退款");
        }

        time.setText(item.getTime());
        money.setText("" + item.getMoney());

    }
}
