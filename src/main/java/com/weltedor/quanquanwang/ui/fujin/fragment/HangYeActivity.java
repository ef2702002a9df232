/*
 * Shows a list of industries fetched from the server in a RecyclerView, and closes when a row or
 * the back icon is tapped. initContentView inflates the layout, binds the views and attaches the
 * adapter, and only then calls getIndustry, whose response callback fills that adapter.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.HangYeAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.HangYeBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HangYeActivity extends BaseActivity {
    /**
     * Created in initContentView before the request is sent. The network callback writes into it,
     * so it must exist by then.
     */
    HangYeAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_hangye)
    RecyclerView rvHangye;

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
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_hang_ye);
        ButterKnife.bind(this);
        adapter = new HangYeAdapter(context);
        rvHangye.setLayoutManager(new LinearLayoutManager(context));
        rvHangye.setAdapter(adapter);
        // Any row tap just finishes the activity. Neither the position nor the tapped item is read
        // here.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                finish();
            }
        });
        getIndustry();
    }

    /**
     * Does nothing when MyApplication.getLogin() returns null, so a logged-out user sees an empty
     * list and no error message.
     */
    private void getIndustry() {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/shop/getIndustry") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("hangye",response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws JSONException if success is missing or not a boolean.
                        // That exception lands in the catch below, which only prints the stack
                        // trace and leaves the list unchanged.
                        if (jsonObject.getBoolean("success")) {
                            // The whole response body is parsed again, this time with Gson.
                            // setNewData with getData() replaces whatever the adapter held before.
                            HangYeBean hangYeBean = new Gson().fromJson(response, HangYeBean.class);
                            adapter.setNewData(hangYeBean.getData());
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // The login id and token are sent as request parameters, and both are added before
            // clicent is called.
            httpUtils.addParam("id", loginModle.getId());
            httpUtils.addParam("token", loginModle.getToken());
            httpUtils.clicent();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
