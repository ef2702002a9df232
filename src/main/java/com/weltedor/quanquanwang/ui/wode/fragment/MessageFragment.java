/*
 * Lists the member's system messages in a RecyclerView with swipe-to-delete, pull-to-refresh and a
 * reload when the user scrolls to the bottom. Everything is wired in initContentView, which also
 * fires the first getMemberMessage call. Each fetch replaces the whole list with the server's data
 * rather than appending, and a successful delete triggers another full fetch. The loading flag is
 * set before each fetch and cleared in both callbacks, which stops the scroll listener from
 * starting overlapping requests.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.shejiao.adapter.RecyclerViewAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.SysMsg2Adapter;
import com.weltedor.quanquanwang.ui.wode.bean.MessageNoticeBean;
import com.weltedor.quanquanwang.ui.wode.bean.SysMessageBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统消息
 */
public class MessageFragment extends BaseFragment {

    @BindView(R.id.fragment_main_rv)
    RecyclerView fragmentMainRv;
    @BindView(R.id.fragment_main_rf)
    SwipeRefreshLayout fragmentMainRf;
    Unbinder unbinder;
    Unbinder unbinder1;
    private SysMsg2Adapter adapter;
    private RecyclerViewAdapter rvAdapter;
    private boolean loading;

    public static MessageFragment newInstance(Bundle bundle){

        MessageFragment fragment = new MessageFragment();

        if (bundle != null){
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Captured when the fragment is constructed, so getMemberMessage sends the login that was
     * current then; memberDeleteMessage reads it again on each call.
     */
    LoginModle login = MyApplication.getLogin();
    private List<MessageNoticeBean.DataBean> data;
    /**
     * Backing list shared with SysMsg2Adapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same reference.
     */
    List<SysMessageBean.DataBean> list = new ArrayList<>();

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmentmessage, container, false);
        unbinder = ButterKnife.bind(this, view);
        //初始化适配器
        adapter=new SysMsg2Adapter(getActivity(),list);

        // 设置布局管理器
        fragmentMainRv.setLayoutManager(new LinearLayoutManager(context));
        fragmentMainRv.setAdapter(adapter);

        //侧滑删除——布局
        fragmentMainRv.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));

        //侧滑删除
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's click callback is used as the delete trigger; position indexes
                // list, so it must still match the rows the adapter is showing.
                memberDeleteMessage(list.get(position).getMessageId());
            }

        });

        //上拉加载
        fragmentMainRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //获得RecyclerView的最后一个item的view对象（屏幕上显示的最后一个item对象）
                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                // getChildAt gives null when no child is laid out, as with an empty list, so no
                // load is attempted then.
                if (lastChildView != null) {
                    //获得RecyclerView的最后一个Item的View对象的底部位置
                    int lastChildBottom = lastChildView.getBottom();
                    //获得RecyclerView的底部位置
                    int recyclerBottom = recyclerView.getBottom()
                            - recyclerView.getPaddingBottom();
                    int lastPosition = recyclerView.getLayoutManager().getPosition(
                            lastChildView);
                    // Reloads only while scrolling down (dy > 0) with no fetch pending, when the
                    // last laid-out child is the final adapter item and its bottom sits exactly on
                    // the padded bottom edge. Example: getBottom 1000 minus paddingBottom 16 gives
                    // 984, so a last child ending at 984 at position itemCount-1 triggers a fetch.
                    // The request carries no page number, so this reloads the whole list.
                    if (!loading && dy > 0 && lastChildBottom == recyclerBottom && lastPosition ==
                            recyclerView.getLayoutManager().getItemCount() - 1) {
                        getMemberMessage();
                    }
                }
            }
        });
        //刷新
        fragmentMainRf.setColorScheme(R.color.blue, R.color.green, R.color.orange, R.color.red);
        // The spinner starts hidden; both fetch callbacks hide it again when a pull-to-refresh
        // finishes.
        fragmentMainRf.setRefreshing(false);
        fragmentMainRf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMemberMessage();
            }
        });
        // Initial load, started once the adapter and listeners are in place.
        getMemberMessage();
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    //系统消息
    private void getMemberMessage() {
        MyApplication.mSVProgressHUDShow(getActivity(), "加载中");
        // Set before the request goes out and cleared in both callbacks, so scroll events in
        // between cannot start a second fetch.
        loading = true;
        HttpUtils mHttpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getMemberMessage") {
            @Override
            public void onError(Call call, Exception e, int id) {
                loading = false;
                MyApplication.mSVProgressHUDHide();
                // A null context means the fragment is detached; the toast and spinner reset are
                // skipped then, while loading and the progress HUD are still cleared.
                if (context != null) {
                    ToastUtils.showShortToast(context, R.string.wangluoyichang);
                    // fragmentMainRf is null once onDestroyView has unbound it, so the spinner is
                    // only touched while the view exists.
                    if (fragmentMainRf != null) {
                        fragmentMainRf.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loading = false;
                if (context != null) {
                    if (fragmentMainRf != null) {
                        fragmentMainRf.setRefreshing(false);
                    }
                    MyApplication.mSVProgressHUDHide();
                    Log.i("系统消息", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            SysMessageBean sysMessageBean = new Gson().fromJson(response, SysMessageBean.class);
                            // Whole-list replace: items from any earlier fetch are dropped before
                            // the server's items are added.
                            list.clear();
                            list.addAll(sysMessageBean.getData());
                            adapter.notifyDataSetChanged();
                        } else if (jsonObject.getString("message").equals(context.getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mHttpUtils.addParam("id", login.getId());
        mHttpUtils.addParam("loginName", login.getLoginname());
        mHttpUtils.addParam("token", login.getToken());
        mHttpUtils.clicent();
    }

    private void memberDeleteMessage(String id) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils mHttpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/memberDeleteMessage") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                // A response arriving after detach is ignored, because getString and context need
                // an attached fragment.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        // After a delete, the list is rebuilt by a fresh fetch rather than by
                        // removing the row locally.
                        getMemberMessage();
                    }else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }else {
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mHttpUtils.addParam("id", login.getId());
        mHttpUtils.addParam("token", login.getToken());
        mHttpUtils.addParam("messageId", id);
        mHttpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound views are null, which is why the fetch callbacks check
        // fragmentMainRf before using it.
        unbinder.unbind();
    }

}
