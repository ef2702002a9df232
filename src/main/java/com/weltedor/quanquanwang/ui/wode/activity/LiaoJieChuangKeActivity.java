/*
 * Fetches a page of server content and shows its title in the header and its HTML body in a
 * WebView. getZhongshenVipFee sends the logged-in user's id and token. On success it fills tvTitle
 * and the WebView. On failure it opens the login screen when the message equals the codes string
 * resource, and otherwise toasts the message. ButterKnife.bind must run before the request because
 * the callback writes to the bound views.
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
import com.weltedor.quanquanwang.ui.wode.bean.LiaoJieCkbean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LiaoJieChuangKeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.liaojie_web)
    WebView liaojieWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_liao_jie_chuang_ke);
        ButterKnife.bind(this);
        getZhongshenVipFee();
        // Keeps navigation inside this WebView: each requested URL is loaded into the same view
        // and true tells the WebView not to hand it elsewhere.
        liaojieWeb.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        liaojieWeb.requestFocus();
        // JavaScript is enabled and zoom is supported, but the built-in zoom controls are turned
        // off.
        liaojieWeb.getSettings().setJavaScriptEnabled(true);
        liaojieWeb.getSettings().setSupportZoom(true);
        liaojieWeb.getSettings().setBuiltInZoomControls(false);
    }



    private void  getZhongshenVipFee(){
        // getLogin() must return a user here, since loginModle is dereferenced below without a
        // null check.
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils http=new HttpUtils("https://www.app-server.example/quanquanwang/app/personal/getMemberComent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("vip",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean bool = jsonObject.getBoolean("success");
                    if (bool){
                        LiaoJieCkbean bean = new Gson().fromJson(response, LiaoJieCkbean.class);
                        tvTitle.setText( bean.getData().getAgmTitle());
                        String html = bean.getData().getAgmContent();
                        // A null or empty content string leaves the WebView showing whatever it
                        // had before.
                        if (!TextUtils.isEmpty(html)) {
                            // Renders the HTML string as UTF-8 text/html with a null base URL and
                            // a null history URL.
                            liaojieWeb.loadDataWithBaseURL(null,html, "text/html", "utf-8", null);
                        }
                    }else {
                        // The server message is compared against the codes string. A match sends
                        // the user to log in; any other message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))){
                            MyApplication.openLoginPw(context);
                        }else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed, so the title and page stay as they were.
                    e.printStackTrace();
                }
            }
        };
        http.addParam("id",loginModle.getId());
        http.addParam("token",loginModle.getToken());
        http.clicent();
    }
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
