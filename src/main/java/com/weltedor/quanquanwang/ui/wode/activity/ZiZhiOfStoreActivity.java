/*
 * Loads the qualification details of the shop whose shopId arrives in the intent, then fills the
 * text views and a three-column picture grid. The fetched values are also kept in fields so the
 * edit button can pass them on to XiuGaiZiZhiActivity. The screen registers with the default
 * EventBus when its content is set up and unregisters in onDestroy, and a ZiZhiEvent closes it.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.ZiZhiPicsAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.ZiZhiEvent;
import com.weltedor.quanquanwang.ui.wode.bean.ZiZhiOfStoreBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ZiZhiOfStoreActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.zizhiPicsll)
    RecyclerView zizhiPicsll;

    @BindView(R.id.tv_xiugai)
    TextView tvXiugai;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_hangye)
    TextView tvHangye;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.et_store_location2)
    TextView etStoreLocation2;
    @BindView(R.id.store_location_ll2)
    LinearLayout storeLocationLl2;
    @BindView(R.id.zizhiPicsll1)
    LinearLayout zizhiPicsll1;

    ZiZhiPicsAdapter adapter;
    /**
     * These fields are filled only by the response in getShopZiZhi. Until it arrives they stay
     * null, and merchantTime stays empty, so tapping edit early passes those values on.
     */
    private String shopId;//商铺的id
    private String shopName;
    private String shopContact;
    private String shopContactTel;
    private String simpleAddr;
    private String shoAddress;
    private String trade;
    private String tradeId;
    private String merchantTime = "";
    //经纬度
    private String location;
    private String shopHangye;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_zizhi);
        // Clears Glide's whole image cache each time this screen's content is set up, before any
        // picture is loaded.
        GlideUtiles.getInstance().clearImageAllCache(context);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        shopId = getIntent().getStringExtra("shopId");
        // finish() does not return from this method, so without a shopId the adapter setup and the
        // request below still run, with a null shopId.
        if (shopId == null) {
            finish();
        }
        adapter = new ZiZhiPicsAdapter(context);
        // Pictures are laid out three per row.
        zizhiPicsll.setLayoutManager(new GridLayoutManager(context, 3));
        zizhiPicsll.setAdapter(adapter);


        getShopZiZhi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZiZhiEvent(ZiZhiEvent ziZhiEvent) {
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
     * Keeps the server's comma-separated picture string unchanged so the edit screen receives it
     * in the same form.
     */
    String pics = "";

    private void getShopZiZhi() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop-app.example/app/shop/getShopZiZHi") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("商户资质", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // Fields are filled only when both the raw JSON success flag and the Gson
                    // bean's isSuccess are true.
                    if (success) {
                        ZiZhiOfStoreBean bean = new Gson().fromJson(response, ZiZhiOfStoreBean.class);
                        if (bean.isSuccess()) {
                            shopName = bean.getData().getShopName();
                            tvName.setText(shopName);
                            shopContact = bean.getData().getShopContact();
                            tvPerson.setText(shopContact);
                            shopContactTel = bean.getData().getShopContactTel();
                            tvNumber.setText(shopContactTel);
                            simpleAddr = bean.getData().getShopSimpleAddr();//地址
                            shoAddress = bean.getData().getShopAddress();
                            trade = bean.getData().getIndustryName();
                            tradeId = bean.getData().getIndustryId();
                            merchantTime = bean.getData().getMerchantTime();//入驻时间
                            tvTime.setText(merchantTime);
                            tvHangye.setText(trade);

                            tvHangye.setText(trade);
                            tvLocation.setText(bean.getData().getShopSimpleAddr());
                            etStoreLocation2.setText(bean.getData().getShopAddress());
                            location = bean.getData().getShopLocation();
                            pics = bean.getData().getShopPic();
                            // Splitting "a.jpg,b.jpg" gives two grid items. An empty picture
                            // string gives a single empty item, because Java's split returns one
                            // empty element for it.
                            String[] strs = bean.getData().getShopPic().split(",");
                            List<String> listpics = new ArrayList<>();
                            for (int i = 0; i < strs.length; i++) {
                                listpics.add(strs[i]);
                            }
                            adapter.setNewData(listpics);

                        }
                    }

                    // Checked whether or not the request succeeded, so a reply carrying the codes
                    // message opens the login screen either way.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("shopId", shopId);

        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.tv_xiugai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xiugai:
                Intent intent = new Intent(ZiZhiOfStoreActivity.this, XiuGaiZiZhiActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopName", shopName);
                // Sends the industry id, not its name, under the key "trade". The concatenation
                // turns a null id into the text "null".
                intent.putExtra("trade", tradeId + "");
                intent.putExtra("shopContact", shopContact);
                intent.putExtra("shopContactTel", shopContactTel);
                intent.putExtra("simpleAddr", simpleAddr);
                intent.putExtra("shoAddress", shoAddress);
                intent.putExtra("merchantTime", merchantTime);
                intent.putExtra("pics", pics);
                startActivity(intent);
                break;
        }
    }

    /**
     * Binds the views again once the base class onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
