/*
 * Shows the user's hongbao screen: an amount in tvYue with a ￥ prefix and a paged record list in a
 * RecyclerView backed by HongbaoAdapter. initContentView wires the list and pull-to-refresh, then
 * sends the first record request and the amount request. A HongbaoEvent posted on EventBus repeats
 * both from page 1. The shared page counter decides whether a record response replaces or appends
 * the adapter data, and tag keeps responses that arrive after onDestroy away from the views. The
 * withdraw button hands the last loaded amount string to TiXianActivity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.weltedor.quanquanwang.ui.wode.adapter.HongbaoAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoRecordBean;
import com.weltedor.quanquanwang.ui.wode.bean.HongBaoWithDrawBean;
import com.weltedor.quanquanwang.ui.wode.bean.HongbaoEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyHongBaoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.btn_shenqing)
    Button btnShenqing;
    @BindView(R.id.rv_hongbao_list)
    RecyclerView rvHongbaoList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private HongbaoAdapter adapter;
    /**
     * Next page number to request. When a record response arrives while page is 1, it replaces the
     * list; larger values append. Pull-to-refresh and onHongbaoEvent reset it to 1, and it is
     * incremented only after a successful response with non-null data.
     */
    private int page = 1;
    /**
     * Read once when the activity object is built. Every request here takes id and token from it,
     * so it must already be non-null at that point, or the addParam calls throw a
     * NullPointerException.
     */
    LoginModle login = MyApplication.getLogin();
    /**
     * Last amount string from the server; it starts empty. It is sent to TiXianActivity as the yue
     * extra, so a click before the first amount response passes an empty string.
     */
    private String yue = "";
    /**
     * Set false in onDestroy. The amount and record callbacks return early when it is false, so a
     * late response does not touch the views of a destroyed activity.
     */
    boolean tag = true;
    /**
     * Makes the initial record and amount requests in initContentView run only once for this
     * instance.
     */
    boolean isload=false;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myhongbao);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy. Without this registration, onHongbaoEvent is never
        // delivered.
        EventBus.getDefault().register(this);
        rvHongbaoList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HongbaoAdapter(this);
        rvHongbaoList.setAdapter(adapter);
        // Pull-to-refresh reloads only the records, starting again from page 1. The amount is not
        // fetched again here.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                    getHongbaoRecord();
            }
        });
        refreshLayout.setRefreshing(false);
        // Puts load-more in the ended state before any data arrives. A later record response
        // switches it with loadMoreEnd or loadMoreComplete.
        adapter.loadMoreEnd();
        if(!isload){
            getHongbaoRecord();
            getHongbaoYuE();
            isload=true;
        }
    }

    /**
     * Delivered on the main thread because the requests it starts end in view updates. Resetting
     * page to 1 makes the record response replace the list instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHongbaoEvent(HongbaoEvent event) {
        page = 1;
        getHongbaoRecord();
        getHongbaoYuE();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tag = false;
        // Unregisters from EventBus so the bus stops delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isload) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initLogic() {
    }

    /**
     * 获取红包余额
     */
    private void getHongbaoYuE() {
        // Sends id and token. A successful response with non-null data replaces yue and shows it
        // with a ￥ prefix. A successful response whose data is null leaves the previous amount on
        // screen.
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getHongbaoYuE") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                if (!tag) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        if (!jsonObject.isNull("data")) {
                            yue = jsonObject.getString("data");
                            tvYue.setText("￥" + yue);
                        }
                    } else {
                        // A failure whose message equals the codes string resource calls
                        // MyApplication.openLoginPw instead of showing a toast. Any other message
                        // is shown as a toast. The record and withdraw-fee requests use the same
                        // rule.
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
        httpUtils.clicent();
    }

    /**
     * 获取红包记录
     */
    private void getHongbaoRecord() {
        // Sends id, token and the current page. On a network error it hides the progress HUD,
        // stops the refresh spinner and marks load-more as failed before showing a toast.
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getHongbaoRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                if (!tag) {
                    return;
                }
                Log.e("hongbao",response);
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        // The body is parsed twice: once as a JSONObject to read success and
                        // message, and once with Gson into HongBaoRecordBean to get the list.
                        HongBaoRecordBean hongBaoRecordBean = new Gson().fromJson(response, HongBaoRecordBean.class);
                        if (hongBaoRecordBean.getData() != null) {
                            // Example: after a refresh, page is 1, so setNewData replaces the list
                            // and page becomes 2. A later response for page 2 is appended with
                            // addData, and page becomes 3.
                            if (page == 1) {
                                adapter.setNewData(hongBaoRecordBean.getData());
                            } else {
                                adapter.addData(hongBaoRecordBean.getData());
                            }
                            // An empty page means there are no further records, so load-more is
                            // ended. A non-empty page only completes the current load.
                            if (hongBaoRecordBean.getData().size() == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                            // page also advances after an empty page. A successful response with
                            // null data changes neither page nor the adapter.
                            page++;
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
        // page is turned into text when the request is built, so a later change to page does not
        // affect a request already in flight.
        httpUtils.addParam("page", page + "");
        httpUtils.clicent();
    }

    /**
     * Requests the withdraw fee with id and token. A successful body is parsed into a local
     * HongBaoWithDrawBean; a failure follows the same codes-or-toast rule as the other requests.
     */
    private void getHongbaoWithdrawFee() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getHongbaoWithdrawFee") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("tixian", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        HongBaoWithDrawBean hongBaoWithDrawBean = new Gson().fromJson(response, HongBaoWithDrawBean.class);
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
        httpUtils.clicent();
    }

    @OnClick({R.id.iv_back, R.id.btn_shenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_shenqing:
                //申请提现
                if (yue != null) {
                        // Passes yue and formType "1" as extras. Before the first amount response
                        // arrives, yue is still the empty string.
                        startActivity(new Intent(this, TiXianActivity.class)
                                .putExtra("yue", yue).putExtra("formType", "1"));
                }
                break;
        }
    }
}
