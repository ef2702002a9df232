/*
 * Binds each browsed goods tile with name, price and picture, and offers deletion through a bottom
 * popup. Tapping the tile's button opens the popup; its delete action posts the entry's id with
 * the logged-in user's id and token, and a successful reply removes the tile from this adapter.
 * The login is read once when the adapter is created, so every request uses the session that
 * existed then.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.ZuJiBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的足迹列表
 */
public class MyZujiListItemAdapter2 extends BaseQuickAdapter<ZuJiBean.DataBean.DateFootBean, BaseViewHolder> {
    private Context mContext;

    public MyZujiListItemAdapter2(Context context) {
        super(R.layout.item_zuji2, null);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ZuJiBean.DataBean.DateFootBean item) {
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_goods_price, item.getGoodsPrice());

        GlideImgManager.glideLoader(mContext, item.getGoodsPic(), R.mipmap.morentu, R.mipmap.morentu, (ImageView) helper.getView(R.id.iv_goods), 1);
        helper.getView(R.id.iv_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showPopWindow(helper, item);

            }
        });
        // The picture tap is registered as a child click, so it reaches the child-click listener
        // set by whoever owns this adapter.
        helper.addOnClickListener(R.id.iv_goods);
    }


    //显示popwindow,删除足迹
    private void showPopWindow(BaseViewHolder helper, ZuJiBean.DataBean.DateFootBean item) {
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_wodezuji, null, false);
        // Full width, with the height turned from 200 dp into pixels by dp2px; the last argument
        // makes the window focusable.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, dp2px(200f), true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when delete is tapped, not when the popup opened, so it
                // reflects the tile's place after any earlier removals.
                deleteMemberFoot(helper.getLayoutPosition(), item);
                window.dismiss();
            }
        });

    }

    /**
     * Initialized when the adapter is constructed, before the constructor body runs, and never
     * refreshed afterwards.
     */
    LoginModle login = MyApplication.getLogin();

    /**
     * 删除足迹
     */
    private void deleteMemberFoot(final int position, final ZuJiBean.DataBean.DateFootBean item) {
        // The anonymous subclass supplies the reply callbacks; the parameters are added below
        // before clicent is called.
        HttpUtils utils = new HttpUtils("https://www.backend.example/shop/app/personal/deleteMemberFoot") {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any request failure only shows the network-error string, and the tile stays in
                // the list.
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A reply without a boolean success field throws JSONException, which is only
                    // printed, so the user sees no toast.
                    if (jsonObject.getBoolean("success")) {
                        // Removes the entry at the position captured at tap time, and the full
                        // refresh afterwards rebinds every tile.
                        remove(position);
                        notifyDataSetChanged();
                        ToastUtils.showShortToast(mContext, "删除成功");
                    } else {
                        // On a failed reply the server's own message text is shown as it is.
                        ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The id and token come from the login captured at construction; a null login makes these
        // calls throw.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("footId", item.getFootId());
        utils.clicent();
    }

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 3.0, 200 dp gives 200*3+0.5 =
     * 600.5, cast to 600; at 1.5 it gives 300.5, cast to 300.
     */
    public int dp2px(float dipValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
