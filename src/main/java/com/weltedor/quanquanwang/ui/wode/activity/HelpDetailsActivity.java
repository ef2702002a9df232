/*
 * Fetches one help entry and shows its question as the title and its answer as the body. The entry
 * id is taken from the launching intent's "helpid" extra in initView. helpDetail, started from
 * initLogic, sends that id with the stored login's id, token and login name.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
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
import com.weltedor.quanquanwang.ui.wode.bean.HelpDetailsBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HelpDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String helpId;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_helpdetails);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // This is null if the launching intent has no "helpid" extra.
        helpId = getIntent().getStringExtra("helpid");
    }

    @Override
    protected void initLogic() {
        helpDetail();
    }


    private void helpDetail() {
        final LoginModle loginModle = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/personal/helpDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {

                // The reply is processed only when the login captured at request time was
                // non-null.
                if (loginModle != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean success = obj.getBoolean("success");
                        if (success) {

                            HelpDetailsBean details = new Gson().fromJson(response, HelpDetailsBean.class);

                            tvInfo.setText(details.getData().getAnswer());
                            tvTitle.setText(details.getData().getQuestion());

                        } else if (obj.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(obj.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("helpId", helpId);
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * The back button only closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
