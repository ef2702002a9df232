/*
 * Changes the account's login password. initView sends the user to UserLoginActivity when no login
 * is stored. The confirm button requires all three fields to be non-empty and the new password to
 * match its confirmation, and only then calls changePassword. That method posts the id, login
 * name, token, old password and new password. The response handler shows the server's message, or
 * opens login for the R.string.codes message, and finishes the screen only when "success" is true.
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
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码
 */
public class XiuGaiLoginPwdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_yuanmima)
    EditText etYuanmima;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_queren)
    EditText etQueren;
    @BindView(R.id.btn_queren)
    Button btnQueren;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiugai_loginpwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // With no stored login, this screen starts the login activity and finishes itself, so the
        // form is never meant to be used without a session.
        LoginModle logins = MyApplication.getLogin();
        if (logins == null) {
            readyGo(UserLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void initLogic() {

    }

    /**
     * 修改登录密码
     */
    private void changePassword() {

        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://shop.example/quanquanwang/app/personal/changePassword") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // The message is checked before "success", so a successful change also toasts
                    // the server's message before finish() runs; XiuGaiPayPwdActivity instead
                    // shows its own text on success.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (success) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("loginName",login.getLoginname());
        httpUtils.addParam("token",login.getToken());
        httpUtils.addParam("oldPass",etYuanmima.getText().toString());
        // The confirmation field is never sent; it is compared only in onViewClicked before this
        // request is built.
        httpUtils.addParam("newPass",etXinmima.getText().toString());
        httpUtils.clicent();


    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.btn_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_queren:
                // Emptiness is checked first and equality second. For example, new "abc" with
                // confirm "abd" passes the first test, fails the second, shows the mismatch toast
                // and sends no request.
                if(!etYuanmima.getText().toString().equals("")&&!etXinmima.getText().toString().equals("")&&!etQueren.getText().toString().equals("")){
                    if(!etXinmima.getText().toString().equals(etQueren.getText().toString())){
                        showShortToast("两次密码不一致");
                    }else{
                        changePassword();
                    }
                }else{
                    showShortToast("请填写正确密码");
                }

                break;
        }
    }
}
