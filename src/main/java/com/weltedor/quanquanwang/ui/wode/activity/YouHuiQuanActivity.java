/*
 * Shows the signed-in user's coupons in a list, and a tap on a coupon opens that coupon's shop.
 * initView either redirects to login or starts the getMyPrefer request, and initLogic builds the
 * RecyclerView adapter that the response later fills. The response is parsed into bean, whose data
 * list is both given to the adapter and read back by position in the item click handler.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.MyYouHuiQuanAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.YouHuiQuanBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YouHuiQuanActivity extends BaseActivity {


    /**
     * Read once when the activity object is built, so this instance does not see a login made
     * later; null means no session.
     */
    LoginModle login = MyApplication.getLogin();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_chakan)
    LinearLayout llChakan;
    private RecyclerView rv_list;
    private MyYouHuiQuanAdapter adapter;
    private YouHuiQuanBean bean;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_youhuiquan);
    }

    @Override
    protected void initView() {
        // Without a session there is no id or token to send, so the screen hands off to
        // UserLoginActivity and closes instead of loading.
        if (login == null) {
            readyGo(UserLoginActivity.class);
            finish();
        } else {
            getMyPrefer();
        }
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
    }

    /**
     * The progress HUD shown here is hidden first thing in both the error and response callbacks,
     * so it never outlives the request.
     */
    private void getMyPrefer() {
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/quanquanwang/app/pay/getMyPrefer") {
            @Override
            public void onError(Call call, Exception e, int i) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("111", s);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The body is parsed as a JSONObject to test success before Gson maps it into
                    // YouHuiQuanBean; a body that is not JSON or lacks the key falls into the
                    // catch and nothing is shown.
                    if (jsonObject.getBoolean("success")) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(s, YouHuiQuanBean.class);
                        // A null data list leaves the adapter's current rows in place.
                        if (bean.getData() != null) {
                            adapter.setNewData(bean.getData());
                        }
                    } else {
                        // A failure whose message equals the R.string.codes text opens the login
                        // prompt; any other message is shown as a toast.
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

    @Override
    protected void initLogic() {
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyYouHuiQuanAdapter(this);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bean's data list, the same list handed to the adapter, so
                // position 2 passes the third coupon's shopId.
                startActivity(new Intent(YouHuiQuanActivity.this, StroreActivity.class)
                        .putExtra("shopId", bean.getData().get(position).getShopId()));
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler once the base onCreate has run.
        ButterKnife.bind(this);
    }
 
    @OnClick({R.id.iv_back, R.id.ll_chakan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_chakan:
                startActivity(new Intent(this, ShiXiaoQuanActivity.class));
                break;
        }
    }
}
