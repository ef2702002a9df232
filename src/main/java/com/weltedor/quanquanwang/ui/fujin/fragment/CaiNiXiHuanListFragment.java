/*
 * Shows a paged two-column grid of recommended goods fetched from the indexYouLike endpoint, with
 * three sort buttons, a filter link and a login button. initContentView wires the grid and adapter
 * and loads page 1; sort clicks, a "refresh2" RefreshEvent and delayed load-more requests all lead
 * into getData. getData snapshots page and a sequence number, and its response callback applies
 * the result only when the fragment is not destroyed and no newer request has started. page and
 * requestSeq are the shared state: page 1 replaces the adapter data, later pages append, and each
 * applied response advances page by one.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.CaiNiXiHuanListAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.CaiNiNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 猜你喜欢商品列表
 */
public class CaiNiXiHuanListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.btn_toLogin)
    Button btnToLogin;
    @BindView(R.id.rv_goodslist)
    RecyclerView rvGoodsList;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;
    /**
     * Next page to request; reset to 1 by every sort change or refresh, and set to reqPage + 1
     * only after a response with data is applied.
     */
    int page = 1;
    /**
     * Sort code sent to the server; "2" matches radio_1, which initContentView checks at start.
     */
    String sortType = "2";
    private boolean isLoad = false;
    private boolean isLoade = false;
    private ArrayList<CaiNiNewBean.DataBean> list = new ArrayList<>();
    private CaiNiXiHuanListAdapter goodsListAdapter;
    private Handler mHandler = new Handler();
    /**
     * One shared runnable, so onDestroyView can cancel a pending delayed load by passing the same
     * instance.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    public static CaiNiXiHuanListFragment newInstance() {
        CaiNiXiHuanListFragment fragment = new CaiNiXiHuanListFragment();
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_goodslist_cainixihuan, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Two items per row.
        rvGoodsList.setLayoutManager(new GridLayoutManager(context, 2));
        rvGoodsList.setNestedScrollingEnabled(false);
        rvGoodsList.setFocusableInTouchMode(false);
        rvGoodsList.requestFocus();
        goodsListAdapter = new CaiNiXiHuanListAdapter(context);
        rvGoodsList.setAdapter(goodsListAdapter);
        // Child clicks open the goods detail screen, passing the clicked item's goodsId and shopId
        // taken from the adapter's current data.
        goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CaiNiNewBean.DataBean dataBean = (CaiNiNewBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", dataBean.getGoodsId());
                bundle.putString("shopId", dataBean.getShopId());
                readyGo(GoodsInfoActivity.class, bundle);
            }
        });
        goodsListAdapter.setEnableLoadMore(false);
        goodsListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more waits 2000 ms before fetching; posting through mHandler with the
                // shared runnable lets onDestroyView remove it.
                mHandler.postDelayed(runnable, 2000);
            }
        }, rvGoodsList);
        // Marks the default sort (sortType "2") as checked before the first request so the buttons
        // and the request agree.
        radio1.setChecked(true);
        page = 1;
        getData();

        return view;
    }
    /**
     * Delivered on the main thread; only events of type "refresh2" reload, from page 1 with the
     * current sortType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.getType().equals("refresh2")) {
            page = 1;
            getData();
        }
    }

    /**
     * Unregisters from EventBus to match the register in initContentView and cancels any pending
     * delayed load so getData is not called after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacks(runnable);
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
     * Each sort button resets to page 1 and refetches with its own code: radio_1 "2", radio_2 "5",
     * radio_3 "1". The filter text opens the classify screen with catType "1" and an empty catId.
     */
    @OnClick({R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.tv_shaixuan, R.id.btn_toLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.radio_1:
                page = 1;
                sortType = "2";
                getData();
                break;
            case R.id.radio_2:
                page = 1;
                sortType = "5";
                getData();
                break;
            case R.id.radio_3:
                page = 1;
                sortType = "1";
                getData();
                break;
            case R.id.tv_shaixuan:
                startActivity(new Intent(context, GoodsclassifyActivity.class).putExtra("catType", "1").putExtra("catId", ""));
                break;
            case R.id.btn_toLogin:
                readyGo(UserLoginActivity.class);
                break;
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * cast to 28.
     */
    public int dp2px(float dipValue) {

        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public static final int RESULT_CODE = 10000000;

    /**
     * Set in onDestroy so responses arriving after destruction are ignored.
     */
    boolean tag = false;
    /**
     * Incremented by every getData call; a response is applied only if its captured seq still
     * equals this value.
     */
    int requestSeq = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag = true;
    }

    private void getData() {
        // Captures the page being requested so the response knows whether to replace or append
        // even if page changes while the call is in flight.
        final int reqPage = page;
        final int seq = ++requestSeq;
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/main/indexYouLike") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
                Log.e("猜你喜欢","onError");
                goodsListAdapter.loadMoreEnd();
            }

            @Override
            public void onResponse(String response, int id) {
                // Stale check, e.g. tap radio_2 (seq 3) then radio_3 (seq 4): the seq 3 response
                // arrives with requestSeq 4 and is dropped, so an old sort cannot overwrite the
                // newer list.
                if(!tag && seq == requestSeq){
                    Log.e("猜你喜欢", response + "  page" + reqPage);
                    list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            CaiNiNewBean bean = new Gson().fromJson(response, CaiNiNewBean.class);
                            if (bean.getData() != null) {
                                // Page 1 replaces the adapter contents; any later page appends to
                                // them.
                                if (reqPage == 1) {
                                    list.clear();
                                    goodsListAdapter.setNewData(bean.getData());
                                } else {
                                    goodsListAdapter.addData(bean.getData());
                                }
                                // 1 to 10 items mark load-more complete and an empty page marks
                                // the end; a page of more than 10 items calls neither.
                                if(bean.getData().size()<=10&&bean.getData().size()>0){
                                    goodsListAdapter.loadMoreComplete();
                                }else if(bean.getData().size()==0){
                                    goodsListAdapter.loadMoreEnd();
                                }
                                // Advances from the requested page, not the current field, so a
                                // page-2 response sets page to 3.
                                page = reqPage + 1;
                            }
                        } else {
                            // A message equal to the codes string resource opens the login prompt;
                            // any other failure message is shown as a toast.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // When no one is logged in, id, loginName and token are sent as empty strings.
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("sortType", "" + sortType);
        httpUtils.addParam("page", "" + page);
        httpUtils.clicent();
    }
}
