/*
 * Shows a grid of string entries where the string itself is not displayed. Each bind fills the
 * icon with one of three bundled store images, chosen at random.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;

import java.util.Random;

public class RemenShangpinAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;
    private int type;
    public RemenShangpinAdapter(Context context) {
        // Starts with no data; BaseQuickAdapter is given null, and callers supply entries later.
        super(R.layout.item_storelist_grid, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Random random=new Random();
        // nextInt(3) yields 0, 1 or 2: 1 maps to shangpu1, 2 to shangpu2, and 0 falls to shangpu3.
        // A fresh pick is made on every bind, so a row can change image when it is scrolled back
        // into view.
        int pick=random.nextInt(3);
        if (pick==1){
            helper.setImageResource(R.id.iv_goods_icon, R.mipmap.shangpu1);
        }else if (pick==2){
            helper.setImageResource(R.id.iv_goods_icon, R.mipmap.shangpu2);
        }else {
            helper.setImageResource(R.id.iv_goods_icon, R.mipmap.shangpu3);
        }

    }
}
