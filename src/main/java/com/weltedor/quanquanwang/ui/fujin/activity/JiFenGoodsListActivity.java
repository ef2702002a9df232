/*
 * Lists goods for a category in a two-column grid that can switch to a single column, with
 * pull-to-refresh and load-more paging. initContentView reads the intent extras: a catId of
 * "jifencaini" wires list3 and adapter3, fed by searchGoodsInfo3, and sets fromtype to 3;
 * otherwise list and adapter are wired and fed by searchGoodsInfo2. The shared page counter resets
 * to 1 on refresh or re-sort and rises on load-more, and the response handlers step it back when a
 * later page fails or comes back empty. The type field holds grid or list mode and is stamped onto
 * every loaded item through setLayoutType.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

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
import com.lcodecore.tkrefreshlayout.header.GoogleDotView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListJifenlistAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListJifenlistAdapter3;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenCaiNiXihuanBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SouSuiBean2;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenGoodsListActivity extends BaseActivity {

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_list2);
        ButterKnife.bind(this);
        // catId picks which list and adapter pair is wired up; only the exact value jifencaini
        // takes the searchGoodsInfo3 path.
        if (getIntent().getStringExtra("catId") != null) {
            catId = getIntent().getStringExtra("catId");
            if (catId.equals("jifencaini")) {
                initviews3();
                // onViewClicked checks this value to act on list3 and adapter3; every other start
                // leaves it at 1.
                fromtype = 3;
                searchGoodsInfo3();
            } else {
                // A missing catName leaves the title empty instead of showing the text null.
                String s = getIntent().getStringExtra("catName") == null ? "" : getIntent().getStringExtra("catName");
                tvTitleSousuo.setText(s + "");
                searchGoodsInfo2();
                initviews1();
            }

        } else {
            // Without a catId extra, catId keeps its empty default and is sent that way to the
            // category endpoint.
            searchGoodsInfo2();
            initviews1();
        }
        // Runs after the catId branch, not instead of it: a tehuiId extra replaces catId, sends
        // the category request again and rewires the grid and adapter through initviews1.
        if (getIntent().getStringExtra("tehuiId") != null) {
            catId = getIntent().getStringExtra("tehuiId");
            searchGoodsInfo2();
            initviews1();
        }

    }

    /**
     * Wires the default path: a two-column grid showing GoodsListJifenlistAdapter over list, item
     * taps that open JiFenDetailActivity, and refresh and load-more listeners that move page and
     * call searchGoodsInfo2.
     */
    private void initviews1() {
        listViewRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter = new GoodsListJifenlistAdapter(getApplicationContext(), list);
        listViewRV.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int po) {
                // Here the goodsId extra carries the item's commId, while the list3 path sends
                // getGoodsId.
                startActivity(new Intent(context, JiFenDetailActivity.class)
                        .putExtra("shopId", list.get(po).getShopId())
                        .putExtra("goodsId", list.get(po).getCommId()));
            }
        });
        GoogleDotView sinaRefreshView = new GoogleDotView(this);
        LoadingView loadingView = new LoadingView(this);
        goodsListResfresh.setHeaderView(sinaRefreshView);
        goodsListResfresh.setBottomView(loadingView);
        goodsListResfresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Starting again at page 1 makes the response handler clear list before adding the
                // new rows.
                page = 1;
                searchGoodsInfo2();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; searchGoodsInfo2 lowers it again on error or an empty
                // page, so the next load-more asks for the same page.
                page++;
                searchGoodsInfo2();
            }
        });

    }



    /**
     * Same wiring as initviews1 but over list3 and adapter3, with both gestures calling
     * searchGoodsInfo3.
     */
    private void initviews3() {
        listViewRV.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        adapter3 = new GoodsListJifenlistAdapter3(getApplicationContext(), list3);
        listViewRV.setAdapter(adapter3);

        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int po) {
                // list3 items supply getGoodsId for the goodsId extra.
                startActivity(new Intent(context, JiFenDetailActivity.class)
                        .putExtra("shopId", list3.get(po).getShopId())
                        .putExtra("goodsId", list3.get(po).getGoodsId()));
            }
        });
        GoogleDotView sinaRefreshView = new GoogleDotView(this);
        LoadingView loadingView = new LoadingView(this);
        goodsListResfresh.setHeaderView(sinaRefreshView);
        goodsListResfresh.setBottomView(loadingView);
        goodsListResfresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                page = 1;
                searchGoodsInfo3();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                searchGoodsInfo3();
            }
        });

    }
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @Override
    protected void initView() {


    }

    @Override
    protected void initLogic() {


    }

    /**
     * 0 means the two-column grid and 1 the single-column list; the iv_list_type click flips it,
     * and each fetch stamps it on the loaded items.
     */
    private int type = 0;
    /**
     * Backs adapter on the default and tehuiId paths.
     */
    private ArrayList<SouSuiBean2.DataBean> list = new ArrayList<>();
    /**
     * Backs adapter3 on the jifencaini path; filled from the commGoods of the first data entry in
     * each reply.
     */
    private ArrayList<JiFenCaiNiXihuanBean.DataBean.CommGoodsBean> list3 = new ArrayList<>();
    private GoodsListJifenlistAdapter adapter;
    private GoodsListJifenlistAdapter3 adapter3;


    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    String searchType = "1";
    String searchKey = "";
    /**
     * Sent by searchGoodsInfo2; radio_1, radio_2 and radio_3 set it to "", "1" or "5".
     */
    String sortType = "";
    String catId = "";
    /**
     * One-based page number shared by both fetch paths: page 1 replaces the list contents and
     * higher pages append.
     */
    int page = 1;
    /**
     * 3 only after the jifencaini start; onViewClicked uses it to choose between list3/adapter3
     * and list/adapter.
     */
    int fromtype =1;
    private void searchGoodsInfo() {

            HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/searchGoodsOrShops") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                    ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                }

                @Override
                public void onResponse(String response, int id) {
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                    Log.e("搜索商品", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean ok = jsonObject.getBoolean("success");
                        if (ok) {
                            Gson gson = new Gson();
                            SouSuiBean2 bean = gson.fromJson(response, SouSuiBean2.class);
                            if (bean.getData() == null) {
                                ToastUtils.showShortToast(context, "暂无该商品");
                            } else {
                                if (bean.getData().size() == 0) {
                                    ToastUtils.showShortToast(context, "暂无该商品");
                                } else {
                                    if(page == 1 ){
                                        list.clear();
                                    }
                                    list.addAll(bean.getData());
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setLayoutType(type);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("searchVal", searchKey);
            httpUtils.addParam("searchType", "1");
            httpUtils.addParam("sortType", sortType);
            httpUtils.addParam("city", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity());
            httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
            httpUtils.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());
            httpUtils.clicent();

    }
    @BindView(R.id.goods_list_resfresh)
    TwinklingRefreshLayout goodsListResfresh;
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;
    /**
     * Posts catId, sortType and page to the category endpoint and merges a successful reply into
     * list.
     */
    private void searchGoodsInfo2() {

            HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/getCatagoryGoodsCommodity   ") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed load-more gives its page back: at page 3 the counter returns to 2,
                    // so the next load-more asks for 3 again; page 1 is never lowered.
                    if (page > 1) page--;
                    ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("二级分类商品列表积分", "catId"+catId +"    "+response);
                    // Both indicators are stopped on every reply, whichever gesture started the
                    // request.
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean ok = jsonObject.getBoolean("success");
                        // A message equal to the codes string resource calls openLoginPw before
                        // success is looked at; a missing message key throws into the catch and
                        // skips the list update.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }
                        if (ok) {
                            Gson gson = new Gson();
                            SouSuiBean2 bean = gson.fromJson(response, SouSuiBean2.class);
                            // An empty or missing data array on a later page undoes the load-more
                            // increment, for example an empty page 4 sets page back to 3.
                            if ((bean.getData() == null || bean.getData().size() == 0) && page > 1) page--;
                            if (bean.getData() == null) {
                                ToastUtils.showShortToast(context, "暂无该商品");
                            } else {
                                if (bean.getData().size() == 0) {
                                    ToastUtils.showShortToast(context, "暂无该商品");
                                } else {
                                    // Only page 1 clears; page 2 adds its items after those of
                                    // page 1.
                                    if(page == 1 ){
                                        list.clear();
                                    }
                                    list.addAll(bean.getData());
                                    // The whole list, not just the new items, is stamped with the
                                    // current type, so old and new rows share one layout mode.
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setLayoutType(type);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("catId", catId);
            httpUtils.addParam("sortType", sortType);
            httpUtils.addParam("page", page+"");
            httpUtils.clicent();

    }
    /**
     * Posts catId and page to the indexAgent endpoint and merges a successful reply into list3,
     * using the same page rollback rules as searchGoodsInfo2.
     */
    private void searchGoodsInfo3() {

            HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/indexAgent") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (page > 1) page--;
                    ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                }

                @Override
                public void onResponse(String response, int id) {
                    goodsListResfresh.finishLoadmore();
                    goodsListResfresh.finishRefreshing();
                    Log.e("二级分类商品列表", "catId" + catId + "    " + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean ok = jsonObject.getBoolean("success");
                        if (ok) {
                            Gson gson = new Gson();
                            JiFenCaiNiXihuanBean bean = gson.fromJson(response, JiFenCaiNiXihuanBean.class);
                            // An empty reply on a later page sets page back by one, so the next
                            // load-more asks for that page again.
                            if ((bean.getData() == null || bean.getData().size() == 0) && page > 1) page--;
                            if (bean.getData() == null) {
                                ToastUtils.showShortToast(context, "暂无该商品");
                            } else {
                                if (bean.getData().size() == 0) {
                                    ToastUtils.showShortToast(context, "暂无该商品");
                                } else {
                                    if(page == 1 ){
                                        list3.clear();
                                    }
                                    // Only the commGoods of the first data entry are used; the
                                    // size check above ensures that entry exists.
                                    list3.addAll(bean.getData().get(0).getCommGoods());
                                    for (int i = 0; i < list3.size(); i++) {
                                        list3.get(i).setLayoutType(type);
                                    }
                                    adapter3.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("catId", catId);
            httpUtils.addParam("page", page+"");
            httpUtils.clicent();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both the back icon and the title close the screen.
     */
    @OnClick({R.id.iv_fanhui, R.id.tv_title_sousuo, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.iv_list_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_title_sousuo:
                        finish();
                break;
            case R.id.iv_list_type:
                // fromtype picks which list and adapter are restyled, matching the pair that
                // initContentView attached to listViewRV.
                if(fromtype == 3 ){
                    // From list mode (1) this returns to a two-column GridLayoutManager with type
                    // 0; from any other value it switches to a vertical LinearLayoutManager with
                    // type 1, and the icon changes to match in both cases.
                    if (type == 1) {
                        ivListType.setImageResource(R.drawable.liebiaopailie);
                        type = 0;
                        for (int i = 0; i < list3.size(); i++) {
                            list3.get(i).setLayoutType(type);
                        }
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                        listViewRV.setLayoutManager(layoutManager);
                        adapter3.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < list3.size(); i++) {
                            list3.get(i).setLayoutType(1);
                        }
                        type = 1;
                        ivListType.setImageResource(R.drawable.liebiaopailie2);
                        LinearLayoutManager manager_order = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                        listViewRV.setLayoutManager(manager_order);
                        adapter3.notifyDataSetChanged();
                    }
                }else{
                    // Same toggle as above, applied to list and adapter.
                    if (type == 1) {
                        ivListType.setImageResource(R.drawable.liebiaopailie);
                        type = 0;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setLayoutType(type);
                        }
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                        listViewRV.setLayoutManager(layoutManager);
                        adapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setLayoutType(1);
                        }
                        type = 1;
                        ivListType.setImageResource(R.drawable.liebiaopailie2);
                        LinearLayoutManager manager_order = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                        listViewRV.setLayoutManager(manager_order);
                        adapter.notifyDataSetChanged();
                    }
                }

                break;
            case R.id.radio_1:
                sortType = "";
                // A new sort starts again at page 1, so the handler clears the old results instead
                // of appending to them.
                page = 1;
                if(fromtype == 3){
                    searchGoodsInfo3();
                }else{
                    searchGoodsInfo2();
                }

                break;
            case R.id.radio_2:
                sortType = "1";
                page = 1;
                if(fromtype == 3){
                    searchGoodsInfo3();
                }else{
                    searchGoodsInfo2();
                }
                break;
            case R.id.radio_3:
                sortType = "5";
                page = 1;
                if(fromtype == 3){
                    searchGoodsInfo3();
                }else{
                    searchGoodsInfo2();
                }

                break;
            case R.id.radio_4:
                break;
        }
    }
}
