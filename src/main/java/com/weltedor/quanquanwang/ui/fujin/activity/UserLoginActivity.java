/*
 * Signs a user in, either by phone number and password or through QQ or WeChat via the UMeng share
 * API. initContentView sets up the loading dialog, reads the optional "type" extra and configures
 * the share API, and the activity stays registered on EventBus until onDestroy. If a login is
 * already stored, initLogic goes straight to MainTabActivity2. Password login validates the fields
 * and then calls login(). Third-party login records loginType and asks the platform for user info,
 * and authListener sends the returned uid to the server. Either path, on success, stores the login
 * with MyApplication.saveLogin, posts a "loginIn" LoginOutEvent and finishes. An unbound
 * third-party account is sent to BindPhoneActivity instead.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.LoginOutEvent;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.bean.BindEvent;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.LoadingDialog;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;
import com.weltedor.quanquanwang.util.StringUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class UserLoginActivity extends BaseActivity {


    @BindView(R.id.et_phoneNumber)
    EditText etPhoneNumber;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.tv_morelogin)
    TextView tvMorelogin;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_quanquan)
    ImageView ivQuanquan;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created in initContentView. It is used for the install checks and for fetching platform user
     * info.
     */
    private UMShareAPI mUMShareAPI;

    OkHttpClient mOkHttpClient;
    /**
     * Filled by both successful login paths before it is saved. initLogic declares a local of the
     * same name that shadows it.
     */
    LoginModle loginModle = new LoginModle();
    /**
     * Stays "" unless the launching intent carries a "type" extra.
     */
    String formType = "";
    /**
     * Set to 1 for QQ and 2 for WeChat just before the platform request. authListener reads it to
     * choose which openId param carries the uid.
     */
    int loginType = 0;
    /**
     * Shown by neither login path here, but dismissed in every third-party callback.
     */
    private LoadingDialog dialog1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        // Registration is what lets refresh receive BindEvent. It is undone in onDestroy so the
        // bus does not keep the activity after it closes.
        EventBus.getDefault().register(this);
        LoadingDialog.Builder builder = new LoadingDialog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false);
        dialog1 = builder.create();

        // The null check keeps the "" default when no type is passed.
        if (getIntent().getStringExtra("type") != null) {
            formType =getIntent().getStringExtra("type");
        }
        UMShareConfig config = new UMShareConfig();
        // Sets the share config to require authorization when fetching user info, before the
        // config is attached to the API instance.
        config.isNeedAuthOnGetUserInfo(true);
        mUMShareAPI = UMShareAPI.get(this);
        mUMShareAPI.setShareConfig(config);

    }


    /**
     * Any BindEvent posted on the bus closes this screen. ThreadMode.MAIN makes finish run on the
     * UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(final BindEvent payEvent) {
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        // A non-null stored login means a session already exists, so the screen is skipped
        // entirely.
        LoginModle loginModle = MyApplication.getLogin();
        if(loginModle != null) {
            startActivity(new Intent(this, MainTabActivity2.class));
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_register, R.id.btn_login, R.id.tv_forget_pwd, R.id.iv_wechat_login, R.id.iv_qq_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register: //注册
                startActivity(new Intent(this, UserRegisterAcitivity.class));
                break;
            case R.id.btn_login:   //登录
                // Checks run in order and the first failure shows a toast and returns before
                // login(): empty phone, bad phone format, empty password, fewer than 6 characters,
                // then non letter/digit content. For example "abc12" passes the first three and
                // stops at the length check.
                if (TextUtils.isEmpty(etPhoneNumber.getText().toString().trim())) {
                    ToastUtils.showShortToast(this,"请输入手机号");
                    return;
                }
                if (!PhoneFormatCheckUtils.isPhoneLegal(etPhoneNumber.getText().toString().trim())){
                    ToastUtils.showShortToast(this,"您输入的手机号格式有误");
                    return;
                }
                if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                    ToastUtils.showShortToast(this,"请输入密码");
                    return;
                }
                if (etPassword.getText().toString().length() < 6) {
                    showShortToast("请输入6-20为字符");
                    return;
                }
                if (!StringUtils.isLetterDigit(etPassword.getText().toString())) {
                    ToastUtils.showShortToast(this,"您输入的密码格式有误");
                    return;
                }
                login();
                break;
            case R.id.tv_forget_pwd:  //忘记密码

                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.iv_wechat_login:  //微信登录
                // The share API is only asked for user info when the platform app is installed.
                // Otherwise only a toast is shown.
                if (mUMShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    loginWX();
                } else {
                    ToastUtils.showShortToast(this,"请先安装微信");
                }

                break;
            case R.id.iv_qq_login://qq登录
                if (mUMShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    loginqq();
                } else {
                    ToastUtils.showShortToast(this,"请先安装QQ");
                }

                break;
        }
    }

    private void loginqq() {
        // Sets loginType to 1 before the request, so onComplete fills qqOpenId and forwards "1" to
        // BindPhoneActivity.
        MyApplication.mSVProgressHUDShow(context, "");
        loginType = 1;
        mUMShareAPI.getPlatformInfo(UserLoginActivity.this, SHARE_MEDIA.QQ, authListener);
    }

    private void loginWX() {
        // Same flow as loginqq but with loginType 2, which routes the uid into wxOpenId.
        MyApplication.mSVProgressHUDShow(context, "");
        loginType = 2;
        mUMShareAPI.getPlatformInfo(UserLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }
    /**
     * Shared by both platforms. onComplete depends on loginType having been set by loginqq or
     * loginWX before the platform request.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform's uid is the only value sent to the server, and it is also used as the
            // openId when binding a phone.
            Log.e("第三方登录params :  ", "uid:  " + data.get("uid").toString());
            HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/member/thirdLogin"){
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(UserLoginActivity.this, getString(R.string.wangluoyichang));
                    dialog1.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    dialog1.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            // When doesBandTel is "1" the reply is treated as a finished login and
                            // saved. Any other value opens BindPhoneActivity with the uid and
                            // loginType, and this screen stays open until a BindEvent arrives.
                            if(jsonObject.getString("doesBandTel").equals("1")){  //  登录
                                loginModle.setId(jsonObject.getString("id"));
                                loginModle.setToken(jsonObject.getString("token"));
                                loginModle.setLoginname(jsonObject.getString("loginname"));
                                loginModle.setPhotoUrl(jsonObject.getString("photoUrl"));
                                loginModle.setLoginname(jsonObject.getString("loginname"));
                                // Location fields are reset to empty, so no location from an
                                // earlier session carries over.
                                loginModle.setCity("");
                                loginModle.setLocation("");
                                loginModle.setDistrict("");

                                MyApplication.saveLogin(loginModle);

                                // Other subscribers learn of the new login through this event
                                // before the screen closes.
                                EventBus.getDefault().post(new LoginOutEvent("loginIn"));
                                if(formType.equals("1")){
                                }
                                UserLoginActivity.this.finish();
                            }else { //未绑定手机号
                                // loginType becomes a string by concatenation, for example 2
                                // becomes "2".
                                startActivity(new Intent(UserLoginActivity.this, BindPhoneActivity.class).putExtra("openId",data.get("uid").toString()).putExtra("loginType", loginType+""));
                            }

                        } else {
                            // When success is false, the server's message is shown as it stands.
                            ToastUtils.showShortToast(UserLoginActivity.this, jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Exactly one of the two ids carries the uid and the other is "". For loginType 1,
            // wxOpenId is "" and qqOpenId holds the uid.
            httpUtils.addParam("wxOpenId", loginType == 2 ? data.get("uid").toString() : "");
            httpUtils.addParam("qqOpenId", loginType == 1 ? data.get("uid").toString() : "");
            httpUtils.clicent();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dialog1.dismiss();
            // The failure toast appends the throwable's message.
            Toast.makeText(UserLoginActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dialog1.dismiss();
        }
    };
    /**
     * 密码登录
     */
    public void login() {
        // Shows the progress HUD, posts the trimmed phone and password, and hides the HUD in both
        // callbacks. On success it fills loginModle, including name and openId, saves it, posts
        // the "loginIn" event and finishes. On failure it shows the server message.
        MyApplication.mSVProgressHUDShow(this, "正在登录");
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/member/login") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(UserLoginActivity.this, getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {

                        // Any missing key throws JSONException partway through. The exception is
                        // only logged, so the fields set so far are never saved and the screen
                        // stays open.
                        loginModle.setId(jsonObject.getString("id"));
                        loginModle.setToken(jsonObject.getString("token"));
                        loginModle.setLoginname(jsonObject.getString("loginname"));

                        loginModle.setName(jsonObject.getString("name"));
                        loginModle.setOpenId(jsonObject.getString("openId"));
                        loginModle.setPhotoUrl(jsonObject.getString("photoUrl"));

                        loginModle.setCity("");
                        loginModle.setLocation("");
                        loginModle.setDistrict("");

                        MyApplication.saveLogin(loginModle);
                        EventBus.getDefault().post(new LoginOutEvent("loginIn"));
                        UserLoginActivity.this.finish();

                    } else {
                        ToastUtils.showShortToast(UserLoginActivity.this, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Both values are trimmed before sending.
        httpUtils.addParam("telephone", etPhoneNumber.getText().toString().trim());
        httpUtils.addParam("password", etPassword.getText().toString().trim());
        httpUtils.clicent();
    }
}
