/*
 * Shows the membership-upgrade goods as cards with a picture, a name and a description. The type
 * code picks the card background: "1" gets bg_baikuang_huang and any other value gets the _no
 * variant. Because both branches set a background on every bind, a recycled card never keeps the
 * previous card's background.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.wode.bean.MyBankCardListBean;
import com.weltedor.quanquanwang.util.GlideImgManager;

import java.util.List;

public class HuiYuanAdapter extends BaseQuickAdapter<ShengJiHuiYuanBean.DataBean.CkGoodsBean, BaseViewHolder> {


    private Context mContext;
    private List<MyBankCardListBean.Data> bankCardList;

    public HuiYuanAdapter(Context context) {
        super(R.layout.item_huiyuan);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper,  final ShengJiHuiYuanBean.DataBean.CkGoodsBean item) {
        LinearLayout huiyuanll = helper.getView(R.id.huiyuan_ll);
        // getType() must be non-null because equals is called on it; a null type would throw
        // before any view of the card is set.
        if (item.getType().equals("1")) {
            huiyuanll.setBackgroundResource(R.drawable.bg_baikuang_huang);
        } else {
            huiyuanll.setBackgroundResource(R.drawable.bg_baikuang_huang_no);
        }
        GlideImgManager.glideLoader(mContext, item.getCkMainPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods_pic), 1);

        helper.setText(R.id.tv_goods_name, item.getCkName());
        helper.setText(R.id.tv_goods_context, item.getCkDesc());

    }


}
