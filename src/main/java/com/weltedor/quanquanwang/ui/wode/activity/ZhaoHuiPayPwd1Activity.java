/*
 * First step of recovering the payment password: the user types a phone number, requests a
 * verification code, then moves on to ZhaoHuiPayPwd2Activity. A code request posts the user's id
 * and token with the typed number, and a successful reply disables the request link and starts a
 * 60-second countdown that re-enables it. The screen registers with EventBus on creation and
 * closes itself when a ZhaoHuiPayEvent is posted, unregistering and cancelling the countdown in
 * onDestroy.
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
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.ZhaoHuiPayEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ZhaoHuiPayPwd1Activity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_shoujihao)
    TextView tvShoujihao;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.tv_yanzhengma)
    TextView tvYanzhengma;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_huoqu)
    TextView tvHuoqu;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Counts down 60 s in 1 s ticks; each tick shows whole seconds left by integer division, e.g.
     * 45300 ms remaining shows 45s.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvHuoqu.setText("获取验证码(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tvHuoqu.setEnabled(true);
            tvHuoqu.setText("重新获取");
        }
    };

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhaohui_paypwd1);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZhaoHuiPayEvent(ZhaoHuiPayEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep writing to tvHuoqu after the activity is gone.
        timer.cancel();
        EventBus.getDefault().unregister(this);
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

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.tv_huoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // Both inputs are only checked for being empty; the first empty one shows a toast
                // and break leaves the switch without opening the next step.
                String shoujihao = etShoujihao.getText().toString();
                String yanzhengma = etYanzhengma.getText().toString();
                if (TextUtils.isEmpty(shoujihao)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                    break;
                }
                if (TextUtils.isEmpty(yanzhengma)) {
                    ToastUtils.showShortToast(this, "请输入验证码");
                    break;
                }
                readyGo(ZhaoHuiPayPwd2Activity.class);
                break;
            case R.id.tv_huoqu:
                // A code is requested only when some phone number is typed; its format is not
                // checked.
                String shoujihao1 = etShoujihao.getText().toString();
                if (TextUtils.isEmpty(shoujihao1)) {
                    ToastUtils.showShortToast(this, "请输入手机号");
                    break;
                }
                getRetrievePayPassCode();
                break;
        }
    }

    //找回支付密码1
    private void getRetrievePayPassCode() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/getRetrievePayPassCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        // The link is disabled and the timer started only after the server
                        // confirms, so a failed request leaves it tappable at once.
                        timer.start();
                        tvHuoqu.setEnabled(false);
                        showShortToast("验证码获取成功");
                    } else {
                        // A message equal to the R.string.codes text opens the login prompt; any
                        // other failure message is shown as a toast.
                        if (object.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(object.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        // The number is read from the field again at send time.
        utils.addParam("telephone", etShoujihao.getText().toString());
        utils.clicent();
    }
}
