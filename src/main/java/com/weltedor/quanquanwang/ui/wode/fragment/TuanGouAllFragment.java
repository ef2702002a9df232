/*
 * Lists a shop's group-buy activities, fetched with the activityStatus value "0", in a
 * pull-to-refresh RecyclerView, and lets the user end or delete an activity after confirming a
 * dialog. initView fills the list and refresh-layout fields, and initLogic needs them already set;
 * initLogic then wires the adapter and listeners and makes the first initData request. A pull on
 * the list queues a delayed message, and the handler answers it by calling initData again.
 * teamOver and teamDel post the chosen activity id, and on a success response they reload the list
 * through initData. shopId comes from the arguments bundle and is sent with every list request.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamActorListBean;
import com.weltedor.quanquanwang.ui.wode.adapter.TuanGouAllAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.BaseBean;
import com.weltedor.quanquanwang.util.DialogUitl;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团购管理 第一个全部
 */
public class TuanGouAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private View view;
    private RecyclerView tuangou_rv_list;
    private SwipeRefreshLayout refresh_layout;
    /**
     * The only message code the handler acts on; onRefresh posts it.
     */
    private static final int REFRESH_COMPLETE = 0X110;

    private TuanGouAllAdapter adapter;
    /**
     * Built at field initialisation, so it uses the Looper of the thread that constructs the
     * fragment, and initData runs on that thread; any other message code is ignored.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case REFRESH_COMPLETE:
                    initData();
                    break;
            }
        }
    };

    /**
     * With a null bundle no arguments are set, so shopId keeps its empty-string default unless
     * getBundleExtras receives a bundle.
     */
    public static TuanGouAllFragment newInstance(Bundle bundle) {
        TuanGouAllFragment homeFragment = new TuanGouAllFragment();
        if (bundle != null) {
            homeFragment.setArguments(bundle);
        }
        return homeFragment;
    }
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters, and the caller
        // of this method attaches the returned view.
        view = inflater.inflate(R.layout.fragment_tuangoumanage_all, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        tuangou_rv_list = (RecyclerView) view.findViewById(R.id.tuangou_rv_list);
        refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
    }

    @Override
    protected void initLogic() {
        // Uses the fields set in initView; if this ran first, both would still be null.
        tuangou_rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TuanGouAllAdapter(getActivity());
        tuangou_rv_list.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(this);
        // These four colours are the ones the refresh spinner uses while it is showing.
        refresh_layout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read at tap time and captured as final, so the dialog callback acts
                // on that activity's id even if the list is reloaded while the dialog is open.
                final TeamActorListBean.DataBean teamActorListBean = (TeamActorListBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    //结束活动
                    case R.id.tv_team_over:
                        new DialogUitl(context, "提示", "确定", "确定结束此活动吗?", new DialogUitl.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                // Ending the activity happens only in the confirm callback, not on
                                // the tap itself.
                                teamOver(teamActorListBean.getActivityId());
                            }
                        });
                        break;
                    //删除活动
                    case R.id.tv_team_del:
                        new DialogUitl(context, "提示", "确定", "确定删除此活动吗?", new DialogUitl.setOnDialogClickListener() {
                            @Override
                            public void onClick(View dialog) {
                                teamDel(teamActorListBean.getActivityId());
                            }
                        });
                        break;
                }
            }
        });

        // The spinner is cleared before the first load, so the initial initData call runs without
        // a visible refresh indicator.
        refresh_layout.setRefreshing(false);
        initData();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString returns null when the key is absent, and that null then replaces the
        // empty default and is sent as shopId.
        shopId = bundle.getString("shopId");
    }

    @Override
    public void onRefresh() {
        // The pull does not reload at once: REFRESH_COMPLETE arrives about 2000 ms later, and the
        // spinner stays until initData's response or error callback clears it.
        handler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    /**
     * shopId, activityStatus and loginModle are request inputs for initData; loginModle is read
     * once, when the fragment is constructed, whereas teamOver and teamDel read the login again on
     * every call.
     */
    String shopId = "";
    String activityStatus = "0";
    LoginModle loginModle = MyApplication.getLogin();
    private void initData() {
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/shop/getShopActivitys") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The error path hides the progress overlay, shows the network-error toast and
                // stops the spinner, so a failed pull does not leave it spinning.
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                refresh_layout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                refresh_layout.setRefreshing(false);
                MyApplication.mSVProgressHUDHide();
                Log.e("团购管理全部", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If "success" is missing or not a boolean, a JSONException is thrown and only
                    // printed; the list and the toast are left untouched.
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        TeamActorListBean teamActorListBean = new Gson().fromJson(response, TeamActorListBean.class);
                        // A null data field keeps the rows already shown; otherwise the adapter's
                        // whole list is replaced.
                        if (teamActorListBean.getData() != null) {
                            adapter.setNewData(teamActorListBean.getData());
                        }
                    } else {
                        // A failure message equal to the codes string resource opens the login
                        // screen; any other message is shown as a toast.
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

        // All four parameters must be added before clicent is called, because clicent is the last
        // call in this request setup.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("activityStatus", activityStatus);
        httpUtils.clicent();
    }

    private void teamOver(String activityId) {
        // This local copy shadows the field, so the id, loginname and token come from the current
        // login rather than the one captured at construction.
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/shop/endShopActivity") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("结束活动", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // When success is true, the body is parsed a second time as BaseBean, and
                        // its own flag decides whether to reload and show the server's message.
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        if (baseBean.isSuccess()) {
                            initData();
                            ToastUtils.showShortToast(context, baseBean.getMessage());
                        }
                    }
                    // The message check runs whatever the status: for success true with message
                    // "ok", only the BaseBean toast appears; for success false with a message
                    // equal to codes, login opens; for success false with any other message, that
                    // message is shown.
                    String message = jsonObject.getString("message");
                    if (message.equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else if (!status) {
                        ToastUtils.showShortToast(context, message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("activityId", activityId);
        httpUtils.clicent();
    }

    private void teamDel(String activityId) {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.api-server.example/quanquanwang/app/shop/delShopActivity") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("删除活动", response);
                // Here no org.json check is made first; the BaseBean flag alone decides the
                // reload, and the server's message is shown as a toast in both outcomes.
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.isSuccess()) {
                    initData();
                }
                ToastUtils.showShortToast(context, baseBean.getMessage());
            }
        };

        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("activityId", activityId);
        httpUtils.clicent();
    }

}
