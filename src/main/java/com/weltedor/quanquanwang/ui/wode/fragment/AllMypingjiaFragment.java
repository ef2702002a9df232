/*
 * Shows a paged list of the member's comments for the "type" argument, with pull-to-refresh.
 * initView reads the type and the views; initLogic, guarded by isLoad, starts the first load and
 * wires the adapter and refresh listener. A pull reaches mHandler, which resets page to 1 and
 * calls getMemberComments. That method gives id, token, type and page to HttpUtils, and a
 * successful response replaces the list for page 1 or appends to it otherwise, advancing page
 * after each non-null batch.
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

import com.base.adev.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.PingjiaAdapter1;
import com.weltedor.quanquanwang.ui.wode.bean.MyCommentsBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AllMypingjiaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recyclerView;
    private PingjiaAdapter1 pingjiaAdapter1;
    private String type;
    /**
     * 是否已加载过
     */
    private boolean isLoad = false;
    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * Built with no Looper argument, so it handles messages on the looper of the thread that
     * constructs the fragment; it is the step that turns a pull into a reload.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:
                    // Resetting page first makes the request ask for page 1 and makes its response
                    // replace the list instead of appending.
                    page = 1;
                    getMemberComments(true);
                    break;
            }
        }

    };
    private SwipeRefreshLayout refresh_layout;
    private int page = 1;
    /**
     * Read once when the fragment is constructed; the id and token in every request come from this
     * object.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    public void onRefresh() {
        // The reload starts two seconds after the pull, through REFRESH_COMPLETE on mHandler, not
        // at once.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2 * 1000);
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mypingjia_all, container, false);
        return view;
    }

    @Override
    protected void initView(View view) {
        // Needs fragment arguments, or getArguments() returns null and this line throws; the type
        // string goes into the request unchanged.
        type = getArguments().getString("type");
        recyclerView = ((RecyclerView) view.findViewById(R.id.pingjia_rv_list));
        refresh_layout = ((SwipeRefreshLayout) view.findViewById(R.id.refresh_layout));
    }

    @Override
    protected void initLogic() {
        // isLoad lets this setup run only on the first initLogic call for this instance, so a
        // repeated call creates no second adapter or load.
        if (!isLoad) {
            getMemberComments(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            pingjiaAdapter1 = new PingjiaAdapter1(getActivity());
            pingjiaAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                }
            });
            recyclerView.setAdapter(pingjiaAdapter1);
            //实现下拉刷新监听
            refresh_layout.setOnRefreshListener(this);
            //下拉刷新的圆形进度条
            refresh_layout.setRefreshing(false);
            refresh_layout.setColorScheme(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        isLoad = true;
    }

    private void getMemberComments(final boolean isRefresh) {
        HttpUtils utils = new HttpUtils("https://www.app-host.example/quanquanwang/app/personal/getMemberComments") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The progress HUD is hidden only for non-refresh calls; the swipe spinner is
                // stopped on every outcome.
                if (!isRefresh) {
                    MyApplication.mSVProgressHUDHide();
                }
                refresh_layout.setRefreshing(false);
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("pppp", response);
                if (!isRefresh) {
                    MyApplication.mSVProgressHUDHide();
                }
                refresh_layout.setRefreshing(false);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        MyCommentsBean bean = new Gson().fromJson(response, MyCommentsBean.class);
                        if (bean.getData() != null) {
                            // Example: on page 1 the batch replaces the list and page becomes 2; a
                            // later call without reset appends and sets 3, until a pull resets it
                            // to 1. Null data leaves page unchanged, so the same page is asked for
                            // again.
                            if (page == 1) {
                                pingjiaAdapter1.setNewData(bean.getData());
                            } else {
                                pingjiaAdapter1.addData(bean.getData());
                            }
                            page++;
                        }

                    } else {
                        // A failure message equal to the R.string.codes text opens the login
                        // screen; any other message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not JSON or lacks success or message only prints a stack
                    // trace; the list stays as it was.
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("type", type);
        utils.addParam("page", page + "");
        utils.clicent();
    }
}
