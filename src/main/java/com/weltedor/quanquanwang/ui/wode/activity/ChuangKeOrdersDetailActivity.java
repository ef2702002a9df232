/*
 * Loads the details of one ChuangKe order for the signed-in user and fills the receiver, address,
 * goods, account, fee and payment-type views from the reply, keeping the order id and order number
 * for the two buttons. initContentView sets the layout, binds the views and starts the detail
 * request. The back button closes the screen, the logistics button opens WuLiuInfoActivity, and
 * the confirm button posts a received-goods confirmation. Both buttons do nothing until a detail
 * reply has set orderId. The tag flag, set in onDestroy, stops a late detail reply from touching
 * the views.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.bean.ChuangKeDetailBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChuangKeOrdersDetailActivity extends BaseActivity {

    @BindView(R.id.chuangke_top)
    RelativeLayout chuangkeTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shouhuoren)
    TextView tvShouhuoren;
    @BindView(R.id.huiyuan_ll)
    LinearLayout huiyuanLl;
    @BindView(R.id.iv_goods_pic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_context)
    TextView tvGoodsContext;
    @BindView(R.id.tv_zhanghao)
    TextView tvZhanghao;
    @BindView(R.id.tv_huiyuanfei)
    TextView tvHuiyuanfei;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.btn_chakan_wuliu)
    Button btnChakanWuliu;
    @BindView(R.id.btn_queren_daohuo)
    Button btnQuerenDaohuo;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;

    /**
     * Empty until the detail reply arrives. The buttons check orderId with TextUtils.isEmpty,
     * which also treats a null from the reply as empty, so taps made before then are ignored.
     */
    String orderId = "";
    String orderIdNo = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * ButterKnife.bind must come after setContentView so the views exist, and the request is
     * started only after binding because its reply writes into those views.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chuang_ke_orders_detail);
        ButterKnife.bind(this);
        getZhongshenVipFee();
    }

    /**
     * Set in onDestroy; the detail reply checks it and skips all of its work once the activity has
     * been destroyed.
     */
    boolean tag = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tag = true;
    }

    //    获取创客订单详情
    private void getZhongshenVipFee() {
        LoginModle loginModle = MyApplication.getLogin();
        // Only the user id and token are sent with this request, with no order id.
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/personal/getCKOrderDetial") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int id) {
                if (!tag){
                    Log.i("vip", s);
                    try {
                        JSONObject object = new JSONObject(s);
                        if (object.getBoolean("success")) {
                            // On success the whole reply is parsed again into ChuangKeDetailBean.
                            // getPayType is appended to an empty string so that a value of any
                            // type can be shown in the TextView.
                            ChuangKeDetailBean detailBean = new Gson().fromJson(s, ChuangKeDetailBean.class);
                            tvShouhuoren.setText("收货人：" + detailBean.getData().getReceiver());
                            tvAddress.setText("收货地址：" + detailBean.getData().getAddress());
                            tvGoodsName.setText(detailBean.getData().getCkGoods().getCkGoodsName());
                            tvGoodsContext.setText(detailBean.getData().getCkGoods().getCkDesc());
                            tvZhanghao.setText(detailBean.getData().getZhanghao());
                            tvHuiyuanfei.setText("￥" + detailBean.getData().getVipFee());
                            tvPayType.setText(detailBean.getData().getPayType() + "");
                            orderId = detailBean.getData().getOrderId();
                            orderIdNo = detailBean.getData().getOrderNo();
                            GlideImgManager.glideLoader(context, detailBean.getData().getCkGoods().getCkMainPic(),R.mipmap.morentu,R.mipmap.morentu,ivGoodsPic,1);
                        } else {
                            // A failure whose message equals the codes string resource opens the
                            // login screen instead of showing the message.
                            if (object.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                showShortToast(object.getString("message"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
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

    @OnClick({R.id.iv_back, R.id.btn_chakan_wuliu, R.id.btn_queren_daohuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_chakan_wuliu://查看物流
                if(!TextUtils.isEmpty(orderId)) {
                    startActivity(new Intent(context, WuLiuInfoActivity.class).putExtra("orderId", orderId).putExtra("orderNo",orderIdNo));
                }
                break;
            case R.id.btn_queren_daohuo://确认到货
                if(!TextUtils.isEmpty(orderId)) {
                    commitGoodsOrder();
                }
                break;
        }
    }

    /**
     * 确认收货
     */
    private void commitGoodsOrder() {
        // The progress HUD shown here is hidden in both onError and onResponse, and in onResponse
        // before parsing, so a parse failure still hides it.
        MyApplication.mSVProgressHUDShow(context, "确认中...");
        LoginModle loginModle = MyApplication.getLogin();

        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/order/memberQuerenGetOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
               showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String s, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    boolean success = jsonObject.getBoolean("success");
                    // The server message is shown whether or not success is true, and only a
                    // success reply closes the screen.
                    showShortToast(jsonObject.getString("message"));
                    if (success) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        utils.addParam("id", loginModle.getId());
        // This request sends the login name under the key loginName.
        utils.addParam("loginName", loginModle.getLoginname());
        utils.addParam("token", loginModle.getToken());
        utils.addParam("orderId", orderId);
        utils.clicent();
    }
}
