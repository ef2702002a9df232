/*
 * Binds each order row's goods picture and makes tapping that picture open the order detail screen
 * with the row's order id. The adapter starts with no data because the constructor passes null,
 * and convert fills one row per call.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.activity.OrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.bean.WeiPingJiaBean;

public class MyPingjiaAdapter extends BaseQuickAdapter<WeiPingJiaBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public MyPingjiaAdapter(Context context) {
        super(R.layout.item_mypingjia, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeiPingJiaBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv_image);

        // The same default picture is shown while loading and when the load fails, so a row never
        // sits blank.
        Glide.with(mContext).
                load(item.getGoodsPic()).
                placeholder(R.mipmap.morentu).
                error(R.mipmap.morentu).
                into(iv);

        iv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The listener is set again on every bind and captures this row's item, so a tap
                // always opens the order currently shown. mContext must be able to start
                // activities, since the intent carries no new-task flag.
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class).
                        putExtra("orderId", item.getOrderId()));

            }
        });
    }
}
