/*
 * Shows the signed-in user's wallet balance and routes to the bank card, transaction record,
 * recharge and withdrawal screens. getMemberWallet posts id, login name and token, and on success
 * stores the returned balance text in money and displays it; the withdrawal route passes that same
 * string on. The balance is requested from initView when a session exists and again from every
 * onResume, so it is refetched after coming back from the other screens.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ZhangHuYuEActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_jyjl)
    TextView tvJyjl;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.rl_chongzhi)
    RelativeLayout rlChongzhi;
    @BindView(R.id.rl_tixian)
    RelativeLayout rlTixian;
    @BindView(R.id.yue)
    TextView yue;

    /**
     * Balance text from the last successful reply; it starts empty, so a withdrawal tap before any
     * reply passes an empty string.
     */
    private String money = "";

    /**
     * Captured when the activity object is built; null sends the user to login in initView.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zhanghuyue);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        if (login == null) {
            readyGo(UserLoginActivity.class);
            finish();
        } else {
            getMemberWallet();
        }

    }

    @Override
    protected void initLogic() {
        // The four rows share this activity's onClick, while the back button is wired separately
        // through @OnClick.
        rlCard.setOnClickListener(this);
        rlChongzhi.setOnClickListener(this);
        rlTixian.setOnClickListener(this);
        tvJyjl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMemberWallet();
    }

    //获取账户
    private void getMemberWallet() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/getMemberWallet") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean b = jsonObject.getBoolean("success");
                    if (b) {
                        // data is read as a string and shown after a yuan sign, e.g. data "12.50"
                        // displays as ￥12.50.
                        money = jsonObject.getString("data");
                        yue.setText("￥" + money);
                    } else {
                        // A failure message equal to the R.string.codes text opens the login
                        // prompt; any other is shown as a toast.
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
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_card:
                readyGo(MyBankActivity.class);
                break;
            case R.id.tv_jyjl:
                readyGo(JiaoYiJiLuActivity.class);
                break;
            case R.id.rl_chongzhi:
                //跳转充值
                readyGo(ChongzhiActivity.class);
                break;
            case R.id.rl_tixian:
                if (money != null) {
                    // Passes the current balance text as zhanghu, with fixed extras type "1" and
                    // formType "2", to TiXianActivity.
                    startActivity(new Intent(this, TiXianActivity.class).
                            putExtra("zhanghu", money).
                            putExtra("type", "1").
                            putExtra("formType", "2"));
                }
                break;
        }
    }
}
