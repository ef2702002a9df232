/*
 * Lists the shops that match a keyword passed in the intent. They are fetched from the server and
 * shown in a vertical RecyclerView through ShopsListAdapter2. searchGoodsInfo sends the keyword
 * with searchType "2" and the current sortType. The radio buttons change sortType and run the
 * query again, and each non-empty result replaces the adapter's data. Tapping a row opens
 * StroreActivity with that row's shopId.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class ShopListActivity extends BaseActivity {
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
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;
    ShopsListAdapter2 adapter;
    String searchType = "1";//搜索类型  1 商品  2 店铺
    String searchKey = "";
    /**
     * Empty means the default order; radio_2 sets "3" and radio_3 sets "5", and the value is sent
     * as-is.
     */
    String sortType = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_list);
        ButterKnife.bind(this);
        // Both extras are supplied by the screen that starts this one; the request itself always
        // sends searchType "2".
        searchType = getIntent().getStringExtra("searchType");
        searchKey = getIntent().getStringExtra("searchKey");
        searchGoodsInfo();
        adapter = new ShopsListAdapter2(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        listViewRV.setLayoutManager(linearLayoutManager);
        listViewRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter's data is cast to the bean list so the tapped position can be
                // indexed directly to read its shopId.
                ArrayList<SouSuiShopBean.DataBean> list = (ArrayList<SouSuiShopBean.DataBean>) adapter.getData();
                startActivity(new Intent(context, StroreActivity.class).putExtra("shopId", list.get(position).getShopId()));
            }
        });
    }

    private void searchGoodsInfo() {
        HttpUtils httpUtils = new HttpUtils("https://www.shop-circle.example/shop/app/main/searchGoodsOrShops") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("搜索店铺", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        SouSuiShopBean souSuiShopBean = new Gson().fromJson(response, SouSuiShopBean.class);
                        // A null and an empty "data" both show the same "no such shop" toast and
                        // leave the current list as it is. Only a non-empty result is passed to
                        // setNewData.
                        if (souSuiShopBean.getData() == null) {
                            ToastUtils.showShortToast(context, "暂无该店铺");
                        } else if (souSuiShopBean.getData().size() == 0) {
                            ToastUtils.showShortToast(context, "暂无该店铺");
                        } else {
                            adapter.setNewData(souSuiShopBean.getData());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addParam("searchVal", searchKey);
        // The request always searches shops, whatever searchType arrived in the intent.
        httpUtils.addParam("searchType", "2");//1 搜索商品，2 搜索店铺
        httpUtils.addParam("sortType", sortType);
        // Each member-derived field falls back to an empty string when nobody is logged in.
        httpUtils.addParam("city", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity());
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_fanhui, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4, R.id.tv_title_sousuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            // Choosing the first option resets sortType to empty and reloads in the default order.
            case R.id.radio_1:
                sortType = "";
                searchGoodsInfo();
                break;
            case R.id.radio_2:
                sortType = "3";
                searchGoodsInfo();
                break;
            case R.id.radio_3:
                sortType = "5";
                searchGoodsInfo();
                break;
            case R.id.radio_4:

                break;
        }
    }
}
