/*
 * Links a QQ or WeChat account that the user types in by hand. The "type" intent extra, read in
 * initView, chooses the target: "1" posts the text to the QQ update endpoint and any other value
 * to the WeChat one. Both requests send the session's id, login name and token, and close the
 * screen when the server reports success.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BindSocialAccountActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_bind)
    Button btnBind;
    private String type;
    /**
     * Read once when the activity object is created, so every request uses the login held at that
     * moment.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_social_account);

        ButterKnife.bind(this);

    }


    @Override
    protected void initView() {
        // Read in initView; onViewClicked compares it with "1" to choose QQ and otherwise chooses
        // WeChat.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind:
                if (type.equals("1")) {
                    updateMemberQQ();
                } else {
                    updateMemberWX();
                }
                break;
        }
    }


    /**
     * @Destription:绑定微信
     */
    private void updateMemberWX() {

        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/updateMemberWx") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(BindSocialAccountActivity.this, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean b = jsonObject.getBoolean("success");
                    // The re-login code opens the password login screen; any other message,
                    // including a success message, is toasted.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(BindSocialAccountActivity.this, jsonObject.getString("message"));
                    }
                    // Only a successful reply closes the screen; a failure leaves the typed
                    // account in place to edit and retry.
                    if (b) {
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
        // Only the etAccount text goes in the "wx" field; no platform open id is sent from this
        // screen.
        httpUtils.addParam("wx", etAccount.getText().toString());

        httpUtils.clicent();
    }

    /**
     * @Destription:绑定QQ
     */
    private void updateMemberQQ() {

        HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/updateMemberQQ") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(BindSocialAccountActivity.this, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean b = jsonObject.getBoolean("success");
                    // Same handling as the WeChat reply: re-login code, toast, then finish on
                    // success.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(BindSocialAccountActivity.this, jsonObject.getString("message"));
                    }
                    if (b) {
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
        // The typed account text is sent as the "qq" value.
        httpUtils.addParam("qq", etAccount.getText().toString());

        httpUtils.clicent();
    }
}
