/*
 * Shows the signed-in user's group-buy activities in a vertical RecyclerView and reloads them when
 * a sort radio button is tapped. initContentView binds the views, attaches the adapter over the
 * list field and triggers the first load through initData. Each radio click sets sortType and
 * calls initData again. A successful reply replaces the whole list before the adapter is notified,
 * and tapping a row opens TeamDetailActivity with that row's activity and shop ids.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamListBean2;
import com.weltedor.quanquanwang.ui.wode.adapter.GroupBuyListViewApdater;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
团购列表
 */
public class GroupPurchaseShopListActivity extends BaseActivity {
    @BindView(R.id.re_store)
    RecyclerView reStore;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_group_purchase_shop_list);
        ButterKnife.bind(this);
        // Built over the list field; initData later empties and refills that same list and calls
        // notifyDataSetChanged rather than creating a new adapter.
        adapter = new GroupBuyListViewApdater(GroupPurchaseShopListActivity.this, list);
        reStore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        reStore.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int po) {
                // po indexes the list as last loaded; the row's activityId is sent under the key
                // actorId, not activityId.
                startActivity(new Intent(context, TeamDetailActivity.class)
                        .putExtra("actorId", list.get(po).getActivityId())
                        .putExtra("shopId", list.get(po).getShopId()));
            }
        });
        // The first load uses sortType's empty default, the same value radio_1 restores.
        initData();
    }

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    @BindView(R.id.ll_shaixuan)
    RadioButton ll_shaixuan;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    private GroupBuyListViewApdater adapter;
    private ArrayList<TeamListBean2.ActivityBean> list = new ArrayList<>();
    /**
     * Sent as the sortType request parameter; the radio handlers set it to "", "2" or "1" just
     * before reloading.
     */
    String sortType = "";

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        initRecyclerView();
    }

    private void initRecyclerView() {

    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_fanhui, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.ll_shaixuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;

            case R.id.radio_1:
                sortType = "";
                initData();
                break;

            case R.id.radio_2:
                sortType = "2";
                initData();
                break;

            case R.id.radio_3:
                sortType = "1";
                initData();
                break;
            case R.id.ll_shaixuan:
                break;
        }
    }

    private void initData() {
        // Without a stored login no request is made, no message is shown and the list keeps its
        // current rows.
        if (MyApplication.getLogin() != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/goods/getActivityInfos") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("团购列表", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean ok = jsonObject.getBoolean("success");
                        // Checked before and apart from the success flag, so a message equal to
                        // the codes string resource calls openLoginPw whatever success holds; a
                        // reply lacking a message key makes getString throw, and the catch then
                        // skips the list update even when success is true.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }
                        if (ok) {
                            Gson gson = new Gson();
                            TeamListBean2 bean = gson.fromJson(response, TeamListBean2.class);
                            // No page parameter is sent, so each successful reply replaces the
                            // whole list instead of appending to it.
                            list.clear();
                            list.addAll(bean.getActivity());
                            adapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };


            httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
            httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
            httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
            httpUtils.addParam("sortType", sortType);
            httpUtils.clicent();
        }
    }

}
