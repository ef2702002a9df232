/*
 * Records the shipment of an order. It loads the available courier options as soon as the layout
 * is bound and lets the user pick one from a drop-down. It then sends the chosen courier id, the
 * tracking number and a remark for the order id taken from the intent. getkuaidi fills the shared
 * list that the drop-down reads, and the selection callback writes the chosen id into kuaidi,
 * which the confirm button checks before fahuo runs. A successful shipment posts a refresh event
 * on EventBus and closes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.adapter.KuaiDiPw;
import com.weltedor.quanquanwang.ui.wode.bean.KuaidiBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FaHuoActivity extends BaseActivity {
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.search_address_mannage)
    TextView searchAddressMannage;
    @BindView(R.id.tv_menu1)
    TextView tvMenu1;
    @BindView(R.id.btn_queding)
    TextView btn_queding;
    @BindView(R.id.kuaidi_tyepe_ll)
    LinearLayout kuaidiTyepeLl;
    @BindView(R.id.tv_kuaidi_no)
    EditText tvKuaidiNo;
    @BindView(R.id.tv_kuaidi_content)
    EditText tvKuaidiContent;
    @BindView(R.id.tv_menu1_name)
    TextView tvMenu1Name;

    String orderId = "";
    /**
     * Courier options from the courier request; the list stays empty until that reply arrives, and
     * each successful reply replaces its contents.
     */
    List<KuaidiBean.SendSetBean> list = new ArrayList<>();
    String tackNumber="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fa_huo);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        tackNumber=getIntent().getStringExtra("tackNumber");
        // Because the fetch starts here, the list may still be empty when the user first taps the
        // courier row.
        getkuaidi();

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

    /**
     * Id of the selected courier; it stays empty until the drop-down callback sets it, and while
     * it is empty confirmation is refused.
     */
    String kuaidi = "";

    @OnClick({R.id.iv_fanhui, R.id.kuaidi_tyepe_ll, R.id.btn_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.kuaidi_tyepe_ll:
                // Before the options load, or after a failed load, the tap does nothing.
                if(list.size()==0){
                    return;
                }
                // The popup reports the picked item's id and display name; only the id is sent to
                // the server, and the name just labels the row.
                KuaiDiPw pw = new KuaiDiPw(this, list, new KuaiDiPw.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v, int type, String id, String name) {
                        kuaidi = id;
                        tvMenu1Name.setText(name);
                    }
                });
                // The popup is anchored under the back icon, not under the row that was tapped.
                pw.showAsDropDown(ivFanhui);
                break;
            case R.id.btn_queding:
                // Checks run in the order courier, tracking number, remark; the first missing one
                // gets a toast and stops the submit. Text fields are trimmed, so input made only
                // of whitespace counts as empty.
                if (TextUtils.isEmpty(kuaidi)) {
                    ToastUtils.showShortToast(context, "请选择快递");
                    return;
                }
                if (TextUtils.isEmpty(tvKuaidiNo.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入快递单号");
                    return;
                }

                if (TextUtils.isEmpty(tvKuaidiContent.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入备注信息");
                    return;
                }

                fahuo();
                break;


        }
    }

    private void getkuaidi() {
        HttpUtils utils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/senderSetInfos") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);

                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("快递方式", response + "orderId : " + orderId);

                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        Gson gson = new Gson();
                        KuaidiBean bean = gson.fromJson(response, KuaidiBean.class);
                        // Clearing before addAll stops repeated loads from duplicating entries,
                        // and it keeps the same list object that the popup is given.
                        list.clear();
                        list.addAll(bean.getSendSet());
                    } else {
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

        utils.clicent();
    }

    /**
     * 确认发货
     */
    private void fahuo() {
        // Without a stored login nothing happens: no HUD, no toast and no request.
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            MyApplication.mSVProgressHUDShow(context, "加载中...");
            HttpUtils httpUtils = new HttpUtils("https://api.shop.example/quanquanwang/app/order/shipments") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();
                }

                @Override
                public void onResponse(String response, int id) {
                    MyApplication.mSVProgressHUDHide();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        // The message is toasted on success and failure alike, except when it
                        // equals R.string.codes, which opens the login prompt instead.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                        if (success) {
                            // Any screen subscribed to PayEvent can reload on the refreshShop tag;
                            // the event is posted before this screen closes.
                            EventBus.getDefault().post(new PayEvent("refreshShop"));
                            finish();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("sendId", kuaidi);
            // Sends the same trimmed values that passed the checks in onViewClicked.
            httpUtils.addParam("tackNumber", tvKuaidiNo.getText().toString().trim());
            httpUtils.addParam("remark", tvKuaidiContent.getText().toString().trim());
            httpUtils.addParam("orderId", orderId);
            httpUtils.clicent();
        }
    }
}
