/*
 * Shows the logged-in member's orders of one category, given by the fragment's "type" argument, as
 * a paged list fetched ten at a time with pull-to-refresh and load-on-scroll. getOrderInfo is the
 * single loader: the shared page counter picks which page to request, and page 1 replaces the
 * contents of list while later pages are appended to it before the adapter is notified. Row
 * buttons are told apart first by view id and then by their current label text. Each one either
 * opens another screen with the order's fields or, after a confirmation dialog, sends an order
 * action request. A successful action resets page to 1 and reloads, either directly or through an
 * OrderEvent delivered to onOrderEvent.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.activity.ApplyShouHouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChoosePayActivity;
import com.weltedor.quanquanwang.ui.wode.activity.CommentActivity;
import com.weltedor.quanquanwang.ui.wode.activity.JiFenOrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiHuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiaoFeiCodeActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.EndlessRecyclerOnScrollListener;
import com.weltedor.quanquanwang.ui.wode.adapter.OrderAllAdapter1;
import com.weltedor.quanquanwang.ui.wode.adapter.OrderNewGoodsJiFenAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All setup is done in initContentView; initView, initLogic and getBundleExtras are left empty.
 */
public class OrderAllFragment2 extends BaseFragment {
    private SwipeRefreshLayout refresh_layout;

