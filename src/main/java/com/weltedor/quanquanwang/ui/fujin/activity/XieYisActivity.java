/*
 * Shows an agreement document chosen by the type string passed in the intent. The type is posted
 * to the server, the JSON reply is parsed with Gson into XieYiBean, and its title and content fill
 * the header and the WebView. The request is issued in initContentView right after binding, before
 * the WebView settings are applied, and the back icon finishes the screen.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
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
import com.weltedor.quanquanwang.ui.fujin.bean.XieYiBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.Utils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XieYisActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xieyi_titile)
    TextView xieyiTitile;
    @BindView(R.id.xieyi_web)
    WebView xieyiWeb;
    /**
     * Replaced in initContentView by the intent's type extra, which is null when the caller
     * supplied none.
     */
    String type = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xie_yis);
        ButterKnife.bind(this);
        type=getIntent().getStringExtra("type");
        getData();
        xieyiWeb.getSettings().setJavaScriptEnabled(true);
        // Loads each clicked link into this same WebView and returns true, so navigation stays
        // inside this screen instead of opening another app.
        xieyiWeb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
        xieyiWeb.requestFocus();
        xieyiWeb.getSettings().setJavaScriptEnabled(true);
        xieyiWeb.getSettings().setSupportZoom(true);
        xieyiWeb.getSettings().setBuiltInZoomControls(false);
    }

    private void getData() {
        HttpUtils httpUtils=new HttpUtils("https://www.appserver.example/quanquanwang/app/main/getXieyi"){
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int i) {
                Log.e("协议",response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean success=jsonObject.getBoolean("success");
                    // Only a success response is shown; otherwise the title and page stay blank.
                    // The reply is parsed twice, once to read success and once by Gson.
                    if (success){
                        XieYiBean xieYiBean = new Gson().fromJson(response, XieYiBean.class);
                        // Concatenating with an empty string turns any value into a String, so a
                        // null title shows as the text null instead of throwing.
                        xieyiTitile.setText(""+xieYiBean.getData().getTitle());
                        Utils.showInfo(xieyiWeb,""+xieYiBean.getData().getContent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("type",type);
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

    /**
     * The title is also bound to this handler, but only the back icon has a case, so tapping the
     * title does nothing.
     */
    @OnClick({R.id.iv_back, R.id.xieyi_titile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
