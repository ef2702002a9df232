/*
 * Binds GoodsDetailBean.PrefersBean coupons into fragment_goods_info_coupon rows. It splits the
 * coupon name across two lines and sends taps on tv_lingqu to the adapter's item-child click
 * listener.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsDetailBean;

/**
 * 商品详情优惠券适配器
 *
 */
public class GoodDetailYouhuiQuanAdapter extends BaseQuickAdapter<GoodsDetailBean.PrefersBean,BaseViewHolder> {

    Context context;

    public GoodDetailYouhuiQuanAdapter(Context context){
        super(R.layout.fragment_goods_info_coupon);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.PrefersBean item) {
        String preferName = item.getPreferName();
        // The break goes before the last 减. In 满100减20 the 减 is at index 4, so it shows as 满100
        // over 减20. With no 减 the index is -1 and the name stays on one line. preferName must not
        // be null.
        int index = preferName.lastIndexOf("减");

        StringBuffer sb = new StringBuffer();
        sb.append(preferName);
        if (index >= 0) {
            sb.insert(index,"\n");
        }

        helper.setText(R.id.tv_preferName, sb);
        helper.setText(R.id.tv_money, item.getPreferMoney());
        // A least-consume value of 100 reads 满￥100可用.
        helper.setText(R.id.tv_leastConsume, "满￥"+item.getLeastConsume()+"可用");
        helper.setText(R.id.tv_preferEndTime, "有效期至" + item.getPreferEndTime());
        helper.addOnClickListener(R.id.tv_lingqu);
    }

}
