/*
 * Lets a logged-in member move the account to a new phone number in two server round trips.
 * Tapping the code button checks the number and asks the getChangeTelSmsCode endpoint to send an
 * SMS code. Tapping next posts the number and the typed code to validateSMSCode, and a successful
 * check opens XiuGaiPhoneNumberActivity with the number as the "telephone" extra. Both requests
 * carry id, loginName and token from MyApplication.getLogin(), so the screen closes itself at
 * setup when no login is present. A 60-second CountDownTimer locks the code button after a code is
 * sent and is cancelled when the activity is destroyed.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号界面
 */
public class ChangPhoneNumberActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_phoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.tv_validate)
    TextView tvValidate;
    @BindView(R.id.et_validate)
    EditText etValidate;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_huoqu_yanzhengcode)
    TextView tvHuoquYanzhengcode;
    /**
     * Number captured untrimmed from the input when next is tapped; the next screen receives this
     * value, while the request itself sends the trimmed text.
     */
    private String telephone;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_phonenumber);
    }

    @Override
    protected void initView() {
        // Without a login, every request below would call methods on a null LoginModle, so the
        // user is sent to UserLoginActivity and this screen finishes.
        if (MyApplication.getLogin() == null) {
            readyGo(UserLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Created with the activity and started only after a code is sent successfully: 60 000 ms in 1
     * 000 ms ticks. Integer division turns the remaining time into whole seconds, e.g. 45 300 ms
     * shows 获取验证码(45s).
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvHuoquYanzhengcode.setBackgroundResource(R.drawable.shape_getstring);
            tvHuoquYanzhengcode.setText("获取验证码(" + millisUntilFinished / 1000 + "s" + ")");
        }

        @Override
        public void onFinish() {
            // The end of the countdown is the only place the button is re-enabled after
            // getYanZhengCode disabled it.
            tvHuoquYanzhengcode.setBackgroundResource(R.drawable.bg_btn_round_orange2);
            tvHuoquYanzhengcode.setEnabled(true);
            tvHuoquYanzhengcode.setText("重新获取");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, so the @BindView fields are still null
        // during anything the base class runs from its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so the timer no longer updates the views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.tv_huoqu_yanzhengcode})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                telephone = etPhoneNumber.getText().toString();
                // Only emptiness is checked here; the number's format check lives only in the
                // code-request branch, and the server decides whether the code matches.
                if (TextUtils.isEmpty(telephone) || TextUtils.isEmpty(etValidate.getText().toString())) {
                    showShortToast("请将信息填写完整");
                } else {
                    validateSMSCode();
                }
                break;
            case R.id.tv_huoqu_yanzhengcode:
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                    showShortToast("手机号不能为空");
                } else if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneNumber.getText().toString())) {
                    showShortToast("请输入正确的手机号");
                } else {
                    getYanZhengCode();
                }
                break;
        }
    }

    private void validateSMSCode() {
        // The progress HUD is hidden in both callbacks, before any parsing, so a malformed reply
        // still clears it.
        MyApplication.mSVProgressHUDShow(context, "");
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/validateSMSCode") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("更换手机", s);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");

                    // The message is acted on whatever success is: a message equal to the codes
                    // string resource goes to MyApplication.openLoginPw, and any other message is
                    // toasted, including on success.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }

                    // A missing success or message key throws JSONException, which is only logged,
                    // so no navigation happens in that case.
                    if (success) {
                        startActivity(new Intent(ChangPhoneNumberActivity.this, XiuGaiPhoneNumberActivity.class).putExtra("telephone", telephone));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        // Both fields are trimmed here, so surrounding spaces typed by the user are not sent.
        httpUtils.addParam("telephone", etPhoneNumber.getText().toString().trim());
        httpUtils.addParam("smsCode", etValidate.getText().toString().trim());
        // clicent() comes last so that every param is added before the request goes out.
        httpUtils.clicent();
    }

    private void getYanZhengCode() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/getChangeTelSmsCode") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    // Success disables the button and starts the countdown, so further taps are
                    // ignored until onFinish re-enables it; on failure the button stays usable.
                    if (success) {
                        tvHuoquYanzhengcode.setBackgroundResource(R.drawable.shape_getstring);
                        timer.start();
                        tvHuoquYanzhengcode.setEnabled(false);
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        // Unlike validateSMSCode, this request sends the number untrimmed.
        httpUtils.addParam("telephone", etPhoneNumber.getText().toString());
        httpUtils.clicent();
    }
}
