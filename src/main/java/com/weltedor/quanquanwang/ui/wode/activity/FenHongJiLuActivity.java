/*
 * Shows a pull-to-refresh list of share records for the logged-in agent. initView starts the first
 * request and sets up the adapter and the refresh listener. Each request sends the user's id,
 * token and the current page. The reply's data replaces the list when page is 1 and is appended
 * otherwise. Both callbacks stop the refresh spinner, and a failure message equal to
 * R.string.codes opens the login prompt instead of a toast.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.FenHongAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.FenHongBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分红记录
 */
public class FenHongJiLuActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_fenhong)
    RecyclerView rvFenhong;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;


    private FenHongAdapter adapter;

    /**
     * Page number sent with each request, also used to choose between replacing and appending; it
     * starts at 1 and a refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fenhong);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        getAgentShareRecord();

        adapter = new FenHongAdapter(this);
        rvFenhong.setLayoutManager(new LinearLayoutManager(this));
        rvFenhong.setAdapter(adapter);
        // The spinner starts hidden, so the first load does not show it.
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the reply replace the list rather than add to it.
                page = 1;
                getAgentShareRecord();
            }
        });

    }


    private void getAgentShareRecord() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/agent/getAgentShareRecord") {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The spinner is stopped in both callbacks, so a failed pull does not leave it
                // spinning.
                refreshLayout.setRefreshing(false);
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        FenHongBean modle = gson.fromJson(response, FenHongBean.class);
                        // A success reply whose data is null leaves the current list unchanged.
                        if (modle.getData() != null) {
                            if (page == 1) {
                                adapter.setNewData(modle.getData());
                            } else {
                                adapter.addData(modle.getData());
                            }
                        }
                    } else {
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
        httpUtils.addParam("token", login.getToken());
        // The page is sent as a string, so page 1 becomes "1".
        httpUtils.addParam("page", "" + page);
        httpUtils.clicent();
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
