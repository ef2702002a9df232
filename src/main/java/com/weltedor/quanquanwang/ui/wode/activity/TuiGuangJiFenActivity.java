/*
 * Shows the logged-in user's promotion points balance and a list of point records. Each onResume,
 * while the tag flag is still set, resets the page counter to 1 and sends two requests: one for
 * the balance, exchange fee and an isChuanKe flag that picks which of two views to hide, and one
 * for the records that fills the RecyclerView adapter built in initLogic. Buttons open the two
 * exchange screens, passing the exchange fee to DuiHuanHongBaoActivity.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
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
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.JifenAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.MyRomoteBean;
import com.weltedor.quanquanwang.ui.wode.bean.MyRomoteRecordBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class TuiGuangJiFenActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_textinfo)
    TextView tvTextinfo;
    @BindView(R.id.btn_duihuan)
    TextView btnDuihuan;
    @BindView(R.id.btn_hongbao)
    TextView btnHongbao;
    @BindView(R.id.rv_jifen)
    RecyclerView rvJifen;

    private JifenAdapter adapter;
    /**
     * Next record page to request; onResume sets it to 1, and each successful response with data
     * bumps it by one.
     */
    private int page = 1;
    /**
     * Read once when the activity object is constructed; both requests take id and token from it.
     */
    LoginModle login = MyApplication.getLogin();
    private String jifen = "";
    /**
     * Filled by the balance response and handed to DuiHuanHongBaoActivity as the "exchangeFee"
     * extra; it is still null if the button is tapped before that response arrives.
     */
    private String exchangeFee;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shengyu_tuiguangjifen);
        ButterKnife.bind(this);

    }

    /**
     * Cleared in onDestroy; onResume reloads only while it is true.
     */
    boolean tag = true;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        tag = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (tag) {
            // Resetting to 1 makes the record response replace the adapter's list with setNewData
            // instead of appending to entries from the previous visit.
            page = 1;
            getMemberRomote();
            getMemberRomoteRecord();
        }
    }

    @Override
    protected void initView() {
        // Without a login the user is sent to the login screen and this activity is finished.
        if (MyApplication.getLogin() == null) {
            readyGo(UserLoginActivity.class);
            finish();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void initLogic() {
        // The adapter is created here and is used by the record response to set or append data.
        rvJifen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JifenAdapter(this);
        rvJifen.setAdapter(adapter);
    }

    private void getMemberRomoteRecord() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/personal/getMemberRomoteRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("11111", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        MyRomoteRecordBean bean = new Gson().fromJson(response, MyRomoteRecordBean.class);
                        if (bean.getData() != null) {
                            // Page 1 replaces the list, any later page appends; e.g. after
                            // onResume sets page to 1, the first response calls setNewData and
                            // leaves page at 2. A null data field changes neither the list nor the
                            // page.
                            if (page == 1) {
                                adapter.setNewData(bean.getData());
                            } else {
                                adapter.addData(bean.getData());
                            }
                            page++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        // The page counter is sent as a decimal string.
        httpUtils.addParam("page", page + "");
        httpUtils.clicent();
    }

    private void getMemberRomote() {
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/personal/getMemberRomote") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        MyRomoteBean bean = new Gson().fromJson(response, MyRomoteBean.class);
                        // The balance is stored in jifen and shown exactly as the server returns
                        // it, without formatting.
                        jifen = bean.getData().getRomote();
                        tvJifen.setText(jifen);
                        exchangeFee = bean.getData().getExchangeFee();
                        // isChuanKe equal to "1" hides tvTextinfo, any other value hides
                        // btnHongbao, so at most one of them stays visible; neither is made
                        // visible again on later reloads.
                        if (bean.getData().getIsChuanKe().equals("1")) {
                            tvTextinfo.setVisibility(View.GONE);
                        } else {
                            btnHongbao.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_back, R.id.btn_duihuan, R.id.btn_hongbao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_duihuan:
                readyGo(DuiHuanLeDouActivity.class);
                break;
            case R.id.btn_hongbao:
                startActivity(new Intent(TuiGuangJiFenActivity.this, DuiHuanHongBaoActivity.class).putExtra("exchangeFee", exchangeFee));
                break;
        }
    }
}
