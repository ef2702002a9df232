/*
 * Lets the user exchange promotion points for Le Dou. initLogic fetches the current score and the
 * fee ratio. A text watcher turns each typed amount into the points needed, shown only as a label.
 * The button sends the typed amount to exchangeLedou, which closes the screen on success. Both
 * requests use the login captured when the activity object is created.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.DuiHuanLeDouBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换乐兜
 */

public class DuiHuanLeDouActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dangqian_jifen)
    TextView tvDangqianJifen;
    @BindView(R.id.tv_suoxu_jifen)
    TextView tvSuoxuJifen;
    @BindView(R.id.et_duihuan)
    EditText etDuihuan;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    /**
     * The fee percentage as a string, "0" until getScoreAndRatio succeeds.
     */
    private String rotio = "0";
    Double shouxu = 0.00;
    Double needJiFen = 0.00;
    String inputNum = "0";
    /**
     * Read once when the activity is constructed, so both requests use the login that was present
     * at that moment.
     */
    LoginModle login = MyApplication.getLogin();
    boolean tag = true;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_duihuanledou);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Unlike the amount check in onViewClicked, this watcher does not trim the text; empty
        // text counts as "0".
        etDuihuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    inputNum = s.toString();
                } else {
                    inputNum = "0";
                }
                // Input "100" with rotio "5" gives shouxu 100*5/100 = 5.0 and a displayed
                // requirement of 105.0.
                shouxu = Double.valueOf(inputNum) * Double.valueOf(rotio) / 100;
                needJiFen = Double.valueOf(inputNum) + shouxu;
                tvSuoxuJifen.setText("所需积分：" + needJiFen);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initLogic() {
        // Starts the score and ratio request once the screen is set up.
        getScoreAndRatio();

    }

    /**
     * 获取积分和比例
     */
    private void getScoreAndRatio() {
        // On success it shows the score and stores the ratio used by the text watcher; a message
        // equal to R.string.codes opens the login screen.
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/personal/getScoreAndRatio") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        DuiHuanLeDouBean duiHuanLeDouBean = new Gson().fromJson(response, DuiHuanLeDouBean.class);
                        tvDangqianJifen.setText("当前推广积分：" + duiHuanLeDouBean.getData().getScore());
                        rotio = duiHuanLeDouBean.getData().getRatio();
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chongzhi:
                // Only emptiness is checked here; the computed needJiFen is not sent or compared
                // with the score, so any balance check is left to the server.
                if (TextUtils.isEmpty(etDuihuan.getText().toString())) {
                    showShortToast("充值数量不能为空");
                    return;
                }
                exchangeLedou();

                break;
        }
    }

    /**
     * 兑换乐兜
     */
    private void exchangeLedou() {
        // Posts the raw typed amount as ledou; on success it shows a toast and finishes.
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/personal/exchangeLedou") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        showShortToast("兑换成功");
                        finish();
                    } else  {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This check runs after either branch, so a session-expired message is shown
                    // as a toast and also opens the login screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("ledou", etDuihuan.getText().toString());
        httpUtils.clicent();
    }
}
