/*
 * Builds the promotion code screen: as soon as its layout is set it asks the server for agreement
 * text with type "2" and fills the title and content views, and, if a user is logged in, it
 * fetches that user's invite data, draws its URL as a QR image and shows a partly masked invite
 * code. Each request is an anonymous HttpUtils subclass whose onError and onResponse overrides
 * handle the result; parameters are added before clicent() sends it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.weltedor.quanquanwang.ui.fujin.bean.XieYiBean;
import com.weltedor.quanquanwang.ui.wode.bean.ErWeiCodeBean;
import com.weltedor.quanquanwang.util.DensityUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiGuangCodeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tuiguang_titile)
    TextView tuiguangTitile;
    @BindView(R.id.tuiguang_content)
    TextView tuiguangContent;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;
    @BindView(R.id.tv_code)
    TextView tvCode;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tuiguangcode);
        ButterKnife.bind(this);
        // Runs in initContentView, so the agreement request does not wait for initLogic and does
        // not use the login.
        getData();
    }

    private void getData() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/main/getXieyi") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks of this request hide the app-wide progress HUD.
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("协议",response);
        MyApplication.mSVProgressHUDHide();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If "success" is missing or not a boolean, getBoolean throws JSONException, which is
            // caught, and the views keep their layout text.
            boolean success = jsonObject.getBoolean("success");
            if (success) {
                XieYiBean xieYiBean = new Gson().fromJson(response, XieYiBean.class);
                tuiguangTitile.setText(xieYiBean.getData().getTitle());
                tuiguangContent.setText(xieYiBean.getData().getContent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
};
        httpUtils.addParam("type","2");
        httpUtils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        // The invite request reads id and token from the stored login, so it is skipped entirely
        // when no user is logged in.
        if (MyApplication.getLogin() != null) {
            getInviteCode();
        }
    }

    private void getInviteCode() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/personal/getInviteCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        ErWeiCodeBean codeBean = new Gson().fromJson(response, ErWeiCodeBean.class);
                        if (!TextUtils.isEmpty(codeBean.getData().getUrl())){
                            // The QR bitmap is sized as 170 dp in pixels; an empty URL leaves the
                            // image view unchanged.
                            Bitmap qrCode = MyApplication.createQRCode(codeBean.getData().getUrl(), DensityUtil.dip2px(TuiGuangCodeActivity.this,170));
                            ivErweima.setImageBitmap(qrCode);
                        }
                        String ss = codeBean.getData().getToPromote();
                        // Codes longer than 8 characters keep the first 3 and everything from
                        // index 7, with indices 3 to 6 replaced: "ABCDEFGHIJ" shows as
                        // "ABC****HIJ". Codes of 8 characters or fewer are never displayed.
                        if (!TextUtils.isEmpty(ss)&&ss.length()>8){
                            ss = ss.substring(0,3)+"****"+ss.substring(7,ss.length());
                            tvCode.setText("推广邀请码："+ss);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.tv_chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chakan:
                readyGo(MyTuiJianActivity.class);
                break;
        }
    }
}
