/*
 * Binds a phone number and password to an account that signed in through a third-party open id.
 * The user first asks for a verification code (GetMesCode). On success this starts a 60-second
 * countdown that keeps the code button disabled. The user then submits phone, code and password
 * (GetMesCode2). On success the returned identity is saved as the current login, two EventBus
 * events are posted and the screen closes. Each button is made unclickable while its request is in
 * flight and made clickable again on a network error or an unsuccessful reply.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.LoginOutEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.BindEvent;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.get_code)
    Button getCode;
    @BindView(R.id.phone_code)
    EditText phoneCode;
    @BindView(R.id.phone_pass)
    EditText phonePass;
    @BindView(R.id.phone_pass2)
    EditText phonePass2;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.bangding)
    Button bangding;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * Both fields stay empty when the starting intent lacks the extra. With loginType "" neither
     * "1" nor "2" matches, so both open-id parameters are sent empty.
     */
    String openId = "";
    String loginType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The timer is created with the activity, so it is never null here. Cancelling it stops
        // ticks from updating the button after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        if (getIntent().getStringExtra("openId") != null) {
            openId = getIntent().getStringExtra("openId");
        }
        if (getIntent().getStringExtra("loginType") != null) {
            loginType = getIntent().getStringExtra("loginType");
        }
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

    @OnClick({R.id.get_code, R.id.bangding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_code:
                // An empty number and a number that fails the format check get the same toast.
                // Only a number that passes disables the button before the request is sent.
                if (!phoneNum.getText().toString().trim().equals("")) {
                    if (PhoneFormatCheckUtils.isPhoneLegal(phoneNum.getText().toString().trim())) {
                        getCode.setClickable(false);
                        GetMesCode();
                    } else {
                        showShortToast("请填写正确手机号");
                    }
                } else {
                    showShortToast("请填写正确手机号");
                }
                break;
            case R.id.bangding:
                // The checks run in order, and the first one that fails shows its toast and leaves
                // the switch. The order is: number present, number legal, code present, password
                // present, password at least 6 characters, confirmation at least 6 characters,
                // both entries equal after trimming, agreement box ticked. For example, password
                // "12345" stops at the length check. Lengths count the raw text, while the
                // equality check uses trimmed text.
                if (!phoneNum.getText().toString().trim().equals("")) {
                    if (PhoneFormatCheckUtils.isPhoneLegal(phoneNum.getText().toString().trim())) {
                        if (!phoneCode.getText().toString().trim().equals("")) {
                            if (!phonePass.getText().toString().trim().equals("")) {
                                if (phonePass.getText().toString().length() < 6) {
                                    showShortToast("请输入6-20位密码");
                                    break;
                                } else if (phonePass2.getText().toString().length() < 6) {
                                    showShortToast("请输确认密码");
                                    break;
                                } else if (!phonePass.getText().toString().trim().equals(phonePass2.getText().toString().trim())) {
                                    showShortToast("两次输入的密码不一致");
                                    break;
                                } else if (!checkbox.isChecked()) {
                                    showShortToast("请同意交易合同");
                                    break;
                                } else {
                                    GetMesCode2();
                                }

                            } else {
                                showShortToast("请填写密码");
                            }
                        } else {
                            showShortToast("请填写验证码");
                        }


                    } else {
                        showShortToast("请填写正确手机号");
                    }
                } else {
                    showShortToast("请填写正确手机号");
                }
                break;
        }
    }

    private void GetMesCode2() {
        // Disabling the button blocks repeat submits. It becomes clickable again only on a network
        // error or a reply with success false.
        bangding.setClickable(false);
        MyApplication.mSVProgressHUDHide();
        HttpUtils httpUtils = new HttpUtils("https://www.api-host.example/quanquanwang/app/member/bindTelAfterThirdLogin") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
                bangding.setClickable(true);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The server's message is shown for both outcomes.
                    ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    if (status) {
                        // The new login is built from top-level keys of the reply, and the
                        // location fields are blanked. If any of these keys is missing, a
                        // JSONException is thrown and only printed, so the screen stays open.
                        LoginModle loginModle = new LoginModle();
                        loginModle.setId(jsonObject.getString("id"));
                        loginModle.setToken(jsonObject.getString("token"));
                        loginModle.setLoginname(jsonObject.getString("loginname"));
                        loginModle.setPhotoUrl(jsonObject.getString("photoUrl"));
                        loginModle.setLoginname(jsonObject.getString("loginname"));
                        loginModle.setCity("");
                        loginModle.setLocation("");
                        loginModle.setDistrict("");
                        MyApplication.saveLogin(loginModle);
                        // Both events are posted before finish, so subscribers learn of the new
                        // login while this activity is closing.
                        EventBus.getDefault().post(new LoginOutEvent("loginIn"));
                        EventBus.getDefault().post(new BindEvent());
                        finish();
                    } else {
                        bangding.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // loginType decides which parameter carries the open id. For example, loginType "2" sends
        // it as wxOpenId and an empty qqOpenId, and "1" does the reverse.
        httpUtils.addParam("wxOpenId", loginType.equals("2") ? openId : "");
        httpUtils.addParam("qqOpenId", loginType.equals("1") ? openId : "");
        httpUtils.addParam("telephone", phoneNum.getText().toString().trim());
        httpUtils.addParam("phoneCode", phoneCode.getText().toString().trim());
        // The password is sent trimmed, the same form the equality check compared.
        httpUtils.addParam("password", phonePass.getText().toString().trim());
        httpUtils.clicent();
    }

    //获取验证码

    private void GetMesCode() {
        MyApplication.mSVProgressHUDHide();
        // Only the phone number is sent. A successful reply starts the countdown, and a failed one
        // makes the button clickable again right away.
        HttpUtils httpUtils = new HttpUtils("https://www.api-host.example/quanquanwang/app/member/getThirdLoginPhoneCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
                getCode.setClickable(true);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    if (status) {
                        timer.start();
                    } else {
                        getCode.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("telephone", phoneNum.getText().toString().trim());
        httpUtils.clicent();

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks. The label shows whole seconds by integer division, so
     * 45300 ms left shows "获取验证码(45s)".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick sets the button unclickable again, so it cannot be pressed while the
            // countdown runs.
            getCode.setClickable(false);
            getCode.setBackgroundResource(R.drawable.shape_getstring);
            getCode.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button becomes clickable again and switches to the
            // retry label and its other background.
            getCode.setClickable(true);
            getCode.setText("重新获取");
            getCode.setBackgroundResource(R.drawable.shape_getstring22);
        }
    };
}
