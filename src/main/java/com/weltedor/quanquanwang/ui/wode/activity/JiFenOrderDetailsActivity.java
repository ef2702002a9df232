/*
 * Shows the details of one order and lets the buyer act on it. initContentView reads the order id
 * from the launching intent and calls getMemberOrderDetail, which sends it with the stored login
 * fields to the order-detail endpoint. The reply is parsed with Gson into bean, mirrored into
 * bean2, written into the text views and the goods list, and used to set up to four bottom buttons
 * by order state. onViewClicked picks an action from a button's current label, either opening
 * another screen or confirming in a dialog and calling an order-action endpoint. On success those
 * calls post OrderEvent("refresh") and PayEvent, and this activity's own subscriber turns the
 * refresh into a new detail fetch.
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

public class JiFenOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.type_img)
    ImageView typeImg;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_time)
    TextView tvTime;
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
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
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
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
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
     * Parsed detail reply. It stays null until the first successful response, and onViewClicked
     * ignores every button except back while it is null.
     */
    OrderDetailNewBean bean;
    /**
     * Order id taken from the intent extra "orderId". It is sent as the only order key of the
     * detail request.
     */
    String orderId = "";
    OrderDetailAdapter adapter;
    /**
     * The same order rebuilt in OrderListBean form: order id, goods, post price and order price.
     * This is the object passed as "goodsBean" or "orderGoodsListBean" to the refund, after-sale
     * and comment screens.
     */
    OrderListBean.DataBean bean2 = new OrderListBean.DataBean();
    /**
     * Text colors and background that tv_menu4 had in the inflated layout. They are kept so each
     * detail refresh can undo the grey restyling that some states apply.
     */
    ColorStateList menu4TextColors;
    Drawable menu4Background;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // Inflates the layout and binds the @BindView fields. Every later step in this method uses
        // those views.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Captured before any response can restyle tv_menu4, so these are the layout's own values
        // and the restore in getMemberOrderDetail has something to return to.
        menu4TextColors = tv_menu4.getTextColors();
        menu4Background = tv_menu4.getBackground();
        // Registers for OrderEvent delivery. It is paired with the unregister in onDestroy so no
        // events reach a finished activity.
        EventBus.getDefault().register(this);
        // getStringExtra returns null when the extra is absent, and that value is then what gets
        // sent as orderId.
        orderId = getIntent().getStringExtra("orderId");
        rvOrderList = (RecyclerView) findViewById(R.id.rv_order_list);
        adapter = new OrderDetailAdapter(JiFenOrderDetailsActivity.this);
        rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // Starts the asynchronous detail request. The adapter is set right after, and the goods
        // reach it later through setNewData in the response callback.
        getMemberOrderDetail();
        rvOrderList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the tapped child's list position as a toast, for example "2" for the third
                // goods row.
                ToastUtils.showLongToast(JiFenOrderDetailsActivity.this, position + "");
            }
        });
    }

    /**
     * Runs on the main thread so it can start a new request from UI code. Only events whose type
     * is "refresh" trigger a reload; other types are ignored. Because this activity is registered
     * too, the refresh events it posts after its own order actions also arrive here.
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLogic() {

    }

    /**
     * Fetches the order and rebuilds the whole screen from the reply. It is called at start-up, on
     * every "refresh" OrderEvent, and directly after a successful confirm-receipt or after-service
     * call.
     */
    private void getMemberOrderDetail() {
        LoginModle login = MyApplication.getLogin();
        // An anonymous HttpUtils subclass. onError covers transport failures with a generic
        // network toast, and onResponse handles every reply body.
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/getMemberOrderDetail") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                // Logs the raw reply body under the order-detail tag at error level.
                Log.e("订单详情 ", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must carry a boolean "success". If it is missing or not a boolean,
                    // a JSONException is thrown and ends in the catch below, with no toast and no
                    // UI change.
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // The full reply is parsed a second time by Gson into the typed bean. Only
                        // the org.json object above is used for the success flag and message.
                        bean = new Gson().fromJson(response, OrderDetailNewBean.class);
                        // bean2 is updated in place, so screens opened later always get the data
                        // from the latest successful fetch.
                        bean2.setOrderId(bean.getData().getOrderId());
                        List<OrderListBean.DataBean.OrderShopBean> list22 = new ArrayList<>();
                        // Copies each goods entry field by field into the list-bean shape, with
                        // the goods spec stored as pros. For example, a reply with two goods gives
                        // list22 two OrderShopBean entries in the same order.
                        for (int i = 0; i < bean.getData().getOrderGoods().size(); i++) {
                            OrderListBean.DataBean.OrderShopBean bean22 = new OrderListBean.DataBean.OrderShopBean();
                            bean22.setGoodsId(bean.getData().getOrderGoods().get(i).getGoodsId());
                            bean22.setGoodsName(bean.getData().getOrderGoods().get(i).getGoodsName());
                            bean22.setGoodsNum(bean.getData().getOrderGoods().get(i).getGoodsNum());
                            bean22.setGoodsPic(bean.getData().getOrderGoods().get(i).getGoodsPic());
                            bean22.setGoodsPrice(bean.getData().getOrderGoods().get(i).getGoodsPrice());
                            bean22.setPros(bean.getData().getOrderGoods().get(i).getGoodsSpec());
                            list22.add(bean22);
                        }
                        // Shows getPostTime inside a "remaining ... until automatic receipt"
                        // sentence, and it is set whatever the order state.
                        tvTime.setText("剩余" + bean.getData().getPostTime() + "自动确认收货");
                        bean2.setOrderShop(list22);
                        bean2.setPostPrice(bean.getData().getSendPrice());
                        bean2.setOrderPrice(bean.getData().getOrderPrice());
                        // The adapter receives the detail bean's own goods list, not list22, which
                        // only feeds bean2.
                        adapter.setNewData(bean.getData().getOrderGoods());
                        tvShouhuoren.setText("收货人：" + bean.getData().getReceiver());
                        tvDianhua.setText("电话：" + bean.getData().getReceiverTel());
                        tvDingwei.setText("收货地址：" + bean.getData().getReceiverAddress());
                        orderNo.setText(bean.getData().getOrderNo());
                        tvDingdanhao.setText(bean.getData().getShopName());
                        // Goods total, delivery fee, amount paid and coupon amount are each shown
                        // as a yuan sign followed by the value as the bean formats it.
                        tvOrderJine.setText("¥" + bean.getData().getGoodsTotalPrice());
                        tvOrderPsf.setText("¥" + bean.getData().getSendPrice());
                        tvOrderKufuan.setText("¥" + bean.getData().getOrderPrice());
                        tvOrderYouhui.setText("¥" + bean.getData().getCouponPrice());
                        tvOrderBianhao.setText("订单编号：" + bean.getData().getOrderNo());
                        tvOrderXiadan.setText("下单时间：" + bean.getData().getOrderTime());
                        tvOrderFukuanTime.setText("付款时间：" + bean.getData().getPayTime());
                        tvOrderPeisong.setText("发货时间：" + bean.getData().getCheckTime());
                        // Restores tv_menu4's original look before the state branches, because
                        // several branches turn it grey. For example, a refresh that moves from
                        // state "11" back to state "1" shows "去付款" in the original style. This
                        // reset covers tv_menu4 only.
                        tv_menu4.setTextColor(menu4TextColors);
                        tv_menu4.setBackgroundDrawable(menu4Background);
                        // Picks the status text, which time rows show, and the bottom button
                        // labels from the order-state string. The labels set here are what
                        // onViewClicked matches on. Each branch below sets the visibility of all
                        // four buttons, while a state matching no branch leaves the views as they
                        // were.
                        if (bean.getData().getOrderState().equals("1")) {
                            // State "1": awaiting the buyer's payment. The payment and shipping
                            // time rows are hidden, and the buttons offer contact, cancel order
                            // and pay.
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
                            tv_menu4.setTextColor(0xff5d5d5d);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("5")) {
                            // State "5" splits on order type. Type "1" is treated as shipped, with
                            // logistics, refund, contact and confirm-receipt buttons. Any other
                            // type is treated as awaiting pickup, with a view-consumption-code
                            // button instead.
                            if (bean.getData().getOrderType().equals("1")) {
                                tvZhuangtai.setText("卖家已发货");
                                tvOrderFukuanTime.setVisibility(View.VISIBLE);
                                tvOrderPeisong.setVisibility(View.VISIBLE);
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
                                tv_menu4.setTextColor(0xff5d5d5d);
                                tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                            }
                        } else if (bean.getData().getOrderState().equals("6")) {
                            // State "6": awaiting review. It is the only shown layout that labels
                            // tv_menu1 "退货", and the only one that restyles tv_menu1.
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
                            // States "7" and "13" give the same completed layout: delete, contact,
                            // and refund on a greyed tv_menu4.
                            tvZhuangtai.setText("交易完成");
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setText("");
                            tv_menu2.setText("删除订单");
                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("申请退款");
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
                            tv_menu4.setText("申请退款");
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.VISIBLE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu4.setTextColor(getResources().getColor(R.color.text_66));
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("14")) {
                            // State "14": return succeeded. Only delete and contact remain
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
                            tv_menu4.setTextColor(0xff5d5d5d);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("15")) {
                            //申请退货中
                            tvZhuangtai.setText("申请退货中");
                            // State "15": return in progress. tv_menu4 offers cancelling the
                            // return, which onViewClicked sends to quxiaotuohuo.
                            tvOrderFukuanTime.setVisibility(View.VISIBLE);
                            tvOrderPeisong.setVisibility(View.VISIBLE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.VISIBLE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu3.setText("联系商家");
                            tv_menu4.setText("取消退货");
                            tv_menu4.setTextColor(0xff5d5d5d);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        } else if (bean.getData().getOrderState().equals("16")) {
                            //已取消
                            tvZhuangtai.setText("已取消");
                            // State "16": cancelled. Every button but tv_menu4 is hidden, and it
                            // offers delete.
                            tvOrderFukuanTime.setVisibility(View.GONE);
                            tvOrderPeisong.setVisibility(View.GONE);
                            tv_menu1.setVisibility(View.GONE);
                            tv_menu2.setVisibility(View.GONE);
                            tv_menu3.setVisibility(View.GONE);
                            tv_menu4.setVisibility(View.VISIBLE);
                            tv_menu3.setText("");
                            tv_menu4.setText("删除订单");
                            tv_menu4.setTextColor(0xff5d5d5d);
                            tv_menu4.setBackgroundResource(R.drawable.bg_huikuang);
                        }
                    } else {
                        // A failed reply whose message equals the R.string.codes text opens the
                        // login screen. Any other failure message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else
                            showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only printed, so the screen keeps whatever it showed
                    // before.
                    e.printStackTrace();
                }
            }
        };
        // Every request in this class sends the same three login fields (id, login name and token)
        // taken from MyApplication.getLogin() at call time.
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("orderId", orderId);
        // Sends the request built above. The result comes back through onResponse or onError.
        httpUtils.clicent();
    }

    /**
     * One handler for back, the logistics row and the four bottom buttons. Each button's action
     * depends on its current label, which getMemberOrderDetail set from the order state.
     */
    @OnClick({R.id.iv_back, R.id.tv_wuliu, R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4})
    public void onViewClicked(View view) {
        // Until the first detail reply has been parsed, only back does anything, because every
        // other branch reads bean.
        if (view.getId() != R.id.iv_back && bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wuliu:
                // Opens the logistics screen with both the order id and the order number.
                startActivity(new Intent(context, WuLiuInfoActivity.class)
                        .putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo", bean.getData().getOrderNo()));
                break;
            case R.id.textView1:
                TextView textView = (TextView) view;
                // Labels are tested with endsWith, so the text must end with the expected phrase
                // exactly.
                if (textView.getText().toString().endsWith("查看物流")) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo", bean.getData().getOrderNo()));
                } else if (textView.getText().toString().endsWith("退货")) {
                    // Refund or return routing by state: "11" and "5" open TuiHuoActivity with
                    // type "1", "6" and "7" open ApplyShouHouActivity, and both carry bean2. Among
                    // the layouts set in getMemberOrderDetail, tv_menu1 reads "退货" only in state
                    // "6", which lands on ApplyShouHouActivity.
                    if (bean.getData().getOrderState().equals("11")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2)
                        );
                    } else if (bean.getData().getOrderState().equals("7")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                }
                break;
            case R.id.textView2:
                TextView textView2 = (TextView) view;
                // Opens a private chat with the shop owner's id as the target and the shop name as
                // the title.
                if (textView2.getText().toString().endsWith("联系商家")) {
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (textView2.getText().toString().endsWith("申请退款")) {
                    if (bean.getData().getOrderState().equals("11")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2)
                        );
                    } else if (bean.getData().getOrderState().equals("7")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                } else if (textView2.getText().toString().endsWith("删除订单")) {
                    //删除订单
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only when the dialog's confirm button is clicked. It reads shop
                            // and order ids from bean at that moment.
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView2.getText().toString().endsWith("查看消费码")) {
                    // Opens the consumption-code screen, which tv_menu2 offers only for state "5"
                    // with a non-"1" order type.
                    startActivity(new Intent(context, XiaoFeiCodeActivity.class).putExtra("orderId", bean.getData().getOrderId()));
                }
                break;
            case R.id.textView3:
                TextView textView3 = (TextView) view;
                if (textView3.getText().toString().endsWith("联系商家")) {
                    // For tv_menu3 the same labels lead to the same actions as on the other
                    // buttons, plus "取消订单", which is shown only in state "1".
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (textView3.getText().toString().endsWith("取消订单")) {
                    //取消订单
                    new DialogUtil(context, "提示", "确定", "确定取消订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // On confirmation, cancels the order. When that succeeds the activity
                            // closes rather than refreshing.
                            cancleGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView3.getText().toString().endsWith("申请退款")) {
                    // The refund list here covers states "11", "5" and "6" only. A "申请退款" label in
                    // any other state does nothing on this button.
                    if (bean.getData().getOrderState().equals("11")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2)
                        );
                    }
                } else if (textView3.getText().toString().endsWith("删除订单")) {
                    //删除订单
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView3.getText().toString().endsWith("查看物流")) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class)
                            .putExtra("orderId", bean.getData().getOrderId()).putExtra("orderNo", bean.getData().getOrderNo()));
                }

                break;
            case R.id.textView4:
                TextView textView4 = (TextView) view;
                // Checks run in order, and the order matters. "取消退货" also ends with "退货", so the
                // cancel-return branch must stay above the final return/refund branch, or state
                // "15" would open a refund screen instead of cancelling the return.
                if (textView4.getText().toString().endsWith("联系商家")) {
                    RongIM.getInstance().startPrivateChat(this, bean.getData().getShopOwnerId(), bean.getData().getShopName());
                } else if (textView4.getText().toString().endsWith("确认收货")) {
                    //确认收货
                    new DialogUtil(context, "提示", "确定", "确认收货?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming receipt re-fetches the detail directly on success, and
                            // the refresh event it posts causes another fetch through
                            // onOrderEvent.
                            commitGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView4.getText().toString().endsWith("评价")) {
                    //评价
                    startActivity(new Intent(context, CommentActivity.class).putExtra("orderGoodsListBean", bean2));
                } else if (textView4.getText().toString().endsWith("取消退货")) {
                    //取消退货
                    new DialogUtil(context, "提示", "确定", "取消退货?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancels the pending return after confirmation. Success is reflected
                            // only through the refresh event this activity receives.
                            quxiaotuohuo(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView4.getText().toString().endsWith("去付款")) {
                    //去付款
                    startActivity(new Intent(context, ChoosePayActivity.class).putExtra("orderId", bean.getData().getOrderId()).putExtra("goodsNum", bean.getData().getGoodsTotalNum() + "")
                            .putExtra("goodsPrice", bean.getData().getOrderPrice() + "")
                            .putExtra("goodsSendPrice", bean.getData().getSendPrice() + ""));
                } else if (textView4.getText().toString().endsWith("删除订单")) {
                    //删除订单
                    new DialogUtil(context, "提示", "确定", "确定删除订单?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deleting after confirmation closes this screen once the server
                            // reports success.
                            delGoodsOrder(bean.getData().getShopId(), bean.getData().getOrderId());
                        }
                    });
                } else if (textView4.getText().toString().endsWith("退货") || textView4.getText().toString().endsWith("申请退款")) {

                    // Final refund route for tv_menu4. Unlike the other buttons, it also sends
                    // state "13" to ApplyShouHouActivity, matching the completed layout that
                    // labels tv_menu4 "申请退款".
                    if (bean.getData().getOrderState().equals("11")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("5")) {
                        //申请售后
                        startActivity(new Intent(context, TuiHuoActivity.class).putExtra("type", "1").putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("6")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    } else if (bean.getData().getOrderState().equals("7") || bean.getData().getOrderState().equals("13")) {
                        //申请售后
                        startActivity(new Intent(context, ApplyShouHouActivity.class).putExtra("goodsBean", bean2));
                    }
                }
                break;

        }
    }

    /**
     * Asks the server to withdraw the return request for the given shop and order.
     */
    private void quxiaotuohuo(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/modifyOrderRefund") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                // Logs an error tag with an empty message; the exception itself is not written
                // out.
                Log.e("取消退货onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("取消退货", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The server message is toasted whether or not success is true, so the buyer
                    // sees the outcome in both cases.
                    showShortToast(jsonObject.getString("message"));
                    if (status) {
                        // There is no direct re-fetch here. The page updates because this activity
                        // receives its own "refresh" event, and PayEvent("refrshOrder") goes to
                        // other subscribers.
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        EventBus.getDefault().post(new PayEvent("refrshOrder"));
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
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs again after the base class's onCreate, over the same views that
        // initContentView binds.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }



    /**
     * Submits an after-service request for the order. On success it reloads the detail and posts
     * the same two events as the other actions, and on failure it toasts the server message.
     */
    private void backGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/applyAfterService") {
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
                        // Reloads here, and again when the posted refresh event comes back through
                        // onOrderEvent.
                        getMemberOrderDetail();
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
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);
        httpUtils.clicent();
    }

    /**
     * Confirms receipt of the order. A true "success" reloads the detail and notifies other
     * screens, and false toasts the server message.
     */
    private void commitGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/memberQuerenGetOrder") {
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
     * Deletes the order on the server. On success it closes this screen and posts refresh events
     * so order lists elsewhere can drop it.
     */
    private void delGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/memberDeleteOrder") {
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
                        // finish is called before the events are posted. This activity stays
                        // registered until onDestroy, so its own subscriber may still receive the
                        // refresh.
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
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);
        httpUtils.clicent();
    }

    /**
     * Cancels an unpaid order on the server. Its handling of the reply matches delGoodsOrder: on
     * success it closes the screen and posts both events, and otherwise it toasts the message.
     */
    private void cancleGoodsOrder(String shopId, String orderId) {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/memberCancleOrder") {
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
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("orderId", orderId);
        httpUtils.clicent();
    }
}
