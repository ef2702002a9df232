/*
 * Shows the logged-in user's shop dashboard: shop details, sales totals and today's order count
 * loaded from the server, plus tiles that open the shop's management screens. initLogic sends a
 * user with no login to the login screen and otherwise fetches. onResume fetches again on every
 * return. getMyShopInfo posts the user's id and token, parses the JSON reply into a MyStoreBean,
 * fills the views and records shopId. Most tiles read shopId or bean, so they do nothing until a
 * fetch succeeds. The tag flag, set in onDestroy, makes replies that arrive later be ignored.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.bean.MyStoreBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的店铺
 */
public class MyStroesActivity extends BaseActivity {
    @BindView(R.id.stores_fanhui)
    ImageView storesFanhui;
    @BindView(R.id.store_head)
    ImageView storeHead;
    @BindView(R.id.stores_name)
    TextView storesName;
    @BindView(R.id.stores_hexiao)
    TextView storesHexiao;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.stores_hangye)
    TextView storesHangye;
    @BindView(R.id.stores_xinyong)
    TextView storesXinyong;
    @BindView(R.id.stores_address)
    TextView storesAddress;
    @BindView(R.id.stores_phone)
    TextView storesPhone;
    @BindView(R.id.stores_des)
    TextView storesDes;
    @BindView(R.id.stores_xiangce)
    TextView tvStorePhoto;
    @BindView(R.id.stores_message)
    TextView storesMessage;
    @BindView(R.id.stores_order)
    LinearLayout storesOrder;
    @BindView(R.id.goods_guanli)
    LinearLayout goodsGuanli;
    @BindView(R.id.tuangou_guanli)
    LinearLayout tuangouGuanli;
    @BindView(R.id.shuju_tongji)
    LinearLayout shujuTongji;
    @BindView(R.id.shanghu_zizhi)
    LinearLayout shanghuZizhi;
    @BindView(R.id.youhuijuan_guanli)
    LinearLayout youhuijuanGuanli;
    @BindView(R.id.guanggaowei_shenqing)
    LinearLayout guanggaoweiShenqing;
    @BindView(R.id.message_tongzhi)
    LinearLayout messageTongzhi;
    @BindView(R.id.miaosha_guanli)
    LinearLayout miaoshaGuanli;
    @BindView(R.id.tv_today_sale_money)
    TextView tvTodaySaleMoney;
    @BindView(R.id.tv_total_sale_money)
    TextView tvTotalSaleMoney;
    @BindView(R.id.tv_today_order_count)
    TextView tvTodayOrderCount;
    /**
     * Set only by a successful reply, and passed whole to the edit-info screen.
     */
    private MyStoreBean bean;
    /**
     * Holds the shop id from the last successful reply. While it is null, the tiles that need it
     * ignore taps.
     */
    private String shopId;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mystores);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground sends a new request, so the figures shown follow the
        // server.
        getMyShopInfo();
    }

    @Override
    protected void initLogic() {
        if (MyApplication.getLogin() != null) {
            getMyShopInfo();
        } else {
            readyGo(UserLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @OnClick({R.id.stores_fanhui, R.id.stores_hexiao, R.id.stores_xiangce, R.id.stores_message, R.id.stores_order, R.id.goods_guanli, R.id.tuangou_guanli, R.id.shuju_tongji, R.id.shanghu_zizhi, R.id.youhuijuan_guanli, R.id.guanggaowei_shenqing, R.id.message_tongzhi})
    public void onViewClicked(View view) {
        // The back icon and stores_hexiao always act. stores_message needs bean, and every other
        // tile needs shopId, so taps before the first successful fetch are ignored.
        switch (view.getId()) {
            case R.id.stores_fanhui:
                finish();
                break;
            case R.id.stores_hexiao:
                startActivity(new Intent(this, HeXiaoActivity.class));
                break;
            case R.id.stores_xiangce:
                if (shopId != null) {
                    startActivity(new Intent(this, ShangJiaXiangCeActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.stores_message:
                if (bean != null) {
                    // The bean goes whole into the Intent, so MyStoreBean must be Serializable or
                    // Parcelable for putExtra to accept it.
                    startActivity(new Intent(this, XiuGaiStoreInfoActivity.class).putExtra("MyStoreBean", bean));
                }
                break;
            case R.id.stores_order:
                if (shopId != null) {
                    startActivity(new Intent(this, MyStoreOrderActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.goods_guanli:
                if (shopId != null) {
                    startActivity(new Intent(this, GoodsManageActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.tuangou_guanli:
                if (shopId != null) {
                    startActivity(new Intent(this, TuanGouManageActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.shuju_tongji:
                if (shopId != null) {
                    startActivity(new Intent(this, DataStatisticsActivty.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.shanghu_zizhi:
                if (shopId != null) {
                    startActivity(new Intent(this, ZiZhiOfStoreActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.youhuijuan_guanli:
                if (shopId != null) {
                    startActivity(new Intent(this, YouHuiQuanManageActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.guanggaowei_shenqing:
                if (shopId != null) {
                    startActivity(new Intent(this, ShenQingGuangGaoActivity.class).putExtra("shopId", shopId));
                }
                break;
            case R.id.message_tongzhi:
                if (shopId != null) {
                    startActivity(new Intent(this, MessageNoticeActivity.class).putExtra("shopId", shopId));
                }
                break;
        }
    }

    /**
     * 是否退出
     */
    boolean tag = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tag = true;
    }

    /**
     * 获取店铺信息
     */
    private void getMyShopInfo() {
        // The anonymous HttpUtils subclass supplies the callbacks. onError only shows a toast and
        // leaves bean and shopId unchanged.
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/shop/getMyShop") {
            @Override
            public void onError(final Call call, final Exception e, final int id) {
                // The application context lets the toast show without depending on this activity.
                ToastUtils.showShortToast(MyStroesActivity.this.getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(final String response, final int id) {
                // A reply after onDestroy is dropped whole, including its log line.
                if (!tag) {
                    Log.i("dianpu", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws JSONException when "success" is missing or not
                        // readable as a boolean. That lands in the catch below and leaves the
                        // screen as it was.
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            // Gson parses the same reply text a second time into the bean. shopId
                            // is taken from it here, which enables the tiles.
                            bean = new Gson().fromJson(response, MyStoreBean.class);
                            GlideImgManager.glideLoader(MyStroesActivity.this, bean.getData().getShopPicPath(), R.mipmap.morentu, R.mipmap.morentu, storeHead);
                            shopId = bean.getData().getShopId();
                            storesName.setText(bean.getData().getShopName());
                            storesHangye.setText("行业：" + bean.getData().getIndustryName());
                            storesXinyong.setText("我的信用分：" + bean.getData().getCreditPoints());
                            // The short address and the full address are joined with no separator
                            // between them.
                            storesAddress.setText("地址：" + bean.getData().getShopSimpleAddress() + bean.getData().getShopAddress());
                            storesPhone.setText("电话：" + bean.getData().getTelephone());
                            storesDes.setText("店铺介绍：" + bean.getData().getShopNotice());
                            // The pattern ###0.00 prints exactly two decimals and no grouping:
                            // 1234.5 shows as ￥1234.50 and 0 shows as ￥0.00.
                            tvTotalSaleMoney.setText("￥" + new DecimalFormat("###0.00").format(Double.valueOf(bean.getData().getTotalSaleMoney())));
                            tvTodaySaleMoney.setText("￥" + new DecimalFormat("###0.00").format(Double.valueOf(bean.getData().getTodaySaleMoney())));
                            // The empty-string prefix turns the count into text, because setText
                            // with a bare int would be taken as a string resource id.
                            tvTodayOrderCount.setText("" + bean.getData().getTodayOrderCount());
                            if (bean.getData().getShopOnOff().equals("1")) {
                            }
                        } else {
                            // Only a failure whose message is exactly 无店铺 closes the screen, and
                            // any other failure leaves it open. getString throws when "message" is
                            // absent, which also ends in the catch.
                            if (jsonObject.getString("message") != null && jsonObject.getString("message").equals("无店铺")) {
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The id and token of the current login go as request parameters. clicent sends the
        // request, so every addParam call must come before it.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }
}
