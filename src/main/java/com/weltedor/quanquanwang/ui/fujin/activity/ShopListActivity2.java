/*
 * Lists the shops of one category passed in by the caller and lets the user re-sort them or open a
 * shop. initContentView reads catId and catName from the intent, sends the first request, and
 * wires a vertical RecyclerView to ShopsListAdapter2. searchGoodsInfo posts catId, page, sortType
 * and the member's city, id and location, then fills the adapter from the JSON reply. Each sort
 * radio button changes sortType, resets page to 1 and calls searchGoodsInfo again, so a new sort
 * replaces the list instead of appending to it.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsListAdapter2;
import com.weltedor.quanquanwang.ui.fujin.bean.SouSuiShopBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索店铺类
 */

public class ShopListActivity2 extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    String searchType = "1";
    String searchKey = "";
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.radio_4)
    RadioButton radio4;
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_list2);
        ButterKnife.bind(this);
        // catId is sent as the category filter on every request. catName replaces the title only
        // when it is non-empty; otherwise the layout's own title text stays.
        catId = getIntent().getStringExtra("catId");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("catName"))) {
            catName = getIntent().getStringExtra("catName");
            tvTitleSousuo.setText(catName);
        }

        //搜索店铺
        searchGoodsInfo();
        // The adapter starts empty, and searchGoodsInfo's response handler fills it with rows.
        adapter = new ShopsListAdapter2(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        listViewRV.setLayoutManager(linearLayoutManager);
        listViewRV.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's backing list is cast to ArrayList, and the tapped row's shopId is
                // passed to StroreActivity under the extra key shopId.
                ArrayList<SouSuiShopBean.DataBean> data = (ArrayList<SouSuiShopBean.DataBean>) adapter.getData();
                startActivity(new Intent(ShopListActivity2.this.context, StroreActivity.class)
                        .putExtra("shopId", data.get(position).getShopId()));
            }
        });
    }


    /**
     * Requests one page of shops for catId under the current sortType. A failed call shows a
     * network-error toast. A reply whose success flag is false is ignored. A null or empty data
     * list shows a no-such-shop toast and leaves the current rows unchanged.
     */
    private void searchGoodsInfo() {
        HttpUtils client = new HttpUtils("https://api.example/quanquanwang/app/catagory/getCatagoryShops") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(ShopListActivity2.this.getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("搜索店铺2", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        SouSuiShopBean souSuiShopBean = new Gson().fromJson(response, SouSuiShopBean.class);
                        if (souSuiShopBean.getData() == null) {
                            ToastUtils.showShortToast(ShopListActivity2.this.context, "暂无该店铺");
                        } else if (souSuiShopBean.getData().size() == 0) {
                            ToastUtils.showShortToast(ShopListActivity2.this.context, "暂无该店铺");
                        } else {
                            // Page 1 replaces the rows, which the sort buttons rely on. Any later
                            // page is appended to the rows already shown.
                            if (page == 1) {
                                adapter.setNewData(souSuiShopBean.getData());
                            } else {
                                adapter.addData(souSuiShopBean.getData());
                            }
                            // Ten rows count as a full page. Exactly 10 rows calls
                            // loadMoreComplete, so more rows may still load. From 1 to 9 rows, for
                            // example 7, calls loadMoreEnd to mark the last page. A reply of more
                            // than 10 rows matches none of these branches.
                            if (souSuiShopBean.getData().size() == 0) {
                                adapter.loadMoreEnd();
                            } else if (souSuiShopBean.getData().size() > 0 && souSuiShopBean.getData().size() < 10) {
                                adapter.loadMoreEnd();
                            } else if (souSuiShopBean.getData().size() == 10) {
                                adapter.loadMoreComplete();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        client.addParam("catId", catId);
        client.addParam("page", page + "");
        client.addParam("sortType", sortType);
        // With no logged-in member, city, id and memberLocation are each sent as empty strings,
        // and getCity, getId and getLocation are not called on a null login.
        client.addParam("city", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity());
        client.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        client.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());

        client.clicent();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * page and sortType are shared by the click handler and searchGoodsInfo. They are read each
     * time the request parameters are built.
     */
    ShopsListAdapter2 adapter;
    String catId = "";
    String catName = "";
    int page = 1;
    String sortType = "";

    /**
     * Radio 1 clears sortType, and radios 2, 3 and 4 send 2, 3 and 5. tv_title_sousuo is bound
     * here but has no case, so tapping the title does nothing.
     */
    @OnClick({R.id.iv_fanhui, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.tv_title_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.radio_1:
                page = 1;
                sortType = "";
                searchGoodsInfo();
                break;
            case R.id.radio_2:
                page = 1;
                sortType = "2";
                searchGoodsInfo();
                break;
            case R.id.radio_3:
                page = 1;
                sortType = "3";
                searchGoodsInfo();
                break;
            case R.id.radio_4:
                page = 1;
                sortType = "5";
                searchGoodsInfo();

                break;
        }
    }


}