    /**
     * Set in onDestroy and checked in getOrderInfo's server-failure branch, so a failed load that
     * answers after destruction returns before the login or toast step.
     */
    private boolean iSDestroy = false;
    /**
     * One-based page index sent with each list request. Refresh and every successful order action
     * set it to 1, load-more increments it, and a failed load above page 1 decrements it so the
     * next scroll retries that page, e.g. 2 goes to 3 on scroll and back to 2 on error.
     */
    private int page = 1;
    /**
     * Order category read from the arguments and sent as the request's type parameter.
     */
    String type = "";
    private RecyclerView recyclerView;
    private OrderAllAdapter1 orderAllAdapter1;
    /**
     * Rows shown by the adapter, which receives this list at construction; it is changed only in
     * getOrderInfo's response handler, each time followed by notifyDataSetChanged.
     */
    List<OrderListBean.DataBean> list = new ArrayList<>();
    private OrderNewGoodsJiFenAdapter orderAdapter;
    /**
     * Scroll listener whose onLoadNextPage hook requests the following page.
     */
    EndlessRecyclerOnScrollListener moreListener;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aoderall, container,false);
        ButterKnife.bind(this, view);
        // Registers for OrderEvent delivery; onDestroyView unregisters, so each created view is
        // registered and unregistered once.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.goodsreceived_rv_list);
        refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);

        // getArguments() must be non-null here, so the fragment has to be created with a Bundle; a
        // missing "type" key leaves type null, and type+"" later sends the text "null".
        type = getArguments().getString("type");

        // The callbacks of this request use orderAdapter, which is assigned just below. This
        // order relies on the response arriving after initContentView has returned.
        getOrderInfo();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrderNewGoodsJiFenAdapter(getActivity(), list);
        // The load-more footer starts switched off; only the load-more listener switches it on.
        orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.NO_LOAD_MORE);
        recyclerView.setAdapter(orderAdapter);

        // The first load shows the progress HUD instead of the swipe spinner, so the spinner
        // starts off and appears only when the user pulls.
        refresh_layout.setRefreshing(false);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from page 1, so the response replaces list instead of
                // appending to it.
                page = 1;
                getOrderInfo();
            }
        });

        moreListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                // Status 1 is set while the next page loads.
                // The response or error sets it back to 2.
                orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.LOADING_MORE);
                // page is advanced before the request so getOrderInfo sends the new number, e.g. 1
                // becomes 2; the error paths step it back.
                page++;
                getOrderInfo();
            }
        };
        recyclerView.addOnScrollListener(moreListener);

        // Every branch below reads list.get(position), so the adapter's position must index list
        // directly.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The menu buttons show different labels depending on order state, so each case
                // first picks the button slot by id and then the action by the label it currently
                // shows; a label not listed here does nothing.
                switch (v.getId()) {
                    case R.id.tv_menu1:
                        TextView tv1 = (TextView) v;
                        // "查看物流" (view logistics) opens tracking with both the order id and the
                        // order number.
                        if (tv1.getText().toString().equals("查看物流")) {
                            startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", list.get(position).getOrderId()).putExtra("orderNo", list.get(position).getOrderNo()));
                        } else if (tv1.getText().toString().equals("退货")) {
                            // For the return action the target depends on orderState: "11" and "5"
                            // open TuiHuoActivity with type "1", "6" and "7" open
                            // ApplyShouHouActivity, and any other state does nothing. The whole
                            // order bean goes in the goodsBean extra, so DataBean must be
                            // Serializable or Parcelable for putExtra to accept it.
                            if (list.get(position).getOrderState().equals("11")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("5")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("6")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("7")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            }
                        }

                        break;
                    case R.id.tv_menu2:
                        TextView tv2 = (TextView) v;
                        // "联系商家" (contact merchant) opens a RongIM private chat with the shop
                        // owner's id as the target and the shop name as the title.
                        if (tv2.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(), list.get(position).getShopOwnerId(), list.get(position).getShopName());
                        } else if (tv2.getText().toString().equals("申请退款")) {
                            // "申请退款" (apply for refund) uses the same state-to-screen mapping as
                            // the return action.
                            if (list.get(position).getOrderState().equals("11")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("5")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("6")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("7")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            }
                        } else if (tv2.getText().toString().equals("删除订单")) {
                            // The order is captured before the dialog opens, so the request
                            // targets this row's order even if a reload replaces list before the
                            // user confirms.
                            final OrderListBean.DataBean order = list.get(position);
                            // DialogUtil receives a title, a confirm label and a message; the
                            // delete request is sent only from the listener's onClick.
                            new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delGoodsOrder(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv2.getText().toString().equals("查看消费码")) {
                            // "查看消费码" (view consumption code) needs only the order id.
                            startActivity(new Intent(context, XiaoFeiCodeActivity.class).putExtra("orderId", list.get(position).getOrderId()));
                        }
                        break;
                    case R.id.tv_menu3:
                        TextView tv3 = (TextView) v;
                        if (tv3.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(), list.get(position).getShopOwnerId(), list.get(position).getShopName());
                        } else if (tv3.getText().toString().equals("取消订单")) {
                            // "取消订单" (cancel order) asks for confirmation, then calls
                            // cancleGoodsOrder with the captured order's shop and order ids.
                            final OrderListBean.DataBean order = list.get(position);
                            new DialogUtil(context, "提示", "确定", "确定取消订单?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancleGoodsOrder(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv3.getText().toString().equals("申请退款")) {
                            // Same state-to-screen mapping as the refund branch of the second
                            // button.
                            if (list.get(position).getOrderState().equals("11")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("5")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("6")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("7")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            }
                        } else if (tv3.getText().toString().equals("删除订单")) {
                            final OrderListBean.DataBean order = list.get(position);
                            new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delGoodsOrder(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv3.getText().toString().equals("查看物流")) {
                            startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", list.get(position).getOrderId()).putExtra("orderNo", list.get(position).getOrderNo()));
                        }
                        break;
                    case R.id.tv_menu4:
                        TextView tv4 = (TextView) v;
                        // The fourth slot handles seven labels: chat, confirm receipt, review,
                        // cancel after-sales, pay, delete and return.
                        if (tv4.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(), list.get(position).getShopOwnerId(), list.get(position).getShopName());
                        } else if (tv4.getText().toString().equals("确认收货")) {
                            // "确认收货" (confirm receipt) sends commitGoodsOrder only after
                            // confirmation.
                            final OrderListBean.DataBean order = list.get(position);
                            new DialogUtil(context, "提示", "确定", "确认收货?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commitGoodsOrder(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv4.getText().toString().equals("评价")) {
                            // "评价" (review) passes the whole order bean to the review screen.
                            startActivity(new Intent(context, CommentActivity.class).putExtra("orderGoodsListBean", list.get(position)));
                        } else if (tv4.getText().toString().equals("取消售后")) {
                            // "取消售后" (cancel after-sales) calls quxiaotuohuo, whose success is
                            // broadcast as an OrderEvent instead of triggering a reload in place.
                            final OrderListBean.DataBean order = list.get(position);
                            new DialogUtil(context, "提示", "确定", "取消售后?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quxiaotuohuo(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv4.getText().toString().equals("去付款")) {
                            // "去付款" (go to pay) hands the payment screen the count and prices as
                            // extras built by appending "", so each value arrives as its string
                            // form, e.g. a count of 2 as "2".
                            startActivity(new Intent(context, ChoosePayActivity.class).
                                    putExtra("orderId", list.get(position).getOrderId())
                                    .putExtra("goodsNum", list.get(position).getGoodsCount() + "")
                                    .putExtra("goodsPrice", list.get(position).getOrderPrice() + "")
                                    .putExtra("goodsSendPrice", list.get(position).getPostPrice() + ""));
                        } else if (tv4.getText().toString().equals("删除订单")) {
                            final OrderListBean.DataBean order = list.get(position);
                            new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delGoodsOrder(order.getShopId(), order.getOrderId());
                                }
                            });
                        } else if (tv4.getText().toString().equals("退货")) {
                            // This return branch matches the earlier ones, except that orderState
                            // "13" is also routed to ApplyShouHouActivity along with "7".
                            if (list.get(position).getOrderState().equals("11")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("5")) {
                                startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("6")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            } else if (list.get(position).getOrderState().equals("7") || list.get(position).getOrderState().equals("13")) {
                                startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", list.get(position)));
                            }
                        }
                        break;
                    // A tap on either order body layout opens the order details screen by order
                    // id.
                    case R.id.item_order_goods_ll:
                        startActivity(new Intent(context, JiFenOrderDetailsActivity.class).putExtra("orderId", list.get(position).getOrderId()));
                        break;
                    case R.id.item_goods_order2_ll:
                        startActivity(new Intent(context, JiFenOrderDetailsActivity.class).putExtra("orderId", list.get(position).getOrderId()));
                        break;
                }
            }
        });

        // Listener for taps on a row's nested items. Only position1, the index into list, is used,
        // so every nested item of a row opens the same order's details.
        orderAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                startActivity(new Intent(context, JiFenOrderDetailsActivity.class).putExtra("orderId", list.get(position1).getOrderId()));
            }
        });
        return view;
    }

    /**
     * Sends the cancel after-sales request for one order. Each order action method here posts the
     * same five parameters (login id, login name, token, shop id and order id) and needs
     * MyApplication.getLogin() to return a login, which, unlike getOrderInfo, it does not check.
     */
    private void quxiaotuohuo(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/modifyOrderRefund") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only shows a toast; page and list stay as they were.
                showShortToast(R.string.wangluoyichang);
                Log.e("取消退货onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("取消退货", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // On success it posts a refresh event instead of reloading directly. onOrderEvent on
                    // this fragment reloads page 1, and so does any other registered OrderEvent
                    // subscriber.
                    if (status) {
                        page = 1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    } else {
                        // A failed response shows the server's message; this method has no branch
                        // that opens the login screen.
                        showShortToast(jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);

        httpUtils.clicent();
    }

    // Reloads the first page when a refresh event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Event types other than "refresh" are ignored.
        if (event.getType().equals("refresh")) {
            page = 1;
            getOrderInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here rather than in onDestroy mirrors the registration in initContentView,
        // which runs each time the view is created.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Sends an after-sales request for one order and reloads page 1 on success. When the server's
     * message equals the R.string.codes text, the login screen opens instead of a toast.
     */
    private void backGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/applyAfterService") {
            @Override
            public void onError(Call call, Exception e, int id) {

                showShortToast(R.string.wangluoyichang);
                Log.e("退货onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("退货", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        page = 1;
                        getOrderInfo();
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);

        httpUtils.clicent();
    }

    /**
     * Confirms receipt of one order. On success page is reset to 1 and the list is reloaded
     * directly rather than through OrderEvent; a message matching R.string.codes sends the user to
     * login.
     */
    private void commitGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/memberQuerenGetOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        page = 1;
                        getOrderInfo();
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);

        httpUtils.clicent();
    }

    /**
     * Deletes one order with the same success, login and toast handling as commitGoodsOrder, and
     * first logs the raw response at info level.
     */
    private void delGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/memberDeleteOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("message", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        page = 1;
                        getOrderInfo();
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);

        httpUtils.clicent();
    }

    /**
     * Cancels one order. Success reloads page 1, and any failure message, including the
     * R.string.codes one, is shown as a toast.
     */
    private void cancleGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/memberCancleOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        page = 1;
                        getOrderInfo();
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);

        httpUtils.clicent();
    }


    @Override
    protected void initLogic() {
    }

    /**
     * Loads the current page of orders for type and merges it into list. When no login is stored
     * it returns without sending anything, so page and the load-more state stay as the caller left
     * them.
     */
    private void getOrderInfo() {
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            // Shows the shared progress HUD only when none is up, so overlapping loads do not
            // stack indicators; both callbacks hide it.
            if (!MyApplication.isSVProgressHUDShowing()) {
                MyApplication.mSVProgressHUDShow(context, "加载中...");
            }
            HttpUtils httpUtils = new HttpUtils("https://api.shop.example/app/order/getMemberOrder") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(context, R.string.wangluoyichang);
                    refresh_layout.setRefreshing(false);
                    MyApplication.mSVProgressHUDHide();
                    orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.NO_LOAD_MORE);
                    // Rolls back the increment from onLoadNextPage without going below 1, e.g. a
                    // failed refresh stays at 1 and a failed page 3 returns to 2.
                    if (page > 1) page--;
                }

                @Override
                public void onResponse(String response, int id) {
                    // The HUD and swipe spinner are stopped before parsing, so a malformed body,
                    // which ends in the JSONException catch, still leaves them hidden.
                    MyApplication.mSVProgressHUDHide();
                    refresh_layout.setRefreshing(false);
                    Log.e("订单", " type : "+type + "  getId : "+login.getId()+ response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            OrderListBean bean = new Gson().fromJson(response, OrderListBean.class);

                            OrderListBean orderListBean = new Gson().fromJson(response, OrderListBean.class);
                            if (orderListBean.isSuccess()) {

                                // A null data field leaves list untouched even on page 1, so a
                                // refresh that returns no data field keeps the old rows.
                                if (orderListBean.getData() != null) {
                                    // Page 1 replaces the rows and later pages append to them,
                                    // e.g. loading page 1 and then page 2, ten rows each, leaves
                                    // 20 rows, and a refresh afterwards leaves 10.
                                    if (page == 1) {
                                        list.clear();
                                    }
                                    list.addAll(orderListBean.getData());
                                    orderAdapter.notifyDataSetChanged();
                                    orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.NO_LOAD_MORE);
                                }
                            }
                            if(refresh_layout != null){
                                refresh_layout.setRefreshing(false);
                            }

                            // An empty or missing page also switches load-more off; page keeps the
                            // number just requested.
                            if(orderListBean.getData() == null || orderListBean.getData().size()==0){
                                orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.NO_LOAD_MORE);
                            }
                        } else {
                            // A server-side failure is treated like a network error for paging:
                            // load-more stops and page steps back unless it is 1.
                            orderAdapter.changeMoreStatus(OrderNewGoodsJiFenAdapter.NO_LOAD_MORE);
                            if (page > 1) page--;
                            // Returns here once onDestroy has run, before anything uses the
                            // fragment's context or resources.
                            if (iSDestroy) return;
                            // A message equal to R.string.codes opens the login screen; any other
                            // failure shows the generic network toast, not the server's text.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("loginName", login.getLoginname());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("type", type+"");
            // Pages are fixed at 10 rows with orderSort "3". page is read when the request is
            // built, so the value the caller set just before is the one sent.
            httpUtils.addParam("pageSize", "10");
            httpUtils.addParam("page", page + "");
            httpUtils.addParam("orderSort", "3");
            httpUtils.clicent();
        }
    }

    @Override
    protected void getBundleExtras(android.os.Bundle extras) {
    }

    @Override
    public void onDestroy() {
        // Marks the fragment as gone for response callbacks that arrive after this point.
        iSDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
