/*
 * Lets the user exchange wealth points (财富积分) for a red packet. On open, one request loads the
 * current points, the fee percentage and the maker flag. After that, every keystroke in the amount
 * field recomputes the fee and the total points needed. The click handler checks those cached
 * values before a second request submits the exchange. The fields written by the network callback
 * and the text watcher are the shared state that the button handler later reads.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.weltedor.quanquanwang.ui.wode.bean.KeYongJiFenBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 兑换红包
 */

public class DuiHuanHongBaoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_duihuan)
    EditText etDuihuan;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    /**
     * Server strings start as "0" until getMemberRomote answers: bili is the fee percentage, jifen
     * the available points and isChuangKe the maker flag, so a click before the response is
     * refused as "not a maker".
     */
    String bili = "0";
    String jifen = "0";
    String isChuangKe = "0";
    String inputNum = "0";
    /**
     * Recomputed on every text change and read by the click handler; needJiFen is the amount that
     * gets submitted.
     */
    Double needJiFen = 0.00;
    Double shouxu = 0.00;
    @BindView(R.id.tv_jifen_shouxu)
    TextView tvJifenShouxu;
    @BindView(R.id.has_jifen_tv)
    TextView hasJifenTv;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_duihuanhongbao);
        ButterKnife.bind(this);
        initData();
        // The watcher is added after initData() starts the request, so typing before the response
        // arrives computes the fee with bili "0".
        etDuihuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or blank input becomes "0" so Double.valueOf still yields a value and the
                // label shows zero.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    inputNum = s.toString().trim();
                } else {
                    inputNum = "0";
                }
                // The fee is the amount times bili percent: input "50" with bili "2" gives shouxu
                // 50*2/100 = 1.0 and needJiFen 51.0.
                shouxu = Double.valueOf(inputNum) * Double.valueOf(bili) / 100;
                needJiFen = Double.valueOf(inputNum) + shouxu;
                tvJifenShouxu.setText("所需财富积分：" + needJiFen + ",手续费：" + shouxu);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Loads the available points, the fee rate and the maker flag for the logged-in member; with
     * no login it returns before any request, leaving every default at "0".
     */
    private void initData() {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle == null) {
            return;
        }
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/personal/getMemberRomote") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取可用积分", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only on success are the three cached strings overwritten; other replies
                    // leave the earlier values in place.
                    if (jsonObject.getBoolean("success")) {
                        KeYongJiFenBean keYongJiFenBean = new Gson().fromJson(response, KeYongJiFenBean.class);
                        jifen = keYongJiFenBean.getData().getRomote();
                        hasJifenTv.setText("当前财富积分：" + keYongJiFenBean.getData().getRomote());
                        bili = keYongJiFenBean.getData().getExchangeFee();
                        isChuangKe = keYongJiFenBean.getData().getIsChuanKe();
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
        httpUtils.addParam("id",loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.clicent();
    }


    /**
     * Submits the exchange, sending hongbao as the typed amount and romote as the points to
     * deduct.
     */
    private void initData2(String hongbao, String romote) {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle == null) {
            return;
        }
        // The progress HUD is hidden in both onError and onResponse, so it closes whatever the
        // outcome.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        if (loginModle == null) {
            return;
        }
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/personal/romoteExchangeHongbao") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("兑换", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // The screen closes only when the server reports success; failures keep it
                        // open with a toast or the login screen.
                        finish();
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
        httpUtils.addParam("id",loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("hongbao", hongbao);
        httpUtils.addParam("romote", romote);
        httpUtils.clicent();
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

    @OnClick({R.id.iv_back, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chongzhi:
                // The checks run in this order: maker flag, empty amount, non-positive amount,
                // then the balance against needJiFen.
                if (isChuangKe.equals("0")) {
                    showShortToast("您还不是创客");
                    return;
                }
                if (TextUtils.isEmpty(etDuihuan.getText().toString().trim())) {
                    showShortToast("请输入红包数额");
                    return;
                }
                if (Double.valueOf(etDuihuan.getText().toString().trim()) <= 0) {
                    showShortToast("红包数额需大于0");
                    return;
                }
                // Compares the watcher's last total with the cached balance, for example 51.0
                // needed against "40" available is refused.
                if (needJiFen > Double.valueOf(jifen)) {
                    showShortToast("积分不足");
                    return;
                }
                // needJiFen is sent as its Double text, for example "51.0".
                initData2(etDuihuan.getText().toString().trim(), "" + needJiFen);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(DuiHuanHongBaoActivity.this);
    }
}
