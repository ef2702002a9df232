/*
 * Runs the membership upgrade payment. getZhongshenVipFee loads the account, fee, receiver,
 * address and a list of goods. The user then picks one good, optionally picks an address through
 * AddressSelectActivity, and chooses a payment channel. memberUpVip submits the order and passes
 * the returned signature data to Alipay or WeChat pay. The fields price, receive, orderAddressId,
 * ckGoodsId and payType carry state from those callbacks and clicks into the submit request. The
 * activity registers with EventBus in initContentView and unregisters in onDestroy; a
 * ShengJichuangkeEvent closes it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.weltedor.quanquanwang.alipay.AlipayUtils;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.AddressSelectActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.HuiYuanAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.ShengJiHuiYuanBean;
import com.weltedor.quanquanwang.ui.wode.bean.MoRenAddressBean;
import com.weltedor.quanquanwang.ui.wode.bean.ShengJichuangkeEvent;
import com.weltedor.quanquanwang.ui.wode.bean.WxBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZhiFuBaoBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.wxapi.WXPay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShengJiHuiYuanActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_huiyuanfei)
    TextView tvHuiyuanfei;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.btn_shengji)
    Button btnShengji;
    @BindView(R.id.rv_huiyuan_goods)
    RecyclerView rvHuiyuanGoods;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_liaojie)
    TextView tvLiaojie;

    /**
     * "1" selects the Alipay branch in memberUpVip and "2" the WeChat branch; the default is "2".
     */
    String payType = "2";
    HuiYuanAdapter adapter;
    /**
     * Goods shown in the adapter. Each item's type is "1" for the selected good and "0" for the
     * others.
     */
    List<ShengJiHuiYuanBean.DataBean.CkGoodsBean> list = new ArrayList<>();

    private int fee;

    /**
     * 0未填写   不是0什么填写了
     */

    String receive = "";

    /**
     * 支付使用
     */
    String orderAddressId = "";

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_shengjihuiyuan);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // screen exists.
        EventBus.getDefault().register(this);

        adapter = new HuiYuanAdapter(context);
        rvHuiyuanGoods.setLayoutManager(new LinearLayoutManager(context));
        rvHuiyuanGoods.setAdapter(adapter);


        // Keeps exactly one selection: every item is reset to "0", the clicked item is set to "1",
        // and the list is handed back to the adapter. The adapter parameter here shadows the
        // field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setType("0");
                }
                list.get(position).setType("1");
                adapter.setNewData(list);
                // A non-empty ckGoodsId is required before btn_shengji will submit.
                ckGoodsId = list.get(position).getCkId();
            }
        });


        // Loads the fee, address and goods as soon as the views are bound.
        getZhongshenVipFee();
    }

    /**
     * Any posted ShengJichuangkeEvent closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShengJichuangkeEvent(ShengJichuangkeEvent om) {
        finish();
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
     * Fetches the default address with the login id and token and writes only the receiver and
     * address labels. It does not change receive or orderAddressId.
     */
    private void getDefaultAddress() {

        LoginModle data = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://api.shop-server.example/quanquanwang/app/personal/getDefaultAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("moren", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        MoRenAddressBean moRenAddress = new Gson().fromJson(response, MoRenAddressBean.class);


                        tvShouhuoren.setText("收货人：" + moRenAddress.getData().getReceiver());
                        tvAddress.setText("[收货地址]" + moRenAddress.getData().getAddress());


                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", data.getId());
        httpUtils.addParam("token", data.getToken());
        httpUtils.clicent();
    }


    /**
     * Sends the login id and token, plus the current price and payType. Before a response arrives,
     * price is still "0.0". On success, the response fills the labels, the price, orderAddressId
     * and the goods list.
     */
    private void getZhongshenVipFee() {

        LoginModle data = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://api.shop-server.example/quanquanwang/app/personal/getZhongshenVipFee") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("vip", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        ShengJiHuiYuanBean shengJiHuiYuanBean = new Gson().fromJson(response, ShengJiHuiYuanBean.class);


                        tvZhanghao.setText(shengJiHuiYuanBean.getData().getZhanghao() == null ? "" : shengJiHuiYuanBean.getData().getZhanghao());
                        // receive becomes "0" only when the server sends no receiver. Otherwise it
                        // stays "", which passes the "0" check in btn_shengji.
                        if (TextUtils.isEmpty(shengJiHuiYuanBean.getData().getReceive())) {
                            receive = "0";
                        }
                        // The fee is kept as a string and later sent as "money". It is displayed
                        // with the ###0.00 pattern, so "99" becomes 99.0 and is shown as ￥99.00.
                        price = shengJiHuiYuanBean.getData().getVipfree();
                        DecimalFormat df = new DecimalFormat("###0.00");
                        tvHuiyuanfei.setText("￥" + df.format(Double.valueOf(price)));

                        // The server's address id is used unless the picker returns another one in
                        // onActivityResult.
                        orderAddressId = shengJiHuiYuanBean.getData().getOrderAddressId();
                        tvShouhuoren.setText("收货人：" + (shengJiHuiYuanBean.getData().getReceive() == null ? "" :
                                shengJiHuiYuanBean.getData().getReceive()));

                        tvAddress.setText("收货地址：" + (shengJiHuiYuanBean.getData().getAddress() == null ? "" : shengJiHuiYuanBean.getData().getAddress()));

                        // All goods start unselected before they are appended to the shared list
                        // and given to the adapter.
                        for (int i = 0; i < shengJiHuiYuanBean.getData().getCkGoods().size(); i++) {
                            shengJiHuiYuanBean.getData().getCkGoods().get(i).setType("0");
                        }
                        list.addAll(shengJiHuiYuanBean.getData().getCkGoods());
                        adapter.setNewData(list);


                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // Runs after both branches. On a failure whose message matches the codes
                    // resource, the message toast is shown and openLoginPw is also called.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", data.getId());
        httpUtils.addParam("token", data.getToken());
        httpUtils.addParam("money", price);
        httpUtils.addParam("payType", payType);
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * Default price, sent until getZhongshenVipFee replaces it.
     */
    String price = "0.0";

    String ckGoodsId = "";
    String addressId = "";


    @OnClick({R.id.iv_back, R.id.tv_zfb, R.id.tv_wx, R.id.btn_shengji, R.id.address_ll, R.id.tv_liaojie
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each payment button sets payType and swaps the two buttons' background images.
            case R.id.tv_zfb:
                tvWx.setBackgroundResource(R.mipmap.zhifuxuanzhong);
                tvZfb.setBackgroundResource(R.mipmap.zhifuweixuanzhong);
                payType = "1";
                break;
            case R.id.tv_wx:
                tvWx.setBackgroundResource(R.mipmap.zhifuweixuanzhong);
                tvZfb.setBackgroundResource(R.mipmap.zhifuxuanzhong);
                payType = "2";
                break;
            case R.id.address_ll:
                // 273 is used both as the request code and as the result code that
                // onActivityResult expects.
                startActivityForResult(new Intent(context, AddressSelectActivity.class), 273);
                break;

            case R.id.btn_shengji:

                // Submission needs a receiver, meaning receive is not "0", and a chosen good.
                // Otherwise a toast is shown and no request is sent.
                if (receive.equals("0")) {

                    ToastUtils.showShortToast(context, "请选择收货地址");
                    return;
                }

                if (TextUtils.isEmpty(ckGoodsId)) {
                    ToastUtils.showShortToast(context, "请选择商品");
                    return;
                }
                memberUpVip();
                break;

            case R.id.tv_liaojie:
                startActivity(new Intent(context, LiaoJieChuangKeActivity.class));
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Accepted only when data is present and both codes equal 273. The picker's addressId
        // replaces orderAddressId, and receive is set to "1" so submission is allowed.
        if (data != null && requestCode == 273 && resultCode == 273) {

            orderAddressId = data.getStringExtra("addressId");
            receive = "1";
            tvShouhuoren.setText("收货人：" + data.getStringExtra("addressRec"));
            tvAddress.setText("收货地址：" + data.getStringExtra("address"));
        }
    }

    /**
     * Shows the progress HUD, which both callbacks hide. It sends the id, token, price, payType,
     * the chosen good and the address id. On success, the same payType that was sent decides how
     * the response is parsed: ZhiFuBaoBean supplies a signature string for Alipay, and WxBean
     * supplies nested WeChat fields.
     */
    private void memberUpVip() {
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        LoginModle data = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.shop-server.example/quanquanwang/app/personal/memberUpVip") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.i("vip", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        /*
                        支付宝支付
                         */
                        if (payType.equals("1")) {

                            ZhiFuBaoBean zhiFuBaoBean = new Gson().fromJson(response, ZhiFuBaoBean.class);
                            String payQianMing = zhiFuBaoBean.getData().getPayQianMing();
                            AlipayUtils alipayUtils = new AlipayUtils(ShengJiHuiYuanActivity.this);
                            alipayUtils.pay(payQianMing);


                        }
                        /*
                        微信支付
                         */
                        if (payType.equals("2")) {
                            WxBean wxBean = new Gson().fromJson(response, WxBean.class);
                            WXPay wxPay = new WXPay(ShengJiHuiYuanActivity.this);
                            // Passes appid, partnerid, prepayid, noncestr, timestamp and sign from
                            // the doubly nested payQianMing object. Values wrapped in "" + are
                            // turned into Strings.
                            wxPay.pay("" + wxBean.getData().getPayQianMing().getPayQianMing().getAppid(), "" + wxBean.getData().getPayQianMing()
                                    .getPayQianMing().getPartnerid(), "" + wxBean.getData().getPayQianMing()
                                            .getPayQianMing().getPrepayid(), wxBean.getData()
                                            .getPayQianMing().getPayQianMing().getNoncestr(), "" + wxBean.getData().getPayQianMing()
                                            .getPayQianMing().getTimestamp()
                                    , wxBean.getData().getPayQianMing().getPayQianMing().getSign());
                        }
                    } else {
                        // Unlike getZhongshenVipFee, a message matching the codes resource opens
                        // the login call without also showing a toast.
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
        httpUtils.addParam("id", data.getId());
        httpUtils.addParam("token", data.getToken());
        httpUtils.addParam("money", price + "");
        httpUtils.addParam("payType", payType);
        httpUtils.addParam("ckGoodsId", ckGoodsId);
        httpUtils.addParam("orderAddressId", orderAddressId);
        httpUtils.clicent();
    }

    /**
     * Binds the views again after the super call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
