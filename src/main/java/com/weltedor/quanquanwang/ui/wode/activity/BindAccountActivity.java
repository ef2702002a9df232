/*
 * Shows whether the signed-in member has QQ and WeChat linked, and lets them link whichever is
 * missing. getData asks the server for both binding flags and names, and fills the two labels.
 * Tapping an unbound row checks that the app is installed, sets loginType and asks the UMShareAPI
 * social SDK for platform info. authListener.onComplete stores the returned uid and name in
 * fields, then calls updateQQ or updateWx, which post them to the server and, on success, call
 * getData again. The flags gate the taps, loginType picks the update, and the id and name fields
 * must be filled before an update method reads them.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BindAccountActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    /**
     * Set to 1 for QQ and 2 for WeChat before getPlatformInfo, so onComplete knows which update to
     * run; with any other value, onComplete stores nothing and sends nothing.
     */
    int loginType = 0;
    LoginModle loginModle = new LoginModle();
    /**
     * The string "1" means bound. Any other value lets the row start linking, including the empty
     * string held until getData's response arrives.
     */
    String isQQBind = "";
    String isWXBind = "";
    /**
     * Filled by authListener.onComplete and read by updateQQ and updateWx. getData also overwrites
     * qqName and wxName with the server's names.
     */
    String qqId = "";
    String wxID = "";
    String qqName = "";
    String wxName = "";
    private UMShareAPI mUMShareAPI;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_account);

        ButterKnife.bind(this);
        UMShareConfig config = new UMShareConfig();
        // The SDK is configured so that fetching user info goes through authorization; the SDK
        // calls authListener once the platform returns the user.
        config.isNeedAuthOnGetUserInfo(true);
        mUMShareAPI = UMShareAPI.get(this);
        mUMShareAPI.setShareConfig(config);

        // The binding status is loaded once at startup, so the flags are set before the user taps
        // a row.
        getData();
    }

    private void getData() {
        LoginModle loginModle = MyApplication.getLogin();
        // HttpUtils is subclassed inline; onError covers transport failure, and onResponse
        // receives the raw JSON body.
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getGamInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("断绑定社交账号", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean aBoolean = jsonObject.getBoolean("success");
                    // Only a successful reply carries the four binding fields. If any of them is
                    // missing, getString throws, the catch below takes over and the labels stay
                    // unchanged.
                    if (aBoolean) {
                        isQQBind = jsonObject.getString("doesQQBand");
                        isWXBind = jsonObject.getString("doesWXBand");
                        qqName = jsonObject.getString("qqName");
                        wxName = jsonObject.getString("wxName");
                        // Example: doesQQBand "1" with qqName "abc" shows abc; doesQQBand "0"
                        // shows the not-bound text and leaves the row open for linking.
                        if (isQQBind.equals("1")) {
                            tvQq.setText(qqName);
                        } else {
                            tvQq.setText("未绑定");
                        }
                        if (isWXBind.equals("1")) {
                            tvWx.setText(wxName);
                        } else {
                            tvWx.setText("未绑定");
                        }
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    // This check runs whether or not success was true. A message equal to
                    // R.string.codes sends the user to the password login screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Session id, login name and token come from the stored login. clicent is called only
        // after every parameter has been added.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.clicent();
    }

    /**
     * @Destription:绑定微信
     */
    private void updateWx() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/updateMemberWx") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("断绑定社交账号", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean aBoolean = jsonObject.getBoolean("success");
                    // Any message other than the re-login code is toasted, so a success message is
                    // shown too.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    // On success getData runs again, so the WeChat label shows the new name and
                    // isWXBind becomes "1", which blocks a second link.
                    if (aBoolean) {
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        // wxName and wxID were just set by authListener.onComplete from the platform's name and
        // uid.
        httpUtils.addParam("wx", wxName);
        httpUtils.addParam("wxOpenId", wxID);
        httpUtils.clicent();
    }

    /**
     * @Destription:绑定QQ
     */
    private void updateQQ() {

        LoginModle loginModle = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/updateMemberQQ") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("断绑定社交账号", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean aBoolean = jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    // On success the status is reloaded the same way as after a WeChat link.
                    if (aBoolean) {
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        // qqId and qqName come from the QQ authorization that triggered this call.
        httpUtils.addParam("qqOpenId", qqId);
        httpUtils.addParam("qq", qqName);

        httpUtils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * Hits the same status endpoint as getData, but only toasts the failure message and stores
     * nothing.
     */
    private void getGamInfo() {

        LoginModle loginModle = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getGamInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean aBoolean = jsonObject.getBoolean("success");
                    if (!aBoolean) {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.rl_qq, R.id.rl_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_qq:
                // A row already bound ends with a toast, so the same account type cannot be linked
                // twice from this screen.
                if (isQQBind.equals("1")) {
                    ToastUtils.showShortToast(context, "您已经绑定QQ了");
                    return;
                } else {
                    loginType = 1;
                    // Authorization needs the QQ app on the device, so its absence stops here with
                    // a prompt.
                    boolean install = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ);
                    if (!install) {
                        ToastUtils.showShortToast(context, "请先安装QQ");
                        return;
                    } else {
                        loginqq();
                    }
                }

                break;
            case R.id.rl_wx:
                if (isWXBind.equals("1")) {
                    ToastUtils.showShortToast(context, "您已经绑定微信了");
                    return;
                } else {
                    loginType = 2;
                    // Same install check for WeChat; on failure the switch just breaks after the
                    // toast.
                    boolean install = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
                    if (!install) {
                        ToastUtils.showShortToast(context, "请先安装微信");
                    } else {
                        loginWX();
                    }
                }

                break;
        }
    }

    /**
     * @Destription:登陆微信
     */
    private void loginWX() {
        loginType = 2;
        mUMShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * @Destription:登陆QQ
     */
    private void loginqq() {
        loginType = 1;
        mUMShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * Example: tapping the QQ row sets loginType 1, so onComplete copies uid into qqId and name
     * into qqName, then calls updateQQ.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("第三方登录信息 : ", data.toString());
            Log.e("第三方登录params :  ", "uid:  " + data.get("uid").toString());
            if (loginType == 1) {
                qqId = data.get("uid").toString();
                qqName = data.get("name").toString();
                updateQQ();
            } else if (loginType == 2) {
                wxID = data.get("uid").toString();
                wxName = data.get("name").toString();
                updateWx();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authorization failures are shown as a long toast containing the throwable's message;
            // nothing is sent to the server.
            Toast.makeText(BindAccountActivity.this, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }
}
