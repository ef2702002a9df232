/*
 * Loads help-center entries for the logged-in user and lists them; tapping an entry opens
 * HelpDetailsActivity with that entry's helpid. The session is read from MyApplication when the
 * activity object is constructed. initLogic sends the request only when that session is non-null,
 * and otherwise redirects to UserLoginActivity and closes. Each response is parsed twice: once by
 * Gson into BangZhuBean, which the click handler reads, and once as a JSONObject for the success
 * flag and message.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.HelpCenterAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.BangZhuBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助中心
 */
public class BangZhuCenterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_bangzhu_list)
    RecyclerView rvBangzhuList;


    private HelpCenterAdapter adapter;
    private BangZhuBean bean;
    /**
     * Captured once at construction, so a login that completes after this activity is created is
     * not seen here.
     */
    private LoginModle login = MyApplication.getLogin();

    @Override
    protected void initView() {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bangzhucenter);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        // Without a session, nothing is requested and no adapter is built.
        if (login != null){
            appHelpCenter();
            rvBangzhuList.setLayoutManager(new LinearLayoutManager(this));
            adapter = new HelpCenterAdapter(this);
            // The click reads position from bean, the same parsed response whose data list fills
            // the adapter, so row positions match entries.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(BangZhuCenterActivity.this,HelpDetailsActivity.class)
                            .putExtra("helpid",bean.getData().get(position).getHelpId()));
                }
            });
        }else{
            // Sends the user to login and closes this screen, since the request needs a session.
            readyGo(UserLoginActivity.class);
            finish();
        }

    }
    /**
     * 帮助中心数据
     */
    private void appHelpCenter() {
        HttpUtils utils = new HttpUtils("https://www.app.example/quanquanwang/app/personal/appHelpCenter") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    // Gson fills bean before success is checked, so bean is replaced by every
                    // response that reaches this point.
                    bean = new Gson().fromJson(response, BangZhuBean.class);
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        if (bean.getData() != null){
                            adapter.setNewData(bean.getData());
                            // The adapter is attached only on success with non-null data, so the
                            // list stays empty otherwise.
                            rvBangzhuList.setAdapter(adapter);
                        }
                    }else{
                        // A message equal to R.string.codes opens login; other failure messages
                        // are shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }else{
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The request carries the session id, token and login name as its parameters.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("loginName", login.getLoginname());
        utils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.tv_title})
    public void onViewClicked(View view) {
        // tv_title is also bound to this handler, but only iv_back has a case, so title clicks do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
