/*
 * Binds collected shops to item_shoucang_store rows through BaseQuickAdapter, which starts with no
 * data and calls convert for each row it shows. Each row loads the shop picture with a fallback
 * image and shows the shop name. It also shows or hides a selection icon from the item's isShow
 * flag and picks the icon's image from its isChecked flag.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyCollectStoreBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

public class ShouCangShopAdapter extends BaseQuickAdapter<MyCollectStoreBean.DataBean.ShopBean, BaseViewHolder> {

    private Context mContext;

    public ShouCangShopAdapter(Context context) {
        super(R.layout.item_shoucang_store, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectStoreBean.DataBean.ShopBean item) {
        // The icon's visibility follows isShow, but its image follows isChecked, so isChecked
        // changes the picture even while the icon is hidden.
        ImageView img= (ImageView) helper.getView(R.id.cb_select);
        GlideImgManager.glideLoader(mContext, item.getShopPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_image), 1);
        if (item.getIsShow()==1){
            img.setVisibility(View.VISIBLE);
            // Within convert, the row area is registered for child-click callbacks only in this
            // branch, where isShow is 1.
            helper.addOnClickListener(R.id.shoucang_shop_ll);
        }else {
            img.setVisibility(View.GONE);
        }
        if (item.getIsChecked()==1){
            img.setImageResource(R.mipmap.weixuanzhong1);
        }else{
            img.setImageResource(R.mipmap.weixuanzhong);
        }
        helper.setText(R.id.tv_store_name,item.getShopName());

    }
}
