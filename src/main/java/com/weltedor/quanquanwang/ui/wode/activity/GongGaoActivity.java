/*
 * Shows a single announcement by asking the server for its page URL and loading that URL in a
 * WebView. The announcement id arrives as the "adid" intent extra and is stored in newsId before
 * the request reads it. initContentView configures the WebView first and calls getData last, so
 * settings such as JavaScript are already applied when the response loads the page. A failed
 * response either opens the login screen, when its message matches R.string.codes, or shows the
 * server's message as a toast.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.weltedor.quanquanwang.ui.wode.bean.GongGaoDBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告详情页
 */
public class GongGaoActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Overwritten in initContentView from the intent; getStringExtra yields null when the "adid"
     * extra is absent.
     */
    String newsId = "";
    @BindView(R.id.tv_wenzhang_title)
    TextView tvWenzhangTitle;
    @BindView(R.id.tv_wenzhang_content)
    TextView tvWenzhangContent;
    @BindView(R.id.gonggao_web)
    WebView gonggaoWeb;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_gonggao);
        ButterKnife.bind(this);
        newsId = getIntent().getStringExtra("adid");
        gonggaoWeb.getSettings();
        // Loading the URL in the same view and returning true keeps link taps inside this WebView
        // instead of handing them to another app.
        gonggaoWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        gonggaoWeb.requestFocus();
        //设置是否支持js
        gonggaoWeb.getSettings().setJavaScriptEnabled(true);
        //设置支持缩放
        gonggaoWeb.getSettings().setSupportZoom(true);
        // Zoom gestures are allowed while the on-screen zoom buttons stay hidden.
        gonggaoWeb.getSettings().setBuiltInZoomControls(false);
        getData();
    }

    private void getData() {
        LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils httpUtils = new HttpUtils("https://api.circleapp.example/quanquanwang/app/main/newsInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("公告详情", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        GongGaoDBean bean = new Gson().fromJson(response, GongGaoDBean.class);
                        // The data field is the page address itself; an empty or null value loads
                        // nothing and leaves the WebView blank.
                        String s = bean.getData();
                        if(!TextUtils.isEmpty(s)){
                            gonggaoWeb.loadUrl(s);
                        }
                        
                    }else{
                        // Here the session check runs only on failure, so a successful response
                        // never opens the login screen.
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
        // With no stored login, empty strings are sent for id and token instead of leaving the
        // parameters out.
        httpUtils.addParam("id", loginModle == null ? "" : loginModle.getId());
        httpUtils.addParam("token", loginModle == null ? "" : loginModle.getToken());
        httpUtils.addParam("newsId", newsId);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.gonggao_web})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Taps on the WebView are routed here but do nothing.
            case R.id.gonggao_web:
                break;
        }
    }
}
