/*
 * Shows one order's details for the order id passed in the "orderId" intent extra. It requests the
 * order from the server with the stored login credentials and parses the reply with Gson into
 * bean. It then fills the goods list and the receiver, amount and time rows, and sets the header
 * text and the labels, visibility and style of four bottom buttons from the order state. Clicks on
 * those buttons are dispatched by each button's current text, so the render decides what a button
 * does: open another screen, or send a request after a confirmation dialog. Successful requests
 * post OrderEvent "refresh" and PayEvent "refrshOrder" on EventBus, and this activity, registered
 * on the bus, reloads whenever a "refresh" OrderEvent arrives. bean holds the last successful
 * reply and bean2 a copy of its goods in OrderListBean form; the click handlers read both.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.weltedor.quanquanwang.ui.wode.adapter.OrderDetailAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderDetailNewBean;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.OrderListBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_dingwei)
    TextView tvDingwei;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.tv_order_jine)
    TextView tvOrderJine;
    @BindView(R.id.tv_order_psf)
    TextView tvOrderPsf;
    @BindView(R.id.tv_order_kufuan)
    TextView tvOrderKufuan;
    @BindView(R.id.tv_order_youhui)
    TextView tvOrderYouhui;
    @BindView(R.id.tv_order_bianhao)
    TextView tvOrderBianhao;
    @BindView(R.id.tv_order_xiadan)
    TextView tvOrderXiadan;
    @BindView(R.id.tv_order_fukuan_time)
    TextView tvOrderFukuanTime;
    @BindView(R.id.tv_order_peisong)
    TextView tvOrderPeisong;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    /**
     * The four bottom buttons textView1 to textView4 are held as tv_menu1 to tv_menu4. Their text,
     * set during each render, is what onViewClicked matches on to choose an action.
     */
    @BindView(R.id.textView1)
    TextView tv_menu1;
    @BindView(R.id.textView2)
    TextView tv_menu2;
    @BindView(R.id.textView3)
    TextView tv_menu3;
    @BindView(R.id.textView4)
    TextView tv_menu4;
    @BindView(R.id.bottom_btns)
    LinearLayout bottomBtns;

    /**
     * Replaced in initContentView by the "orderId" intent extra, which Intent.getStringExtra
     * returns as null when the extra is absent. It is sent as the orderId parameter of each detail
     * request.
     */
    String orderId = "";
    /**
     * Null until the first successful detail reply, then replaced by each later one. Click
     * handlers that act on the order dereference it, and the action helpers are passed its shop id
     * and order id.
     */
    OrderDetailNewBean bean;
    /**
     * Created once and refilled on every successful load with the order id, the converted goods
     * list, the send price and the order price. It is handed as an intent extra to the refund,
     * after-sale and review screens.
     */
    OrderListBean.DataBean bean2 = new OrderListBean.DataBean();
    /**
     * Original text colors and backgrounds of tv_menu1 and tv_menu4 from the layout. They are
     * captured once in initContentView, before any render restyles those buttons, so that every
     * render can restore them first.
     */
    private ColorStateList menu1Colors;
    private Drawable menu1Bg;
    private ColorStateList menu4Colors;
    private Drawable menu4Bg;

    /**
     * Left empty; the order id is read from getIntent() in initContentView instead.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must be set and bound before the saved button styles are read below, since
        // those reads go through the bound fields.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // These four reads must come right after binding and before getMemberOrderDetail is
        // called. Taken later, they could capture the secondary style a render gives tv_menu1 or
        // tv_menu4 rather than the layout's own style.
        menu1Colors = tv_menu1.getTextColors();
        menu1Bg = tv_menu1.getBackground();
        menu4Colors = tv_menu4.getTextColors();
        menu4Bg = tv_menu4.getBackground();
        // Registration lets onOrderEvent receive refresh events, including the ones this activity
        // posts itself after a successful action; onDestroy unregisters.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        rvOrderList = (RecyclerView) findViewById(R.id.rv_order_list);
        // The adapter must exist before getMemberOrderDetail runs, because the response callback
        // calls adapter.setNewData on this field. The adapter is attached to the list just after
        // the request is started.
        adapter = new OrderDetailAdapter(this);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        getMemberOrderDetail();
        rvOrderList.setAdapter(adapter);
        // A tap on a child view inside a goods row only shows that row's position as a long toast.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showLongToast(OrderDetailsActivity.this, "" + position);
            }
        });
    }

    /**
     * EventBus delivers this on the main thread. Only the type "refresh" triggers a reload; any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.getType().equals("refresh")) {
            getMemberOrderDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initContentView so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * Shared by initContentView, which creates and attaches it, and by the detail response, which
     * replaces its data.
     */
    OrderDetailAdapter adapter;


    /**
     * Sends the detail request. An anonymous HttpUtils subclass supplies the callbacks, the
     * parameters id, loginName, token and orderId are added, and clicent() starts the call. It
     * runs at start-up, on each "refresh" OrderEvent, and after a successful confirm-receipt or
     * after-service request.
     */
    private void getMemberOrderDetail() {
        // The login record is read each time the method runs, so every request carries the id and
        // token current at that moment.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/getMemberOrderDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed call only shows the network error toast; every view keeps what the last
                // successful render put there.
                showShortToast(R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {
                // The full reply is logged at error level under a fixed tag.
                Log.e("订单详情 ", response);
                try {
                    // getBoolean throws JSONException when "success" is missing or not a boolean,
                    // as does getString below when "message" is missing. The catch only prints the
                    // stack trace, and no view has been changed before either call.
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {

                        // The whole reply, not only its data object, is mapped onto
                        // OrderDetailNewBean, so bean.getData() holds the order.
                        bean = new Gson().fromJson(response, OrderDetailNewBean.class);
                        bean2.setOrderId(bean.getData().getOrderId());
                        List<OrderListBean.DataBean.OrderShopBean> list22 = new ArrayList<>();
                        // Each goods item of the reply is copied into a new OrderShopBean. The
                        // goods spec goes to setPros, and the whole order's price is copied onto
                        // every item. For example, an order of two goods with order price 30
                        // yields two entries that each carry 30.
                        for (int i = 0; i < bean.getData().getOrderGoods().size(); i++) {
                            OrderListBean.DataBean.OrderShopBean bean22 = new OrderListBean.DataBean.OrderShopBean();
                            bean22.setGoodsId(bean.getData()
                                    .getOrderGoods().get(i).getGoodsId());
                            bean22.setGoodsName(bean.getData().getOrderGoods().get(i).getGoodsName());
                            bean22.setGoodsNum(bean.getData().getOrderGoods().get(i).getGoodsNum());
                            bean22.setGoodsPic(bean.getData().getOrderGoods().get(i).getGoodsPic());
                            bean22.setGoodsPrice(bean.getData().getOrderGoods().get(i).getGoodsPrice());
                            bean22.setPros(bean.getData().getOrderGoods().get(i).getGoodsSpec());
                            bean22.setOrderPrice(bean.getData().getOrderPrice());
                            list22.add(bean22);
                        }


                        // The remaining-time row is built from getPostTime() before the state
                        // branch, so it is set the same way for every order state.
                        tvTime.setText("剩余" + bean.getData().getPostTime() + "自动确认收货");
                        // bean2 gets the freshly built list here; the list from an earlier load is
                        // replaced, not appended to.
                        bean2.setOrderShop(list22);
                        bean2.setPostPrice(bean.getData().getSendPrice());
                        bean2.setOrderPrice(bean.getData().getOrderPrice());

                        // The adapter gets the reply's own goods list, not the converted list22.
                        adapter.setNewData(bean.getData().getOrderGoods());
                        //收货人信息
                        tvShouhuoren.setText("收货人：" + bean.getData().getReceiver());  //收货人
                        tvDianhua.setText("电话：" + bean.getData().getReceiverTel());       //电话
                        tvDingwei.setText("收货地址：" + bean.getData().getReceiverAddress());
                        // orderNo and tvOrderBianhao both show the order number, with only the
                        // second prefixed; tvDingdanhao shows the shop name.
                        orderNo.setText(bean.getData().getOrderNo());            //订单号
                        tvDingdanhao.setText(bean.getData().getShopName());    //店铺名称
                        // Amounts are joined to the ¥ sign by string concatenation, so they appear
                        // exactly as the server sent them, with no rounding or formatting. A null
                        // value would read "¥null".
                        tvOrderJine.setText("¥" + bean.getData().getGoodsTotalPrice()); //商品金额
                        tvOrderPsf.setText("¥" + bean.getData().getSendPrice());        //配送费
                        tvOrderKufuan.setText("¥" + bean.getData().getOrderPrice());     //实付款
                        tvOrderYouhui.setText("¥" + bean.getData().getCouponPrice());   //店铺优惠
                        tvOrderBianhao.setText("订单编号：" + bean.getData().getOrderNo()); //订单编号
                        tvOrderXiadan.setText("下单时间：" + bean.getData().getOrderTime());     //下单时间
                        tvOrderFukuanTime.setText("付款时间：" + bean.getData().getPayTime());     //付款时间
                        tvOrderPeisong.setText("发货时间：" + bean.getData().getCheckTime());        //发货时间


                        // The order state sets the header text, the two time rows and the four
                        // bottom buttons. The states are 1 awaiting payment, 11 awaiting shipment,
                        // 5 shipped or awaiting pickup, 6 awaiting review, 7 and 13 completed, 14
                        // return done, 15 return requested and 16 cancelled. tv_menu1 and tv_menu4
                        // first get back the layout's colors and background; a state not listed
                        // here leaves every other view as the last render or the layout left it.
                        tv_menu1.setTextColor(menu1Colors);
                        // Without this reset, a style from an earlier render would stick. For
                        // example, after a state 11 render restyles tv_menu4 with bg_huikuang, a
                        // refresh that returns state 1 would show 去付款 in that secondary style.
                        tv_menu1.setBackgroundDrawable(menu1Bg);
                        tv_menu4.setTextColor(menu4Colors);
                        tv_menu4.setBackgroundDrawable(menu4Bg);
                        // Awaiting payment: both time rows are hidden, tv_menu1 is hidden, and
                        // tv_menu4 keeps the layout style just restored for 去付款, which
                        // onViewClicked maps to ChoosePayActivity.
                        if (bean.getData().getOrderState().equals("1")) {
                            tvZhuangtai.setText("等待买家付款");
                            tvOrderFukuanTime.setVisibility(View.GONE);
                            tvOrderPeisong.setVisibility(View.GONE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu2.setText("联系商家");
                            tv_menu3.setText("取消订单");
                            tv_menu4.setText("去付款");
                        } else if (bean.getData().getOrderState().equals("11")) {
                            tvZhuangtai.setText("等待卖家发货");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.GONE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu3.setText("申请退款");
                            tv_menu4.setText("联系商家");
                            // An opaque ARGB color literal paired with the bg_huikuang background.
                            // The same pair styles tv_menu4 in the pickup branch of state 5 and in
                            // states 14, 15 and 16.
                            tv_menu4.setTextColor(0xff5D5D5D);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("5")) {
                            // State 5 splits on orderType. The value "1" gets the shipped layout
                            // with all four buttons and the ship time row; any other value gets
                            // the pickup layout, whose tv_menu2 opens XiaoFeiCodeActivity.
                            if (bean.getData().getOrderType().equals("1")) {
                                tvZhuangtai.setText("卖家已发货");
                                tvOrderFukuanTime.setVisibility(View.VISIBLE);
                                tvOrderPeisong.setVisibility(View.VISIBLE);
                                // tv_menu1 keeps the layout style restored above, and its 查看物流
                                // text sends a click to WuLiuInfoActivity.
                                tv_menu1.setText("查看物流");
                                tv_menu2.setText("申请退款");
                                tv_menu3.setText("联系商家");
                                tv_menu4.setText("确认收货");
                                tv_menu1.setVisibility(View.VISIBLE);
                                tv_menu2.setVisibility(View.VISIBLE);
                                tv_menu3.setVisibility(View.VISIBLE);
                                tv_menu4.setVisibility(View.VISIBLE);
                            } else {
                                tvZhuangtai.setText("待取货");
                                tvOrderFukuanTime.setVisibility(View.VISIBLE);
                                tvOrderPeisong.setVisibility(View.GONE);
                                tv_menu1.setVisibility(View.GONE);
                                tv_menu2.setVisibility(View.VISIBLE);
                                tv_menu3.setVisibility(View.VISIBLE);
                                tv_menu4.setVisibility(View.VISIBLE);
                                tv_menu2.setText("查看消费码");
                                tv_menu3.setText("申请退款");
                                tv_menu4.setText("联系商家");
                                tv_menu4.setTextColor(0xff5D5D5D);
                                tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                            }

                        } else if (bean.getData().getOrderState().equals("6")) {
                            tvZhuangtai.setText("待评价");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("退货");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("评价");
                            tv_menu1.setTextColor(getResources().getColor(R.color.text_66));
                            tv_menu1.setBackgroundResource(R.drawable.bg_huikuang);
                            tv_menu1.setVisibility(View.VISIBLE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                        } else if (bean.getData().getOrderState().equals("7")) {
                            tvZhuangtai.setText("交易完成");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("退货");

                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu4.setTextColor(getResources().getColor(R.color.text_66));
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("13")) {
                            tvZhuangtai.setText("交易完成");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("退货");

                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu4.setTextColor(getResources().getColor(R.color.text_66));
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("14")) {   //退货成功
                            // Return done: only tv_menu3 with 删除订单 and tv_menu4 with 联系商家 stay
                            // visible.
                            tvZhuangtai.setText("退货成功");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu2.setText("");
                            tv_menu3.setText("删除订单");
                            tv_menu4.setText("联系商家");

                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu4.setTextColor(0xff5D5D5D);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("15")) {
                            tvZhuangtai.setText("申请退货中");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);

                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("取消退货");
                            tv_menu4.setTextColor(0xff5D5D5D);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("16")) {
                            tvZhuangtai.setText("已取消");
                            tvOrderFukuanTime.setVisibility(View.GONE);
                            tvOrderPeisong.setVisibility(View.GONE);

                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.GONE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu3.setText("");
                            tv_menu4.setText("删除订单");
                            tv_menu4.setTextColor(0xff5D5D5D);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        }
                    } else {
                        // A failed reply whose message equals the string resource codes opens the
                        // login screen through MyApplication.openLoginPw; any other message is
                        // shown as a toast.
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
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("orderId", orderId);
        // clicent() sends the request once all four parameters are added; the callbacks above
        // handle the reply.
        client.clicent();
    }

    /**
     * Dispatch is first by view id, then, for the bottom buttons, by the button's current text
     * using endsWith. Every label the render sets needs a matching branch here, and a label change
     * there needs the same change here. For example, state 1 sets tv_menu4 to 去付款, which reaches
     * the ChoosePayActivity branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_wuliu, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wuliu:
                // The logistics row opens WuLiuInfoActivity with the order id and order number
                // from bean.
                startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo",
                        bean.getData().getOrderNo()));
                break;
            case R.id.textView1:
                TextView tts = (TextView) view;
                // After a render, tv_menu1 shows 查看物流 (state 5 with type 1) or 退货 (state 6). The
                // 退货 branch routes by order state: 11 and 5 go to TuiHuoActivity with type "1", 6
                // goes to ApplyShouHouActivity, and other states do nothing.
                if (tts.getText().toString().endsWith("查看物流")) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo",
                            bean.getData().getOrderNo()));
                } else if (tts.getText().toString().endsWith("退货")) {
                    if (bean.getData().getOrderState().equals("11")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                }
                break;
            case R.id.textView2:
                TextView text2 = (TextView) view;
                // 联系商家 opens a RongIM private chat with the shop owner id as the target and the
                // shop name as the title.
                if (text2.getText().toString().endsWith("联系商家")) {
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (text2.getText().toString().endsWith("申请退款")) {
                    // Same state routing as the 退货 branch of textView1.
                    if (bean.getData().getOrderState().equals("11")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                } else if (text2.getText().toString().endsWith("删除订单")) {
                    // The DialogUtil instance is not kept. The delete request is sent only from
                    // the listener's onClick.
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //删除订单
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text2.getText().toString().endsWith("查看消费码")) {
                    // Pickup orders open XiaoFeiCodeActivity with only the order id.
                    startActivity(new Intent(context, XiaoFeiCodeActivity.class).putExtra("orderId", bean.getData().getOrderId()));

                }
                break;
            case R.id.textView3:
                TextView text3 = (TextView) view;
                if (text3.getText().toString().endsWith("联系商家")) {
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (text3.getText().toString().endsWith("取消订单")) {
                    // Cancelling runs cancleGoodsOrder from the dialog listener, which closes this
                    // screen on success.
                    new DialogUtil(context, "提示", "确定", "确定取消订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消订单
                            cancleGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text3.getText().toString().endsWith("申请退款")) {
                    // Unlike the textView2 branch, this one also routes state 7, sending it to
                    // ApplyShouHouActivity.
                    if (bean.getData().getOrderState().equals("11")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("7")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                } else if (text3.getText().toString().endsWith("删除订单")) {
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //删除订单
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text3.getText().toString().endsWith("查看物流")) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo",
                            bean.getData().getOrderNo()));
                }
                break;
            case R.id.textView4:
                TextView text4 = (TextView) view;
                // 取消退货 is tested before the final 退货 branch because "取消退货" also ends with "退货".
                // With the order swapped, a state 15 tap would fall into the 退货 branch, which has
                // no case for state 15, and nothing would happen.
                if (text4.getText().toString().endsWith("联系商家")) {
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (text4.getText().toString().endsWith("确认收货")) {
                    // Confirming receipt calls commitGoodsOrder, which reloads this screen on
                    // success instead of closing it.
                    new DialogUtil(context, "提示", "确定", "确认收货?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //确认收货
                            commitGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text4.getText().toString().endsWith("评价")) {
                    // The review screen gets bean2 under the key "orderGoodsListBean", not
                    // "goodsBean".
                    startActivity(new Intent(context, CommentActivity.class).putExtra("orderGoodsListBean", bean2));
                } else if (text4.getText().toString().endsWith("取消退货")) {
                    new DialogUtil(context, "提示", "确定", "取消退货?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //取消退货
                            quxiaotuohuo(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text4.getText().toString().endsWith("去付款")) {
                    // Each number is turned into a string by appending "", so ChoosePayActivity
                    // receives all four values as String extras.
                    startActivity(new Intent(context, ChoosePayActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId())
                            .putExtra("goodsNum", bean.getData().getGoodsTotalNum() + "")
                            .putExtra("goodsPrice", bean.getData().getOrderPrice() + "")
                            .putExtra("goodsSendPrice", bean.getData().getSendPrice() + ""));
                } else if (text4.getText().toString().endsWith("删除订单")) {
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            //删除订单
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (text4.getText().toString().endsWith("退货")) {
                    // States 7 and 13 reach this branch because their render labels tv_menu4 退货.
                    if (bean.getData().getOrderState().equals("11")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("7") || bean.getData().getOrderState().equals("13")) {
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                }
                break;
        }
    }


    //退货
    private void backGoodsOrder(String shopId, String orderId) {
        // Sends the after-service request for the given shop and order. On success it reloads the
        // details directly and posts the refresh and pay events; otherwise it toasts the server
        // message.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/applyAfterService") {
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
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else
                        showShortToast(jsonObject.getString("message"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("shopId", shopId);
        client.addParam("orderId", orderId);
        client.clicent();
    }

    //取消退货
    private void quxiaotuohuo(String shopId, String orderId) {
        // Withdraws a return request for the given shop and order. The server message is toasted
        // whether or not the call succeeded.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/modifyOrderRefund") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                Log.e("取消退货onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("取消退货", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    showShortToast(jsonObject.getString("message"));
                    if (status) {
                        // No direct reload is made here. The screen refreshes because its own
                        // onOrderEvent receives this "refresh" event and calls
                        // getMemberOrderDetail.
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("shopId", shopId);
        client.addParam("orderId", orderId);
        client.clicent();
    }


    //确认收货
    private void commitGoodsOrder(String shopId, String orderId) {
        // Confirms receipt for the given shop and order, reloading this screen on success.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/memberQuerenGetOrder") {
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
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));

                    }
                    // This check runs after either outcome. A failed reply carrying the codes
                    // message both shows a toast and opens the login screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("shopId", shopId);
        client.addParam("orderId", orderId);
        client.clicent();
    }

    //删除订单
    private void delGoodsOrder(String shopId, String orderId) {
        // Deletes the order for the given shop and order id, closing this screen on success.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/memberDeleteOrder") {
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
                        // finish() only schedules the close, so the two events below are still
                        // posted from this callback.
                        finish();
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));

                    }
                    // Same login check as in commitGoodsOrder, run after both outcomes.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("shopId", shopId);
        client.addParam("orderId", orderId);
        client.clicent();
    }

    //取消订单
    private void cancleGoodsOrder(String shopId, String orderId) {
        // Cancels the order. On success it closes this screen and posts the events; a failure
        // shows the server message, with no check for the codes message.
        LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://api.shop.example/mall/app/order/memberCancleOrder") {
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
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("loginName", login.getLoginname());
        client.addParam("token", login.getToken());
        client.addParam("shopId", shopId);
        client.addParam("orderId", orderId);
        client.clicent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the ButterKnife binding that follows repeats the one done in
        // initContentView.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
