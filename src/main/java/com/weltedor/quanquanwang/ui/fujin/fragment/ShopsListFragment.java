/*
 * Shows the nearby-shops list and loads its rows page by page from a recommended-shops endpoint.
 * Three radio buttons and a filter button each set a sort type and reload from page 1. EventBus
 * events can also trigger a reload or change the city used in the query. Each response is applied
 * only if it belongs to the latest request, and the page counter moves forward only after data has
 * been applied, so requests and responses share `page`, `sortType` and `requestSeq`. Tapping a row
 * opens the store screen for that shop's id.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LocationEvent;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsListAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.TuiJianShopsBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类名: 商家列表fragmentShopsListFragment
 * @包名: com.weltedor.quanquanwang.ui.fujin.fragment
 *
 */
public class ShopsListFragment extends BaseFragment {
    @BindView(R.id.rv_goodslist)
    RecyclerView rvShopsList;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.tv_shaixuan)
    RadioButton tvShaixuan;

    private ShopsListAdapter shopsListAdapter;

    private boolean isLoade = false;

    public static ShopsListFragment newInstance() {
        ShopsListFragment fragment = new ShopsListFragment();
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_goodslist, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvShopsList.setLayoutManager(linearLayoutManager);
        rvShopsList.setNestedScrollingEnabled(false);
        rvShopsList.setFocusableInTouchMode(false);
        rvShopsList.requestFocus();
        shopsListAdapter = new ShopsListAdapter(context);
        rvShopsList.setAdapter(shopsListAdapter);
        shopsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data at the tapped position and is
                // passed under the key "shopId", the same key StoreDetailFragemnt reads from its
                // host activity's intent.
                bundle.putString("shopId", shopsListAdapter.getData().get(position).getShopId());
                readyGo(StroreActivity.class, bundle);
            }
        });

        // Load-more is switched off at this point. The listener registered next would fetch
        // whatever page `page` currently holds.
        shopsListAdapter.setEnableLoadMore(false);
        shopsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getRecommendShopList();
            }
        }, rvShopsList);
        // Starting at page 1 makes the first response replace the adapter data rather than append
        // to it.
        page = 1;
        getRecommendShopList();
        // setChecked does not fire the click listener bound by @OnClick, so checking the first
        // button does not send a second request.
        radio1.setChecked(true);
        isLoade = true;
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only the "refresh2" type reloads, and it reloads from page 1 with the current sort type.
        if (event.getType().equals("refresh2")) {
            page = 1;
            getRecommendShopList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // Type "1" with a non-empty city only records the city, both in `citystr` and in the saved
        // login if there is one, and does not reload. Type "11" reloads page 1.
        if (event.getType().equals("1")) {
            if (!TextUtils.isEmpty(event.getCity())) {
                citystr = event.getCity();
                if (MyApplication.getLogin() != null) {
                    LoginModle loginModle = MyApplication.getLogin();
                    loginModle.setCity(event.getCity());
                    MyApplication.saveLogin(loginModle);
                }
            }
        }
        if (event.getType().equals("11")) {
            page = 1;
            getRecommendShopList();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Every button resets `page` to 1, so the fetch it starts takes the replace path in onResponse
     * instead of appending. Only `sortType` differs between them: "", "2", "3" or "5".
     */
    @OnClick({R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.tv_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_1:
                page = 1;
                sortType = "";
                getRecommendShopList();
                break;
            case R.id.radio_2:
                page = 1;
                sortType = "2";
                getRecommendShopList();
                break;
            case R.id.radio_3:
                page = 1;
                sortType = "3";
                getRecommendShopList();
                break;
            case R.id.tv_shaixuan:
                page = 1;
                sortType = "5";
                getRecommendShopList();
                break;
        }
    }


    /**
     * This is the page that the next request will ask for. It is advanced only in onResponse, to
     * one past the page that was answered.
     */
    int page = 1;
    String sortType = "";

    /**
     * This is the fallback city, used when there is no login or the login has an empty city.
     */
    String citystr="石家庄";

    private Handler mHandler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getRecommendShopList();
        }
    };

    /**
     * Set in onDestroy, after which onResponse ignores any response that arrives.
     */
    boolean tag = false;

    /**
     * Counts requests sent, so that only the response to the latest one is written into the adapter.
     */
    int requestSeq = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
       tag =true;
    }

    private void getRecommendShopList() {
        // The page is captured at send time, so onResponse decides between replacing and appending
        // by what was requested, even if `page` has since been reset by another action.
        final int reqPage = page;
        // For example, tapping radio_2 and then radio_3 sends requests with seq 1 and 2. If the
        // first response arrives after the second request was sent, 1 != requestSeq (2), so it is
        // dropped.
        final int seq = ++requestSeq;
        HttpUtils utils = new HttpUtils("https://api.example/app/main/recommendShops") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(),"网络异常");
                Log.e("推荐店铺","onError");
                // The error path does not compare `seq`, so it ends load-more even when a newer
                // request is still pending.
                shopsListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onResponse(String response, int id) {
                // Both checks must pass: the fragment has not been destroyed, and no newer request
                // has been sent since this one.
                if (!tag && seq == requestSeq){
                    Log.e("推荐店铺", response+"  page  "+reqPage);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            TuiJianShopsBean bean = new Gson().fromJson(response, TuiJianShopsBean.class);
                            if (bean.getData()!=null){
                                // For example, with page 1 the data replaces the list and `page`
                                // becomes 2. A later request for page 2 appends and sets `page` to
                                // 3.
                                if (reqPage == 1) {
                                    shopsListAdapter.setNewData(bean.getData());
                                } else {
                                    shopsListAdapter.addData(bean.getData());
                                }
                                // With 1 to 10 items the adapter is told more may follow, and with
                                // 0 items it is told the list has ended. With more than 10 items
                                // neither call is made. For example, 7 items gives
                                // loadMoreComplete, 0 gives loadMoreEnd, and 12 gives no call.
                                if (bean.getData().size() <= 10 && bean.getData().size() > 0) {
                                    shopsListAdapter.loadMoreComplete();
                                } else if (bean.getData().size() == 0) {
                                    shopsListAdapter.loadMoreEnd();
                                }
                                page = reqPage + 1;
                            }

                        } else {
                            // A failure whose message equals the `codes` string resource opens the
                            // login popup. Any other failure message is shown as a toast.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        };
        // The login's city takes priority when it is non-empty. Otherwise `citystr` is sent.
        if (MyApplication.getLogin() != null) {
            if (!TextUtils.isEmpty(MyApplication.getLogin().getCity())) {
                utils.addParam("city", MyApplication.getLogin().getCity());
            } else {
                utils.addParam("city", citystr);
            }
        } else {
            utils.addParam("city", citystr);
        }
        // memberLocation is sent as an empty string when nobody is logged in.
        utils.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());
        utils.addParam("sortType", sortType);
        utils.addParam("page", "" + page);
        utils.clicent();
    }


}
