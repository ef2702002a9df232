/*
 * Collects a phone number and SMS code to bind a bank card whose owner, number and bank name
 * arrive as intent extras. Tapping the code button checks the phone number and posts it with the
 * logged-in user's id, login name and token. A successful reply starts a 60-second countdown that
 * keeps the button disabled until it finishes. Tapping next, once both fields are filled, posts
 * the phone, code and card details and closes the screen on success. Both requests show a progress
 * HUD that each callback hides, and a server message equal to R.string.codes opens the login
 * prompt instead of a toast.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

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
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑银行卡
 */
public class EditBankCardActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Card details handed in by the previous screen; only bindMemberCard reads them, when it
     * builds its request.
     */
    private String person="",number="",bankName="";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_editbankcard);
        ButterKnife.bind(this);
        // getStringExtra returns null for a missing extra, so an absent key replaces the
        // empty-string default with null.
        person=getIntent().getStringExtra("person");
        number=getIntent().getStringExtra("number");
        bankName=getIntent().getStringExtra("bankName");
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


    @OnClick({ R.id.iv_back,  R.id.btn_next,R.id.btn_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.btn_next:
                // Only checks that both fields are non-empty; the phone format is checked just
                // when requesting a code, not here.
                if(TextUtils.isEmpty(etTel.getText().toString())||TextUtils.isEmpty(etCode.getText().toString())){
                    showShortToast("请将信息输入完整");
                }else {
                    bindMemberCard();
                }

                break;
            case R.id.btn_getcode:
                // Empty and malformed numbers are rejected in that order, each with its own toast,
                // before any request is sent.
                if (TextUtils.isEmpty(etTel.getText().toString())) {
                    showShortToast("手机号不能为空");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(etTel.getText().toString())) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                getCode();
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        MyApplication.mSVProgressHUDShow(context, "");
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/personal/getBandCardSmsCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {

                MyApplication.mSVProgressHUDHide();

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // Disabling the button blocks a second code request while the countdown
                        // runs; the timer's onFinish enables it again.
                        timer.start();
                        btnGetcode.setEnabled(false);
                        btnGetcode.setBackgroundResource(R.drawable.shape_getstring);
                    } else {
                        // Failure replies are split by their message text: the one equal to
                        // R.string.codes opens the login prompt, and any other is shown as a
                        // toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON or has no boolean success field ends here
                    // with only a stack trace, after the HUD is already hidden.
                    e.printStackTrace();
                }


            }
        };
        // Every request here carries the same id, login name and token from the stored login, so
        // getLogin must return a non-null login or these calls throw.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("telephone", etTel.getText().toString());
        httpUtils.clicent();
    }

    /**
     * 绑定银行卡
     */
    private void bindMemberCard() {
        MyApplication.mSVProgressHUDShow(context, "");
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/personal/bindMemberCard") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(EditBankCardActivity.this, getString(R.string.wangluoyichang));
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("绑定", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        ToastUtils.showShortToast(EditBankCardActivity.this, jsonObject.getString("message"));
                        // The server's message is toasted before the screen closes, so the user
                        // still sees it after returning to the previous screen.
                        finish();
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(EditBankCardActivity.this, jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("telephone", etTel.getText().toString());

        // The card fields are sent exactly as they came from the intent, together with the SMS
        // code the user typed.
        httpUtils.addParam("smsCode", etCode.getText().toString());
        httpUtils.addParam("cardOwner",person);
        httpUtils.addParam("cardNo",number);
        httpUtils.addParam("bankName",bankName);
        httpUtils.addParam("cardType",bankName);
        httpUtils.clicent();
    }

    /**
     * 倒计时
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetcode.setBackgroundResource(R.drawable.shape_getstring);
            btnGetcode.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            // Makes the button usable for another request and relabels it so the user can ask for
            // a new code.
            btnGetcode.setBackgroundResource(R.drawable.bg_btn_round_orange2);
            btnGetcode.setEnabled(true);
            btnGetcode.setText("重新获取");
            btnGetcode.setBackgroundResource(R.drawable.shape_register_button);

        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching btnGetcode after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }

}
