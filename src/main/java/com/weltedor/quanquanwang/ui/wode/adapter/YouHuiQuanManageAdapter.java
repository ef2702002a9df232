/*
 * Lists a shop's coupons and lets the user delete one after confirming in a dialog. convert writes
 * amount, minimum spend and validity period into each row and attaches a delete handler. The
 * handler opens a confirmation dialog, and the confirm button calls shopDeletePrefer.
 * shopDeletePrefer sends the logged-in user's id and token with the coupon's preferId. When the
 * response reports success, it removes the matching row from the adapter's data, then shows the
 * server message or opens the login screen.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.YouHuiQuanManageBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家优惠券管理
 * */
public class YouHuiQuanManageAdapter extends BaseQuickAdapter<YouHuiQuanManageBean.DataBean,BaseViewHolder> {

    /**
     * mcontext is this class's own copy of the constructor context. The mContext used in the
     * callbacks is not declared here, so it is inherited from BaseQuickAdapter.
     */
    private Context mcontext;
    private String shopId;

    public YouHuiQuanManageAdapter( Context context,String shopId) {
        super(R.layout.item_youhuiquanmanage, null);
        this.mcontext=context;
        this.shopId = shopId;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final YouHuiQuanManageBean.DataBean item) {
        helper.setText(R.id.tv_jine,"金额："+item.getPreferMoney());
        helper.setText(R.id.tv_xiaofei,"最低消费："+item.getLeastConsume());
        helper.setText(R.id.tv_date,"有效期："+item.getPreferStartTime()+"至"+item.getPreferEndTime());
        // The listener is set again on every bind, so a recycled row deletes the coupon it
        // currently shows. item is final so the callbacks can capture it.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on each tap. Its cancel and confirm handlers capture this
                // dialog so each one can dismiss it.
                final Dialog dialog = new Dialog(mContext, R.style.MyDialogStyle);
                View view = android.view.View.inflate(mContext, R.layout.dialog_delete_address, null);
                final TextView cancel = (TextView) view.findViewById(R.id.btn_cancle);
                final TextView confirm = (TextView) view.findViewById(R.id.btn_ok);


                dialog.setContentView(view);
                dialog.setCanceledOnTouchOutside(true);
                Window w = dialog.getWindow();
                Display display = w.getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                // This assignment overrides the MATCH_PARENT set just above, so the dialog is 80%
                // of the display width. For example, a 1080 px display gives int 864.
                lp.width = (int) (display.getWidth() * 0.8); //设置宽度
                w.setAttributes(lp);

                cancel.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        dialog.dismiss();
                    }
                });

                confirm.setOnClickListener(new android.view.View.OnClickListener() {

                    @Override
                    public void onClick(android.view.View v) {
                        // item is the bean bound when the listener was set, so the preferId sent
                        // is the coupon shown in this row at that time. The dialog is dismissed
                        // right away, without waiting for the request.
                        shopDeletePrefer(shopId,item.getPreferId());
                        dialog.dismiss();

                    }
                });
                dialog.show();
            }
        });
    }
    /**
     * 删除优惠券
     * */
    private void shopDeletePrefer(String shopId,final String preferId) {
        // The login is read at call time, and its id and token go into the request alongside
        // preferId.
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop-server.example/quanquanwang/app/pay/delPrefer") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast. The row stays in the list.
                ToastUtils.showShortToast(mContext, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean and getString throw JSONException if a key is missing or has the
                    // wrong type. That lands in the catch block, so no toast is shown.
                    boolean status = jsonObject.getBoolean("success");
                    if (status){
                        // The row is removed only on success, looked up by preferId when the
                        // response arrives.
                        for (int i = 0; i < getData().size(); i++) {
                            // For example, with getData() holding preferIds a, b and c and a
                            // response for b, the loop reaches i = 1, calls remove(1) and stops.
                            if (TextUtils.equals(preferId, getData().get(i).getPreferId())) {
                                remove(i);
                                break;
                            }
                        }
                    }
                    // If the message equals the codes string resource, the login screen opens and
                    // no toast appears. A successful removal above has already happened by then.
                    if (jsonObject.getString("message").equals(mcontext.getString(R.string.codes))) {
                        MyApplication.openLoginPw(mContext);
                        return;
                    }

                    ToastUtils.showShortToast(mContext, jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("preferId",preferId);
        httpUtils.clicent();
    }

}
