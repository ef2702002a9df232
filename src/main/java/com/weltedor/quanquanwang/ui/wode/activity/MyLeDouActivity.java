/*
 * Shows the user's ledou count in tvLedouNum and a paged record list in LedouAdapter.
 * initContentView binds the views, hooks the adapter's load-more callback to getMingxi, and sends
 * the member-info request and the first record request. onResume sends member-info again.
 * getMingxi calls share the page field: page 1 replaces the list, later pages append, and page
 * advances after each successful response. Both requests read the login from MyApplication on each
 * call, and send nothing when it is null.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.LedouAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.QuanDouListBean;
import com.weltedor.quanquanwang.ui.wode.bean.UserBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyLeDouActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_duihuan)
    Button btnDuihuan;
    @BindView(R.id.tv_ledou_num)
    TextView tvLedouNum;
    @BindView(R.id.btn_chongzhi)
    Button btnChongzhi;
    @BindView(R.id.rv_hongbao_list)
    RecyclerView rvHongbaoList;
    private LedouAdapter adapter;
    /**
     * Set false in onDestroy. onResume fetches member info only while it is still true.
     */
    boolean tag = true;
    /**
     * Next page for getMingxi. It starts at 1 and nothing in this class resets it, so paging only
     * moves forward.
     */
    int page = 1;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myledou);
        ButterKnife.bind(this);
        rvHongbaoList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LedouAdapter(this);
        rvHongbaoList.setAdapter(adapter);
        // Calls getMingxi when the list is scrolled to its end. Passing rvHongbaoList ties the
        // callback to this RecyclerView.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMingxi();
            }
        }, rvHongbaoList);
        getMemberInfo();//获取个人信息数据
        getMingxi();

    }

    @Override
    protected void initView() {

    }

    private void getMingxi() {
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getMemberQDRomoteRecord") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error disables load-more, so reaching the end of the list no
                    // longer calls getMingxi. Only a later successful response turns it back on.
                    adapter.setEnableLoadMore(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    adapter.setEnableLoadMore(true);
                    Log.e("圈豆明细",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean isOK = jsonObject.getBoolean("success");
                        // The codes message is checked before success, so it opens the login for
                        // any response with that message, and a successful body is still applied
                        // afterwards. A body without a message key throws here, so its data is not
                        // applied.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }
                        if (isOK) {
                            QuanDouListBean bean = new Gson().fromJson(response, QuanDouListBean.class);
                            // Example: the first call sends page 1, replaces the list, and sets
                            // page to 2. Each load-more after that appends one page and increments
                            // page again.
                            if (page == 1) {
                                adapter.setNewData(bean.getData());
                            } else {
                                adapter.addData(bean.getData());
                            }
                            // An empty page ends load-more. A non-empty page completes the current
                            // load, so the next scroll to the end can request more.
                            if (bean.getData().size() == 0) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                            page++;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            // Unlike the hongbao requests, this one also sends loginName along with id and token.
            httpUtils.addParam("loginName", login.getLoginname());
            httpUtils.addParam("page", page + "");
            httpUtils.clicent();
        }
    }


    /**
     * Fetches member info and writes the ledou number into tvLedouNum. Network errors and
     * unsuccessful responses are ignored, and no message is shown.
     */
    private void getMemberInfo() {
        LoginModle login = MyApplication.getLogin();
        if (null != login) {
            HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getMemberInfo") {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("个人信息", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean isOK = jsonObject.getBoolean("success");
                        if (isOK) {
                            UserBean userBean = new Gson().fromJson(response, UserBean.class);
                            // Concatenating with "" turns the value into a String. A bare int
                            // passed to setText would be treated as a string resource id.
                            tvLedouNum.setText(userBean.getData().getLeDouNumber() + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("loginName", login.getLoginname());
            httpUtils.clicent();
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tag = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the shown count whenever the screen returns to the foreground, for example
        // after coming back from the screens opened by the exchange and top-up buttons.
        if (tag) {
            getMemberInfo();
        }
    }

    @Override
    protected void initLogic() {

    }

    @OnClick({R.id.iv_back, R.id.btn_duihuan, R.id.btn_chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_duihuan:
                readyGo(DuiHuanLeDouActivity.class);
                break;
            case R.id.btn_chongzhi:
                readyGo(ChongzhiLeDouActivity.class);
                break;


        }
    }

}
