/*
 * Shows the logged-in member's saved delivery addresses in a list and returns the one the user
 * taps to the activity that opened this screen. getAddress fills the shared list field and runs
 * from initLogic, on every onResume and on pull-to-refresh, so the rows are reloaded whenever the
 * screen comes back into view. The manage link opens MyAddressActivity without waiting for a
 * result, and coming back from it reloads the rows through onResume. When no login is stored, no
 * request is sent.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.SelectAddressAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.AddressBean;
import com.weltedor.quanquanwang.ui.wode.activity.MyAddressActivity;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressSelectActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.search_address_mannage)
    TextView searchAddressMannage;
    @BindView(R.id.select_address_rv)
    RecyclerView selectAddressRv;
    @BindView(R.id.select_address_refresh)
    SwipeRefreshLayout selectAddressRefresh;

    SelectAddressAdapter adapter;
    /**
     * Holds the rows from the last successful load and is the same instance given to the adapter,
     * so a click position indexes straight into it.
     */
    List<AddressBean.DataBean> list = new ArrayList<>();

    boolean isload = false;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_select);
        ButterKnife.bind(this);
        selectAddressRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectAddressAdapter(this);

        selectAddressRv.setAdapter(adapter);

        // Puts four fields of the tapped row into the result intent under result code 0x111 and
        // closes, so the caller must check for that code to read the extras.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("addressId", list.get(position).getAddressId());
                intent.putExtra("address", list.get(position).getAddress());
                intent.putExtra("addressRec", list.get(position).getReceiver());
                intent.putExtra("addressTel", list.get(position).getTelephone());
                setResult(0x111, intent);
                finish();
            }
        });


        // The spinner starts off; a swipe calls getAddress, and both of its callbacks switch the
        // spinner off again.
        selectAddressRefresh.setRefreshing(false);
        selectAddressRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAddress();

            }
        });
        isload = true;

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        getAddress();

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    //获取收货地址列表
    private void getAddress() {
        // Without a stored login the list is left as it was, which is empty the first time the
        // screen opens.
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.api-host.example/quanquanwang/app/personal/getMemberAddress") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    selectAddressRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    selectAddressRefresh.setRefreshing(false);
                    Log.e("收货地址列表", response);
                    // The "success" and "message" keys are read with throwing getters, so if
                    // either is missing a JSONException is thrown, printed and otherwise ignored.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            Gson gson = new Gson();
                            AddressBean addressBean = gson.fromJson(response, AddressBean.class);
                            // Clearing and refilling keeps the list instance the adapter already
                            // holds. Rows are replaced only when "success" is true, so a failed
                            // reply leaves the old rows on screen.
                            list.clear();
                            list.addAll(addressBean.getData());
                            adapter.setNewData(list);
                        }
                        // This runs whether or not the call succeeded: a message equal to the
                        // R.string.codes text opens the login screen.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            // The stored id and token identify the member; clicent sends the request, and the
            // callbacks above handle the reply.
            httpUtils.addParam("id", loginModle.getId());
            httpUtils.addParam("token", loginModle.getToken());
            httpUtils.clicent();
        }

    }

    @OnClick({R.id.iv_fanhui, R.id.search_address_mannage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.search_address_mannage:
                // Nothing is read back from this screen; onResume reloads the list when the user
                // returns.
                startActivity(new Intent(context, MyAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity comes to the front, including on return from
        // MyAddressActivity, so edits made there are shown.
        getAddress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClicked() {
    }
}
