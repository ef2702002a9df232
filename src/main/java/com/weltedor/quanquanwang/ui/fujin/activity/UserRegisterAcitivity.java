/*
 * Registers a new account by phone number. On start it fetches a default invitation code to show
 * as a hint. The code button requests an SMS code and runs a 60-second countdown, and the register
 * button checks the form and posts it. The code button's state is shared by the click handler, the
 * SMS callbacks and the timer: a tap disables it, a failed request enables it again, and otherwise
 * it stays disabled until the timer finishes. A successful registration stores the returned
 * account through MyApplication, posts a login event on EventBus and replaces this screen with the
 * main tab screen.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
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
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.StringUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterAcitivity extends BaseActivity {


    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.btn_getNumber)
    Button btnGetNumber;
    @BindView(R.id.et_validate)
    EditText etValidate;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirmPass)
    EditText etConfirmPass;
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_hetong)
    TextView tvHetong;
    @BindView(R.id.btn_regist)
    Button btnRegist;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    /**
     * Filled only from a successful registration response and then passed to
     * MyApplication.saveLogin; one instance serves the whole screen.
     */
    LoginModle loginModle = new LoginModle();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
    }

    /**
     * Loads the server's default invitation code at startup, called from initLogic. On success the
     * code is added to the invitation field's hint only, so the field itself stays empty and
     * Register sends an empty toPromote unless the user types one. A failed or non-success
     * response leaves the hint unchanged, and a JSONException from a missing key is only printed.
     */
    private void GetMesCode2() {
        MyApplication.mSVProgressHUDHide();
        HttpUtils httpUtils = new HttpUtils("https://www.appserver.example/quanquanwang/app/main/getDefaultInvitCode"+"   ") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("获取推荐码",response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean success=jsonObject.getBoolean("success");
                    if (success){
                        etYaoqingma.setHint("请输入邀请码"+jsonObject.getString("data"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        GetMesCode2();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * The code button, the register button and the agreement link share this handler. tv_hetong
     * opens XieYisActivity with type 8, which that screen sends to the server to pick the
     * document.
     */
    @OnClick({R.id.btn_getNumber, R.id.btn_regist,R.id.tv_hetong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hetong:
                startActivity(new Intent(context, XieYisActivity.class).putExtra("type", "8"));
                break;
            case R.id.btn_getNumber:
                // Only the trimmed length is checked, so any 11-character input passes whatever
                // its characters are.
                if (etPhoneNumber.getText().toString().trim().equals("")||etPhoneNumber.getText().toString().trim().length()!=11){
                    showShortToast("请填写正确手机号");
                }else{
                    GetMesCode();
                    // Disabled at once so repeated taps do not send several requests. GetMesCode
                    // enables it again on failure, and the timer does so after 60 seconds.
                    btnGetNumber.setClickable(false);
                }
                break;
            case R.id.btn_regist:
                // The checks run in order and stop at the first failure: agreement box, empty
                // fields, confirm length 6 to 20, equality, then isLetterDigit. Because both
                // passwords must match after trimming, the length limit on the confirm field also
                // bounds the password. For example, abc12 in both fields fails at the length step.
                if (checkbox.isChecked()){
                    if (etPhoneNumber.getText().toString().trim().equals("")||etPassword.getText().toString().trim().equals("")
                            ||etConfirmPass.getText().toString().trim().equals("")){
                        showShortToast("用户名密码不能为空");
                    }else if (TextUtils.isEmpty(etConfirmPass.getText().toString().trim())||etConfirmPass.getText().toString().trim().length()<6|| etConfirmPass.getText().toString().trim().length()>20){
                        ToastUtils.showShortToast(this,"请输入6-20位字母加数字组合密码");
                    }else if (!etPassword.getText().toString().trim().equals(etConfirmPass.getText().toString().trim())){
                        showShortToast("两次密码不一致，请重新输入");
                    }else if (!StringUtils.isLetterDigit(etPassword.getText().toString())){
                        showShortToast("请输入6-20位字母加数字组合密码");
                    }else {
                        Register();
                    }
                }else{
                    showShortToast("请勾选入驻协议");
                }
                break;
        }
    }

    /**
     * Posts loginName, password, toPromote and phoneCode, each trimmed, and shows a progress HUD
     * until a response or error arrives.
     */
    private void Register() {
        MyApplication.mSVProgressHUDShow(context,"注册中...");
        HttpUtils httpUtils = new HttpUtils("https://www.appserver.example/quanquanwang/app/member/regist") {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShortToast(UserRegisterAcitivity.this,getString(R.string.wangluoyichang));
                    MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int i) {
                    MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean success=jsonObject.getBoolean("success");
                    // The account fields are read from the top level of the response. If any key
                    // is missing, getString throws, the catch only prints it, and the user stays
                    // on this screen with no message.
                    if (success){
                        loginModle.setId(jsonObject.getString("id"));
                        loginModle.setToken(jsonObject.getString("token"));
                        loginModle.setLoginname(jsonObject.getString("loginname"));
                        loginModle.setName(jsonObject.getString("name"));
                        loginModle.setOpenId(jsonObject.getString("openId"));
                        loginModle.setPhotoUrl(jsonObject.getString("photoUrl"));
                        // These location fields are not read from the response and are stored as
                        // empty strings.
                        loginModle.setCity("");
                        loginModle.setLocation("");
                        loginModle.setDistrict("");
                        MyApplication.saveLogin(loginModle);
                        // The loginIn event is posted before the main tabs open, and finish
                        // removes this screen so back does not return to it.
                        EventBus.getDefault().post(new LoginOutEvent("loginIn"));
                        startActivity(new Intent(UserRegisterAcitivity.this, MainTabActivity2.class));
                        finish();
                    }else{
                        ToastUtils.showShortToast(UserRegisterAcitivity.this,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("loginName",etPhoneNumber.getText().toString().trim());
        httpUtils.addParam("password",etPassword.getText().toString().trim());
        // An empty field sends an empty string. Whitespace-only text reaches the else branch and
        // is trimmed to empty, so both cases send an empty toPromote.
        if (etYaoqingma.getText().toString().equals("")){
            httpUtils.addParam("toPromote","");
        }else{
            httpUtils.addParam("toPromote",etYaoqingma.getText().toString().trim());
        }
        httpUtils.addParam("phoneCode",etValidate.getText().toString().trim());
        httpUtils.clicent();
    }

    /**
     * A single 60-second countdown that ticks once per second; only a successful SMS request
     * starts it.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long min) {
            btnGetNumber.setClickable(false);
            btnGetNumber.setBackgroundResource(R.drawable.shape_getstring);
            // Remaining milliseconds are shown in whole seconds by integer division; for example,
            // 42500 ms displays 42s.
            btnGetNumber.setText("获取验证码(" + min / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            btnGetNumber.setClickable(true);
            btnGetNumber.setText("重新获取");
            btnGetNumber.setBackgroundResource(R.drawable.bg_btn_round_orange2);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancels pending ticks so they do not touch the button after the activity is destroyed.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * Requests an SMS code for the trimmed phone number.
     */
    private void GetMesCode() {
        MyApplication.mSVProgressHUDHide();
        HttpUtils httpUtils = new HttpUtils("https://www.appserver.example/quanquanwang/app/member/getSmsCode") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
                btnGetNumber.setClickable(true);
            }

            @Override
            public void onResponse(String response, int i) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean success=jsonObject.getBoolean("success");
                    if (success){
                        btnGetNumber.setBackgroundResource(R.drawable.shape_getstring);
                        // Starting the timer keeps the button disabled until onFinish enables it
                        // again.
                        timer.start();
                        showShortToast("验证码获取成功");
                    }else{
                        btnGetNumber.setClickable(true);
                        // A failure message equal to the codes string resource opens the password
                        // login through MyApplication instead of showing a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))){
                            MyApplication.openLoginPw(context);
                        }else{
                            ToastUtils.showShortToast(UserRegisterAcitivity.this,jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("telephone",etPhoneNumber.getText().toString().trim());
        httpUtils.clicent();
    }
}
