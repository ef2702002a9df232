/*
 * Same screen as TuanGouHDFragment but filtered by activityStatus "1". It lists the shop's
 * group-buy activities with pull-to-refresh, and lets the user end or delete a row after a confirm
 * dialog. initData posts the cached login, shopId and status and replaces the adapter's rows on
 * success. A pull reloads through the handler after a delay. The end and delete requests reload
 * the list when the server reports success. The two differ in how they react to a login-related
 * message: here the listing checks it only when success is false, and the delete call checks
 * "800".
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

public class TuanGouWKFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View view;
    private RecyclerView tuangou_rv_list;
    private SwipeRefreshLayout refresh_layout;
    private TuanGouAllAdapter adapter;
    //发送刷新列表消息
    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * Bound to the looper of the creating thread. REFRESH_COMPLETE reloads the list, and any other
     * message is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    initData();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Replaced from the arguments in getBundleExtras. A missing key turns it into null.
     */
    String shopId ="";
    /**
     * The status filter sent with every list request here.
     */
    String activityStatus = "1";
    LoginModle loginModle;

    public static TuanGouWKFragment newInstance(Bundle bundle) {
        TuanGouWKFragment fragment = new TuanGouWKFragment();
        // Without a bundle no arguments are set, so shopId stays empty.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }
    {
        // Cached once, at construction, for initData. The end and delete calls fetch the login
        // again.
        loginModle = MyApplication.getLogin();
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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
        tuangou_rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TuanGouAllAdapter(getActivity());
        tuangou_rv_list.setAdapter(adapter);
        refresh_layout.setOnRefreshListener(this);
        //刷新时，指示器旋转后变化的颜色
        refresh_layout.setColorScheme(android.R.color.holo_blue_bright,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is captured so the confirm callback acts on that row's activity
                // id.
                TeamActorListBean.DataBean teamActorListBean = (TeamActorListBean.DataBean) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.tv_team_over:
                        // teamOver runs only from the dialog's confirm listener.
                        new DialogUitl(context, "提示", "确定", "确定结束此活动吗?", new DialogUitl.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                teamOver(teamActorListBean.getActivityId());
                            }
                        });
                        break;
                    case R.id.tv_team_del:
                        new DialogUitl(context, "提示", "确定", "确定删除此活动吗?", new DialogUitl.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                teamDel(teamActorListBean.getActivityId());
                            }
                        });
                        break;
                }
            }
        });
        // The first load below runs without the spinner. Later loads are started by a pull.
        refresh_layout.setRefreshing(false);
        initData();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        shopId = bundle.getString("shopId");
    }

    @Override
    public void onRefresh() {
        // The fetch is deferred by 2000 ms through the handler. Each pull queues its own message,
        // and the spinner stays until the response or error clears it.
        handler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);
    }

    /**
     * 我的团购 按活动状态获取列表
     */
    private void initData() {
        HttpUtils httpUtils = new HttpUtils("https://www.groupbuy.example/quanquanwang/app/shop/getShopActivitys") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                refresh_layout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Stopped before parsing so a bad body cannot leave the spinner running.
                refresh_layout.setRefreshing(false);
                MyApplication.mSVProgressHUDHide();
                Log.e("团购管理未开始", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // Unlike TuanGouHDFragment, the login message is looked at only inside the
                    // failure branch, so a successful response never opens the login screen.
                    if (status) {
                    TeamActorListBean bean = new Gson().fromJson(response, TeamActorListBean.class);
                        // A null data list leaves the existing rows on screen.
                        if (bean.getData()!=null){
                            adapter.setNewData(bean.getData());
                        }
                    } else {
                        // A message equal to R.string.codes opens the login screen, and any other
                        // failure message is toasted. There is no "800" check in this method.
                        if(jsonObject.getString("message").equals(getString(R.string.codes))){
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
        // The list call sends id and token but no loginname.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("activityStatus", activityStatus);
        httpUtils.clicent();
    }

    /**
     * 结束团购活动
     */
    private void teamOver(String actorId) {
        // The login is read again here, not taken from the field.
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.groupbuy.example/quanquanwang/app/shop/endShopActivity") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("结束活动", response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // On success the list reloads with status "1". The server's message is toasted in
                // both cases.
                if (baseBean.isSuccess()) {
                    initData();
                }
                ToastUtils.showShortToast(context, baseBean.getMessage());
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("activityId", actorId);
        httpUtils.clicent();
    }

    /**
     * 删除团购活动
     */
    private void teamDel(String actorId) {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.groupbuy.example/quanquanwang/app/shop/delShopActivity") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("删除活动", response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // A successful delete reloads the list.
                if (baseBean.isSuccess()) {
                    initData();
                }
                // The message "800" sends the user to the login screen in place of the toast. This
                // check runs whether or not the delete succeeded.
                if (baseBean.getMessage().equals("800")){
                    MyApplication.openLoginPw(context);
                }else {
                    ToastUtils.showShortToast(context, baseBean.getMessage());
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("activityId", actorId);
        httpUtils.clicent();
    }
}
