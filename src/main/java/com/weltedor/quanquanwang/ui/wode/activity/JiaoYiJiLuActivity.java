/*
 * Shows the logged-in member's transaction records in a RecyclerView with pull-to-refresh. Without
 * a login it opens the login screen and finishes instead of loading. getMemberAccountRecord posts
 * id, loginName, token and the current page; on a successful reply page 1 replaces the adapter's
 * contents, later pages append, and page is incremented. Pulling to refresh resets page to 1 and
 * fetches again.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.JiaoYiJiLuAdapter1;
import com.weltedor.quanquanwang.ui.wode.bean.AccountRecordBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 交易记录
 *
 */
public class JiaoYiJiLuActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RecyclerView rv_jiaoyi;//交易记录列表
    private List<AccountRecordBean.DataBean> list;
    private JiaoYiJiLuAdapter1 adapter1;
    private AccountRecordBean bean;
    /**
     * Starts at 1, grows by one after each successful reply and returns to 1 on pull-to-refresh.
     */
    private int page = 1;//加载页
    private SwipeRefreshLayout refresh_layout;
    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_jiaoyijilu);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Without a stored login nothing is fetched; the login screen is opened and this screen
        // closes.
        if (MyApplication.getLogin()==null){
            readyGo(UserLoginActivity.class);
            finish();
        }else {
            getMemberAccountRecord();
        }
        rv_jiaoyi = (RecyclerView) findViewById(R.id.rv_jiaoyi);
        refresh_layout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initLogic() {
        rv_jiaoyi.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new JiaoYiJiLuAdapter1(this);
        rv_jiaoyi.setAdapter(adapter1);
        //设置下拉刷新
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the next reply replace the list instead of appending to it.
                page = 1;
                getMemberAccountRecord();
            }
        });
        refresh_layout.setColorScheme(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Ensures the spinner is not showing until the user pulls.
        refresh_layout.setRefreshing(false);
    }

    /**
     * 获取交易记录
     */
    private void getMemberAccountRecord() {
        MyApplication.mSVProgressHUDShow(this, "加载中");
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.league-service.example/api/app/personal/getMemberAccountRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
                // On failure load-more is turned off and the refresh spinner stopped, so neither
                // indicator stays active.
                adapter1.setEnableLoadMore(false);
                refresh_layout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("交易记录", response);
                MyApplication.mSVProgressHUDHide();
                refresh_layout.setRefreshing(false);
                adapter1.setEnableLoadMore(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a reply with success true changes the list or the page; any parse
                    // error, including from Gson, is caught and printed.
                    if (jsonObject.getBoolean("success")) {
                        bean = new Gson().fromJson(response, AccountRecordBean.class);
                        list = new ArrayList<>();
                        // Each reply is wrapped as one element in a fresh list. Example: with page
                        // 1 the adapter gets [data] via setNewData and page becomes 2; the next
                        // call with page 2 appends one more element and page becomes 3.
                        if (page == 1) {
                            list.clear();
                            list.add(bean.getData());
                            adapter1.setNewData(list);
                        } else {
                            list.add(bean.getData());
                            adapter1.addData(list);
                        }
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginName", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        // The page number is sent as its decimal string.
        httpUtils.addParam("page", page + "");
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Closes the screen from the back icon.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
