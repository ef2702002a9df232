/*
 * Takes a six-character pay password, checks that it was typed the same both times, and sends it
 * with the login record and the phone number and SMS code extras. The server message is shown as a
 * toast unless it is the expired-login message, which opens login instead. The screen closes only
 * when the reply's success is true.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置支付密码 (step 2 of 2): the 6-digit pay password twice, sent with the phone number and SMS
 * code that SetPwd2Activity passes as "telephone" and "code".
 */
public class SetPwd1Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_paypwd)
    EditText etPaypwd;
    @BindView(R.id.et_queren)
    EditText etQueren;
    @BindView(R.id.btn_queren)
    Button btnQueren;

    /**
     * Empty until getBundleExtras fills them, so the request never carries null for these values.
     */
    private String telephone = "";
    private String code = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setpaypwd1);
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
        // The two-argument getString returns "" when the key is missing, so a missing extra is
        // sent as an empty value.
        telephone = extras.getString("telephone", "");
        code = extras.getString("code", "");
    }

    @OnClick({R.id.iv_back, R.id.btn_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_queren:
                // Only the length is checked here. For example, "12ab56" passes this check and
                // moves on to the match check.
                if (etPaypwd.getText().toString().length() != 6) {
                    showShortToast("请输入6位支付密码");
                } else if (!etPaypwd.getText().toString().equals(etQueren.getText().toString())) {
                    showShortToast("两次密码不一致");
                } else {
                    setPayPassword();
                }
                break;
        }
    }

    private void setPayPassword() {
        // The login is read at the moment of sending, so the request uses the token that is
        // current then.
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.mall.example/quanquanwang/app/personal/SetPaymentPassword") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The codes message opens login, and any other message is shown as a toast.
                    // Success is checked separately, so a successful reply also shows its message
                    // before closing.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getBoolean("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("telephone", telephone);
        httpUtils.addParam("code", code);
        // Sent exactly as typed, without trimming, which matches what the two checks compared.
        httpUtils.addParam("payPassword", etPaypwd.getText().toString());
        httpUtils.clicent();
    }
}
