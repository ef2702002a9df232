/*
 * Fills each favourite-goods row with name, price, picture, a selection icon and a sale-status
 * label. The selection icon's visibility and checked image follow two int flags on the item, so
 * edit mode and selection are shown by changing those flags and rebinding.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyShouCangBean;

/**
 * 收藏的商品列表
 */
public class MyShoucangListAdapter extends BaseQuickAdapter<MyShouCangBean.DataBean.GoodsBean, BaseViewHolder> {
    private Context mContext;

    public MyShoucangListAdapter(Context context) {
        super(R.layout.item_shoucang_goods, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShouCangBean.DataBean.GoodsBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        // The price is put after the yuan sign exactly as the bean returns it, with no number
        // formatting.
        helper.setText(R.id.tv_goods_money, "￥" + item.getGoodsPrice());

        TextView tv_state = helper.getView(R.id.tv_goods_state);
        // Glide loads a non-null, non-empty picture URL. Otherwise the default picture is loaded
        // for this row.
        if (item.getGoodsPic() != null && !item.getGoodsPic().equals("")) {
            Glide.with(mContext).load(item.getGoodsPic()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_goods_pic));
        } else {
            Glide.with(mContext).load(R.mipmap.morentu).into((ImageView) helper.getView(R.id.iv_goods_pic));
        }
        ImageView img = helper.getView(R.id.cb_isSelect);
        // Both branches set the visibility explicitly because rows are recycled, and a missing
        // branch would keep the previous item's state.
        if (item.getIsShow() == 1) {
            img.setVisibility(View.VISIBLE);
        }else{
            img.setVisibility(View.GONE);
        }
        // Any value other than 1 shows the unchecked image, whether or not the icon is visible.
        if (item.getIsCheck()==1){
            img.setImageResource(R.mipmap.weixuanzhong1);
        }else {
            img.setImageResource(R.mipmap.weixuanzhong);
        }

        // getGoodsStatus must not return null here. "2" shows the off-shelf label with the yellow
        // marker, "1" on sale and "3" awaiting listing hide it. Any other code changes neither the
        // label nor the marker, so the row keeps what it last showed.
        if (item.getGoodsStatus().equals("2")) {
            tv_state.setText("下架");
            helper.getView(R.id.tv_state_yellow).setVisibility(View.VISIBLE);
        } else if (item.getGoodsStatus().equals("1")) {
            tv_state.setText("上架中");
            helper.getView(R.id.tv_state_yellow).setVisibility(View.GONE);
        } else if (item.getGoodsStatus().equals("3")) {
            tv_state.setText("待上架");
            helper.getView(R.id.tv_state_yellow).setVisibility(View.GONE);
        }
    }
}
