/*
 * Shows a two-column grid of recommended goods for one shop, whose id arrives as the "shopId"
 * intent extra. initContentView binds the views, attaches the adapter to the shared list, wires
 * pull-to-refresh and item taps to this screen, then starts the first load. initData posts the
 * login id, token and shopId, and on a successful, non-empty reply it refills the list and tells
 * the adapter to redraw. Tapping an item opens GoodsInfoActivity for that item, and the back icon
 * closes the screen.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.TuiJianGoodsListAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.TuiJianListBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiJianGoodsListActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tui_jian_goods_rv)
    RecyclerView tuiJianGoodsRv;
    @BindView(R.id.tui_jian_goods_refresh)
    SwipeRefreshLayout tuiJianGoodsRefresh;
    /**
     * Data shown by the adapter. initData refills it in place and then calls notifyDataSetChanged,
     * and item clicks index into it by adapter position.
     */
    private List<TuiJianListBean.DataBean> list = new ArrayList<>();
    private TuiJianGoodsListAdapter adapter;
    /**
     * Starts as "" but is overwritten from the intent in initContentView, where getStringExtra
     * yields null if the extra is absent. It is sent with every request and passed on to
     * GoodsInfoActivity.
     */
    String shopId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_tui_jian_goods_list);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
        // Two items per row.
        tuiJianGoodsRv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new TuiJianGoodsListAdapter(this, list);
        tuiJianGoodsRv.setAdapter(adapter);
        // A pull re-runs the same request. Both request callbacks stop the spinner, so it never
        // stays stuck on success or on network failure.
        tuiJianGoodsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position comes from the adapter, so it is only valid while list still
                // matches what the adapter shows.
                startActivity(new Intent(context, GoodsInfoActivity.class)
                        .putExtra("shopId", shopId).putExtra("goodsId", list.get(position).getGoodsId()));
            }
        });
        // Initial load happens without a pull, so the grid fills as soon as the screen opens.
        initData();
    }

    /**
     * Builds a request with anonymous callbacks, adds three params and sends it with clicent. The
     * callbacks run later, so this method returns before any data arrives.
     */
    private void initData() {
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/main/getShopTags") {
            @Override
            public void onError(Call call, Exception e, int id) {
                tuiJianGoodsRefresh.setRefreshing(false);
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                tuiJianGoodsRefresh.setRefreshing(false);
                Log.e("推荐商品", response);
                try {
                    // A missing or non-boolean "success" throws JSONException, which is caught
                    // below and leaves the list unchanged. A false value is silently ignored.
                    boolean success = new JSONObject(response).getBoolean("success");
                    if (success) {
                        TuiJianListBean bean = new Gson().fromJson(response, TuiJianListBean.class);
                        // Null and empty data are handled alike: a toast is shown and the list
                        // keeps whatever it held before, so a refresh that returns nothing does
                        // not blank the grid.
                        if (bean.getData() == null) {
                            ToastUtils.showShortToast(context, "暂推荐商品");
                        } else if (bean.getData().size() == 0) {
                            ToastUtils.showShortToast(context, "暂推荐商品");
                        } else {
                            // Clearing first makes a refresh replace the items instead of
                            // appending duplicates.
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // With no stored login, empty strings are sent for id and token rather than omitting the
        // params.
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Only the back icon is bound, so the default branch is never reached from this binding.
     */
    @OnClick(R.id.iv_fanhui)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            default:
                break;
        }
    }
}
