/*
 * Shows the user's real-name verification details while they are under review. The status text
 * passed in the "type" extra goes on the button, and the stored name and ID number are fetched
 * from the server into two text views. A failure message equal to R.string.codes opens the login
 * screen, other failures are toasted, and the back icon closes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.wode.bean.ShenHeZhongBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShenHeZhongActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_state_name)
    TextView tvStateName; //真实姓名
    @BindView(R.id.tv_state_id_no)
    TextView tvStateIdNo; //证件号码
    @BindView(R.id.btn_savess)
    Button btnSavess; //审核状态
    String type = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shen_he_zhong);
        ButterKnife.bind(this);
        // The "type" extra is the status text itself and is shown on the button unchanged.
        type = getIntent().getStringExtra("type");
        btnSavess.setText(type);
        getData();
    }

    private void getData() {
        // Both the error and response callbacks hide the progress HUD.
        HttpUtils httpUtils = new HttpUtils("https://api.example/app/personal/toRealNameAudit") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, getString(R.string.wangluoyichang));
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("实名认证获取", "response received");
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        ShenHeZhongBean bean = new Gson().fromJson(response, ShenHeZhongBean.class);
                        tvStateName.setText(bean.getData().getRealName());
                        tvStateIdNo.setText(bean.getData().getIdentityID());
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The id, login name and token all come from the stored login, which is read again for
        // each parameter.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }

    @Override
    protected void onResume() {
        super.onResume();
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


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
