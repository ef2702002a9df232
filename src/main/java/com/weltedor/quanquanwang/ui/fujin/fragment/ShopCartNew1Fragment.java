/*
 * Shows the user's shopping cart as a list of shops, each holding goods, and turns the user's
 * selections into an order. The cart is fetched from the server into the shared list, which is
 * changed in place and redrawn through adapter1. Taps on shop and goods rows go through the
 * listeners set in initdata to selection, quantity, delete and coupon requests. Every change to
 * selection or quantity ends in updataTotalPrice, which rebuilds allprice and the total label. The
 * settle button is enabled only while that total is nonzero; it sends the selected goods, grouped
 * by shop, to the order request and opens OrderSubmitActivity with the result.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsInfoYouhuiListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsCartNewAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.YouHuiPw;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the cart state shared by every method here: list, the select-all flag allSelecet, the
 * running total allprice and the coupon list youHuiList.
 */
public class ShopCartNew1Fragment extends BaseFragment {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Filled in onCreateView, which binds against the root view returned by the base class;
     * unbinder holds the binding made in initContentView.
     */
    Unbinder unbinder1;
    @BindView(R.id.rv_jiaoyi)
    RecyclerView rvJiaoyi;
    //        商家适配器
    ShopsCartNewAdapter1 adapter1;
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    /**
     * Coupon popup, built anew each time openYouHuiList runs, so it always shows the current
     * contents of youHuiList.
     */
    YouHuiPw youHuiPw;
    @BindView(R.id.shop_cart_refresh)
    SwipeRefreshLayout shopCartRefresh;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    /**
     * One entry per shop, each carrying its goods in getCarGoodsVo. It is changed only through
     * clear/addAll and setters, never reassigned, and adapter1 is notified after every change so
     * the rows match it.
     */
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list = new ArrayList<>();
    Unbinder unbinder;
    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @BindView(R.id.ivSelectAll_ll)
    LinearLayout ivSelectAllLl;
    /**
     * Select-all state. It is reset to false on every reload, flipped by the select-all row, and
     * recomputed by selectGoods and selectShop so the next toggle starts from the real state.
     */
    boolean allSelecet = false;
    /**
     * Sum of price times count over the selected goods, rebuilt from zero by updataTotalPrice; the
     * settle button checks it against zero.
     */
    Double allprice = 0.00;
    /**
     * Filled by getYouHui for the most recent shop whose coupon button was tapped, then handed to
     * the popup.
     */
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart1, container, false);
        // Registers for PayEvent. It is unregistered in onDestroy, so the subscription lasts as
        // long as the fragment itself and not just its view.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // The adapter starts over the still-empty list; rows appear once viewGoodsCarDetail fills
        // it and calls notifyDataSetChanged.
        rvJiaoyi.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new ShopsCartNewAdapter1(context, list);
        rvJiaoyi.setAdapter(adapter1);
        // Clears the spinner at start. A pull-down then runs the same full reload as the first
        // load.
        shopCartRefresh.setRefreshing(false);
        shopCartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewGoodsCarDetail();
            }
        });
        viewGoodsCarDetail();
        // initdata only installs click listeners, and they read list at click time, so they work
        // however the first fetch turns out.
        initdata();


        return view;
    }


    /**
     * Runs on the main thread because the reload touches views. Only the type "paySuccess"
     * triggers a reload; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.getType().equals("paySuccess")) {
            viewGoodsCarDetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //    获取购物车
    private void viewGoodsCarDetail() {
        // The show call is skipped while the HUD is already up, for example when a reload starts
        // from a PayEvent or a delete during another request.
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(context, "加载中...");
        }
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/viewGoodsCarDetail") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyApplication.mSVProgressHUDHide();
                    ToastUtils.showShortToast(context, R.string.wangluoyichang);
                    shopCartRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    // Both callbacks clear the pull-to-refresh spinner and hide the HUD, so
                    // neither stays up after a reply or an error.
                    shopCartRefresh.setRefreshing(false);
                    MyApplication.mSVProgressHUDHide();
                    Log.e("获取购物车商品", response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // If success is false, list and the screen stay as they were. Any
                        // exception while parsing or applying the reply is caught and only
                        // printed.
                        boolean isSucess = object.getBoolean("success");
                        if (isSucess) {
                            Gson gson = new Gson();
                            ShopCartNewBean bean = gson.fromJson(response, ShopCartNewBean.class);
                            // Replaces the whole cart. Select-all is forced off and its icon
                            // reset, but each item's flags come from the parsed beans. The total
                            // is then recomputed from those flags.
                            list.clear();
                            list.addAll(bean.getData().getShopCarGoods());
                            allSelecet = false;
                            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                            adapter1.notifyDataSetChanged();
                            updataTotalPrice();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Sends only id, token and type "1", without the loginName the other requests add.
            utils.addParam("id", login.getId());
            utils.addParam("token", login.getToken());
            utils.addParam("type", "1");
            utils.clicent();
        }
    }

    //    初始化数据
    private void initdata() {
        //        商家选择
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Read before the switch but used only by the checkbox case; the other cases
                // ignore it.
                boolean boo = list.get(position).getIsShopSelecet();
                switch (v.getId()) {
                    //店铺前选择框
                    case R.id.item_shop_cart_img:
                        if (!boo) {
                            boo = true;
                        } else {
                            boo = false;
                        }
                        // Passes the inverted shop flag, so each tap toggles the shop and all of
                        // its goods together.
                        selectShop(position, boo);
                        break;
                    case R.id.item_shop_cart_shop_name:
                        ToastUtils.showShortToast(context, "店铺");
                        break;
                    case R.id.item_shop_cart_take_quan:
                        // The HUD shown here is hidden by both callbacks in getYouHui.
                        MyApplication.mSVProgressHUDShow(context, "加载中...");
                        getYouHui(list.get(position).getShopId());
                        break;
                }
            }
        });
        //       商品适配器监听
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                // Current flag of the tapped item, inverted only in the checkbox case.
                boolean b = list.get(position1).getCarGoodsVo().get(position2).isSelect();
                switch (v.getId()) {
                    //                    点击有选择框
                    case R.id.item_cart2_img_ll:
                        if (!b) {  //当不选中的时候
                            b = true;
                        } else {
                            b = false;
                        }
                        selectGoods(position1, position2, b);
                        break;
                    //                    点击点击减号
                    case R.id.item_cart2_jian:
                        // Decreasing is sent only while the count is above 1. A count of 1 stays
                        // at 1; deleting is the only way to remove the item. goodsNum must parse
                        // as an integer here.
                        if (Integer.valueOf(list.get(position1).getCarGoodsVo().get(position2).getGoodsNum()) > 1) {
                            // fromCar is "2" for minus and "1" for plus. The count, activity id
                            // and cart-goods id go as empty strings; the new count comes back in
                            // the reply's data field.
                            joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(), list.get(position1).getShopId(), "", list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(), "", "", list.get(position1).getCarGoodsVo().get(position2).getGoodsType(), "2", position1, position2);
                        }
                        break;
                    //                   点击点击加号
                    case R.id.item_cart2_jia:
                        joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(), list.get(position1).getShopId(), "", list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(), "", "", list.get(position1).getCarGoodsVo().get(position2).getGoodsType(), "1", position1, position2);
                        break;
                    //                    删除该商品
                    case R.id.item_cart2_del:
                        // Nothing is deleted until the dialog's confirm button is clicked. The
                        // positions are looked up in list only at that moment.
                        new DialogUtil(context, "提示", "确定", "确定删除商品?", new DialogUtil.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(), list.get(position1).getShopId());
                            }
                        });

                        break;
                }
            }
        });
    }

    //    删除商品
    public void delToCart(String goodsId, String shopId) {
        // On success the whole cart is fetched again rather than the item being removed from list
        // locally, so shop grouping and flags come fresh from the server.
        HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/removeFromShopCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("删除", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        viewGoodsCarDetail();
                        // Recomputes from the list as it stands; the reload's success callback
                        // also calls updataTotalPrice with the new data.
                        updataTotalPrice();
                    }

                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId", goodsId);
        // goodsType is always sent as "1".
        utils.addParam("goodsType", "1");
        utils.addParam("shopId", shopId);
        utils.clicent();
    }

    /**
     * Adds to or subtracts from an existing cart line, depending on fromCar. position1 and
     * position2 name the row to update when the reply arrives; goodsId and shopId are checked
     * against that row first.
     */
    public void joinToCart(String goodsId, String shopId, String num, String pros, String activityId, String carGoodsId, String goodsType, String fromCar, final int position1, final int position2) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("v加入购物", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    // The reply may come after a reload has changed list, so the positions are
                    // checked against the current sizes and the row's goodsId and shopId must
                    // still match. For example, if a delete and reload left only one shop,
                    // position1 = 1 fails the size check and the reply is dropped.
                    if (isSuccess && position1 < list.size() && position2 < list.get(position1).getCarGoodsVo().size()
                            && TextUtils.equals(goodsId, list.get(position1).getCarGoodsVo().get(position2).getGoodsId())
                            && TextUtils.equals(shopId, list.get(position1).getShopId())) {
                        // The server's data value becomes the new count string as it is, not the
                        // old count plus or minus one.
                        list.get(position1).getCarGoodsVo().get(position2).setGoodsNum(object.getString("data"));
                        adapter1.notifyDataSetChanged();
                        updataTotalPrice();
                    }

                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());

        utils.addParam("goodsId", goodsId);
        // carGoodsNum, activityId and carGoodsId carry whatever the caller passed, which is empty
        // from both quantity buttons.
        utils.addParam("carGoodsNum", num);
        utils.addParam("activityId", activityId);
        utils.addParam("shopId", shopId);
        utils.addParam("carGoodsId", carGoodsId);
        // Sent as the fixed "1", regardless of the goodsType argument.
        utils.addParam("goodsType", "1");
        utils.addParam("fromCar", fromCar);
        utils.addParam("pros", pros);
        utils.clicent();
    }

    //    选择商品
    private void selectGoods(int position1, int position2, boolean b) {
        // Sets the item's flag, then rebuilds the shop flag as an AND over its goods and the
        // global flag as an AND over all shops. Example: a shop with three goods, two already on,
        // gets its third turned on, so the shop becomes selected. If another shop is off,
        // select-all stays off.
        list.get(position1).getCarGoodsVo().get(position2).setSelect(b);

        boolean isShopSelecet = true;
        boolean allSelect = true;
//        判断一组中是否都被选中了
        for (int i = 0; i < list.get(position1).getCarGoodsVo().size(); i++) {
            if (!list.get(position1).getCarGoodsVo().get(i).isSelect()) {
                isShopSelecet = false;
            }
        }
        if (isShopSelecet) {
            list.get(position1).setIsShopSelecet(true);
        } else {
            list.get(position1).setIsShopSelecet(false);
        }
        //        判断是否都被选中了
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getIsShopSelecet()) {
                allSelect = false;
            }
        }
        // Keeps the field in step with the icon so the next select-all tap flips from the right
        // state.
        allSelecet = allSelect;
        if (allSelect) {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        } else {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);

        }
        adapter1.notifyDataSetChanged();
        updataTotalPrice();
    }

    //    选择商家
    private void selectShop(int position, boolean b) {

        // Pushes the shop flag down to every one of its goods first, so the shop and its items
        // never disagree after this call.
        for (int i = 0; i < list.get(position).getCarGoodsVo().size(); i++) {
            list.get(position).getCarGoodsVo().get(i).setSelect(b);
        }
        list.get(position).setIsShopSelecet(b);
        boolean allSelect = true;
        // With an empty list this loop never runs and allSelect stays true.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getIsShopSelecet()) {
                allSelect = false;

            }
        }
        allSelecet = allSelect;
        if (allSelect) {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        } else {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);

        }
        adapter1.notifyDataSetChanged();
        updataTotalPrice();
    }

    //    判断总金额
    private void updataTotalPrice() {
        // Starts from zero each time, so repeated calls never add up. Each selected item adds
        // getGoodsTotalPrice times getGoodsNum. Example: 12.50 × 2 plus 3.00 × 1 gives 28.00. Both
        // strings must parse as numbers; Double.valueOf and Integer.valueOf throw
        // NumberFormatException otherwise.
        allprice = 0.00;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                if (list.get(i).getCarGoodsVo().get(j).isSelect()) {
                    allprice = allprice + (Double.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice())) * Integer.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                }

            }
        }
        // Always prints two decimals, with no grouping separator and at least one integer digit:
        // 28 becomes "28.00", 1234.5 becomes "1234.50" and 0 becomes "0.00".
        DecimalFormat df = new DecimalFormat("###0.00");
        tvCountMoney.setText("￥" + df.format(allprice));
    }

    /***
     * 获取优惠券
     *
     * @param shopId
     */
    public void getYouHui(String shopId) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // shopId is read inside the callback, so the parameter must stay effectively
                // final.
                Log.e("获取优惠券", response + "shopId : " + shopId);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        Gson gson = new Gson();
                        YouHuiBean bean = gson.fromJson(response, YouHuiBean.class);
                        // The list is replaced, not added to, so coupons from an earlier shop
                        // never show. An empty result shows a toast instead of an empty popup.
                        youHuiList.clear();
                        youHuiList.addAll(bean.getData());
                        if (youHuiList.size() == 0) {
                            ToastUtils.showShortToast(context, "暂无优惠券");
                        } else {
                            openYouHuiList(shopId);
                        }

                    }

                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.clicent();
    }

    /***
     * 打开优惠券列表
     */
    private void openYouHuiList(final String shopId) {
        // The type argument of the callback is ignored; a coupon is claimed only when the id
        // passed back is non-empty.
        youHuiPw = new YouHuiPw(context, youHuiList, new YouHuiPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String id) {
                if (!TextUtils.isEmpty(id)) {
                    takeYouHui(shopId, id);
                }

            }
        });
        // Anchored below the activity's top_bar view, so getActivity() must be attached and its
        // layout must contain that id.
        youHuiPw.showAsDropDown(getActivity().findViewById(R.id.top_bar));
    }

    //    领取优惠券
    private void takeYouHui(String shopId, String reid) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    object.getBoolean("success");
                    String message = object.getString("message");
                    // A message equal to the codes string resource opens the login popup. Any
                    // other message is shown as a toast whether the claim worked or not.
                    if (message.equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, object.getString("message"));
                    }


                } catch (JSONException e) {
                    // JSON errors are only printed, so a malformed reply shows the user nothing.
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", reid);
        utils.clicent();
    }

    /**
     * Left empty; views and listeners are set up in initContentView and initdata.
     */
    @Override
    protected void initView(View view) {

    }

    /**
     * Left empty; loading starts in initContentView.
     */
    @Override
    protected void initLogic() {

    }

    /**
     * Left empty; this fragment reads no arguments.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btnSettle, R.id.ivSelectAll_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //            点击结算
            case R.id.btnSettle:
                // allprice is unboxed and compared to zero, so settling needs at least one
                // selected item with a nonzero price times count.
                if (allprice != 0) {  //当总价不为0的时候进行提交
                    getPay("1");
                }
                break;
            case R.id.ivSelectAll_ll:  //全选
                // Flips the flag, then sets every shop and every item to that value directly,
                // without the AND checks of selectGoods. Example: two shops with one selected
                // become both selected on the first tap and both cleared on the next.
                allSelecet = !allSelecet;
                if (allSelecet) {
                    ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
                } else {
                    ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
                }
                if (allSelecet) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsShopSelecet(true);
                        for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                            list.get(i).getCarGoodsVo().get(j).setSelect(true);
                        }
                    }
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setIsShopSelecet(false);
                        for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                            list.get(i).getCarGoodsVo().get(j).setSelect(false);
                        }
                    }
                }
//                                刷新
                adapter1.notifyDataSetChanged();
//                更新总价
                updataTotalPrice();
                break;
        }
    }

    /***
     * 提交订单
     *
     * @param type
     */
    public void getPay(final String type) {
        // The type is sent as the type parameter; the settle button passes "1".
        HttpUtils utils = new HttpUtils("https://www.shop.example/app/pay/submitOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                Log.e("去结算onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("去结算", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        Gson gson = new Gson();
                        SubmmitGoodsBean bean = gson.fromJson(response, SubmmitGoodsBean.class);
                        // The parsed bean travels in the goodsBean2 extra together with fromType
                        // "1", so SubmmitGoodsBean must be Serializable or Parcelable for putExtra
                        // to accept it.
                        startActivity(new Intent(context, OrderSubmitActivity.class).putExtra("goodsBean2", bean).putExtra("fromType", "1"));
                    }
                    // Checked whatever success says, so an expired-login message opens the login
                    // popup even after a failed submit.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        // Builds data as a list of {shopId, goods:[{goodsId, goodsNum, pros, goodsPrice,
        // goodsType}]}. Example: shop A with item x selected at count 2 and shop B with nothing
        // selected gives a single entry for A holding only x; B is left out. Key order inside each
        // map follows HashMap and is not fixed.
        List<Map<String, Object>> maplist1 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Map<String, String>> maplist2 = new ArrayList<>();
            boolean b = false;
            for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                if (list.get(i).getCarGoodsVo().get(j).isSelect()) {
                    Map<String, String> map = new HashMap<>();
                    // b only records that this shop has at least one selected item; it is true
                    // exactly when maplist2 is non-empty.
                    if (!b) {
                        b = true;
                    }
                    map.put("goodsId", list.get(i).getCarGoodsVo().get(j).getGoodsId());
                    map.put("goodsNum", list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                    map.put("pros", list.get(i).getCarGoodsVo().get(j).getGoodsPros());
                    map.put("goodsPrice", list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice());
                    map.put("goodsType", "1");
                    maplist2.add(map);
                }
            }
            if (b) {
                Map<String, Object> map1 = new HashMap<>();
                //拼接参数里的data
                map1.put("shopId", list.get(i).getShopId());

                map1.put("goods", maplist2);
                maplist1.add(map1);
            }
        }
        // fastjson turns the list of maps into one JSON array string, sent as the single data
        // parameter.
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist1);
        Log.e("array222", array6.toJSONString());
        utils.addParam("data", array6.toJSONString());
        utils.addParam("type", type);
        utils.clicent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds a second time, against the root view returned by the base class, and keeps this
        // binding in unbinder1.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1= ButterKnife.bind(this,rootView);
        return rootView;
    }
}
