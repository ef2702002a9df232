/*
 * Shows the screen that follows a payment and loads a two-column grid of recommended goods for the
 * order given in the "blanketOrder" extra. initContentView does all setup in order: binding views,
 * registering with EventBus, reading extras, attaching the adapter, and only then sending the
 * request. The response callback refills the shared list and notifies the adapter, while item
 * clicks read the same list to open GoodsInfoActivity. Whether a "type" extra was passed decides
 * both whether the continue-buying link is visible and what the order-detail link does.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.PaySuccessRecyclerViewAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.GoOrderSendEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.PayTuiJianGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.ui.wode.activity.MyOrderActivity;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySuccessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;
    @BindView(R.id.tv_continue_buy)
    TextView tvContinueBuy;
    @BindView(R.id.open_order_detail)
    TextView openOrderDetail;
    @BindView(R.id.tv_tuijiangoods)
    TextView tvTuijiangoods;
    @BindView(R.id.pay_success_rv)
    RecyclerView paySuccessRv;
    private PaySuccessRecyclerViewAdapter adapter;
    /**
     * Shared by the adapter and the request callback; it is only cleared and refilled, never
     * replaced, so the adapter keeps seeing its contents.
     */
    private List<PayTuiJianGoodsBean.DataBean> list = new ArrayList<>();
    /**
     * "1" when the caller passed any "type" extra, "0" otherwise.
     */
    String type = "0";
    /**
     * Overwritten from the intent, so it becomes null if the extra is absent and is sent that way
     * as the request parameter.
     */
    String blanketOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so finish events are received for the
        // whole life of the screen.
        EventBus.getDefault().register(this);
        // Only presence matters: any non-null value, even an empty string, gives type "1" and
        // hides the continue-buying link.
        if (getIntent().getStringExtra("type") != null) {
            type = "1";
            tvContinueBuy.setVisibility(View.GONE);
        } else {
            type = "0";
            tvContinueBuy.setVisibility(View.VISIBLE);
        }
        blanketOrder = getIntent().getStringExtra("blanketOrder");
        adapter = new PaySuccessRecyclerViewAdapter(PaySuccessActivity.this, list);
        GridLayoutManager layoutManage = new GridLayoutManager(this, 2);
        paySuccessRv.setAdapter(adapter);
        paySuccessRv.setLayoutManager(layoutManage);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the shared list directly, so it is valid only while the
                // adapter shows that list unchanged.
                startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("shopId", list.get(position).getShopId()).putExtra("goodsId", list.get(position).getGoodsId()));
            }
        });
        // Sent last because the response callback needs the adapter created above.
        getblanketOrder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Only the "finish2" type closes this screen; every other RefreshEvent is ignored.
        if (event.getType().equals("finish2")) {
            finish();
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.iv_back, R.id.tv_continue_buy, R.id.open_order_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_continue_buy:
                // Continuing to shop just closes this screen, the same as the back arrow.
                finish();
                break;
            case R.id.open_order_detail:
                // For type "0" the order list opens with id 2; otherwise a GoOrderSendEvent is
                // posted for whatever subscriber handles it, and in both cases this screen closes.
                if (type.equals("0")) {
                    startActivity(new Intent(context, MyOrderActivity.class).putExtra("id", 2));
                } else {
                    EventBus.getDefault().post(new GoOrderSendEvent());
                }
                finish();
                break;
        }
    }

    private void getblanketOrder() {
        // The stored login supplies the id, loginname and token that are sent with the request.
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-service.example/shop/app/main/shoppingSuccessTags") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the list stays as it was and the user only sees a toast.
                Log.e("成功推荐商品onError", "");
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("成功推荐商品", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A true "success" flag makes Gson parse the whole response, and the parsed
                    // data replaces the list contents.
                    if (jsonObject.getBoolean("success")) {
                        PayTuiJianGoodsBean bean = new Gson().fromJson(response, PayTuiJianGoodsBean.class);
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A message equal to the codes string sends the user to the login screen;
                        // any other message is shown as a toast.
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
        utils.addParam("id", loginModle.getId());
        utils.addParam("loginname", loginModle.getLoginname());
        utils.addParam("token", loginModle.getToken());
        utils.addParam("blanketOrder", blanketOrder);
        // Sends the request, so all four parameters must already have been added.
        utils.clicent();

    }

}
