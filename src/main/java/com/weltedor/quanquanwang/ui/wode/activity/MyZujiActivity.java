/*
 * Loads the logged-in member's foot records into a two-level list and lets the user act on one
 * item. The outer list holds the data groups, and each group's getDateFoot() holds the items.
 * initLogic starts the first fetch and builds the adapter over the shared list field, which
 * getMemberFoot later refills and notifies; pull-to-refresh resets page and fetches again. An
 * item's button opens a bottom popup whose actions call memberCollectPost, call deleteMemberFoot
 * after a confirmation dialog, or open GoodsListActivity. A successful delete triggers a fresh
 * fetch, and the requests send the member id and token taken from MyApplication.getLogin().
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.adapter.MyZujiListItemAdapterNew;
import com.weltedor.quanquanwang.ui.wode.bean.ZuJiBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyZujiActivity extends BaseActivity {

    private float alpha = 1f;
    /**
     * Holds the most recent successful getMemberFoot response parsed by Gson; its data is copied
     * into list.
     */
    private ZuJiBean bean;
    private MyZujiListItemAdapterNew adapter;
    private int position;
    /**
     * Captured once when the activity object is built; getMemberFoot and deleteMemberFoot read id
     * and token from it.
     */
    LoginModle login = MyApplication.getLogin();
    /**
     * Sent as the "page" parameter; when it is 1 the response handler clears list before adding.
     * It is only ever set to 1 here, so each fetch replaces the list.
     */
    private int page = 1;

    /**
     * Shared with the adapter by reference, so it must be changed in place and followed by
     * notifyDataSetChanged. groupPosition indexes this list and childPosition indexes that group's
     * getDateFoot().
     */
    List<ZuJiBean.DataBean> list = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_zuji)
    LinearLayout llZuji;
    @BindView(R.id.rv_zuji_list)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void initView() {


    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zuji);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {

        // The first fetch is started only when a login was stored; otherwise the login screen
        // opens and this activity finishes.
        if (login != null) {
            getMemberFoot();
        } else {
            readyGo(UserLoginActivity.class);
            finish();
        }

        adapter = new MyZujiListItemAdapterNew(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Starts with the spinner off; getMemberFoot's callbacks turn it off again after a pull.
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the response clear the old rows first, so a refresh
                // does not append duplicates.
                page = 1;
                getMemberFoot();
            }
        });
        refreshLayout.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // Both positions index into list. For example, groupPosition 1 and childPosition 2 select
        // the third item of the second group.
        adapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition) {
                switch (v.getId()) {
                    case R.id.iv_button:
                        // The ids are turned into strings by concatenating with "". The category
                        // id goes into the popup's cartId parameter.
                        showPopWindow(list.get(groupPosition).getDateFoot().get(childPosition).getFootId() + "",
                                list.get(groupPosition).getDateFoot().get(childPosition).getGoodsId() + "",
                                list.get(groupPosition).getDateFoot().get(childPosition).getGoodsCatId() + "");
                        break;
                    case R.id.iv_goods:
                        // Unlike the popup path, goodsId and shopId are passed as their raw values
                        // rather than as strings.
                        startActivity(new Intent(MyZujiActivity.this, GoodsInfoActivity.class)
                                .putExtra("goodsId", list.get(groupPosition).getDateFoot().get(childPosition).getGoodsId())
                                .putExtra("shopId",list.get(groupPosition).getDateFoot().get(childPosition).getShopId()));
                        break;
                }
            }
        });


    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * Multiplies by the screen density and adds 0.5 before the int cast truncates, which rounds to
     * the nearest pixel. For example, 15dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public int dp2px(float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 收藏和同款 pop
     */
    private void showPopWindow(String footId, String goodsId, String cartId) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_wodezuji, null, false);
        // The popup is full width and 200dp tall, and passing true makes it focusable. It is shown
        // anchored to the bottom of the window.
        final PopupWindow window = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, dp2px(200), true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.ActionSheetDialogStyle);
        window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // The popup is dismissed before the confirmation dialog opens, and only the dialog's
        // confirm click sends the delete request.
        contentView.findViewById(R.id.rl_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                new DialogUtil(MyZujiActivity.this.context, "提示", "确定", "确定删除?", new DialogUtil.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteMemberFoot(footId);
                    }
                });
            }
        });
        // Sends the collect request first and then closes the popup; the result arrives later as a
        // toast.
        contentView.findViewById(R.id.rl_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                memberCollectPost(goodsId);
                window.dismiss();
            }
        });
        contentView.findViewById(R.id.rl_find_the_same).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // The goods category id travels as the "catId" extra.
                startActivity(new Intent(MyZujiActivity.this.context, GoodsListActivity.class).putExtra("catId", cartId));
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    //收藏
    private void memberCollectPost(String goodsId) {

        // With no stored login, nothing is sent and no message is shown.
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://api.shop.example/shop/app/goods/memberCollectGoods") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("收藏", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");

                        // A message equal to the string resource codes is handed to
                        // MyApplication.openLoginPw. Any other message, whether from success or
                        // failure, is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);

                        } else {
                            showShortToast(jsonObject.getString("message"));

                        }


                        if (jsonObject.getString("data").equals("1")) {
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            };
            // Posts id, token and goodsId; clicent() sends the request, and the result arrives in
            // the callbacks above.
            utils.addParam("id", MyApplication.getLogin() == null ? "" : login.getId());
            utils.addParam("token", MyApplication.getLogin() == null ? "" : login.getToken());
            utils.addParam("goodsId", goodsId);
            utils.clicent();

        }

    }


    //删除访问的足迹
    private void deleteMemberFoot(String footId) {

        HttpUtils utils = new HttpUtils("https://api.shop.example/shop/app/personal/deleteMemberFoot") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The message is shown or routed before success is checked, so a successful
                    // delete both toasts and refetches.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);

                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));

                    }
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {

                        // Refetches with the current page, which is 1, so the deleted item
                        // disappears when the list is replaced.
                        MyZujiActivity.this.getMemberFoot();


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("footId", footId);
        utils.clicent();

    }

    //获取访问的足迹
    private void getMemberFoot() {
        // A loading HUD is shown here. Both callbacks hide it and stop the refresh spinner, so
        // neither stays up after a failed request.
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils utils = new HttpUtils("https://api.shop.example/shop/app/personal/getMemberFoot") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                Log.e("足迹", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {

                        // The whole response is parsed a second time, now into ZuJiBean, only
                        // after success is true.
                        bean = new Gson().fromJson(response, ZuJiBean.class);
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData());
                        // The adapter is notified after the list has been mutated, because it
                        // reads the same list instance.
                        adapter.notifyDataSetChanged();


                    } else {

                        showShortToast(jsonObject.getString("message"));


                    }
                    // This check runs after both branches. On failure with the codes message, a
                    // toast is shown and openLoginPw is also called.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };


        // The request sends id, token and page as form parameters.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("page", page + "");
        utils.clicent();


    }
}
