/*
 * Shows the payment settings and the member's real-name check state, and routes taps to pay
 * password and verification screens. initView shows or hides the rl_payset row and its divider
 * from the "payStatus" extra. getState fetches member info in initLogic and again on every
 * onResume, and stores doesRealNameCheck in state. That value sets tv_state_shenhe and decides
 * where a tap on rl_renzheng leads.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.bean.UserBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySetActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_payset)
    RelativeLayout rlPayset;
    @BindView(R.id.rl_paypwd)
    RelativeLayout rlPaypwd;
    @BindView(R.id.rl_zhaohui)
    RelativeLayout rlZhaohui;

    @BindView(R.id.view)
    View view;

    /**
     * Empty until the first successful getState; the literal text "null" is treated the same as
     * empty.
     */
    String state = "";
    @BindView(R.id.rl_renzheng)
    RelativeLayout rlRenzheng;

    @BindView(R.id.tv_state_shenhe)
    TextView tv_state_shenhe;

    @Override
    protected void initView() {

        // Only the value "0" hides the row and divider; a missing extra or any other value shows
        // them.
        if (getIntent().getStringExtra("payStatus") != null) {
            if (getIntent().getStringExtra("payStatus").equals("0")) {

                rlPayset.setVisibility(View.GONE);
                view.setVisibility(View.GONE);

            } else {

                rlPayset.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

        } else {
            rlPayset.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_payset);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        if (MyApplication.getLogin() != null) {
            getState();

        } else {
            readyGo(UserLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.rl_renzheng, R.id.rl_paypwd, R.id.rl_payset, R.id.rl_zhaohui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_renzheng:

                // Empty, "null", "0" and "3" open ShiMingRenZhengActivity. "1" and "2" open
                // ShenHeZhongActivity with type "审核中" or "审核通过", and any other value does nothing.
                if (TextUtils.isEmpty(state) || state.equals("null")) {
                    readyGo(ShiMingRenZhengActivity.class);
                } else {


                    if (state.equals("1")) {
                        startActivity(new Intent(context, ShenHeZhongActivity.class).putExtra("type", "审核中"));
                    } else if (state.equals("2")) {
                        startActivity(new Intent(context, ShenHeZhongActivity.class).putExtra("type", "审核通过"));
                    } else if (state.equals("3")) {
                        readyGo(ShiMingRenZhengActivity.class);
                    } else if (state.equals("0")) {
                        readyGo(ShiMingRenZhengActivity.class);
                    }
                }

                break;
            case R.id.rl_paypwd:
                readyGo(XiuGaiPayPwdActivity.class);
                break;
            case R.id.rl_payset:
                readyGo(SetPwd2Activity.class);
                break;
            case R.id.rl_zhaohui:
                readyGo(ZhaoHuiPayPwd1Activity.class);
                break;
        }
    }

    /**
     * Refetching on every resume lets the label and click routing reflect changes made in the
     * screens opened from here. On first start this runs after initLogic, so member info is
     * requested twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getState();
    }

    private void getState() {
        HttpUtils utils = new HttpUtils("https://api.shop.example/shop/app/personal/getMemberInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("status", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        UserBean bean = new Gson().fromJson(response, UserBean.class);
                        // The field is updated before the label, so a tap after this response
                        // routes by the new value.
                        state = bean.getData().getDoesRealNameCheck();
                        // Empty, "null" or "0" shows "未认证"; "1" shows "审核中", "2" "已通过" and "3"
                        // "审核失败". Any other value leaves the text unchanged.
                        if (TextUtils.isEmpty(state) || state.equals("null")) {

                            tv_state_shenhe.setText("未认证");
                        } else {

                            if (state.equals("1")) {

                                tv_state_shenhe.setText("审核中");

                            } else if (state.equals("2")) {

                                tv_state_shenhe.setText("已通过");

                            } else if (state.equals("3")) {

                                tv_state_shenhe.setText("审核失败");
                            } else if (state.equals("0")) {

                                tv_state_shenhe.setText("未认证");


                            }

                        }

                    } else {
                        // On failure, a message equal to the codes resource goes to
                        // MyApplication.openLoginPw; any other message is shown as a toast.
                        if (object.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), object.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Reads the stored login three times to send id, loginName and token.
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.clicent();
    }

}
