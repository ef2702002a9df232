/*
 * Shows a paged list of goods from the getCKGoodsList endpoint in a RecyclerView, either as a
 * two-column grid or as a single vertical list. The fields sortType and page are shared state that
 * getCKGoodsList reads on every request. Pull-to-refresh and the sort buttons reset page to 1, and
 * load-more increments it. A response for page 1 replaces the list, while later pages append to
 * it. Each item's layoutType is kept equal to the type field so the adapter draws every row in the
 * chosen mode.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListAdapter3;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.ShengJiChuangKeNewBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShengJiChuangKeNewActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    @BindView(R.id.goods_list_resfresh)
    TwinklingRefreshLayout goodsListResfresh;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;

    /**
     * Empty until a sort button is pressed; it is sent unchanged as the "sortType" parameter on
     * every request.
     */
    String sortType = "";

    /**
     * One-based page number for the next request; a value of 1 also tells the response handler to
     * clear the list first.
     */
    int page = 1;
    /**
     * Layout mode: 0 means the two-column grid and 1 means the vertical list. It is copied into
     * every item's layoutType.
     */
    int type = 0;
    /**
     * The adapter is built on this list, and items are added and cleared in place before
     * notifyDataSetChanged is called.
     */
    private ArrayList<ShengJiChuangKeNewBean.DataBean> list = new ArrayList<>();
    private GoodsListAdapter3 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sheng_ji_chuang_ke_new);
        ButterKnife.bind(this);


        // Starts in grid mode, which matches the initial type of 0.
        listViewRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new GoodsListAdapter3(getApplicationContext(), list);
        listViewRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The ids are concatenated with "" so that they travel as String extras, and they
                // are read from the list at the clicked position.
                startActivity(new Intent(context, GoodsInfoActivity.class)
                        .putExtra("shopId", list.get(position).getShopId() + "")
                        .putExtra("goodsId", list.get(position).getGoodsId() + ""));
            }
        });

        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        goodsListResfresh.setHeaderView(sinaRefreshView);
        goodsListResfresh.setBottomView(loadingView);
        goodsListResfresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page to 1 makes the response clear the old items instead of appending
                // to them.
                page = 1;
                getCKGoodsList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; onError moves it back if the load fails.
                page++;
                getCKGoodsList();
            }
        });

        // The first load uses page 1 and an empty sortType.
        getCKGoodsList();
    }


    @Override
    protected void initContentView(Bundle bundle) {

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
     * Builds an asynchronous request from the current sortType and page. Both callbacks end the
     * refresh and load-more animations, so whichever gesture started the request stops spinning.
     */
    private void getCKGoodsList() {
        HttpUtils httpUtils = new HttpUtils("https://api.shop-server.example/quanquanwang/app/main/" +
                "getCKGoodsList") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                // Rolls back a failed load-more. For example, if loading page 3 fails, page
                // returns to 2, so the next load-more asks for page 3 again. The value never goes
                // below 1.
                if (page > 1) {
                    page--;
                }
                if (goodsListResfresh != null) {
                    goodsListResfresh.finishRefreshing();
                    goodsListResfresh.finishLoadmore();
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (goodsListResfresh != null) {
                    goodsListResfresh.finishRefreshing();
                    goodsListResfresh.finishLoadmore();
                }


                Log.e("创客商品列表", "    " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");

                    // The message is compared with the codes string resource whatever the success
                    // flag is, and a match calls MyApplication.openLoginPw.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (success) {
                        ShengJiChuangKeNewBean Bean = new Gson().fromJson(response, ShengJiChuangKeNewBean.class);


                        // When data is null or empty, only a toast is shown and the list is left
                        // as it was.
                        if (Bean.getData() == null) {
                            ToastUtils.showShortToast(context, "暂无商品");
                        } else if (Bean.getData().size() == 0) {
                            ToastUtils.showShortToast(context, "暂无商品");
                        } else {
                            // Used after a refresh or a sort change, for example: page is 1, so
                            // old results are dropped before the new ones are added.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(Bean.getData());
                            // Loops over the whole list, not just the new page, so every item
                            // carries the current layout mode.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setLayoutType(type);
                            }
                            adapter.notifyDataSetChanged();

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("sortType", sortType);
        httpUtils.addParam("page", page + "");
        httpUtils.clicent();
    }


    /**
     * Each sort button stores its sortType value and reloads from page 1.
     */
    @OnClick({R.id.iv_fanhui, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.iv_list_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.radio_1:
                sortType = "2";
                page = 1;
                getCKGoodsList();
                break;
            case R.id.radio_2:
                sortType = "1";
                page = 1;
                getCKGoodsList();
                break;
            case R.id.radio_3:
                sortType = "5";
                page = 1;
                getCKGoodsList();
                break;
            case R.id.iv_list_type:
                // Toggles the layout. From list mode (type 1) it switches to the grid, and
                // otherwise to the vertical list. The items' layoutType and the layout manager
                // both change before the adapter is notified, so existing rows are redrawn in the
                // new mode.
                if (type == 1) {
                    ivListType.setImageResource(R.drawable.liebiaopailie);
                    type = 0;

                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setLayoutType(0);
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                    listViewRV.setLayoutManager(gridLayoutManager);

                    adapter.notifyDataSetChanged();

                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setLayoutType(1);
                    }
                    type = 1;
                    ivListType.setImageResource(R.drawable.liebiaopailie2);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                    listViewRV.setLayoutManager(layoutManager);

                    adapter.notifyDataSetChanged();
                }
                break;


        }
    }
}
