/*
 * Changes the account's payment password, using the same form rules as the login-password screen.
 * The confirm button requires the old, new and confirmation fields to be non-empty and the new
 * value to equal the confirmation before it calls changePayPassword. That method reads the stored
 * login and posts the id, login name, token, old password and new password. On success it shows a
 * toast and finishes; on failure it opens login for the R.string.codes message or shows the
 * server's message.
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

public class XiuGaiPayPwdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_yuanpaypwd)
    EditText etYuanpaypwd;
    @BindView(R.id.et_xinpaypwd)
    EditText etXinpaypwd;
    @BindView(R.id.et_queren)
    EditText etQueren;
    @BindView(R.id.btn_queren)
    Button btnQueren;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiugai_paypwd);
        ButterKnife.bind(this);

    }

    /**
     * Unlike XiuGaiLoginPwdActivity, nothing here checks for a stored login; changePayPassword
     * reads it only when the request is built.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initLogic() {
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
                // All three fields must be non-empty; a field holding only spaces counts as
                // filled.
                if(!etYuanpaypwd.getText().toString().equals("")&&!etXinpaypwd.getText().toString().equals("")&&!etQueren.getText().toString().equals("")){
                    if(!etXinpaypwd.getText().toString().equals(etQueren.getText().toString())){
                        showShortToast("两次密码不一致");
                    }else{
                        changePayPassword();
                    }
                }else{
                    showShortToast("请输入正确的密码");
                }
                break;
        }
    }
    /**
     * 修改支付密码
     */
    private void changePayPassword() {

        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://shop.example/quanquanwang/app/personal/changePayPassword") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "success" is read first, so the server's message is only looked at on
                    // failure; on success a fixed toast is shown.
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        showShortToast("修改成功");
                        finish();
                    }else {
                        if(jsonObject.getString("message").equals(getString(R.string.codes))){
                            MyApplication.openLoginPw(context);
                        }else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing key ends up here and is only printed, so the
                    // screen stays open with no feedback.
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("loginName",login.getLoginname());
        httpUtils.addParam("token",login.getToken());
        httpUtils.addParam("oldPass",etYuanpaypwd.getText().toString());
        // Only the new password goes to the server; the confirmation is used only in the local
        // equality check.
        httpUtils.addParam("newPass",etXinpaypwd.getText().toString());
        httpUtils.clicent();
    }
}
