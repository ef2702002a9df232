/*
 * Shows the tracking record of one order. The screen reads the order identifiers from the
 * launching Intent, attaches an adapter to the RecyclerView, and immediately requests the order's
 * traces from the server. The response callback fills the carrier, status, address and image
 * views. It then refills the adapter's list newest-first and notifies the adapter, so the callback
 * and the adapter work on the same list instance. A tap on the back view finishes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.WuliuListAdapter2;
import com.weltedor.quanquanwang.ui.wode.bean.WuLiuNewBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WuLiuInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_wuliu_touxiang)
    ImageView ivWuliuTouxiang;
    @BindView(R.id.tv_zhuanngtai)
    TextView tvZhuanngtai;
    @BindView(R.id.tv_kauidi)
    TextView tvKauidi;
    @BindView(R.id.tv_dianhua)
    TextView tvDianhua;
    @BindView(R.id.tv_paisongyuan)
    TextView tvPaisongyuan;
    @BindView(R.id.tv_dail)
    TextView tvDail;
    @BindView(R.id.tv_shouhuo_address)
    TextView tvShouhuoAddress;
    @BindView(R.id.listviewRV)
    RecyclerView listviewRV;
    /**
     * Both identifiers start empty and are overwritten from the Intent extras in initContentView;
     * getStringExtra returns null when the caller did not supply an extra.
     */
    String orderNo = "";
    String orderId = "";
    String expCode = "";
    private WuliuListAdapter2 adapter;
    /**
     * Handed to the adapter by reference, so the response callback clears and refills it in place
     * rather than replacing it; a new list would not be seen by the adapter.
     */
    private List<WuLiuNewBean.DataBean.OrderTracesBean.TracesBean> list = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wuliu_info);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        //设置适配器
        adapter = new WuliuListAdapter2(context, list);
        listviewRV.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        listviewRV.setFocusable(false);
        // With nested scrolling off, the list scrolls together with its enclosing container
        // instead of on its own.
        listviewRV.setNestedScrollingEnabled(false);
        listviewRV.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the callback's
        // notifyDataSetChanged always has an adapter to refresh.
        getOrderTraces();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Clicks on the back view and the phone view both arrive here, but only the back id has a
     * case; any other id falls to default and does nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_dianhua})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:        //返回
                finish();
                break;
            default:
                break;
        }
    }

    //订单的物流信息
    private void getOrderTraces() {
        // The progress HUD is hidden in both onError and onResponse, so every completed request
        // dismisses it.
        MyApplication.mSVProgressHUDShow(this, "加载中");
        // The current login supplies the id and token sent with the request below.
        final LoginModle login = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://www.api-server.example/quanquanwang/app/order/getOrderTraces") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("物流xinx", response);
                try {
                    JSONObject obj = new JSONObject(response);
                    // If "success" is missing, getBoolean throws JSONException; the catch only
                    // prints it and the views stay unfilled.
                    boolean b = obj.getBoolean("success");
                    if (b) {
                        WuLiuNewBean bean = new Gson().fromJson(response, WuLiuNewBean.class);
                        GlideImgManager.glideLoader(context, bean.getData().getMainPic(), R.mipmap.morentu, R.mipmap.morentu, ivWuliuTouxiang, 1);
                        tvKauidi.setText(bean.getData().getTackType() + "  " + bean.getData().getTackNumber());
                        // A state outside "0", "2", "3" and "4" matches no branch, and the status
                        // view keeps its previous text.
                        String sss = bean.getData().getOrderTraces().getState();
                        //物流状态：0 暂无物流信息，2 在途中，3 已签收，4 问题件
                        if (sss.equals("0")) {
                            tvZhuanngtai.setText("暂无物流信息");
                        } else if (sss.equals("2")) {
                            tvZhuanngtai.setText("在途中");
                        } else if (sss.equals("3")) {
                            tvZhuanngtai.setText("已签收");
                        } else if (sss.equals("4")) {
                            tvZhuanngtai.setText("问题件");
                        }

                        tvShouhuoAddress.setText(bean.getData().getAddress());
                        // Clearing first keeps repeated responses from stacking duplicate traces.
                        list.clear();
                        // 倒序加入，最新的轨迹在前
                        if (bean.getData().getOrderTraces().getTraces().size() > 0) {
                            // The loop walks from the last index down to 0, so server traces [A,
                            // B, C] become [C, B, A]. The size check skips the loop when there are
                            // no traces.
                            for (int a = bean.getData().getOrderTraces().getTraces().size() - 1; a >= 0; a--) {
                                list.add(bean.getData().getOrderTraces().getTraces().get(a));
                            }
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // A failure message equal to the codes string resource opens the login
                        // screen; any other message is shown as a toast.
                        if (obj.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(obj.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        client.addParam("id", login.getId());
        client.addParam("token", login.getToken());
        // The request's orderId parameter takes the value of the orderNo extra.
        client.addParam("orderId", orderNo);
        // Sends the request; the outcome arrives in the onError or onResponse override above.
        client.clicent();
    }


}
