/*
 * Lists a shop's goods filtered by a status, page by page, with pull-to-refresh. initContentView
 * reads the status from the "type" argument and shopId from the host activity's intent, binds
 * views, builds the adapter with this fragment as its refresh callback and starts the first load.
 * getMemberShop shows the loading dialog, gives id, token, shopId, goodsStatus and page to
 * HttpUtils, then on success replaces the list for page 1 or appends later pages. A swipe or the
 * adapter's doRefresh resets page to 1 before reloading.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.fragment.BaseFragment;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.GoodsAllAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.GoodsManageBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.LoadingDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品管理
 */
public class GoodsAllFragment extends BaseFragment implements
        GoodsAllAdapter.Refresh{

    @BindView(R.id.rv_guanli)
    public RecyclerView rv_guanli;

    @BindView(R.id.refresh_layout)
    public  SwipeRefreshLayout refresh_layout;
    private LoadingDialog dialog1;
    private GoodsAllAdapter adapter;
    private String shopId;
    private int page=1;
    /**
     * Read once when the fragment is constructed; its id and token go into every request.
     */
    LoginModle login = MyApplication.getLogin();
    private boolean isLoading = false;
    private boolean isLoadEnd = false;
    String type="";
    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goodsmanage_all, container, false);
        // Needs fragment arguments holding a "type" string; getStringExtra returns null when the
        // activity intent has no "shopId".
        type = getArguments().getString("type");
        shopId = getActivity().getIntent().getStringExtra("shopId");
        // ButterKnife fills rv_guanli and refresh_layout here, so binding must come before they
        // are used just below.
        ButterKnife.bind(this, view);

        dialog1 = new LoadingDialog.Builder(context)
                .setMessage("加载中...")
                .create();

        aVoid = new SVProgressHUD(context);
        adapter = new GoodsAllAdapter(getActivity(),this);


        rv_guanli.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_guanli.setAdapter(adapter);

        refresh_layout.setRefreshing(false);
        refresh_layout.setColorSchemeColors(Color.BLUE,Color.GREEN,Color.YELLOW,Color.RED);

        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the call so the response replaces the list rather than appending.
                page = 1;
                getMemberShop(true);
            }
        });
        isLoading=true;
        getMemberShop(true);
        return view;
    }

    @Override
    protected void initView(View view) {

    }


    private void getMemberShop(final boolean isRefresh) {
        // The check avoids calling show on a dialog already up when a second load starts before
        // the first returns.
        if (!dialog1.isShowing()) {
            dialog1.show();
        }
        HttpUtils utils = new HttpUtils("https://www.app-host.example/quanquanwang/app/shop/getMemberShop") {
            @Override
            public void onError(Call call, Exception e, int id) {
                dialog1.dismiss();
                // Only refresh calls touch the spinner; the dialog is dismissed on every outcome.
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                }
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                dialog1.dismiss();
                if (isRefresh) {
                    refresh_layout.setRefreshing(false);
                }
                Log.i("商品管理", response);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // A false success changes nothing and shows no message.
                    if (success) {
                        GoodsManageBean bean = new Gson().fromJson(response, GoodsManageBean.class);

                        if (bean.getData() != null) {
                            // Example: page 1 replaces the list with the first batch and page
                            // becomes 2; another load without a reset asks for page 2 and appends.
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
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("shopId", shopId);
        // The status filter is the type argument string, passed unchanged.
        utils.addParam("goodsStatus", type);
        utils.addParam("page", page+"");
        Log.e("type",type+"  "+page+" shopid "+shopId+"  "+login.getId());
        utils.clicent();
    }



    @Override
    protected void initLogic() {
        if (!isLoading) {

        }
    }


    @Override
    public void doRefresh() {
        page = 1;
        getMemberShop(true);
    }
    SVProgressHUD aVoid = null;

}
