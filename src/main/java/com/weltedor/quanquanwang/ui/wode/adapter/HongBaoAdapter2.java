/*
 * Binds one red-packet record row in the item_jiaoyijilu2 layout. The record's info text goes in
 * the name slot, a numeric type code picks a fixed label, and time and amount are shown as given.
 * HongbaoAdapter creates one instance per month and feeds it that month's records, so this adapter
 * only renders rows and keeps no state beyond the context.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoRecordBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class HongBaoAdapter2 extends BaseQuickAdapter<HongBaoRecordBean.DataBean.MonthInfosBean, BaseViewHolder> {

    private Context mContext;

    public HongBaoAdapter2(Context context) {

        // Passing null starts the adapter with no data; the parent adapter supplies the rows later
        // through setNewData.
        super(R.layout.item_jiaoyijilu2, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HongBaoRecordBean.DataBean.MonthInfosBean item) {

        TextView storename = helper.getView(R.id.tv_store_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        TextView time = helper.getView(R.id.tv_time);
        TextView money = helper.getView(R.id.tv_jine);
        storename.setText(item.getInfo());


        // getType() must not be null, since equals is called on it. Codes 2 and 3 show the same
        // label, and any code outside 1 to 6 gets the same label as code 6.
        if (item.getType().equals("1")) {
            tv_info.setText("购物返利");
        } else if (item.getType().equals("2")) {
            tv_info.setText("会员购物");
        } else if (item.getType().equals("3")) {
            tv_info.setText("会员购物");
        } else if (item.getType().equals("4")) {
            tv_info.setText("红包体现");
        } else if (item.getType().equals("5")) {
            tv_info.setText("推广积分兑换红包");
        } else if (item.getType().equals("6")) {
            tv_info.setText("推荐新创客");
        } else {
            tv_info.setText("推荐新创客");
        }

        time.setText(item.getTime());
        // Concatenating with an empty string turns the amount into a String for setText, whatever
        // its declared type.
        money.setText("" + item.getMoney());

        // No field of the record supplies the picture; the call gets an empty URL, with the moren
        // resource in both image slots.
        GlideImgManager.glideLoader(mContext, "",
                R.mipmap.moren, R.mipmap.moren, (ImageView) helper.getView(R.id.civ_pic));

    }
}
