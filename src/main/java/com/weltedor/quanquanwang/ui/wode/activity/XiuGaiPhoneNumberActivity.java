/*
 * Confirms a change of the member's phone number with the payment password. The new number arrives
 * in the "telephone" Intent extra, which initView reads. The next button calls changeMemberTel
 * only when the payment-password field is not empty. That method posts the id, login name, token,
 * password and telephone. On success it shows a toast and the screen stays open; on failure it
 * opens login for the R.string.codes message or shows the server's message.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * 修改手机号
 */
public class XiuGaiPhoneNumberActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView rlBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.et_paypwd)
    EditText etPaypwd;
    /**
     * Read from the launching Intent in initView; it is null when the extra is absent and is
     * passed straight through as the "telephone" parameter.
     */
    private String phone;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_modify_phonenumber);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("telephone");
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // TextUtils.isEmpty treats both null and "" as empty, so only a completely blank
                // field is rejected here.
                if (TextUtils.isEmpty(etPaypwd.getText().toString())) {
                    showShortToast("请填写支付密码");
                } else {
                    changeMemberTel();
                }
                break;
        }
    }

    private void changeMemberTel() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://shop.example/quanquanwang/app/personal/changeMemberTel") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // A successful change only shows a toast; unlike the password screens,
                    // finish() is not called, so the user stays on this screen.
                    if (success) {
                        showShortToast("修改成功");
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        // The payment password is sent under the key "password", next to the new number taken from
        // the Intent.
        httpUtils.addParam("password", etPaypwd.getText().toString());
        httpUtils.addParam("telephone", phone);
        httpUtils.clicent();
    }
}
