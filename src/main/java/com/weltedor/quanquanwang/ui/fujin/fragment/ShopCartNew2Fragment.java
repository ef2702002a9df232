/*
 * Shows the signed-in user's cart as a list of shops, each holding goods. The list is loaded from
 * the server and replaced on each refresh. Selection flags live on the shared list's shop and
 * goods beans, and every selection or quantity change recomputes the total shown with the "圈豆"
 * suffix. Item clicks change quantities, delete goods, or fetch a shop's coupons into a popup
 * where one can be claimed. The settle button packs the selected goods per shop into a JSON array,
 * submits it, and opens OrderSubmitActivity with the parsed result.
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
import com.weltedor.quanquanwang.ui.fujin.activity.OrderSubmitActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsInfoYouhuiListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsCartNewAdapter1JiFen;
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

import org.json.JSONException;
import org.json.JSONObject;

public class ShopCartNew2Fragment extends BaseFragment {

    @BindView(R.id.ivSelectAll)
    ImageView ivSelectAll;
    @BindView(R.id.ivSelectAll_ll)
    LinearLayout ivSelectAllLl;
    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.rv_jiaoyi)
    RecyclerView rvJiaoyi;
    Unbinder unbinder;
    @BindView(R.id.rlShoppingCartEmpty)
    RelativeLayout rlShoppingCartEmpty;
    @BindView(R.id.rlBottomBar)
    RelativeLayout rlBottomBar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.shop_cart_refresh)
    SwipeRefreshLayout shopCartRefresh;
    /**
     * Built over the same list instance as the field below, so the adapter sees changes made to
     * that list once notifyDataSetChanged is called.
     */
    ShopsCartNewAdapter1JiFen adapter1;
    /**
     * One entry per shop, each with its goods in getCarGoodsVo(); position1 and position2 in the
     * click handlers index into this list and its goods lists.
     */
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list = new ArrayList<>();
    /**
     * Select-all state; the select-all button flips it, selectGoods recomputes it, and its icon is
     * weixuanzhong1 when true and weixuanzhong when false.
     */
    boolean allSelecet = false;
    /**
     * Sum of price times quantity over selected goods, rebuilt from zero by updataTotalPrice; the
     * settle button sends nothing while it is zero.
     */
    Double allprice = 0.0;
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    YouHuiPw youHuiPw;
    //优惠券的集合
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();

    /**
     * Inflates the layout and binds views. It attaches the adapter to the shared list and hooks
     * pull-to-refresh to the cart reload. It then starts the first load and registers the item
     * click listeners.
     */
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart2, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvJiaoyi.setLayoutManager(new LinearLayoutManager(context));
        adapter1 = new ShopsCartNewAdapter1JiFen(context, list);
        rvJiaoyi.setAdapter(adapter1);
        // Makes sure the refresh spinner starts hidden; the load callbacks also turn it off
        // whether the request fails or succeeds.
        shopCartRefresh.setRefreshing(false);
        shopCartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewGoodsCarDetail();
            }
        });
        // Placeholder before the first total is computed; updataTotalPrice later writes two
        // decimals, so an empty selection then reads "0.00圈豆".
        tvCountMoney.setText("0.0圈豆");

        viewGoodsCarDetail();//获取购物车商品
        initdata();
        return view;
    }


    /**
     * The progress HUD is shown only if it is not already up, so a pull-to-refresh during another
     * load does not stack a second one. The request is built only when a login exists.
     */
    private void viewGoodsCarDetail() {
        if (!MyApplication.isSVProgressHUDShowing()) {
            MyApplication.mSVProgressHUDShow(context, "加载中...");
        }

        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/viewGoodsCarDetail") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyApplication.mSVProgressHUDHide();
                    shopCartRefresh.setRefreshing(false);
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    MyApplication.mSVProgressHUDHide();
                    shopCartRefresh.setRefreshing(false);
                    Log.e("获取购物车商品2", response);
                    try {
                        // getBoolean throws if "success" is missing, and the catch below then
                        // leaves the current list and total untouched.
                        boolean boo = new JSONObject(response).getBoolean("success");
                        if (boo) {
                            ShopCartNewBean bean = new Gson().fromJson(response, ShopCartNewBean.class);
                            // Clearing and refilling the same list, rather than assigning a new
                            // one, keeps the adapter pointing at the data it displays.
                            list.clear();
                            list.addAll(bean.getData().getShopCarGoods());
                            adapter1.notifyDataSetChanged();
                            // The total is rebuilt from the freshly loaded goods, so it reflects
                            // whatever selection flags the new beans carry.
                            updataTotalPrice();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            };
            utils.addParam("id", login.getId());
            utils.addParam("token", login.getToken());
            utils.addParam("type", "3");
            utils.clicent();
        }
    }

    private void initdata() {
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Read before the switch so both the shop-select toggle and the other cases work
                // from the shop's state at click time.
                boolean boo = list.get(position).getIsShopSelecet();
                switch (v.getId()) {
                    case R.id.item_shop_cart_img://点击店铺选中
                        selectShop(position, !boo ? true : false);
                        break;
                    case R.id.item_shop_cart_shop_name://点击店铺名称
                        ToastUtils.showShortToast(context, "店铺");
                        break;
                    case R.id.item_shop_cart_take_quan://点击领券
                        // The HUD shown here is hidden in both getYouHui callbacks.
                        MyApplication.mSVProgressHUDShow(context, "加载中...");
                        getYouHui(list.get(position).getShopId());//获取优惠券
                        break;
                }
            }
        });
        adapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                // Current selection of the clicked goods; the checkbox case sets the opposite
                // value.
                boolean b = list.get(position1).getCarGoodsVo().get(position2).isSelect();
                switch (v.getId()) {
                    case R.id.item_cart2_img_ll:
                        selectGoods(position1, position2, !b ? true : false);
                        break;
                    case R.id.item_cart2_jian://减
                        // Decrement is only requested while the quantity is above 1, so the minus
                        // button cannot take a line below 1. For example, "1" sends nothing and
                        // "3" sends fromCar "2". A non-numeric count would make Integer.valueOf
                        // throw here.
                        if (Integer.valueOf(list.get(position1).getCarGoodsVo().get(position2).getGoodsNum()) > 1) {
                            joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(), list.get(position1).getShopId(), "", list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(), "", "", list.get(position1).getCarGoodsVo().get(position2).getGoodsType(), "2", position1, position2);
                        }
                        break;
                    case R.id.item_cart2_jia://加
                        joinToCart(list.get(position1).getCarGoodsVo().get(position2).getGoodsId(), list.get(position1).getShopId(), "", list.get(position1).getCarGoodsVo().get(position2).getGoodsPros(), "", "", list.get(position1).getCarGoodsVo().get(position2).getGoodsType(), "1", position1, position2);
                        break;
                    case R.id.item_cart2_del:
                        // Deletion runs only when the dialog's confirm button is clicked; the
                        // indices are read again at that moment.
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

    //删除购物车商品
    public void delToCart(String goodsId, String shopId) {
        // On success the whole cart is reloaded from the server instead of removing the row
        // locally.
        HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/removeFromShopCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("删除", response);
                try {
                    boolean boo = new JSONObject(response).getBoolean("success");
                    if (boo) {
                        viewGoodsCarDetail();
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
        // The goods id travels as commGoodsId while goodsId is sent blank, the same pattern
        // joinToCart uses.
        utils.addParam("goodsId", "");
        utils.addParam("goodsType", "3");
        utils.addParam("commGoodsId", goodsId);
        utils.addParam("shopId", shopId);
        utils.clicent();
    }

    //商品加入购物车
    public void joinToCart(String goodsId, String shopId, String num, String pros, String activityId, String carGoodsId, String goodsType, String fromCar, int position1, int position2) {
        // Used by the plus and minus buttons with fromCar "1" or "2". The server's "data" value is
        // taken as the new quantity.
        HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("v加入购物", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean boo = object.getBoolean("success");
                    if (boo) {
                        // Only the one goods bean is updated, without a reload, so selections
                        // elsewhere in the cart are kept. For example, a count of "2" plus one
                        // comes back as "3", and the total is recomputed with 3.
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
        utils.addParam("goodsId", "");
        utils.addParam("carGoodsNum", num);
        utils.addParam("activityId", "");
        utils.addParam("commGoodsId", goodsId);
        utils.addParam("shopId", shopId);
        utils.addParam("carGoodsId", carGoodsId);
        utils.addParam("goodsType", "3");
        utils.addParam("fromCar", fromCar);//1加号 2减号
        utils.addParam("pros", pros);
        utils.clicent();
    }

    /**
     * Sets one goods item and then works upward. The shop counts as selected only if every goods
     * item in it is selected, and select-all is on only if every shop is. For example, if a shop
     * has 3 goods with 2 already selected, checking the third selects the shop. Select-all still
     * stays off while another shop is unselected.
     */
    private void selectGoods(int position1, int position2, boolean b) {
        list.get(position1).getCarGoodsVo().get(position2).setSelect(b);

        boolean isShopSelecet = true;
        boolean allSelect = true;
        // A shop with an empty goods list passes this loop, so it counts as selected.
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

        //循环查看店铺是否选中，判断全选按钮
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsShopSelecet() == false) {
                allSelect = false;
            }
        }
        // Written back to the field so the select-all button's next toggle starts from the
        // recomputed state.
        allSelecet = allSelect;
        if (allSelecet) {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        } else {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
        }

        adapter1.notifyDataSetChanged();
        updataTotalPrice();
    }

    /**
     * Copies the shop's new state to each of its goods, then recomputes the select-all icon from
     * all shop flags.
     */
    private void selectShop(int position, boolean b) {
        for (int i = 0; i < list.get(position).getCarGoodsVo().size(); i++) {
            list.get(position).getCarGoodsVo().get(i).setSelect(b);
        }
        list.get(position).setIsShopSelecet(b);

        boolean allSelect = true;
        //循环查看店铺是否选中，判断全选按钮
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsShopSelecet() == false) {
                allSelect = false;
            }
        }

        if (allSelect) {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong1);
        } else {
            ivSelectAll.setImageResource(R.mipmap.weixuanzhong);
        }

        adapter1.notifyDataSetChanged();
        updataTotalPrice();
    }

    /**
     * 重新计算总价
     */
    private void updataTotalPrice() {
        // Reset first, because the loop only adds; without it each call would add onto the
        // previous total.
        allprice = 0.0;
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                if (list.get(i).getCarGoodsVo().get(j).isSelect()) {
                    // getGoodsTotalPrice is treated as a per-unit price and multiplied by the
                    // count. For example, "12.5" × "2" adds 25.0, and a second selected line
                    // "3.00" × "1" brings the total to 28.0. Either string failing to parse throws
                    // NumberFormatException.
                    allprice = allprice + Double.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice()) * Integer.valueOf(list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                }
            }
        }
        // "###0.00" always prints two decimals and at least one integer digit, so 28.0 shows as
        // "28.00" and zero as "0.00".
        DecimalFormat df = new DecimalFormat("###0.00");
        tvCountMoney.setText(df.format(allprice) + "圈豆");
    }

    //获取优惠券
    public void getYouHui(String shopId ) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                // The HUD from the coupon-click handler is hidden before parsing, so a parse error
                // still leaves it closed.
                MyApplication.mSVProgressHUDHide();
                Log.e("获取优惠券", response + "shopId : " +shopId );
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean boo = jsonObject.getBoolean("success");
                    if (boo) {
                        YouHuiBean bean = new Gson().fromJson(response, YouHuiBean.class);
                        // The list is replaced on each fetch, and the same instance is passed to
                        // YouHuiPw, so the popup shows only the coupons of the shop last
                        // requested.
                        youHuiList.clear();
                        youHuiList.addAll(bean.getData());

                        // An empty result shows a toast and no popup.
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
        utils.addParam("shopId",shopId);
        utils.clicent();
    }

    private void openYouHuiList(String shopId) {


        // A new popup is built on each fetch. Its callback claims a coupon only when a non-empty
        // id comes back, and it ignores the type argument.
        youHuiPw = new YouHuiPw(context, youHuiList, new YouHuiPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String id) {
                if (!TextUtils.isEmpty(id)) {
                    takeYouHui(shopId,id);//领取优惠券
                }
            }
        });
        // Anchored below the top_bar view looked up in the hosting activity rather than in this
        // fragment's layout.
        youHuiPw.showAsDropDown(getActivity().findViewById(R.id.top_bar));
    }

    //用户领取优惠券
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.getBoolean("success");
                    // A message equal to R.string.codes opens the login popup; any other message,
                    // on success or failure, is shown as a toast.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }else {
                        ToastUtils.showShortToast(context,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", preferId);
        utils.clicent();
    }

    /**
     * Left empty; all view setup happens in initContentView.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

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
            case R.id.btnSettle://去结算
                // allprice is unboxed and compared with zero, so with nothing selected no order is
                // submitted. A selection whose lines all total zero is blocked in the same way.
                if (allprice != 0) {
                    getPay("1");
                }
                break;
            case R.id.ivSelectAll_ll:
                // Flipping the field and then forcing every shop and goods flag to the new value
                // keeps all three levels consistent, whatever the state was before.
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
                adapter1.notifyDataSetChanged();
                updataTotalPrice();
                break;
        }
    }

    /**
     * Sends the selected goods as an order. On success it opens OrderSubmitActivity with the
     * parsed bean as "goodsBean2" and fromType "3". The settle button passes type "1".
     */
    public void getPay(String type) {
        HttpUtils utils = new HttpUtils("https://www.shop.example/quanquanwang/app/pay/submitOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                Log.e("去结算onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("去结算", response);
                // Stops if the fragment was detached while the request ran, since the code below
                // needs context, getString and startActivity.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean boo = jsonObject.getBoolean("success");
                    if (boo) {
                        SubmmitGoodsBean goodsBean = new Gson().fromJson(response, SubmmitGoodsBean.class);
                        startActivity(new Intent(context, OrderSubmitActivity.class)
                                .putExtra("goodsBean2", goodsBean)
                                .putExtra("fromType", "3"));
                    }
                    // Checked whether or not "success" was true, so an R.string.codes message
                    // opens the login popup in either case.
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

        //  需要提交的商品集合
        List<Map<String, Object>> shopMapList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<Map<String, String>> goodsMapList = new ArrayList<>();
            // A shop is added only after at least one of its goods is found selected, so shops
            // with no selected goods are left out of the payload.
            boolean b = false;  //用来记录此店铺下有没有选中的商品
            for (int j = 0; j < list.get(i).getCarGoodsVo().size(); j++) {
                if (list.get(i).getCarGoodsVo().get(j).isSelect()) {
                    Map<String, String> map = new HashMap<>();

                    if (b == false) {
                        b = true;
                    }

                    map.put("goodsId", list.get(i).getCarGoodsVo().get(j).getGoodsId());
                    map.put("goodsNum", list.get(i).getCarGoodsVo().get(j).getGoodsNum());
                    map.put("pros", list.get(i).getCarGoodsVo().get(j).getGoodsPros());
                    map.put("goodsPrice", list.get(i).getCarGoodsVo().get(j).getGoodsTotalPrice());
                    map.put("goodsType", "3");
                    goodsMapList.add(map);
                }
            }
            if (b) {
                Map<String, Object> shopMap = new HashMap<>();
                shopMap.put("shopId", list.get(i).getShopId());
                shopMap.put("goods", goodsMapList);
                shopMapList.add(shopMap);
            }
        }

        // fastjson serializes the nested maps and lists, and the result is sent as a single string
        // parameter.
        JSONArray dataArray = new JSONArray();
        dataArray.addAll(shopMapList);
        Log.e("array222", dataArray.toJSONString());
        utils.addParam("data", dataArray.toJSONString());
        utils.addParam("type", type);
        utils.clicent();
    }

    Unbinder rootUnbinder;

    /**
     * Lets the base class build the root view and then binds the annotated fields to that returned
     * view, keeping the binding in rootUnbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

}
