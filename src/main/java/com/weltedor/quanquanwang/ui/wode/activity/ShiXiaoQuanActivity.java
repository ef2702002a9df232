/*
 * Shows the user's list of expired coupons, fetched from getMyPreferEndTime with the logged-in
 * user's id and token. The first fetch runs in initLogic when a login exists; without one, the
 * login screen opens instead. Pulling down the list repeats the same request. A successful
 * response is parsed with Gson into ShiXiaoQuanBean and replaces the adapter's data.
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
import com.weltedor.quanquanwang.ui.wode.adapter.ShiXiaoQuanAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.ShiXiaoQuanBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 失效券界面
 */
public class ShiXiaoQuanActivity extends BaseActivity {
    /**
     * Read once when the activity is constructed, so a login made after that is not seen by this
     * instance.
     */
    LoginModle login = MyApplication.getLogin();
    private RecyclerView rv_shixiao;
    private ShiXiaoQuanAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shixiaoquan);
    }

    @Override
    protected void initView() {
        rv_shixiao = (RecyclerView) findViewById(R.id.rv_shixiao);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        rv_shixiao.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShiXiaoQuanAdapter(this);
        rv_shixiao.setAdapter(adapter);
        // 第一步：设置SwipeRefreshLayout的颜色
        refreshLayout.setRefreshing(false);
        refreshLayout.setColorScheme(R.color.blue, R.color.green, R.color.orange, R.color.red);
        // 第二步：设置监听器
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMyPreferEndTime();
            }
        });
    }

    private void getMyPreferEndTime() {
        HttpUtils utils = new HttpUtils("https://www.backend.example/quanquanwang/app/pay/getMyPreferEndTime") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors only stop the spinner and show a generic message; the list keeps its
                // current rows.
                refreshLayout.setRefreshing(false);
                ShiXiaoQuanActivity.this.showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                refreshLayout.setRefreshing(false);
                Log.i("1234", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        ShiXiaoQuanBean shiXiaoQuanBean = gson.fromJson(response, ShiXiaoQuanBean.class);
                        // A successful response with null data leaves the previous rows in place
                        // instead of clearing them.
                        if (shiXiaoQuanBean.getData() != null) {
                            adapter.setNewData(shiXiaoQuanBean.getData());
                        }
                    } else {
                        // A failure whose message equals R.string.codes opens the login prompt;
                        // any other failure message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ShiXiaoQuanActivity.this.showShortToast(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.clicent();
    }

    @Override
    protected void initLogic() {
        if (login != null) {
            getMyPreferEndTime();
        } else {
            readyGo(UserLoginActivity.class);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate returns, which attaches the back-button click
        // handler.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
