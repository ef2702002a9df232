/*
 * Shows an order's item count, price and shipping fee from the launching Intent, asks the server
 * for the order's remaining time to drive a countdown, and lets the user pick one of three payment
 * methods before posting the payment request. onCreate reads the extras, selects the Alipay
 * checkbox by default and calls initData. onViewClicked keeps payType and the three checkboxes in
 * step. The go_pay button either calls goPay directly or, for the balance option, first collects a
 * password through a DialogWidget that holds a KeyboardView. goPay's reply either passes the
 * signed data to the AlipayUtils or WXPay helper or opens PaySuccessActivity and posts PayEvents.
 * The activity stays registered on the EventBus from onCreate until onDestroy, so a paySuccess
 * event posted from elsewhere closes it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.alipay.AlipayUtils;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.activity.DialogWidget;
import com.weltedor.quanquanwang.ui.fujin.activity.KeyboardView;
import com.weltedor.quanquanwang.ui.fujin.activity.PaySuccessActivity;
import com.weltedor.quanquanwang.ui.fujin.bean.AliPayBean;
import com.weltedor.quanquanwang.ui.fujin.bean.WxPayBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YuePayBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.wxapi.WXPay;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoosePayActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.last_times)
    TextView lastTimes;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_zongjine2)
    TextView tvZongjine2;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_zhye)
    CheckBox cbZhye;
    @BindView(R.id.alipay_ll)
    RelativeLayout alipayLl;
    @BindView(R.id.wx_ll)
    RelativeLayout wxLl;
    @BindView(R.id.yue_ll)
    RelativeLayout yueLl;
    @BindView(R.id.go_pay)
    Button goPay;
    /**
     * Filled from the Intent in onCreate; orderId is sent with both the remaining-time request and
     * the payment request.
     */
    String orderId = "";
    String goodsNum = "";
    String goodsPrice = "";
    String goodsSendPrice = "";
    /**
     * Payment method code sent to the server as payType: 1 for the Alipay row, 2 for the WeChat
     * row and 4 for the balance row. It starts at 1 to match the checkbox checked in onCreate.
     * goPay's reply handler reads this field when the reply arrives, so it decides which branch
     * runs.
     */
    int payType = 1;

    /**
     * Password dialog for balance payment; it is created on each go_pay tap while the balance box
     * is checked and set back to null by either keyboard callback.
     */
    DialogWidget mDialogWidget;
    /**
     * Kept so onDestroy can cancel the running countdown; it stays null if the remaining-time
     * request fails or returns success false.
     */
    TimeCountDown2 timeCountDown2;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_choosepay);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Views are bound before the extras are written into them, and the EventBus registration here
     * is matched by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // All four extras are read as strings and only concatenated into display text, apart from
        // orderId, which is also sent to the server.
        orderId = getIntent().getStringExtra("orderId");
        Log.e("orderId", orderId);
        goodsNum = getIntent().getStringExtra("goodsNum");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        goodsSendPrice = getIntent().getStringExtra("goodsSendPrice");
        tvGoodsNum.setText("共计" + goodsNum + "件商品 合计：");
        tvJine.setText("￥" + goodsPrice);
        tvYunfei.setText("(含运费￥" + goodsSendPrice + ")");
        // The total line reuses goodsPrice, the same amount shown in tvJine, with the shipping fee
        // presented as already included in it.
        tvZongjine2.setText("金额：" + "￥" + goodsPrice);

        // Alipay is the default selection, matching the initial payType of 1.
        cbZfb.setChecked(true);
        cbWx.setChecked(false);
        cbZhye.setChecked(false);

        initData();
    }

    /**
     * Delivered on the main thread because it may finish the activity; any other event type, such
     * as refrshOrder, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.getType().equals("paySuccess")) {
            finish();
        }
    }

    /**
     * Posts the user's id, login name and token plus the order id to the remaining-time endpoint.
     * On a success reply it starts a TimeCountDown2 that ticks every 1000 and writes each tick's
     * message into lastTimes.
     */
    private void initData() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/order/getOrderLastTime") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String s, int id) {
                Log.e("剩余时间", s);
                try {
                    JSONObject object = new JSONObject(s);
                    // A message equal to the codes string resource opens the login screen, and
                    // parsing still goes on to the success check below.
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (object.getBoolean("success")) {
                        // lastTime is read as a string and parsed to a long, which is passed to
                        // TimeCountDown2 as its starting value.
                        String times = object.getString("lastTime");

                        timeCountDown2 = new TimeCountDown2(Long.valueOf(times), 1000, new TimeCountDown2.CallBackCountDownTime() {
                            @Override
                            public void countDownTime(String msg) {
                                // The check compares the lastTime first returned by the server,
                                // not the time left. A starting value below 1 shows 0:0 on every
                                // tick; any other value shows each tick's message.
                                if (Integer.valueOf(times) < 1) {
                                    lastTimes.setText("0:0");
                                } else {
                                    lastTimes.setText(msg);
                                }
                            }
                        });
                        timeCountDown2.start();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("orderId", orderId);
        httpUtils.clicent();
    }

    /**
     * Each checkbox and its surrounding row run the same case body, so tapping either selects that
     * method. All three boxes are set explicitly so that only one of them is checked at a time.
     */
    @OnClick({R.id.iv_back, R.id.cb_zfb, R.id.cb_wx, R.id.go_pay, R.id.alipay_ll, R.id.wx_ll, R.id.yue_ll, R.id.cb_zhye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_zfb:
                payType = 1;
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                cbZhye.setChecked(false);
                break;
            case R.id.cb_wx:
                payType = 2;
                cbZfb.setChecked(false);
                cbWx.setChecked(true);
                cbZhye.setChecked(false);
                break;
            case R.id.alipay_ll:
                payType = 1;
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                cbZhye.setChecked(false);
                break;
            case R.id.wx_ll:
                payType = 2;
                cbZfb.setChecked(false);
                cbWx.setChecked(true);
                cbZhye.setChecked(false);
                break;
            case R.id.yue_ll:
                payType = 4;
                cbZfb.setChecked(false);
                cbWx.setChecked(false);
                cbZhye.setChecked(true);
                break;
            case R.id.cb_zhye:
                payType = 4;
                cbZfb.setChecked(false);
                cbWx.setChecked(false);
                cbZhye.setChecked(true);
                break;
            case R.id.go_pay:
                // The branch is chosen from the checkbox state, which the cases above keep in step
                // with payType. Alipay and WeChat send an empty password; the balance option waits
                // until the keyboard dialog supplies one before calling goPay.
                if (cbZfb.isChecked()) {
                    goPay("");
                } else if (cbWx.isChecked()) {
                    goPay("");
                } else if (cbZhye.isChecked()) {
                    mDialogWidget = new DialogWidget(ChoosePayActivity.this, getDecorViewDialog());
                    mDialogWidget.show();
                }
                break;
        }
    }

    /**
     * Sends the login credentials, orderId, the current payType and the given password to the
     * order-pay endpoint. What a success reply triggers depends on the value of payType when the
     * reply is handled.
     */
    private void goPay(String password) {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/pay/orderPay") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("订单支付onError", "");
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String s, int id) {
                Log.e("订单支付", s);
                try {
                    JSONObject object = new JSONObject(s);
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    // When success is false, only the server message is shown, and the selection
                    // stays as it was so the user can try again.
                    if (object.getBoolean("success")) {
                        if (payType == 1) {
                            // For Alipay the reply is parsed again into AliPayBean. The blanket
                            // order number is saved into the stored login with payType 1 before
                            // AlipayUtils is started with the getPayQianMing string.
                            AliPayBean aliPayBean = new Gson().fromJson(s, AliPayBean.class);
                            LoginModle loginModle = MyApplication.getLogin();
                            loginModle.setPayType("1");
                            loginModle.setBlanketOrder(aliPayBean.getData().getBlanketOrder());
                            MyApplication.saveLogin(loginModle);

                            AlipayUtils alipayUtils = new AlipayUtils(context);
                            alipayUtils.pay(aliPayBean.getData().getPayQianMing());
                        } else if (payType == 2) {
                            WxPayBean wxPayBean = new Gson().fromJson(s, WxPayBean.class);

                            // WXPay receives six fields from the nested payQianMing object, with
                            // numbers turned into strings by appending an empty string. As on the
                            // Alipay path, the blanket order is saved first, with payType stored
                            // as 1.
                            WXPay wxPay = new WXPay(ChoosePayActivity.this);

                            LoginModle loginModle = MyApplication.getLogin();
                            loginModle.setPayType("1");
                            loginModle.setBlanketOrder(wxPayBean.getData().getBlanketOrder());
                            MyApplication.saveLogin(loginModle);

                            wxPay.pay(wxPayBean.getData().getPayQianMing().getPayQianMing().getAppid() + "",
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getPartnerid() + "",
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getPrepayid() + "",
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getNoncestr(),
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getTimestamp() + "",
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getSign());
                        } else if (payType == 3) {
                            YuePayBean yuePayBean = new Gson().fromJson(s, YuePayBean.class);

                            yuePayBean.getData().getBlanketOrder();
                            startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", yuePayBean.getData().getBlanketOrder()).putExtra("type", "1"));
                            EventBus.getDefault().post(new PayEvent("paySuccess"));
                            EventBus.getDefault().post(new PayEvent("refrshOrder"));
                            showShortToast(object.getString("message"));
                            finish();
                        } else if (payType == 4) {
                            // On the balance path the reply alone completes the flow: it opens
                            // PaySuccessActivity with the blanket order and type 1, posts
                            // paySuccess and refrshOrder for other subscribers, shows the server
                            // message and closes this screen.
                            YuePayBean yuePayBean = new Gson().fromJson(s, YuePayBean.class);

                            yuePayBean.getData().getBlanketOrder();
                            startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", yuePayBean.getData().getBlanketOrder()).putExtra("type", "1"));
                            EventBus.getDefault().post(new PayEvent("paySuccess"));
                            EventBus.getDefault().post(new PayEvent("refrshOrder"));
                            showShortToast(object.getString("message"));
                            finish();
                        }

                    } else {
                        showShortToast(object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("orderId", orderId);
        httpUtils.addParam("payType", payType + "");
        httpUtils.addParam("payPassword", password);
        httpUtils.clicent();
    }

    /**
     * Unregisters from the EventBus and cancels the countdown so that neither calls into this
     * activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (timeCountDown2 != null) {
            timeCountDown2.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds the password keyboard view shown inside DialogWidget. mDialogWidget is assigned
     * before show, so it is set by the time the user triggers either callback, and both callbacks
     * dismiss it and clear the field.
     */
    private View getDecorViewDialog() {
        return KeyboardView.getInstance(ChoosePayActivity.this,
                new KeyboardView.OnPayListener() {
                    @Override
                    public void onSurePay(String password) {
                        // The password is sent with payType still at 4, because only the balance
                        // branch opens this dialog.
                        goPay(password);

                        mDialogWidget.dismiss();
                        mDialogWidget = null;
                    }

                    @Override
                    public void onCancelPay() {
                        mDialogWidget.dismiss();
                        mDialogWidget = null;
                    }
                }).getView();
    }
}
