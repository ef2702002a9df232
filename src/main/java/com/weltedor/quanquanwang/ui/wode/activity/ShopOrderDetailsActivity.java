/*
 * Shows one shop order's details and the seller actions allowed for it. initContentView reads the
 * orderId extra, registers with EventBus and requests the detail; a successful response becomes a
 * ShopOrderDetailBean that fills the receiver, price and time fields and the goods list. The order
 * state code picks the status label and which of the four bottom text buttons show, with what
 * text. onViewClicked then branches on each button's current text, so those texts tie the two
 * methods together. The bean, ownerId and ownerName fields are filled by the detail response and
 * read by the click handlers.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.wode.adapter.ShopOrderDetailAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.ShopOrderDetailBean;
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

/**
 * Screen for one shop order; every server call here sends the logged-in user's id and token from
 * MyApplication.getLogin() along with the order id.
 */
public class ShopOrderDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    /**
     * Adapter for the goods rows; its data is replaced by each successful detail response.
     */
    ShopOrderDetailAdapter adapter;
    @BindView(R.id.bottom_btns)
    LinearLayout bottomBtns;
    @BindView(R.id.textView1)
    TextView tv_menu1;
    @BindView(R.id.textView2)
    TextView tv_menu2;
    @BindView(R.id.textView3)
    TextView tv_menu3;
    @BindView(R.id.textView4)
    TextView tv_menu4;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_dingwei)
    TextView tvDingwei;
    @BindView(R.id.tv_order_bianhao)
    TextView tvOrderBianhao;
    @BindView(R.id.tv_order_xiadan)
    TextView tvOrderXiadan;
    @BindView(R.id.tv_order_fukuan_time)
    TextView tvOrderFukuanTime;
    @BindView(R.id.tv_order_peisong)
    TextView tvOrderPeisong;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_psf)
    TextView tvOrderPsf;
    @BindView(R.id.tv_order_kufuan)
    TextView tvOrderKufuan;
    @BindView(R.id.tv_order_youhui)
    TextView tvOrderYouhui;
    @BindView(R.id.tv_order_jine)
    TextView tvOrderJine;
    /**
     * Order id from the launching intent's "orderId" extra; it is sent with the detail and traces
     * requests.
     */
    String orderId = "";
    /**
     * Last parsed detail response; it stays null until the first successful detail request, and
     * the click handlers read it through getData().
     */
    ShopOrderDetailBean bean;
    /**
     * Buyer id taken from the detail response; it is the target id of the chat opened by the
     * "联系买家" button.
     */
    String ownerId = "";
    /**
     * Buyer name taken from the detail response and used as the chat title; when it is empty a
     * placeholder title is used instead.
     */
    String ownerName = "";

    /**
     * Sets the layout, binds views, subscribes to EventBus and starts the first detail request;
     * the registration here must stay paired with the unregister in onDestroy.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail2);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        // Looks up the same list view that ButterKnife already bound, so rvOrderList points at the
        // layout's list view either way.
        rvOrderList = (RecyclerView) findViewById(R.id.rv_order_list);
        adapter = new ShopOrderDetailAdapter(this);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // The request is asynchronous; its response fills the adapter through setNewData, so the
        // adapter only has to be attached to the list once.
        getMemberOrderDetail();
        rvOrderList.setAdapter(adapter);
        // Tapping a child view in a goods row only shows the row position as a toast.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showLongToast(ShopOrderDetailsActivity.this, "" + position);
            }
        });


    }

    // Reloads the order details when a refresh event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Only an exact "refresh" type triggers a reload; any other type is ignored.
        if (event.getType().equals("refresh")) {
            getMemberOrderDetail();
        }
    }

    /**
     * Unregistering here matches the register call in initContentView, so a finished screen stops
     * receiving OrderEvents.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only starts the traces request; that response is only logged.
     */
    @Override
    protected void initView() {
        getOrderTraces();
    }

    /**
     * Requests the order's delivery traces with id, token and orderId, but no loginName. A
     * response is written to the log under the tag "wuliu" and nothing on screen changes; a
     * network error shows the generic network toast.
     */
    private void getOrderTraces() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/getOrderTraces") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("wuliu",response);
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("orderId",orderId);
        utils.clicent();
    }

    @Override
    protected void initLogic() {

    }

    /**
     * Fetches the order detail and redraws the screen from it. It is called at start-up, on a
     * "refresh" OrderEvent and after some successful actions, so each call overwrites every field
     * it sets.
     */
    private void getMemberOrderDetail() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/getShopOrderDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("店铺订单详情 ", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException when "success" is missing or not a boolean;
                    // the catch below only prints it, so a malformed response leaves the screen as
                    // it was.
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // The whole bean is replaced, so later clicks use the newest order data.
                        bean = new Gson().fromJson(response, ShopOrderDetailBean.class);
                        // ownerId and ownerName are refreshed with the bean so the chat button
                        // always targets the currently shown order's buyer.
                        ownerId = bean.getData().getOrderOwnerId();
                        ownerName = bean.getData().getOrderOwnerName();
                        // Replaces the goods rows with this order's goods list.
                        adapter.setNewData(bean.getData().getOrderGoods());
                        tvShouhuoren.setText("收货人：" + bean.getData().getReceiver());
                        tvDianhua.setText("电话：" + bean.getData().getReceiverTel());
                        tvDingwei.setText("收货地址：" + bean.getData().getReceiverAddress());
                        orderNo.setText(bean.getData().getOrderNo());
                        tvDingdanhao.setText(bean.getData().getShopName());
                        // Prices are shown exactly as the server returns them, prefixed with a
                        // yuan sign; nothing is formatted or rounded.
                        tvOrderJine.setText("¥" + bean.getData().getGoodsTotalPrice());
                        tvOrderPsf.setText("¥" + bean.getData().getSendPrice());
                        tvOrderKufuan.setText("¥" + bean.getData().getOrderPrice());
                        tvOrderYouhui.setText("¥" + bean.getData().getCouponPrice());
                        tvOrderBianhao.setText("订单编号：" + bean.getData().getOrderNo());
                        tvOrderXiadan.setText("下单时间：" + bean.getData().getOrderTime());
                        tvOrderFukuanTime.setText("付款时间：" + bean.getData().getPayTime());
                        tvOrderPeisong.setText("发货时间：" + bean.getData().getCheckTime());
                        // Status label and bottom buttons depend on the order state code
                        if (bean.getData().getOrderState().equals("1")) {
                            // Example: state "1" shows "待付款", hides the payment and shipping time
                            // rows and leaves only button 3 as "联系买家". A state code that matches
                            // no branch changes neither the label nor the buttons.
                            tvZhuangtai.setText("待付款");
                            tvOrderFukuanTime.setVisibility(View.GONE);
                            tvOrderPeisong.setVisibility(View.GONE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.GONE);
                            tv_menu2.setText("");
                            tv_menu3.setText("联系买家");
                            tv_menu4.setText("");
                        } else if (bean.getData().getOrderState().equals("11")) {
                            tvZhuangtai.setText("待发货");
                            tvOrderFukuanTime.setVisibility(View.GONE);
                            tvOrderPeisong.setVisibility(View.GONE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu3.setText("联系买家");
                            tv_menu4.setText("发货");
                        } else if (bean.getData().getOrderState().equals("5")) {
                            tvZhuangtai.setText("待收货");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu2.setText("查看物流");
                            tv_menu3.setText("联系买家");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.GONE);
                        } else if (bean.getData().getOrderState().equals("6")) {
                            tvZhuangtai.setText("待评价");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu2.setText("查看物流");
                            tv_menu3.setText("联系买家");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.GONE);
                        } else if (bean.getData().getOrderState().equals("7") || bean.getData().getOrderState().equals("13")) {
                            tvZhuangtai.setText("交易完成");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系买家");
                            tv_menu4.setText("");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.GONE);
                        } else if (bean.getData().getOrderState().equals("15")) {
                            tvZhuangtai.setText("售后");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("");
                            tv_menu3.setText("联系买家");
                            tv_menu4.setText("售后");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                        } else if (bean.getData().getOrderState().equals("14")) {
                            tvZhuangtai.setText("退换货已完成");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系买家");
                            tv_menu4.setText("");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.GONE);
                        } else if (bean.getData().getOrderState().equals("16")) {
                            tvZhuangtai.setText("订单已取消");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("");
                            tv_menu4.setText("");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.GONE);
                            tv_menu4.setVisibility(View.GONE);
                        }

                    } else {
                        // When success is false, a message equal to the codes string resource
                        // sends the user to login; any other message is shown as a toast.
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
        // The detail request sends id, loginName, token and orderId.
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("orderId", orderId);
        utils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * Dispatches by view id; for the four bottom buttons it then compares the button's current
     * text with the texts set in getMemberOrderDetail, so a button whose text matches nothing does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_wuliu, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4})
    public void onViewClicked(View view) {
        TextView tv;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wuliu:
                // Ignores the tap until a detail response has set bean, since the intent extras
                // come from it.
                if (bean == null) {
                    break;
                }
                // Passes the order id and order number from the server response, not the orderId
                // extra this screen was opened with.
                startActivity(new Intent(context, WuLiuInfoActivity.class)
                        .putExtra("orderId", bean.getData().getOrderId())
                        .putExtra("orderNo",bean.getData().getOrderNo()));
                break;
            case R.id.textView2:
                tv = (TextView) view;
                if (tv.getText().toString().equals("查看物流")) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId())
                            .putExtra("orderNo", bean.getData().getOrderNo()));
                } else if (tv.getText().toString().equals("删除订单")) {
                    // Deletion runs only from the dialog's confirm callback, using the shop id and
                    // order id from the current bean.
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });

                }
                break;
            case R.id.textView3:
                tv = (TextView) view;
                // The check on the text means a button with cleared text, as in state "16", opens
                // no chat.
                if (tv.getText().toString().equals("联系买家")) {
                    if (TextUtils.isEmpty(ownerName)) {
                        // Opens a private RongIM conversation with the buyer id; the placeholder
                        // title is used only when the name is null or empty.
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, ownerId, "暂无名称");
                    } else {
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, ownerId, ownerName);
                    }
                }
                break;
            case R.id.textView4:
                tv = (TextView) view;
                // Both branches pass the order id and tracking number from the bean; only the
                // target screen differs.
                if (tv.getText().toString().equals("售后")) {
                    startActivity(new Intent(context, ShouHouActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId())
                            .putExtra("tackNumber", bean.getData().getTackNumber()));
                } else if (tv.getText().toString().equals("发货")) {
                    startActivity(new Intent(context, FaHuoActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId())
                            .putExtra("tackNumber", bean.getData().getTackNumber()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds the annotated view fields to the current content view after the base class's onCreate
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Posts an after-service request for the given shop and order. On success it reloads this
     * screen and posts a PayEvent with the text "refrshOrder" for EventBus subscribers; on failure
     * it shows the server message.
     */
    private void backGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/applyAfterService") {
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
                        getMemberOrderDetail();
                        // The event text is matched by whatever subscribes to PayEvent, so its
                        // spelling must stay as it is.
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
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


    /**
     * Sends a confirm request for the given shop and order. On success it reloads and posts the
     * same "refrshOrder" PayEvent; on failure it shows the message as a toast.
     */
    private void commitGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/memberQuerenGetOrder") {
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
                        getMemberOrderDetail();
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This check runs whatever success was, so a response whose message equals the
                    // codes resource opens login after any toast.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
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

    /**
     * Deletes the order. On success it finishes the screen and then posts the "refrshOrder"
     * PayEvent; finish() does not stop the rest of the callback, so the event is still sent.
     */
    private void delGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/memberDeleteOrder") {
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
                        finish();
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // As in commitGoodsOrder, the login redirect is checked after either branch,
                    // based only on the message text.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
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

    /**
     * Cancels the order with the same parameters as delete; success also finishes the screen and
     * posts "refrshOrder", but there is no login-redirect check on the message.
     */
    private void cancleGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/order/memberCancleOrder") {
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
                        finish();
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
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
}
