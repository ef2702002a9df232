/*
 * Collects a phone number and an SMS code for setting the payment password and hands them to
 * SetPwd1Activity. Tapping the fetch label checks the number's format, then posts it to the
 * send-code endpoint. A successful reply starts a 60-second countdown that keeps the label
 * disabled and shows the seconds left; when the countdown finishes, the label is enabled again.
 * The next button needs both fields filled before passing them on. The timer field is shared by
 * the request callback, the countdown callbacks and onDestroy, which cancels it so no tick touches
 * views after the screen is gone.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.PhoneFormatCheckUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPwd2Activity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_huoqu)
    TextView tvHuoqu;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
            setContentView(R.layout.activity_setpaypwd2);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Binding looks up the annotated views in the layout, so it has to run after the
            // content view is set; every click handler and callback below relies on these fields.
            ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is created together with the activity, so it can be cancelled even when no
        // code was ever requested; without this, a running countdown would keep updating the label
        // after destruction.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.tv_huoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(etShoujihao.getText().toString()) || TextUtils.isEmpty(etYanzhengma.getText().toString())) {
                    showShortToast("信息不能为空");
                } else {
                    // Both values are trimmed and passed under the keys telephone and code;
                    // finishing afterwards removes this screen from the back stack.
                    Bundle bundle = new Bundle();
                    bundle.putString("telephone", etShoujihao.getText().toString().trim());
                    bundle.putString("code", etYanzhengma.getText().toString().trim());
                    readyGo(SetPwd1Activity.class, bundle);
                    finish();
                }
                break;
            case R.id.tv_huoqu:
                // The number's format is checked here first, so no request is sent for a malformed
                // number.
                if (PhoneFormatCheckUtils.isPhoneLegal(etShoujihao.getText().toString())) {
                    getSmsCode();
                } else {
                    showShortToast("请填写正确的手机号");

                }
                break;
        }
    }

    private void getSmsCode() {
        HttpUtils httpUtils = new HttpUtils("https://www.backend.example/service/app/member/getSendPayPasswordCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // success only decides whether the countdown starts; the message is handled
                    // separately, whether or not the request succeeded. A reply missing either key
                    // throws JSONException, which is only logged, so the label stays enabled.
                    boolean code = jsonObject.getBoolean("success");
                    // A message equal to the codes string resource calls MyApplication.openLoginPw
                    // instead of being shown as a toast.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (code) {
                        timer.start();
                        tvHuoqu.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The parameter has to be added before clicent() sends the request.
        httpUtils.addParam("telephone",etShoujihao.getText().toString().trim());
        httpUtils.clicent();
    }

    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds, and integer division truncates, so 59500 ms shows
            // as 59s.
            tvHuoqu.setText("获取验证码(" + l / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tvHuoqu.setEnabled(true);
            tvHuoqu.setText("重新获取");
        }
    };
}
