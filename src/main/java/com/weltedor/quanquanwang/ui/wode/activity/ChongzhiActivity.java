/*
 * Tops up the member's balance through Alipay or WeChat Pay. Two checkboxes act as a mutually
 * exclusive choice stored in rechargeWay, and the recharge button validates the amount and the
 * choice before posting them to memberRecharge. On a successful reply, the same rechargeWay value
 * picks which response bean Gson parses and which payment wrapper receives the signed order data.
 * A failed reply either goes to MyApplication.openLoginPw or shows the server message.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.alipay.AlipayUtils;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.ChongZhiBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZhiFuBaoBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.wxapi.WXPay;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 余额充值
 */
public class ChongzhiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    /**
     * Payment choice: "" for none, "1" for Alipay, "2" for WeChat. It is sent as rechargeWay and
     * later decides how the reply is parsed.
     */
    private String rechargeWay = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chongzhi);
        // Binds right after setContentView, because ButterKnife needs the inflated layout to find
        // the views.
        ButterKnife.bind(this);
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


    @OnClick({R.id.iv_back, R.id.cb_zfb, R.id.cb_wechat, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_zfb:
                cbWechat.setChecked(false);
                // The other box is unchecked first, then the way follows the clicked box's new
                // state, so tapping a checked box clears the choice: tapping Alipay gives "1",
                // tapping WeChat gives "2", and tapping WeChat again gives "".
                rechargeWay = cbZfb.isChecked() ? "1" : "";
                break;
            case R.id.cb_wechat:
                cbZfb.setChecked(false);
                rechargeWay = cbWechat.isChecked() ? "2" : "";
                break;
            case R.id.btn_chongzhi:
                // Only emptiness is checked; the amount text is sent as typed, and the return
                // skips the payment-way check.
                if (TextUtils.isEmpty(etJine.getText().toString())) {
                    showShortToast("提现金额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(rechargeWay)) {
                    showShortToast("请选择支付方式");
                } else {
                    memberRecharge();
                }
                break;
        }
    }


    private void memberRecharge() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/memberRecharge") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("chongzhi", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // rechargeWay is read when the reply arrives, not when the request was
                        // sent, so the branch follows the checkbox choice at that moment.
                        if (rechargeWay.equals("1")) {
                            ZhiFuBaoBean zhiFuBaoBean = new Gson().fromJson(s, ZhiFuBaoBean.class);
                            AlipayUtils mAlipayUtlis = new AlipayUtils(ChongzhiActivity.this);
                            // For Alipay, the reply's data carries a single payQianMing string
                            // that is handed to AlipayUtils.pay as is.
                            String payQianMing = zhiFuBaoBean.getData().getPayQianMing();
                            mAlipayUtlis.pay(payQianMing);
                        } else if (rechargeWay.equals("2")) {
                            ChongZhiBean chongZhiBean = new Gson().fromJson(s, ChongZhiBean.class);
                            WXPay wxPay = new WXPay(ChongzhiActivity.this);
                            // For WeChat, the order fields sit two payQianMing levels deep; the ""
                            // + prefix turns appid, partnerid, prepayid and timestamp into Strings
                            // for WXPay.pay, while noncestr and sign are passed directly.
                            wxPay.pay("" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getAppid(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getPartnerid(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getPrepayid(),
                                    chongZhiBean.getData().getPayQianMing().getPayQianMing().getNoncestr(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getTimestamp(),
                                    chongZhiBean.getData().getPayQianMing().getPayQianMing().getSign());

                        }
                    } else {
                        // A failure message equal to the codes string resource goes to
                        // MyApplication.openLoginPw instead of being toasted.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("rechargeMoney", etJine.getText().toString());
        httpUtils.addParam("rechargeWay", rechargeWay);
        /**
         * 充值方式（1：余额充值，2：乐豆充值）
         */
        httpUtils.addParam("rechargeType", "1");
        // clicent() comes after every addParam, so the request carries all five params.
        httpUtils.clicent();
    }




}
