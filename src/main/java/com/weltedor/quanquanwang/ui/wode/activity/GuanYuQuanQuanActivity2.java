package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.weltedor.quanquanwang.ui.fujin.bean.XieYiBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.Utils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des: 版权页面
 */
public class GuanYuQuanQuanActivity2 extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.liaojie_web)
    WebView liaojieWeb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guan_yu_quan_quan2);
        ButterKnife.bind(this);
        getdata();
        liaojieWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Because the client loads each link itself and returns true, links open in the
                // same WebView.
                view.loadUrl(url);
                return true;
            }
        });
        liaojieWeb.requestFocus();
        liaojieWeb.getSettings().setJavaScriptEnabled(true);
        liaojieWeb.getSettings().setSupportZoom(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        liaojieWeb.getSettings().setBuiltInZoomControls(false);
    }

    private void getdata() {
        // The returned login is ignored; the request carries only the type parameter.
        MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.circleapp.example/quanquanwang/app/platform/getAppCopyRight") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("版权信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing "success" key throws JSONException, which is caught and only
                    // printed, leaving the title and WebView unchanged.
                    if (jsonObject.getBoolean("success")) {
                        XieYiBean bean = new Gson().fromJson(response, XieYiBean.class);
                        tvTitle.setText(bean.getData().getTitle());
                        Utils.showInfo(liaojieWeb,bean.getData().getContent());
                    } else {
                        // Reached only when success is false; comparing the message with
                        // R.string.codes decides between the login screen and a toast.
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
        httpUtils.addParam("type", "7");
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

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
