/*
 * Lists the coupons of one shop, whose id comes from the launching intent, and reloads them on
 * every resume and on pull-to-refresh. All view setup, including binding, adapter and refresh
 * listener, is done in initContentView, so the initView and initLogic hooks add nothing.
 * getShopPrefers sends id, token, shopId and the current page, and its callbacks use page to
 * choose between replacing the list on page 1 and appending to it on any other page.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.YouHuiQuanManageAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.YouHuiQuanManageBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YouHuiQuanManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    private static final int REFRESH_COMPLETE = 0X110;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_youhuiquan)
    RecyclerView rvYouhuiquan;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private YouHuiQuanManageAdapter adapter;
    private String shopId;
    /**
     * Page sent with each request; 1 means a fresh load that replaces the list and ends the
     * refresh spinner, other values append rows and report a load-more failure on error.
     */
    private int page = 1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_youhuiquanmanage);
        // Read before the adapter is built because the adapter is constructed with it and each
        // request sends it.
        shopId = getIntent().getStringExtra("shopId");
        ButterKnife.bind(this);
        rvYouhuiquan.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YouHuiQuanManageAdapter(this, shopId);
        rvYouhuiquan.setAdapter(adapter);
        // A pull-down gesture calls onRefresh on this activity.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again each time the screen returns to the foreground, with whatever page value
        // is current.
        getShopPrefers();
    }

    private void getShopPrefers() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
                // On a network error page 1 stops the pull spinner, while any later page marks the
                // adapter's load-more as failed.
                if (page == 1) {
                    refreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String s, int i) {
                Log.e("优惠券管理", s);
                // The spinner is stopped for every page-1 reply, failures included, before the
                // body is parsed.
                if (page == 1) {
                    refreshLayout.setRefreshing(false);
                }
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getBoolean("success")) {
                        YouHuiQuanManageBean youHuiQuanManageBean = new Gson().fromJson(s, YouHuiQuanManageBean.class);
                        // The Gson bean's own success flag is checked again after the JSONObject
                        // check.
                        if (youHuiQuanManageBean.isSuccess()) {
                            if (page == 1) {
                                refreshLayout.setRefreshing(false);
                                adapter.setNewData(youHuiQuanManageBean.getData());
                                adapter.notifyDataSetChanged();

                            } else {
                                // addData appends, so page 2 rows follow the page 1 rows already
                                // shown.
                                adapter.addData(youHuiQuanManageBean.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        showShortToast(jsonObject.optString("message"));
                    }
                    // This check runs after both branches, so a failure whose message equals the
                    // R.string.codes text shows a toast and then opens the login prompt; a body
                    // with no message key throws here and is only logged.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("page", page + "");
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to the first page makes the response replace the list rather than append to
        // it.
        page = 1;
        getShopPrefers();
    }
}
