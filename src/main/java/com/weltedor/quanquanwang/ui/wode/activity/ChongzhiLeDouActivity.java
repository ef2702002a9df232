/*
 * Recharges 乐豆 through Alipay or WeChat Pay and shows the member's current 红包, 余额 and 推广积分.
 * initLogic queries getMemberMoneyType once and fills the three balance TextViews, and a
 * TextWatcher mirrors the typed amount into the pay-amount label. The checkboxes act as a radio
 * pair that can't be cleared once set. The recharge button posts the amount and the way to
 * memberRecharge with rechargeType "2", and the reply is handed to AlipayUtils or WXPay the same
 * way as on the balance top-up screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.weltedor.quanquanwang.ui.wode.bean.MoneyTypeBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZhiFuBaoBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.wxapi.WXPay;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的乐豆
 */
public class ChongzhiLeDouActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    @BindView(R.id.cb_zfb)
    CheckBox cbZfb;
    @BindView(R.id.cb_wx)
    CheckBox cbWx;
    @BindView(R.id.tv_hongbao)
    TextView tvHongbao;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    /**
     * Payment choice: "" until a box is tapped, then "1" for Alipay or "2" for WeChat.
     */
    private String rechargeWay = "";
    /**
     * Last text shown in the pay-amount label; it is display-only, and the request reads etNum
     * directly.
     */
    String input = "";
    /**
     * Read once when the activity object is constructed, so it holds whatever login existed then;
     * getMemberMoneyType uses it, while memberRecharge fetches the login again.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chongzhiledou);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows 0 rather than a blank: typing 50 shows 需要支付金额￥：50, and
                // deleting it shows 需要支付金额￥：0. The typed text is shown unchanged, with no rate
                // applied.
                if (!TextUtils.isEmpty(s.toString()))
                {
                    input = s.toString();
                }else
                {
                    input = "0";
                }
                tvJine.setText("需要支付金额￥："+ input);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initLogic() {
        //获取充值余额
        getMemberMoneyType();
    }

    /**
     * 查询充值余额
     */
    private void getMemberMoneyType() {
        HttpUtils mHttpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/persontoApplyAgental/getMemberMoneyType") {

            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    // On success, the three labels are filled from MoneyTypeBean's data via
                    // getRedPacket, getAccount and getRomote; on failure they keep their layout
                    // text.
                    if (success) {
                        MoneyTypeBean moneyTypeBean = new Gson().fromJson(s, MoneyTypeBean.class);
                        tvHongbao.setText("当前可用红包："+moneyTypeBean.getData().getRedPacket());
                        tvYue.setText("当前可用余额："+moneyTypeBean.getData().getAccount());
                        tvJifen.setText("当前可用推广积分："+moneyTypeBean.getData().getRomote());
                    } else {
                        // A message equal to the codes string resource goes to
                        // MyApplication.openLoginPw; any other failure message is toasted.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A reply without success or message only logs the exception and leaves the
                    // labels unchanged.
                    e.printStackTrace();
                }
            }
        };
        mHttpUtils.addParam("id", login.getId());
        mHttpUtils.addParam("token", login.getToken());
        mHttpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.cb_zfb, R.id.cb_wx, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_zfb:
                // Each box forces itself checked, so tapping an already checked box cannot clear
                // it, unlike on the balance top-up screen; the other box is always cleared.
                cbZfb.setChecked(true);
                cbWx.setChecked(false);
                rechargeWay = "1";
                break;
            case R.id.cb_wx:
                cbWx.setChecked(true);
                cbZfb.setChecked(false);
                rechargeWay = "2";
                break;
            case R.id.btn_chongzhi:
                // The raw text is compared, so a field holding only spaces passes this check and
                // is sent as is.
                if (etNum.getText().toString().equals("")) {
                    showShortToast("充值金额不能为空");
                } else if (rechargeWay.equals("")) {
                    showShortToast("请选择充值方式");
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
                Log.i("chongzhiledou", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // rechargeWay is read when the reply arrives, so the branch follows the
                        // checkbox state at that moment.
                        if (rechargeWay.equals("1")) {
                            ZhiFuBaoBean zhiFuBaoBean = new Gson().fromJson(s, ZhiFuBaoBean.class);
                            AlipayUtils mAlipayUtlis = new AlipayUtils(ChongzhiLeDouActivity.this);
                            // Alipay replies carry one payQianMing string, which is passed
                            // straight to AlipayUtils.pay.
                            String payQianMing = zhiFuBaoBean.getData().getPayQianMing();
                            mAlipayUtlis.pay(payQianMing);
                        } else if (rechargeWay.equals("2")) {
                            ChongZhiBean chongZhiBean = new Gson().fromJson(s, ChongZhiBean.class);
                            WXPay wxPay = new WXPay(ChongzhiLeDouActivity.this);
                            // WeChat replies nest the order two payQianMing levels deep; appid,
                            // partnerid, prepayid and timestamp are turned into Strings with "" +
                            // before WXPay.pay.
                            wxPay.pay("" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getAppid(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getPartnerid(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getPrepayid(),
                                    chongZhiBean.getData().getPayQianMing().getPayQianMing().getNoncestr(),
                                    "" + chongZhiBean.getData().getPayQianMing().getPayQianMing().getTimestamp(),
                                    chongZhiBean.getData().getPayQianMing().getPayQianMing().getSign());
                        }
                    } else {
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
        // The amount is the field's text, not input, so an empty field never reaches the server as
        // 0.
        httpUtils.addParam("rechargeMoney", etNum.getText().toString());
        httpUtils.addParam("rechargeWay", rechargeWay);
        // Type "2" distinguishes this request from the balance top-up, which sends "1" to the same
        // endpoint.
        httpUtils.addParam("rechargeType", "2");
        // clicent() runs last so that all five params are in place.
        httpUtils.clicent();
    }


}
