/*
 * Runs the order-confirmation screen for goods grouped by shop. The shop list comes in the intent
 * and is kept in goodsBean2List, which the row adapter displays and the row clicks change:
 * delivery mode, delivery time and coupon for each shop. Each change reruns updateAllPrice, which
 * refreshes allPrice and, in the quandou flow, payType. The default address loads at start and can
 * be replaced from the address picker. Settling sends one directPay request that hands off to the
 * Alipay or WeChat SDK or opens the success screen. The EventBus registration made at setup is
 * released in onDestroy.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.alipay.AlipayUtils;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.OrderCommittNewAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.OrderCommittNewAdapter11;
import com.weltedor.quanquanwang.ui.fujin.adapter.OrderSubmitYouhuiAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.YouHuiPw2;
import com.weltedor.quanquanwang.ui.fujin.bean.AddressDefaultBean;
import com.weltedor.quanquanwang.ui.fujin.bean.AliPayBean;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopCartNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.WxPayBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHui2Bean;
import com.weltedor.quanquanwang.ui.fujin.bean.YuePayBean;
import com.weltedor.quanquanwang.ui.fujin.view.SendTypePopu;
import com.weltedor.quanquanwang.ui.wode.activity.PaySetActivity;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.wxapi.WXPay;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderSubmitActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;

    @BindView(R.id.tvCountMoney)
    TextView tvCountMoney;
    @BindView(R.id.btnSettle)
    TextView btnSettle;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_dingwei)
    ImageView ivDingwei;
    @BindView(R.id.receiver_name)
    TextView receiverName;
    @BindView(R.id.receiver_phone)
    TextView receiverPhone;
    @BindView(R.id.receiver_address)
    TextView receiverAddress;

    @BindView(R.id.ll_chose_address)
    RelativeLayout llChoseAddress;
    DialogWidget mDialogWidget;


    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;

    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;

    @BindView(R.id.rb_balance)
    RadioButton rbBalance;
    @BindView(R.id.ll_pay_away)
    LinearLayout llPayAway;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rb_cashOnDelivery)
    RadioButton rbCashOnDelivery;

    @BindView(R.id.quandou_num)
    TextView quandouNum;
    @BindView(R.id.ewai_money)
    TextView ewaiMoney;
    @BindView(R.id.ll_pay_away_quandou)
    LinearLayout llPayAwayQuandou;
    @BindView(R.id.ll_pay_away_quandou2)
    LinearLayout llPayAwayQuandou2;
    @BindView(R.id.ll_pay_away_quandou3)
    LinearLayout llPayAwayQuandou3;


    OrderCommittNewAdapter1 adapter1;
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list = new ArrayList<>();
    private List<ShopCartNewBean.DataBean.ShopCarGoodsBean> list2 = new ArrayList<>();

    String sendType = "1";
    String addressId = "";
    /**
     * Per-shop order state shared by three parts: adapter11 shows this same list instance, the
     * click handlers change its entries and then call notifyDataSetChanged, and goAliPay2
     * serializes it into the order payload.
     */
    List<SubmmitGoodsBean.DataBean.ShopBean> goodsBean2List = new ArrayList<>();
    SubmmitGoodsBean goodsBean2;
    OrderCommittNewAdapter11 adapter11;
    /**
     * Stays empty until initContentView has finished its setup; the coupon popup callback ignores
     * every selection unless this is "2".
     */
    String initType="";
    /**
     * Copied into every shop entry and sent as goodsType; the value "3" shows the quandou rows and
     * switches updateAllPrice to computing an extra amount.
     */
    String fromType = "";
    String eWai = "0";
    /**
     * Last total computed by updateAllPrice; goAliPay2 sends it as totalPrice, so it must be
     * recomputed after any change to a shop entry.
     */
    double allPrice = 0;

    /**
     * Requires the "goodsBean2" extra and a non-null "fromType" extra; the getData() call and the
     * fromType.equals checks throw without them.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ordersubmit);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        goodsBean2 = (SubmmitGoodsBean) getIntent().getSerializableExtra("goodsBean2");
        fromType = getIntent().getStringExtra("fromType");
        goodsBean2List.addAll(goodsBean2.getData().getShop());
        // Reads the first goods of the first shop, so an empty shop list or a first shop with no
        // goods throws here.
        Log.e("却结算22",goodsBean2.getData().getShop().get(0).getGoods().get(0).getGoodsName());


        // 默认配送时间为半小时之后
        Long times2 = System.currentTimeMillis() + 30 * 60 * 1000;
        // Default delivery time is now plus 30 minutes; for example, 14:10 becomes "yyyy-MM-dd
        // 14:40" through getTimes.
        Date date1 = new Date(times2);
        // Every shop starts with send type 0, so updateAllPrice adds no postage until a mode is
        // picked, and with no coupon and an empty remark.
        for (int i = 0; i < goodsBean2List.size(); i++) {
            goodsBean2List.get(i).setSendType(0);
            goodsBean2List.get(i).setYouHuiPrice("0");
            goodsBean2List.get(i).setContents("");
            goodsBean2List.get(i).setYouHuiId("");
            goodsBean2List.get(i).setSendTimes(getTimes(date1));
            goodsBean2List.get(i).setFromType(fromType);
        }
        // The adapter and the first total are set up before the address request; initType is only
        // set to "2" after both.
        initData2();
        getDefaultAddress();
        initType="2";

        if (fromType.equals("3")){
            llPayAwayQuandou.setVisibility(View.VISIBLE);
            quandouNum.setText(goodsBean2.getData().getQuandou());
            ewaiMoney.setText(goodsBean2.getData().getExtraMoney());
        }else {
            llPayAwayQuandou.setVisibility(View.GONE);
        }

        // When the extra money parses to 0 in the quandou flow, the pay-method rows are hidden and
        // payType 5 is forced. Settling then asks for the password through the keyboard dialog.
        if (fromType.equals("3") && Double.valueOf(goodsBean2.getData().getExtraMoney())==0){
            llPayAway.setVisibility(View.GONE);
            payType = 5;
        }else {
            llPayAway.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Installs adapter11 over goodsBean2List and routes taps on a row's delivery-mode,
     * delivery-time and coupon views; position is that shop's index in the list.
     */
    private void initData2() {
        listViewRV.setLayoutManager(new LinearLayoutManager(context));
        adapter11 = new OrderCommittNewAdapter11(context, goodsBean2List);
        listViewRV.setAdapter(adapter11);

        updateAllPrice();

        adapter11.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.chose_express_type://配送方式
                        new SendTypePopu(context, new SendTypePopu.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v, int position2) {
                                // Popup choice 1 sets the shop to send type 2, which carries no
                                // postage; any other choice sets send type 1, which adds the
                                // shop's postage to the total.
                                if (position2 == 1) {
                                    goodsBean2List.get(position).setSendType(2);
                                    adapter11.notifyDataSetChanged();
                                    sendType = "1";
                                    updateAllPrice();
                                } else {
                                    goodsBean2List.get(position).setSendType(1);
                                    adapter11.notifyDataSetChanged();
                                    sendType = "2";
                                    updateAllPrice();
                                }
                            }
                        });
                        break;
                    case R.id.chose_express_times_ll://配送时间
                        initTimePicker(position);
                        break;
                    case R.id.item_youhui_ll:
                        // Type "1" tells getYouHui to open the coupon popup for this row once the
                        // list arrives.
                        getYouHui(goodsBean2List.get(position).getShopId(), "1", position);
                        break;
                }
            }
        });
    }

    /*****************************************计算总价*************************************************/
    private void updateAllPrice() {
        // Sums each shop's goods total minus its coupon amount, plus postage for send type 1,
        // using BigDecimal. Example: shop A is type 1 with goods 100, postage 8 and coupon 10,
        // giving 98; shop B is type 2 with goods 50 and no coupon, giving 50; allPrice is 148.
        // Every price string must parse as a number, or Double.valueOf throws.
        Double exPresses = 0.0;

        allPrice = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < goodsBean2List.size(); i++) {
            if (goodsBean2List.get(i).getSendType() == 1) {
                // Postage is also collected on its own, because the quandou branch below adds it
                // to the extra money.
                exPresses = exPresses + Double.valueOf(goodsBean2List.get(i).getPostTotalPrice());
                total = total.add(BigDecimal.valueOf(Double.valueOf(goodsBean2List.get(i).getGoodsTotalPrice()))).add(BigDecimal.valueOf(Double.valueOf(goodsBean2List.get(i).getPostTotalPrice())))
                        .subtract(BigDecimal.valueOf(Double.valueOf(goodsBean2List.get(i).getYouHuiPrice())));

            } else {
                total = total.add(BigDecimal.valueOf(Double.valueOf(goodsBean2List.get(i).getGoodsTotalPrice()))).subtract(BigDecimal.valueOf(Double.valueOf(goodsBean2List.get(i).getYouHuiPrice())));
            }
        }
        allPrice = total.doubleValue();

        // Quandou flow example: quandou 120 against extra 20 plus postage 8 gives 28, which is
        // covered, so the extra shows "0" and payType becomes 5. With quandou 20 the extra shows
        // 8.0 and a normal pay method is needed.
        if (fromType.equals("3")){
            Double quandous = Double.valueOf(goodsBean2.getData().getQuandou());
            Double numss = Double.valueOf(goodsBean2.getData().getExtraMoney())+exPresses;

            if (quandous>=numss){
                ewaiMoney.setText("0");
                payType = 5;
            }else {
                ewaiMoney.setText(""+(numss - quandous));
                llPayAway.setVisibility(View.VISIBLE);
                // When leaving payType 5, the choice is taken back from the radio buttons in the
                // order Alipay 1, balance 4, cash on delivery 3, falling back to WeChat 2.
                if (payType == 5) {
                    payType = rbAlipay.isChecked() ? 1 : rbBalance.isChecked() ? 4 : rbCashOnDelivery.isChecked() ? 3 : 2;
                }
            }
        }

        tvCountMoney.setText("￥" + allPrice);
    }

    /***********************获取默认地址************************/
    private void getDefaultAddress() {
        // Fills addressId and the three receiver labels when the response succeeds. Otherwise
        // addressId stays "", and settling is blocked until an address is picked.
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/personal/getDefaultAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取默认地址", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        AddressDefaultBean bean = new Gson().fromJson(response, AddressDefaultBean.class);
                        addressId = bean.getData().getAddressId();
                        receiverName.setText("收货人：" + bean.getData().getReceiver());
                        receiverPhone.setText("电话号：" + bean.getData().getTelephone());
                        receiverAddress.setText("收货地址：" + bean.getData().getAddress());
                    }
                    // Checked whatever the success flag; a message equal to the codes string
                    // resource opens the login popup.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        // Login id, login name and token identify the member in every request made from this
        // screen.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }


    private TimePickerView pvCustomTime;

    /**
     * Builds a minute-precision picker for one shop row, ranging from now to 28 December 2030
     * because Calendar months start at 0. It writes the chosen time into that shop entry.
     */
    private void initTimePicker(int position) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 28);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                TextView tv = (TextView) v;
                Date date1 = new Date();
                // A time earlier than the moment of confirming is rejected with a toast, and the
                // shop keeps its previous time.
                if (date.before(date1)) {
                    Toast.makeText(context, "请选择当前之后的时间", Toast.LENGTH_SHORT).show();
                } else {
                    goodsBean2List.get(position).setSendTimes(getTimes(date));
                    adapter11.notifyDataSetChanged();
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.BLACK)
                .build();

        pvCustomTime.show();
    }

    /**
     * Formats to minute precision, for example "2024-05-01 14:40"; this string is both shown in
     * the rows and sent as pickTime.
     */
    public static String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Returns the current time when the text does not parse as "yyyy-MM-dd HH:mm", after printing
     * the stack trace.
     */
    private Date getDate(String times) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            date = sdf.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Coupons of the shop requested last; getYouHui refills this same list and hands it to the
     * popup.
     */
    List<YouHui2Bean.DataBean> youHuiList = new ArrayList<>();

    /**
     * Shows the loading HUD and asks for the member's coupons for one shop; the response handler
     * and the error handler both hide the HUD again.
     */
    public void getYouHui(String shopId, String type, int positionss) {
        MyApplication.mSVProgressHUDShow(this, "加载中...");
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/pay/getMemberAndShopPrefer") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("获取会员拥有优惠券", response + "shopId : " + shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        YouHui2Bean yhbean = new Gson().fromJson(response, YouHui2Bean.class);
                        // Cleared before filling, so the list holds only this shop's coupons and
                        // none left from an earlier row.
                        youHuiList.clear();
                        youHuiList.addAll(yhbean.getData());
                        // An empty result only shows a toast; no popup opens, and the shop keeps
                        // its current coupon.
                        if (youHuiList.size() == 0) {
                            ToastUtils.showShortToast(context, "暂无优惠券");
                        } else {
                            if (type.equals("1")) {
                                openYouHuiList(shopId, positionss);
                            }
                        }
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.clicent();
    }

    /*******************************打开优惠券列表********************************************/
    YouHuiPw2 youHuiPw;

    /**
     * Opens the coupon popup for shop positionss. A non-empty id applies that coupon; an empty
     * type2 together with an empty name clears the coupon.
     */
    private void openYouHuiList(String shopId, int positionss) {
        youHuiPw = new YouHuiPw2(context, youHuiList, new YouHuiPw2.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String id, String type2, String name, String money, String ffMoney) {
                if (initType.equals("2")) {
                    if (!TextUtils.isEmpty(id)) {
                        // The threshold is checked against goods only, without postage. Goods 120
                        // with threshold 100 applies the coupon money; goods 80 with threshold 100
                        // is rejected with a toast.
                        if (Double.valueOf(goodsBean2List.get(positionss).getGoodsTotalPrice()) >= Double.valueOf(ffMoney)) {
                            goodsBean2List.get(positionss).setYouHuiId(id);
                            goodsBean2List.get(positionss).setYouHuiName(name);
                            goodsBean2List.get(positionss).setYouHuiPrice(money);
                            updateAllPrice();
                        } else {
                            ToastUtils.showShortToast(context, "不符合优惠使用要求");
                        }
                    }
                    if (TextUtils.isEmpty(type2) && TextUtils.isEmpty(name)) {
                        goodsBean2List.get(positionss).setYouHuiId("");
                        goodsBean2List.get(positionss).setYouHuiName("不使用优惠券");
                        // Clearing stores "0.0", so updateAllPrice still has a parseable coupon
                        // amount.
                        goodsBean2List.get(positionss).setYouHuiPrice("0.0");
                        updateAllPrice();
                    }
                    // The rows refresh and the popup closes after every handled selection,
                    // including a rejected one.
                    adapter11.notifyDataSetChanged();
                    youHuiPw.dismiss();
                }
            }
        });
        youHuiPw.showAsDropDown(tvTitle);
    }

    private void takeYouHui(int type, String shopId, String preferId, String doesCheck, String name) {
        //checkMemberPrefer
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/pay/checkMemberPrefer") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                Log.e("领取优惠券", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("领取优惠券", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        if (doesCheck.equals("1")) {
                            list2.get(type).setDoesCheck("1");
                            list2.get(type).setYouHuiName(name);
                        } else {
                            list2.get(type).setDoesCheck("0");
                            list2.get(type).setYouHuiName("不使用优惠券");
                        }

                        list2.get(type).setYouHuiId(preferId);
                        adapter1.notifyDataSetChanged();
                        youHuiPw.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("preferId", preferId);
        httpUtils.addParam("doesCheck", doesCheck);
        httpUtils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    //优惠券列表
    private RecyclerView recyclerView;
    private OrderSubmitYouhuiAdapter orderSubmitYouhuiAdapter;

    /**
     * Shows a bottom popup listing the given coupons over a half-dimmed window; dismissing it
     * through the cancel button or otherwise restores full opacity.
     */
    public void showYouhuiquan(ArrayList<PrefersBean> youhuiList, int p) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goodsinfo_youhui, null, false);
        final PopupWindow myPopwind = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        myPopwind.setOutsideTouchable(false);
        myPopwind.setFocusable(true);
        myPopwind.setTouchable(true);
        myPopwind.setAnimationStyle(R.style.popwin_anim_style);
        myPopwind.showAtLocation((View) findViewById(R.id.rl_top), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        myPopwind.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                backgroundAlpha(1.0f);
            }
        });


        //取消按钮
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopwind.dismiss();
            }
        });
        recyclerView = (RecyclerView) contentView.findViewById(R.id.listviewYouhui);
        orderSubmitYouhuiAdapter = new OrderSubmitYouhuiAdapter(this, youhuiList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderSubmitYouhuiAdapter);
        orderSubmitYouhuiAdapter.setOnItemClick(new OrderSubmitYouhuiAdapter.onItemClick() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    /**
     * Sets the window alpha with the dim-behind flag; 0.5 while a popup is open and 1.0 after it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles back, settle and address taps, and records the pay method chosen through the radio
     * buttons.
     */
    @OnClick({R.id.back, R.id.btnSettle, R.id.ll_chose_address, R.id.rb_wechat, R.id.rb_alipay, R.id.rb_balance, R.id.rb_cashOnDelivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btnSettle:
                // A blank addressId, whether the default address failed to load or none has been
                // picked, stops settlement here.
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.showShortToast(context, "请选择收货地址");
                } else {
                    // Quandou (5) and balance (4) payments go through the password keyboard; the
                    // other methods submit at once with an empty password.
                    if (payType == 5){
                        mDialogWidget = new DialogWidget(OrderSubmitActivity.this, getDecorViewDialog());
                        mDialogWidget.show();
                    }else
                    if (payType == 4) {
                        mDialogWidget = new DialogWidget(OrderSubmitActivity.this, getDecorViewDialog());
                        mDialogWidget.show();
                    } else {
                        goAliPay2("");
                    }


                }

                break;
            case R.id.ll_chose_address: //地址管理
                // The request code 0x111 must match the check in onActivityResult, which also
                // expects 0x111 as the result code.
                startActivityForResult(new Intent(context, AddressSelectActivity.class), 0x111);
                break;
            case R.id.rb_wechat://微信
                payType = 2;
                break;
            case R.id.rb_alipay://支付宝
                payType = 1;
                break;
            case R.id.rb_balance://余额支付
                payType = 4;
                break;
            case R.id.rb_cashOnDelivery://货到付款
                payType = 3;
                break;
        }
    }

    /**
     * Pay method codes as used here: 1 Alipay, 2 WeChat (the default), 3 cash on delivery, 4
     * balance, 5 quandou with no extra money due.
     */
    int payType = 2;

    /***********************************支付密码键盘********************************************/
    private View getDecorViewDialog() {
        // On confirm, the entered digits go to goAliPay2 as payPassword and the dialog is closed;
        // on cancel, nothing is submitted.
        return KeyboardView.getInstance(this, new KeyboardView.OnPayListener() {
            @Override
            public void onSurePay(String number) {
                /**
                 * 支付方法
                 */
                goAliPay2(number);
                mDialogWidget.dismiss();
                // Nulling the field lets the next settle tap create a fresh dialog.
                mDialogWidget = null;
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }

    /******************************提交订单***************************************************/

    private void goAliPay2(String payPassword) {
        // Submits the whole order with the current payType and allPrice. On success the result is
        // handled by pay method; on failure the server message is shown.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/pay/directPay") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("支付宝返回", "onError");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("支付宝返回", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isTrue = jsonObject.getBoolean("success");
                    if (isTrue) {
                        if (payType == 1) {//支付宝
                            // Before the Alipay SDK starts, payType "1" and the returned
                            // blanketOrder are stored in the saved login. The screen stays open
                            // here and closes when a paySuccess PayEvent arrives.
                            LoginModle loginModle = MyApplication.getLogin();
                            loginModle.setPayType("1");
                            AliPayBean bean = new Gson().fromJson(response, AliPayBean.class);
                            loginModle.setBlanketOrder(bean.getData().getBlanketOrder());
                            MyApplication.saveLogin(loginModle);
                            //支付宝支付
                            new AlipayUtils(context).pay(bean.getData().getPayQianMing());
                        } else
                        if (payType == 2) {
                            //微信支付
                            WxPayBean bean = new Gson().fromJson(response, WxPayBean.class);
                            // WeChat uses the same saved-login bookkeeping as Alipay and then
                            // starts the SDK payment.
                            WXPay wxPay = new WXPay(context);
                            LoginModle loginModle = MyApplication.getLogin();
                            loginModle.setPayType("1");
                            loginModle.setBlanketOrder(bean.getData().getBlanketOrder());
                            MyApplication.saveLogin(loginModle);
                            // The WeChat fields sit two levels down inside payQianMing; the
                            // numeric fields are turned into strings by concatenation.
                            wxPay.pay("" + bean.getData().getPayQianMing().getPayQianMing().getAppid(), "" + bean.getData().getPayQianMing().getPayQianMing().getPartnerid(),
                                    "" + bean.getData().getPayQianMing().getPayQianMing().getPrepayid(), bean.getData().getPayQianMing().getPayQianMing().getNoncestr(), "" + bean.getData().getPayQianMing().getPayQianMing().getTimestamp(),
                                    bean.getData().getPayQianMing().getPayQianMing().getSign());
                        } else if (payType == 4) {
                            //余额支付成功
                            /**
                             * 跳转支付成功界面,并传递订单号
                             */
                            YuePayBean bean = new Gson().fromJson(response, YuePayBean.class);
                            // Types 4, 3 and 5 treat a successful response as paid: they open the
                            // success screen with the order number and post the refresh events.
                            // "paySuccess" also reaches onPayEvent in this activity.
                            bean.getData().getBlanketOrder();
                            startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", bean.getData().getBlanketOrder()));
                            EventBus.getDefault().post(new PayEvent("paySuccess"));
                            EventBus.getDefault().post(new PayEvent("refrshOrder"));
                            showShortToast(jsonObject.getString("message"));
                            finish();

                        }else if (payType == 3) {
                            /**
                             * 跳转支付成功界面,并传递订单号
                             */
                            YuePayBean bean = new Gson().fromJson(response, YuePayBean.class);
                            // Cash on delivery gets the same success handling as balance payment.
                            bean.getData().getBlanketOrder();
                            startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", bean.getData().getBlanketOrder()));
                            EventBus.getDefault().post(new PayEvent("paySuccess"));
                            EventBus.getDefault().post(new PayEvent("refrshOrder"));
                            showShortToast(jsonObject.getString("message"));
                            finish();
                        }else if (payType == 5){
                            /**
                             * 跳转支付成功界面,并传递订单号
                             */
                            YuePayBean bean = new Gson().fromJson(response, YuePayBean.class);
                            // Quandou-only payment gets the same success handling as balance
                            // payment.
                            bean.getData().getBlanketOrder();
                            startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", bean.getData().getBlanketOrder()));
                            EventBus.getDefault().post(new PayEvent("paySuccess"));
                            EventBus.getDefault().post(new PayEvent("refrshOrder"));
                            showShortToast(jsonObject.getString("message"));
                            finish();

                        }
                    } else {

                            // This exact server message offers a dialog leading to PaySetActivity;
                            // the message is also shown as a toast by the check below.
                            if (jsonObject.getString("message").equals("支付密码未设置")){
                                new DialogUtil(context, "提示", "确定",
                                        "您还未设置支付密码\n去设置?", new DialogUtil.setOnDialogClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, PaySetActivity.class));
                                    }
                                });

                            }

                        // A message equal to the codes resource opens the login popup instead of a
                        // toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }else {
                            showShortToast(jsonObject.getString("message"));
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        // allPrice is sent as its Java double text, for example 148.0.
        httpUtils.addParam("totalPrice", "" + allPrice);

        httpUtils.addParam("payPassword", "" + payPassword);

        // Payload shape: one object holding orderAddress, payType, goodsType and an order list.
        // The list has one entry per shop with its settings and a shop list of goods.
        List<Map<String, Object>> maplist1 = new ArrayList<>();
        List<Map<String, Object>> maplist6 = new ArrayList<>();
        Map<String, Object> map4 = new HashMap<>();
        for (int i = 0; i < goodsBean2List.size(); i++) {
            List<Map<String, String>> maplist2 = new ArrayList<>();
            for (int j = 0; j < goodsBean2List.get(i).getGoods().size(); j++) {
                Map<String, String> map = new HashMap<>();
                map.put("goodsId", goodsBean2List.get(i).getGoods().get(j).getGoodsId());
                map.put("pros", goodsBean2List.get(i).getGoods().get(j).getPros());
                map.put("goodsNum", goodsBean2List.get(i).getGoods().get(j).getGoodsNum());
                map.put("goodsPrice", goodsBean2List.get(i).getGoods().get(j).getGoodsPrice());
                maplist2.add(map);
            }

            Map<String, Object> map1 = new HashMap<>();
            map1.put("shopId", goodsBean2List.get(i).getShopId());
            // orderType is the shop's send type: 1 or 2 once picked, or still 0 if its delivery
            // mode was never chosen.
            map1.put("orderType", "" + goodsBean2List.get(i).getSendType());
            map1.put("shopRemark", goodsBean2List.get(i).getContents());
            map1.put("prefersId", goodsBean2List.get(i).getYouHuiId());
            map1.put("goodsTotalPrice", goodsBean2List.get(i).getGoodsTotalPrice());
            map1.put("postTotalPrice", goodsBean2List.get(i).getPostTotalPrice());
            map1.put("pickTime", goodsBean2List.get(i).getSendTimes());
            map1.put("shop", maplist2);
            maplist1.add(map1);
        }
        map4.put("orderAddress", addressId);
        map4.put("payType", "" + payType);
        map4.put("order", maplist1);
        map4.put("goodsType", fromType);
        maplist6.add(map4);
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist6);
        Log.e("array2", array6.toJSONString().substring(1, array6.toJSONString().length() - 1));
        // The wrapping array is stripped, so "[{…}]" is sent as "{…}" and the server gets a single
        // JSON object as the data field.
        httpUtils.addParam("data", "" + array6.toJSONString().substring(1, array6.toJSONString().length() - 1));
        httpUtils.clicent();
    }

    /**
     * 返回修改地址
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies only when requestCode and resultCode are both 0x111 and an intent came back; it
        // replaces addressId and the three receiver labels.
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            if (requestCode == 0x111 && resultCode == 0x111) {
                addressId = data.getStringExtra("addressId");
                receiverName.setText("收货人：" + data.getStringExtra("addressRec"));
                receiverPhone.setText("电话号：" + data.getStringExtra("addressTel"));
                receiverAddress.setText("收货地址：" + data.getStringExtra("address"));
            }

        }
    }

    /**
     * Runs on the main thread; a "paySuccess" event, including one this screen posts itself,
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        if (event.getType().equals("paySuccess")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initContentView, so events posted after destruction do not
        // reach this screen.
        EventBus.getDefault().unregister(this);
    }
}
