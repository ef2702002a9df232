/*
 * Shows a pull-to-refresh list of platform customer-service contacts and opens a private RongIM
 * chat with the one tapped. initData posts the logged-in user's id, city, login name and token. On
 * a successful reply it clears and refills lists and passes that same list to the adapter, so a
 * click position indexes the entries on screen. Pull-to-refresh reruns initData, and separately
 * the handler stops the spinner two seconds later.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.KeFuListAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.kefulistBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class KeFuListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RecyclerView rv_kefu_list;
    private SwipeRefreshLayout refresh_layout;
    /**
     * Message code the handler matches to know the refresh delay has run out.
     */
    private static final int REFRESH_COMPLETE = 0X110;
    private KeFuListAdapter adpater;
    /**
     * Created with no explicit looper, so it binds to the thread that constructs the activity and
     * its setRefreshing call runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    //下拉刷新完毕
                    refresh_layout.setRefreshing(false);
                    break;

            }
        }
    };
    /**
     * Shared by the network callback and the click listener. It is cleared and refilled in place
     * on each successful load, so the adapter and click handler keep pointing at one instance.
     */
    private ArrayList<kefulistBean.DataBean> lists=new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_kefulist);
        // Binding has to follow setContentView so the iv_back view exists when ivBack is assigned.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initView() {

        rv_kefu_list = findViewById(R.id.rv_kefu_list);
        refresh_layout = findViewById(R.id.refresh_layout);

    }

    @Override
    protected void initLogic() {
        rv_kefu_list.setLayoutManager(new LinearLayoutManager(this));

        initData();
        adpater = new KeFuListAdapter(KeFuListActivity.this);
        rv_kefu_list.setAdapter(adpater);
        adpater.openLoadAnimation();
        refresh_layout.setOnRefreshListener(this);

        adpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into lists, giving the contact's
                // RongIM id and display name for the chat.
                RongIM.getInstance().startPrivateChat(KeFuListActivity.this.context, lists.get(position).getKefuRongyunId(), lists.get(position).getKefuName());
            }
        });

    }
    private void initData() {
        LoginModle login = MyApplication.getLogin();
        // Without a logged-in user no request is sent, and the list keeps whatever it already
        // held.
        if (login == null) {
            return;
        }
        HttpUtils http = new HttpUtils("https://www.app-server.example/quanquanwang/app/platform/platformKeFu") {
            @Override
            public void onError(Call call, Exception e, int id) {
                KeFuListActivity.this.showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("平台客服", response);

                try {
                    JSONObject js=new JSONObject(response);
                    // getBoolean throws JSONException when "success" is missing or not a boolean.
                    // That goes to the catch below, and the list stays unchanged.
                    boolean bool= js.getBoolean("success");
                    if (bool){
                        // The full body is parsed again with Gson into the typed bean; the
                        // JSONObject above only serves the success check.
                        kefulistBean bean= new Gson().fromJson(response, kefulistBean.class);
                        lists.clear();
                        lists.addAll(bean.getData());
                        adpater.setNewData(lists);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // Each ternary falls back to an empty string if getLogin() now returns null; otherwise it
        // reads from the login captured at the top.
        http.addParam("id",MyApplication.getLogin() == null ? "" : login.getId() );
        http.addParam("city",MyApplication.getLogin() == null ? "" : login.getCity());
        http.addParam("loginName", MyApplication.getLogin() == null ? "" : login.getLoginname());
        http.addParam("token",MyApplication.getLogin() == null ? "" : login.getToken());
        // Fires the request; the outcome comes back through onResponse or onError above.
        http.clicent();
    }

    @Override
    public void onRefresh() {
        initData();
        // The spinner is cleared after a fixed 2000 ms, independent of when or whether the
        // response arrives.
        handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
