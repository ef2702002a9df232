/*
 * Shows the logged-in member's delivery addresses in a pull-to-refresh list, where the user can
 * set a default or edit, delete or add an address. Each change goes to the server through
 * HttpUtils with the id, loginName and token from MyApplication.getLogin(). A successful change is
 * followed by getMemberAddress(), which refetches the whole list, so the screen mirrors the server
 * rather than being patched locally. list is shared with AddressManagerAdapter: the row click
 * handlers read it by position, and getMemberAddress() replaces its contents. onResume() also
 * reloads, which is how results from the edit and add screens appear.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.AddressManagerAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.AddressBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAddressActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.btn_add)
    Button btnAdd;
    private AddressManagerAdapter adapter;
    /**
     * Backing list handed to AddressManagerAdapter. getMemberAddress() clears and refills this
     * same instance, and the click handlers index into it by adapter position, so both see the
     * same rows.
     */
    private List<AddressBean.Data> list = new ArrayList<>();
    MyAddressActivity myAddressActivity;

    private AddressBean bean;

    private RecyclerView rv_address_list;
    private SwipeRefreshLayout refresh_layout;

    public MyAddressActivity getProgressActivity() {
        return myAddressActivity;
    }

    public void setMyAddressActivity(MyAddressActivity progressActivity) {
        myAddressActivity = progressActivity;
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_myaddress);
        ButterKnife.bind(this);

        // Without a login the user is sent to UserLoginActivity and this activity finishes.
        // finish() does not return from the method, so the view setup below still runs.
        if (MyApplication.getLogin() == null) {
            readyGo(UserLoginActivity.class);
            finish();
        } else {
            getMemberAddress();
        }

        // Looks up the same RecyclerView that ButterKnife bound to rvAddress, so both fields refer
        // to one view.
        rv_address_list = (RecyclerView) findViewById(R.id.rv_address);
        refresh_layout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        rv_address_list.setLayoutManager(new LinearLayoutManager(this));
        //提升性能
        rv_address_list.setHasFixedSize(true);

        //设置刷新状态
        refresh_layout.setRefreshing(false);

        //加载监听
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMemberAddress();
            }
        });

        //设置进度圈的颜色
        refresh_layout.setColorScheme(R.color.blue,
                R.color.green, R.color.orange,
                R.color.red);

        // The adapter gets the list field itself, so later refills through getMemberAddress() show
        // up in the rows.
        adapter = new AddressManagerAdapter(R.layout.item_myaddress, list, this);
        rv_address_list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.moren_ll:
                        // Appending "" turns the addressId into the String that setDefaultAddress
                        // expects.
                        setDefaultAddress(list.get(position).getAddressId() + "");
                        break;
                    case R.id.tv_edit:
                        // Passes the row's fields as extras, with defult and position sent as
                        // strings. Request code 1 gets no handling in onActivityResult. The edited
                        // data reappears because onResume() reloads the list when this screen
                        // returns.
                        Intent intent = new Intent(MyAddressActivity.this, EditActivity.class);
                        intent.putExtra("receiver", list.get(position).getReceiver());
                        intent.putExtra("tel", list.get(position).getTelephone());
                        intent.putExtra("address", list.get(position).getAddress());
                        intent.putExtra("region", list.get(position).getRegion());
                        intent.putExtra("addressid", list.get(position).getAddressId());
                        intent.putExtra("defult", list.get(position).getDoesDefault() + "");
                        intent.putExtra("position", position + "");
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_delete_address:
                        // Deletion waits for confirmation in the dialog. The row's addressId is
                        // read from list only when the button is pressed, using the position
                        // captured at click time.
                        new DialogUtil(MyAddressActivity.this.context, "提示", "确定", "确定删除?", new DialogUtil.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                delMemberAddress(list.get(position).getAddressId() + "");
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Deletes one address by id and does nothing if no one is logged in. A true success flag
     * triggers a full reload. Separately, the response message is either matched against
     * R.string.codes, which calls MyApplication.openLoginPw, or shown as a toast, so a message
     * appears on both success and failure. Malformed JSON is only printed.
     */
    private void delMemberAddress(String addressId) {
        LoginModle login = MyApplication.getLogin();

        if (login != null) {


            HttpUtils utils = new HttpUtils("https://app.example/quanquanwang/app/personal/delMemberAddress") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showShortToast(MyAddressActivity.this.context, R.string.wangluoyichang);

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.i("SHANCHU",response);
                    //解析json数据

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        //获取数据的状态
                        boolean status = jsonObject.getBoolean("success");
                        //判断请求是否成功
                        if (status) {
                            getMemberAddress();
                        }
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(MyAddressActivity.this.context, jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            };
            utils.addParam("id", login.getId());
            utils.addParam("loginName", login.getLoginname());
            utils.addParam("token", login.getToken());
            utils.addParam("addressId", addressId);

            utils.clicent();
        }

    }

    /**
     * Follows the same request and response flow as delMemberAddress and sends the chosen
     * addressId. On success the whole list is refetched, so the default marker moves only after
     * the server has accepted the change.
     */
    private void setDefaultAddress(String addressid) {
        LoginModle login = MyApplication.getLogin();

        HttpUtils utils = new HttpUtils("https://app.example/quanquanwang/app/personal/setDefaultAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(MyAddressActivity.this.context, R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {
                //解析json数据

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    //获取数据的状态
                    boolean status = jsonObject.getBoolean("success");
                    //判断请求是否成功
                    if (status) {
                        getMemberAddress();
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(MyAddressActivity.this.context, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("addressId", addressid);

        utils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * Fetches every address of the logged-in member and replaces list with the result. Both
     * callbacks stop the refresh spinner first, so a pull-to-refresh ends after either a reply or
     * an error. When success is false the old rows stay and nothing is shown.
     */
    private void getMemberAddress() {
        LoginModle login = MyApplication.getLogin();

        HttpUtils utils = new HttpUtils("https://app.example/quanquanwang/app/personal/getMemberAddress") {
            @Override
            public void onError(Call call, Exception e, int id) {
                refresh_layout.setRefreshing(false);
                showShortToast(R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {
                refresh_layout.setRefreshing(false);
                //解析json数据

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    //获取数据的状态
                    boolean status = jsonObject.getBoolean("success");
                    //判断请求是否成功
                    if (status) {
                        // Gson parses the same response again into AddressBean. clear and addAll
                        // keep the list instance that the adapter and the click handlers share.
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        list.clear();
                        list.addAll(bean.getData());
                        adapter.setNewData(list);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.clicent();
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, which is how additions and edits from
        // AddAddressActivity and EditActivity become visible.
        super.onResume();
        //获取地址信息
        getMemberAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private void showlist() {

    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                // Hides the soft keyboard. ivBack only supplies the window token, which is the
                // same for any view in this window. Request code 2 has no handling in
                // onActivityResult, and onResume() picks up the new address.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ivBack.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                Intent intent = new Intent(this, AddAddressActivity.class);
                startActivityForResult(intent, 2);
                break;
        }
    }


}
