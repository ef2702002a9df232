/*
 * Shows one shop's orders for a single status and lets the seller act on each row. The status
 * comes from the arguments under "type" and the shop from the host activity's intent extra
 * "shopId". getOrderInfo posts both, with the login id and token, and replaces the adapter's list
 * with the parsed reply. Row buttons open detail, logistics, after-sale or shipping screens, start
 * a private chat, or delete after a confirm dialog. A successful delete posts a "refreshShop"
 * PayEvent, and onPayEvent reloads on it, so the fragment stays registered with EventBus from
 * initContentView until onDestroy.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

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
import android.widget.TextView;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.wode.activity.FaHuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShopOrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ShouHouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.MyStoreOrderAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.StroeOrderBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MyStoreOrderFragment extends BaseFragment {

    private View view;
    private RecyclerView recyclerView;
    /**
     * Order-status filter, read once from the arguments and sent as "orderStatus" on every list
     * request.
     */
    private String type;
    /**
     * Taken from the hosting activity's intent, not the arguments. It is null when the extra is
     * absent, and it is reused for both listing and deleting.
     */
    private String shopId;
    private MyStoreOrderAdapter adapter;
    private SwipeRefreshLayout refresh_layout;
    /**
     * Read when the fragment is constructed. Both request methods read the login again into a
     * local of the same name, so their parameters come from that local.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_aoderall, container, false);
        // Paired with unregister in onDestroy. From here on, a "refreshShop" PayEvent posted
        // anywhere reloads this list.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.goodsreceived_rv_list);
        refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        // The first load at the end of this method runs with the spinner off; only a pull shows
        // it.
        refresh_layout.setRefreshing(false);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // onError clears the spinner, and so does onResponse once it has a non-null
                // context.
                getOrderInfo();
            }
        });
        refresh_layout.setColorSchemeColors(
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.green),
                getResources().getColor(R.color.red)
        );
        // getArguments() must be non-null here, so a fragment created without a bundle throws.
        type = getArguments().getString("type");
        Log.e("店铺订单1", "   type:  " + type);
        shopId = getActivity().getIntent().getStringExtra("shopId");
        adapter = new MyStoreOrderAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds StroeOrderBean.DataBean items and position indexes its current
                // data, so the cast yields the tapped row's order.
                StroeOrderBean.DataBean bean = (StroeOrderBean.DataBean) adapter.getData().get(position);
                // Menu buttons are matched first by id and then by their current label text, so
                // one button can mean different actions for different orders. A label that matches
                // no branch does nothing.
                switch (view.getId()) {
                    case R.id.item_order_goods_ll:
                        startActivity(new Intent(context, ShopOrderDetailsActivity.class).putExtra("orderId", bean.getOrderId()));
                        break;
                    case R.id.tv_menu2:
                        TextView textView2 = (TextView) view;
                        if (textView2.getText().toString().equals("查看物流")) {
                            // Both extras carry the order number, including the one under
                            // "orderId".
                            startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", bean.getOrderNo()).putExtra("orderNo", bean.getOrderNo()));
                            return;
                        }
                        // Uses endsWith rather than equals, so any label ending in the delete text
                        // opens the confirm dialog.
                        if (textView2.getText().toString().endsWith("删除订单")) {
                            new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Deletion runs only from the dialog's confirm callback, using
                                    // the fragment's shopId and the row's order id.
                                    delGoodsOrder(shopId, bean.getOrderId());
                                }
                            });
                            return;
                        }
                        break;
                    case R.id.tv_menu3:
                        TextView textView3 = (TextView) view;
                        if (textView3.getText().toString().equals("联系买家")) {
                            // A null or empty member name falls back to a fixed placeholder title.
                            // The conversation target is always the member id.
                            if (TextUtils.isEmpty(bean.getMemberName())) {
                                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, bean.getMemberId(), "暂无名称");
                            } else {
                                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, bean.getMemberId(), bean.getMemberName());
                            }
                        }
                        break;
                    case R.id.tv_menu4:
                        TextView textView4 = (TextView) view;
                        if (textView4.getText().toString().equals("售后")) {
                            //售后
                            startActivity(new Intent(context, ShouHouActivity.class).putExtra("orderId", bean.getOrderId()));
                        } else if (textView4.getText().toString().equals("发货")) {
                            // The shipping screen also receives the row's tracking number under
                            // "tackNumber".
                            startActivity(new Intent(context, FaHuoActivity.class).putExtra("orderId", bean.getOrderId()).putExtra("tackNumber", bean.getTackNumber()));
                        }
                        break;
                }
            }
        });
        getOrderInfo();
        return view;
    }

    /**
     * Delivered on the main thread, so getOrderInfo may touch views. Only the "refreshShop" type
     * triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.getType().equals("refreshShop")) {
            getOrderInfo();
        } else if (event.getType().equals("kuaidi")) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering PayEvents to a destroyed fragment and keep
        // it reachable.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 删除订单
     *
     * @param shopId
     * @param orderId
     */
    private void delGoodsOrder(String shopId, String orderId) {
        final LoginModle login = MyApplication.getLogin();
        // An anonymous HttpUtils subclass supplies the callbacks. Nothing is sent until clicent()
        // runs after the parameters are added.
        HttpUtils utils = new HttpUtils("https://www.order-circle.example/quanquanwang/app/order/shopDeleteOrder") {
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
                    // A message equal to the codes string resource means the session is no longer
                    // valid and opens the login screen. Any other message is toasted, whether the
                    // delete succeeded or not.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This runs independently of the message branch. A successful delete posts
                    // "refreshShop", which this fragment's own subscriber turns into a list
                    // reload.
                    if (status) EventBus.getDefault().post(new PayEvent("refreshShop"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("orderId", orderId);
        utils.clicent();
    }

    private void getOrderInfo() {
        final LoginModle login = MyApplication.getLogin();
        // With no stored login, nothing is requested and the list stays as it was.
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.order-circle.example/quanquanwang/app/shop/getOrderList") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    MyApplication.mSVProgressHUDHide();
                    ToastUtils.showShortToast(context, R.string.wangluoyichang);
                    refresh_layout.setRefreshing(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    // With no context, the reply is dropped before any view or resource is
                    // touched.
                    if (context == null) {
                        return;
                    }
                    refresh_layout.setRefreshing(false);
                    MyApplication.mSVProgressHUDHide();
                    Log.e("店铺订单", response + "   type:  " + type);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            // The raw reply is parsed a second time, with Gson, into the typed
                            // bean. A null data list returns early and leaves the current rows in
                            // place.
                            StroeOrderBean bean = new Gson().fromJson(response, StroeOrderBean.class);
                            if (bean.getData() == null) {

                                return;
                            }
                            // Replaces the whole list rather than appending, since every load is a
                            // full reload with no page parameter.
                            adapter.setNewData(bean.getData());
                        } else {
                            // 登录失效时重新登录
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
            // The list request sends id and token but not loginName, unlike the delete request.
            utils.addParam("id", login.getId());
            utils.addParam("token", login.getToken());
            utils.addParam("orderStatus", type);
            utils.addParam("shopId", shopId);
            utils.clicent();
        }
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }
}
