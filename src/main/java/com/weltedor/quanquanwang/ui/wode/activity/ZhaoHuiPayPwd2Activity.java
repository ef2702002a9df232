/*
 * Collects the login password and a new six-digit pay password typed twice, checks them in a fixed
 * order, then posts them with the stored session's id, login name and token to the retrievePayPass
 * endpoint. The server's message is shown as a toast, except when it equals the codes string
 * resource, which opens the login screen instead. A successful reply broadcasts ZhaoHuiPayEvent on
 * the default EventBus and closes this screen.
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
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.ZhaoHuiPayEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhaoHuiPayPwd2Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_loginpwd)
    EditText etLoginpwd;
    @BindView(R.id.et_xinpaypwd)
    EditText etXinpaypwd;
    @BindView(R.id.et_queren_newpwd)
    EditText etQuerenNewpwd;
    @BindView(R.id.btn_queren)
    Button btnQueren;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhaohuipaypwd2);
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

    }

    @OnClick({R.id.iv_back, R.id.btn_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The checks run top to bottom and only the first failing one is toasted. For example,
            // login password "abc" and new password "12345" stops at the length check.
            case R.id.btn_queren://确认
                if (etLoginpwd.getText().toString().trim().equals("")) {
                    showShortToast("登录密码不能为空");
                } else if (etXinpaypwd.getText().toString().length() != 6) {
                    showShortToast("请输入6位支付密码");
                } else if (!etXinpaypwd.getText().toString().trim().equals(etQuerenNewpwd.getText().toString().trim())) {
                    showShortToast("两次密码不一致");
                } else {
                    retrievePayPass();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 找回支付密码
     */
    private void retrievePayPass() {
        // The session is read from MyApplication when the request is built, so it reflects whoever
        // is logged in at that moment.
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/app/personal/retrievePayPass") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(ZhaoHuiPayPwd2Activity.this, getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // The message is handled before success is looked at, so a successful reply
                    // still shows its message as a toast before the screen closes.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        com.weltedor.quanquanwang.application.MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(ZhaoHuiPayPwd2Activity.this, jsonObject.getString("message"));
                    }

                    // Closing depends only on the success flag, so after a failed change the user
                    // stays here to retry.
                    if (success) {
                        EventBus.getDefault().post(new ZhaoHuiPayEvent());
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
        // Both passwords are sent exactly as typed, without the trimming used in the checks.
        httpUtils.addParam("password", etLoginpwd.getText().toString());
        httpUtils.addParam("newPass", etXinpaypwd.getText().toString());

        httpUtils.clicent();
    }
}
