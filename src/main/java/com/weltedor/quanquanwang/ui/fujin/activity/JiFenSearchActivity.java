/*
 * Searches point-redeemable goods by keyword and shows them in a two-column grid with
 * pull-to-refresh. Every search path ends in getData: the keyboard search action, the search text
 * button, the sort radio buttons and the refresh gesture. getData posts the keyword, the current
 * sortType and the login id and token to the getCommentiInfo endpoint and hands the parsed list to
 * the adapter. sortType is the only state carried between searches, so a sort choice stays in
 * force for later keyword searches. Tapping a child view of a result opens JiFenDetailActivity for
 * that commodity and shop.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenSearchBean;
import com.weltedor.quanquanwang.ui.wode.adapter.JiFenSearchGoodsAdapter;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class JiFenSearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView        ivBack;
    @BindView(R.id.tv_title_sousuo1)
    EditText         tvTitleSousuo1;
    @BindView(R.id.tv_title_sousuo2)
    TextView         tvTitleSousuo2;
    @BindView(R.id.radio_1)
    RadioButton      radio1;
    @BindView(R.id.radio_2)
    RadioButton      radio2;
    @BindView(R.id.radio_3)
    RadioButton      radio3;
    @BindView(R.id.radio_4)
    RadioButton      radio4;
    @BindView(R.id.jifen_rv)
    RecyclerView     jifenRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Empty by default. The radio buttons set it to "", "2" or "1", and the fourth button keeps
     * whatever was set last.
     */
    String sortType = "";
    int    page     = 1;
    JiFenSearchGoodsAdapter adapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ji_fen_search);
        ButterKnife.bind(this);

        // Results are always shown two per row.
        jifenRv.setLayoutManager(new GridLayoutManager(context,2));
        jifenRv.setNestedScrollingEnabled(false);
        jifenRv.setFocusableInTouchMode(false);

        // A pull re-runs the search with the trimmed field text and the current sortType; this
        // path does no empty check, so an empty keyword can be sent.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData(tvTitleSousuo1.getText().toString().trim());
            }
        });
        // The spinner starts hidden; getData hides it again on both success and error.
        refreshLayout.setRefreshing(false);
        jifenRv.requestFocus();

        adapter = new JiFenSearchGoodsAdapter(context);
        jifenRv.setAdapter(adapter);

        // Only the keyboard's search action is handled and consumed by returning true; other
        // actions return false and get the default handling. Only a field that is exactly empty is
        // rejected, and the untrimmed text is sent, whereas the button path trims.
        tvTitleSousuo1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bool = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().equals("")) {
                        showShortToast("搜索内容不能为空");
                    } else {
                        getData(v.getText().toString());
                    }
                    bool = true;
                }
                return bool;
            }
        });

        // Child-view clicks, not whole-item clicks, open the detail screen. Both ids are turned
        // into strings by concatenating with an empty string, then stored in the bundle under
        // goodsId and shopId.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapters, View view, int position) {
                JiFenSearchBean.DataBean dataBean = (JiFenSearchBean.DataBean) adapters.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", "" + dataBean.getCommodityId());
                bundle.putString("shopId",  "" + dataBean.getShopId());
                readyGo(JiFenDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Shows a loading overlay, then posts the current login's id and token, or empty strings when
     * nobody is logged in, together with the keyword and sortType.
     */
    private void getData(String seachName) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        // Login is read once when the request is built, so the id and token sent are the ones
        // current at call time.
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://api.example/app/main/getCommentiInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The overlay and refresh spinner are hidden before parsing, so they close even
                // when the body is not valid JSON.
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                Log.e("积分搜索",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(jsonObject.getBoolean("success")) {
                        JiFenSearchBean bean = new Gson().fromJson(response, JiFenSearchBean.class);
                        // setNewData replaces the whole result set, so an empty response clears
                        // the grid before the toast appears.
                        adapter.setNewData(bean.getData());
                        if (bean.getData().size()==0) {
                            ToastUtils.showShortToast(context, "暂无该商品");
                        }
                    } else {
                        // A failure whose message equals the codes string resource sends the user
                        // to the login screen; any other failure message is shown as a toast.
                        if(jsonObject.getString("message").equals(getString(R.string.codes))) {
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

        utils.addParam("id", login == null ? "" : login.getId());
        utils.addParam("token", login == null ? "" : login.getToken());
        utils.addParam("seachName"  , seachName);
        utils.addParam("sortType"  , sortType);
        utils.clicent();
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

    @OnClick({R.id.iv_back, R.id.tv_title_sousuo2, R.id.radio_1, R.id.radio_2, R.id.radio_3, R.id.radio_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_sousuo2:
                // The text button rejects empty or whitespace-only input with a toast and makes no
                // request.
                if (TextUtils.isEmpty(tvTitleSousuo1.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入要搜索的内容");
                    return;
                }
                getData(tvTitleSousuo1.getText().toString().trim());
                break;
            // Sort buttons search with the current trimmed text without an empty check, so the
            // chosen sortType applies to whatever is typed.
            case R.id.radio_1:
                sortType = "";
                getData(tvTitleSousuo1.getText().toString().trim());
                break;
            case R.id.radio_2:
                sortType = "2";
                getData(tvTitleSousuo1.getText().toString().trim());
                break;
            case R.id.radio_3:
                sortType = "1";
                getData(tvTitleSousuo1.getText().toString().trim());
                break;
            // Repeats the search with sortType left unchanged.
            case R.id.radio_4:
                getData(tvTitleSousuo1.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
