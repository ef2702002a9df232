/*
 * Shows the signed-in member's orders as a paged list, filtered by the "type" fragment argument,
 * and sends each row's buttons to the matching screen or server action. initContentView wires the
 * RecyclerView, pull-to-refresh and endless-scroll listener. Each of these calls getOrderInfo with
 * the shared page counter, and its response either replaces or extends the shared list that the
 * adapter displays. Row buttons are dispatched first by view id and then by their displayed text.
 * The confirm, cancel, delete and cancel-return actions each post a "refresh" OrderEvent on
 * success, and onOrderEvent reloads from page 1 when it receives one.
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
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.wode.activity.ApplyShouHouActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ChoosePayActivity;
import com.weltedor.quanquanwang.ui.wode.activity.CommentActivity;
import com.weltedor.quanquanwang.ui.wode.activity.OrderDetailsActivity;
import com.weltedor.quanquanwang.ui.wode.activity.TuiHuoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.WuLiuInfoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.XiaoFeiCodeActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.EndlessRecyclerOnScrollListener;
import com.weltedor.quanquanwang.ui.wode.adapter.OrderNewGoodsAdapter;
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

public class OrderAllFragment extends BaseFragment {

    int num;
    /**
     * Set true in onDestroy. getOrderInfo checks it on a failed response so it skips getString and
     * toasts once the fragment is destroyed, because both need a live context.
     */
    private boolean iSDestroy=false;
    /**
     * Holds the last successfully parsed page. It is replaced on every successful response and is
     * not read elsewhere.
     */
    private OrderListBean bean;
    private OrderNewGoodsAdapter orderAdapter;
    /**
     * One-based page index sent as the "page" parameter. Refresh and events reset it to 1,
     * load-more raises it, and a failed fetch lowers it again, but never below 1.
     */
    private int page = 1;
    /**
     * Read from the fragment arguments and sent verbatim as the "type" request parameter, so each
     * instance lists one kind of order.
     */
    String type="";
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so click handlers can index it by adapter
     * position. It only changes inside getOrderInfo's response, each time followed by
     * notifyDataSetChanged.
     */
    List<OrderListBean.DataBean>list=new ArrayList<>();
    EndlessRecyclerOnScrollListener moreListener;
    private SwipeRefreshLayout refresh_layout;
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_aoderall, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with the unregister in onDestroyView. When the view is
        // rebuilt, the fragment registers again without tripping EventBus's error for a subscriber
        // that is already registered.
        EventBus.getDefault().register(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.goodsreceived_rv_list);

        refresh_layout=(SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        // getArguments must be non-null and carry "type". A fragment created without arguments
        // fails here with a NullPointerException.
        type=getArguments().getString("type");
        // The callbacks of this request call orderAdapter, which is only created two lines
        // below. This ordering relies on the response arriving after the adapter is set.
        getOrderInfo();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrderNewGoodsAdapter(getActivity(),list);
        // This class sets status 2 whenever no next page is being fetched: at setup and whenever a
        // request ends. Status 1 is set just before the next page is requested.
        orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.NO_LOAD_MORE);
        recyclerView.setAdapter(orderAdapter);
        refresh_layout.setRefreshing(false);
        // A pull resets page to 1 so the response clears the list before adding rows, instead of
        // appending a duplicate first page.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getOrderInfo();
            }
        });
         // The page is raised before the request. If the request fails, onError or the failure
         // branch lowers it back: for example, a failed fetch of page 3 leaves page at 2, so the
         // next scroll asks for page 3 again.
         moreListener =new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.LOADING_MORE);
                {
                    page++;
                    getOrderInfo();
                }
            }
        };
        recyclerView.addOnScrollListener(moreListener);
        // The position is used directly as an index into list. The tv_menu buttons carry different
        // labels depending on the order, so each case then picks its action by the button's
        // current text, and a label with no match does nothing.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Log.e("dianjile",""+position);
                switch (view.getId()){
                    case R.id.tv_shop_name:
                        // Opens the shop screen, keyed by the row's shopId.
                        startActivity(new Intent(context, StroreActivity.class)
                                .putExtra("shopId",list.get(position).getShopId()));
                        break;
                    case R.id.item_order_goods_ll://订单详情
                           startActivity(new Intent(context, OrderDetailsActivity.class)
                                   .putExtra("orderId",list.get(position).getOrderId())
                                   .putExtra("goodsBean",list.get(position)));
                        break;
                    case R.id.tv_menu1:
                        Log.e("dianjile","1"+position);
                        // The cast assumes the clicked tv_menu1 view is a TextView; any other view
                        // type would throw ClassCastException here.
                        TextView textView=(TextView)view;
                        if (textView.getText().toString().equals("查看物流")) {
                             startActivity(new Intent(context, WuLiuInfoActivity.class)
                                     .putExtra("orderId",list.get(position).getOrderId())
                                     .putExtra("orderNo",list.get(position).getOrderNo()));
                        } else if(textView.getText().toString().equals("退货")){
                             // States "11" and "5" both open TuiHuoActivity with type "1", while
                             // "6" and "7" open ApplyShouHouActivity. Any other state leaves the
                             // click without effect. The same table is repeated for the refund
                             // labels of tv_menu2 and tv_menu3.
                             if (list.get(position).getOrderState().equals("11")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("5")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("6")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("7")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }
                        }
                         break;
                    case R.id.tv_menu2:
                        Log.e("dianjile","2"+position);
                        TextView textView2=(TextView)view;
                        // tv_menu2 offers chat with the shop owner through RongIM, the refund
                        // route, delete with a confirm dialog, or the consumption-code screen,
                        // chosen by the button text.
                        if (textView2.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(),
                                    list.get(position).getShopOwnerId(),list.get(position).getShopName());
                         }
                         else if(textView2.getText().toString().equals("申请退款")){
                             if (list.get(position).getOrderState().equals("11")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("5")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("6")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("7")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }
                         }
                        else if(textView2.getText().toString().equals("删除订单")){
                            // The row's ids are read when the dialog opens, so a reload while it
                            // is shown does not change which order is deleted.
                            final String delShopId=list.get(position).getShopId();
                            final String delOrderId=list.get(position).getOrderId();
                            // delGoodsOrder only runs from the dialog's click listener, so nothing
                            // is sent to the server until the user confirms.
                            new DialogUtil(context, "提示", "确定", "确定删除订单?",new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delGoodsOrder(delShopId,delOrderId);
                                }
                            });
                         }
                        else if(textView2.getText().toString().equals("查看消费码")){
                            startActivity(new Intent(context, XiaoFeiCodeActivity.class)
                                    .putExtra("orderId",list.get(position).getOrderId()));
                        }
                         break;
                    case R.id.tv_menu3:
                        // tv_menu3 shares labels with the other buttons: chat, cancel, refund,
                        // delete and logistics. Its cancel and delete actions capture the row's
                        // bean before the dialog opens.
                        TextView textView3=(TextView)view;
                        if (textView3.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(),
                                    list.get(position).getShopOwnerId(),list.get(position).getShopName());
                        }
                         else if(textView3.getText().toString().equals("取消订单")){
                            // The bean is captured now rather than looked up by position in the
                            // listener, so a list reload while the dialog is open cannot retarget
                            // the cancel to another row.
                            final OrderListBean.DataBean order=list.get(position);
                            new DialogUtil(context, "提示", "确定", "确定取消订单?",new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    cancleGoodsOrder(order.getShopId(),order.getOrderId());
                                }
                            });
                         }
                        else if(textView3.getText().toString().equals("申请退款")){
                             if (list.get(position).getOrderState().equals("11")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("5")){
                                 startActivity(new Intent(context, TuiHuoActivity.class)
                                         .putExtra("type","1")
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("6")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }else if (list.get(position).getOrderState().equals("7")){
                                 startActivity(new Intent(context, ApplyShouHouActivity.class)
                                         .putExtra("goodsBean",list.get(position)));
                             }
                        }
                        else if(textView3.getText().toString().equals("删除订单")){
                             final OrderListBean.DataBean order=list.get(position);
                             new DialogUtil(context, "提示", "确定", "确定删除订单?",new DialogUtil.setOnDialogClickListener() {
                                 @Override
                                 public void onClick(View v) {
                                     delGoodsOrder(order.getShopId(),order.getOrderId());
                                 }
                             });
                        }
                        else if(textView3.getText().toString().equals("查看物流")){
                            startActivity(new Intent(context, WuLiuInfoActivity.class)
                                    .putExtra("orderId",list.get(position).getOrderId())
                                    .putExtra("orderNo",list.get(position).getOrderNo()));

                        }
                     break;
                    // tv_menu4 carries the most labels. These are chat, confirm receipt, review,
                    // cancel return, pay, delete and return, and each is matched in this order.
                    case R.id.tv_menu4:
                        Log.e("dianjile","4"+position);
                        TextView textView4=(TextView)view;
                        if (textView4.getText().toString().equals("联系商家")) {
                            RongIM.getInstance().startPrivateChat(getActivity(),
                                    list.get(position).getShopOwnerId(),list.get(position).getShopName());
                         }
                        else if(textView4.getText().toString().endsWith("确认收货")){
                            final OrderListBean.DataBean order=list.get(position);
                            new DialogUtil(context, "提示", "确定", "确认收货?",new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commitGoodsOrder(order.getShopId(),order.getOrderId());
                                }
                            });
                        }
                        else if(textView4.getText().toString().equals("评价")){
                            // The review screen receives the whole row bean under the key
                            // "orderGoodsListBean", unlike the other screens, which use
                            // "goodsBean" or separate ids.
                            startActivity(new Intent(context, CommentActivity.class)
                                    .putExtra("orderGoodsListBean",list.get(position)));
                        }
                        else if(textView4.getText().toString().equals("取消退货")){
                            final OrderListBean.DataBean order=list.get(position);
                            new DialogUtil(context, "提示", "确定", "取消退货?",new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    quxiaotuohuo(order.getShopId(),order.getOrderId());
                                }
                            });

                        }
                        else if(textView4.getText().toString().equals("去付款")){
                            // The count, price and postage are turned into strings by
                            // concatenating with an empty string before being passed to the
                            // payment screen. The payment itself is not started here.
                            startActivity(new Intent(context, ChoosePayActivity.class)
                                    .putExtra("orderId",list.get(position).getOrderId())
                                    .putExtra("goodsNum",""+list.get(position).getGoodsCount())
                                    .putExtra("goodsPrice",""+list.get(position).getOrderPrice())
                                    .putExtra("goodsSendPrice",""+list.get(position).getPostPrice()));
                        }
                        else if(textView4.getText().toString().equals("删除订单")){
                            final OrderListBean.DataBean order=list.get(position);
                            new DialogUtil(context, "提示", "确定", "确定删除订单?",new DialogUtil.setOnDialogClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delGoodsOrder(order.getShopId(),order.getOrderId());
                                }
                            });
                        } else if(textView4.getText().toString().equals("退货")){
                            if (list.get(position).getOrderState().equals("11")){
                                startActivity(new Intent(context, TuiHuoActivity.class)
                                        .putExtra("type","1")
                                        .putExtra("goodsBean",list.get(position)));
                            }else if (list.get(position).getOrderState().equals("5")){
                                startActivity(new Intent(context, TuiHuoActivity.class)
                                        .putExtra("type","1")
                                        .putExtra("goodsBean",list.get(position)));
                            }else if (list.get(position).getOrderState().equals("6")){
                                startActivity(new Intent(context, ApplyShouHouActivity.class)
                                        .putExtra("goodsBean",list.get(position)));
                            }else if (list.get(position).getOrderState().equals("7") || list.get(position).getOrderState().equals("13")){
                                startActivity(new Intent(context, ApplyShouHouActivity.class)
                                        .putExtra("goodsBean",list.get(position)));
                            }
                        }

                         break;
                    // The second row layout opens the same order-details screen as
                    // item_order_goods_ll.
                    case R.id.item_goods_order2_ll://订单详情
                        startActivity(new Intent(context, OrderDetailsActivity.class)
                                .putExtra("orderId",list.get(position).getOrderId())
                                .putExtra("goodsBean",list.get(position)));
                        break;
                }
            }
        });
        // This listener receives a group and a child index. Only the group index is used to pick
        // the order, so every child of an order opens the same details screen.
        orderAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int group, int childg) {
                startActivity(new Intent(context, OrderDetailsActivity.class)
                        .putExtra("orderId",list.get(group).getOrderId())
                        .putExtra("goodsBean",list.get(group)));
            }
        });
        return view;
    }
    /**
     * Runs on the main thread, so it may touch page and the views directly. Only the "refresh"
     * type reloads, and it reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.getType().equals("refresh")){
            page=1;
            getOrderInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super ends event delivery before the view goes away, keeping
        // callbacks from reaching refresh_layout or the adapter after that point.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onDestroy() {
        // Checked only in getOrderInfo's failure branch. Other callbacks that run after this point
        // do not consult it.
        iSDestroy = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    //取消退货
    private void quxiaotuohuo(String shopId,String orderId){
        final LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils quanquanwang = new HttpUtils("https://api.shop.example/app/order/modifyOrderRefund") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                Log.e("取消退货onError","");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("取消退货",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // If "success" is missing or not a boolean, getBoolean throws JSONException.
                    // That exception is caught below and only printed, so the user sees no
                    // message.
                    boolean status=jsonObject.getBoolean("success");
                    if (status){
                        // page is reset here and again in onOrderEvent. The reload itself starts
                        // only when the posted event reaches the subscriber.
                        page=1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        };
        quanquanwang.addParam("id",loginModle.getId());
        quanquanwang.addParam("loginName",loginModle.getLoginname());
        quanquanwang.addParam("token", loginModle.getToken());
        quanquanwang.addParam("shopId",shopId);
        quanquanwang.addParam("orderId",orderId);
        // All parameters must be added before clicent, which starts the request; its result comes
        // back through onError or onResponse above.
        quanquanwang.clicent();

    }
    //退货
    private void backGoodsOrder(String shopId,String orderId){
        final LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils quanquanwang = new HttpUtils("https://api.shop.example/app/order/applyAfterService") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                Log.e("退货onError","");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("退货",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean status=jsonObject.getBoolean("success");
                    if (status){
                        page=1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This check runs after both branches. A response whose message equals the
                    // codes string opens the login screen, whether or not success was true.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        };
        quanquanwang.addParam("id",loginModle.getId());
        quanquanwang.addParam("loginName",loginModle.getLoginname());
        quanquanwang.addParam("token", loginModle.getToken());
        quanquanwang.addParam("shopId",shopId);
        quanquanwang.addParam("orderId",orderId);
        quanquanwang.clicent();
    }
    //确认收货
    private void commitGoodsOrder(String shopId,String orderId){
        final LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils quanquanwang = new HttpUtils("https://api.shop.example/app/order/memberQuerenGetOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean status=jsonObject.getBoolean("success");
                    if (status){
                        page=1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        };
        quanquanwang.addParam("id",loginModle.getId());
        quanquanwang.addParam("loginName",loginModle.getLoginname());
        quanquanwang.addParam("token", loginModle.getToken());
        quanquanwang.addParam("shopId",shopId);
        quanquanwang.addParam("orderId",orderId);
        quanquanwang.clicent();
    }
    //删除订单
    private void delGoodsOrder(String shopId,String orderId){
        final LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils quanquanwang = new HttpUtils("https://api.shop.example/app/order/memberDeleteOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("message",response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean status=jsonObject.getBoolean("success");
                    if (status){
                        page=1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        };
        quanquanwang.addParam("id",loginModle.getId());
        quanquanwang.addParam("loginName",loginModle.getLoginname());
        quanquanwang.addParam("token", loginModle.getToken());
        quanquanwang.addParam("shopId",shopId);
        quanquanwang.addParam("orderId",orderId);
        quanquanwang.clicent();
    }
    //取消订单
    private void cancleGoodsOrder(String shopId,String orderId){
        final LoginModle loginModle = MyApplication.getLogin();
        final HttpUtils quanquanwang = new HttpUtils("https://api.shop.example/app/order/memberCancleOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    boolean status=jsonObject.getBoolean("success");
                    if (status){
                        page=1;
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        };
        quanquanwang.addParam("id",loginModle.getId());
        quanquanwang.addParam("loginName",loginModle.getLoginname());
        quanquanwang.addParam("token", loginModle.getToken());
        quanquanwang.addParam("shopId",shopId);
        quanquanwang.addParam("orderId",orderId);
        quanquanwang.clicent();
    }
    //获取订单数据
    private void getOrderInfo() {
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            // The progress HUD is shown only if it is not already up, so overlapping fetches share
            // one HUD, and the first callback to arrive hides it.
            if (!MyApplication.isSVProgressHUDShowing()) {
                MyApplication.mSVProgressHUDShow(context, "加载中...");
            }
            HttpUtils http = new HttpUtils("https://api.shop.example/app/order/getMemberOrder") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error clears the refresh spinner, restores the load-more footer
                    // and rolls back the page raised by load-more, so the next scroll retries the
                    // same page.
                    ToastUtils.showShortToast(context, R.string.wangluoyichang);
                    refresh_layout.setRefreshing(false);
                    MyApplication.mSVProgressHUDHide();
                    orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.NO_LOAD_MORE);
                    if (page>1){
                        page--;
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    // The HUD and spinner are cleared before parsing, so they stop even when
                    // parsing fails below.
                    MyApplication.mSVProgressHUDHide();
                    refresh_layout.setRefreshing(false);
                    Log.e("订单"," type : "+type+"  getId : "+login.getId()+response);

                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        boolean status=jsonObject.getBoolean("success");
                        if (status){
                             // The body is parsed twice: once as a JSONObject to read "success",
                             // and then in full by Gson into OrderListBean.
                             bean=new Gson().fromJson(response,OrderListBean.class);
                            // When data is null, the list is left as it was, even on page 1, so a
                            // refresh with no data keeps the old rows on screen.
                            if (bean.isSuccess()&&bean.getData()!=null){
                                // Page 1 replaces the list and later pages append. For example, a
                                // page-2 response with 10 orders grows a 10-row list to 20.
                                if (page==1) {
                                    list.clear();
                                }
                                list.addAll(bean.getData());
                                orderAdapter.notifyDataSetChanged();
                                orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.NO_LOAD_MORE);
                            }
                            if (refresh_layout!=null){
                                refresh_layout.setRefreshing(false);
                            }
                             // An empty or missing page resets the footer. The page counter stays
                             // raised, so the next scroll asks for the page after it.
                             if (bean.getData()==null||bean.getData().size()==0){
                                 orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.NO_LOAD_MORE);
                             }
                        }else {
                            // On failure, the footer is reset and load-more's page increment is
                            // undone, so the counter again names the last page that loaded.
                            orderAdapter.changeMoreStatus(OrderNewGoodsAdapter.NO_LOAD_MORE);
                            if (page>1){
                                page--;
                            }
                            // Returns here because the getString and toast calls below need the
                            // fragment's context.
                            if (iSDestroy){
                                return;
                            }
                            // A message equal to the codes string sends the user to the login
                            // screen. Any other failure message shows the generic network toast
                            // instead of the server text.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))){
                                MyApplication.openLoginPw(context);
                            }else {
                                ToastUtils.showShortToast(context, R.string.wangluoyichang);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            };
            // Each request carries the login id, name and token, plus the type filter, a fixed
            // page size of 10, the current page and orderSort 1.
            http.addParam("id", login.getId());
            http.addParam("loginName", login.getLoginname());
            http.addParam("token", login.getToken());
            http.addParam("type", "" + type);
            http.addParam("pageSize", "" + 10);
            http.addParam("page", "" + page);
            http.addParam("orderSort","" + 1);
            http.clicent();
        }
    }
}
