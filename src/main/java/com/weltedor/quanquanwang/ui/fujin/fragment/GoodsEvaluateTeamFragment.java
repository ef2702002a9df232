/*
 * Shows comments for a group-buy activity item with the same layout, filters and stale-response
 * guard as the plain goods comment screen, but from the getActivityComment endpoint.
 * initContentView reads goodsId from the arguments and sends it as activityId, along with the
 * login id and token when logged in. Each filter click sets commentStatus and reloads through
 * initDada, whose callback applies data only while the view exists and the filter is unchanged.
 * Pull-to-refresh posts a "togoods32" GoodsEvent rather than reloading.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.GoogleDotView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.adapter.CommentsNewAdapter2;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsCommentsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 拼团商品详情--评价的fragment
 */
public class GoodsEvaluateTeamFragment extends BaseFragment {
    Unbinder unbinder;
    private Unbinder unbinder1;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_praise_rate)
    TextView tvPraiseRate;
    @BindView(R.id.rg_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.goods_refresh3)
    TwinklingRefreshLayout goodsRefresh3;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_middle)
    RadioButton rbMiddle;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.rb_withImage)
    RadioButton rbWithImage;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    private CommentsNewAdapter2 adapter;

    String commentStatus = "";//评价状态：（空：全部，1：好评，2：中评，3：差评，4：有图）
    private ArrayList<GoodsCommentsBean.DataBean> list = new ArrayList<>();
    String goodsId = "";

    /**
     * Arguments are set only for a non-null bundle; initContentView reads goodsId from them, so a
     * bundle is required.
     */
    public static GoodsEvaluateTeamFragment newInstance(Bundle bundle) {
        GoodsEvaluateTeamFragment fragment = new GoodsEvaluateTeamFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reset here because onDestroyView sets it, and a recreated view has to accept responses
        // again.
        tag = false;
        goodsId = getArguments().getString("goodsId");

        listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        listview.setNestedScrollingEnabled(false);
        adapter = new CommentsNewAdapter2(context);
        listview.setAdapter(adapter);


        goodsRefresh3.setHeaderView(new GoogleDotView(context));
        goodsRefresh3.setEnableLoadmore(false);
        // Refresh posts GoodsEvent "togoods32" and ends the refresh animation immediately; this
        // fragment does not refetch on pull.
        goodsRefresh3.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                EventBus.getDefault().post(new GoodsEvent("togoods32"));
                // After unbind the bound field can be null, so the finish calls are skipped.
                if (goodsRefresh3 != null) {
                    goodsRefresh3.finishRefreshing();
                    goodsRefresh3.finishLoadmore();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            }
        });

        initDada();
        return view;
    }

    /**
     * Shows the HUD, hidden by either callback, then fetches comments for the filter captured
     * below.
     */
    private void initDada() {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        final String requestStatus = commentStatus;
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/mall/app/goods/getActivityComment") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // Ignores responses after the view is destroyed or when the filter changed in
                // flight: select middle ("2") then with-image ("4"), and the "2" response is
                // dropped.
                if (!tag && requestStatus.equals(commentStatus)) {
                    Log.e("获取商品评价", response);
                    try {
                        JSONObject jsonObject =new JSONObject(response);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        // On success the list is replaced and the count and praise-rate texts are
                        // updated.
                        if (isSuccess) {
                            GoodsCommentsBean bean = new Gson().fromJson(response, GoodsCommentsBean.class);
                            adapter.setNewData(bean.getData());
                            tvEvaluate.setText("评价(" + bean.getCommentNum() + ")");
                            tvPraiseRate.setText("评好评率：" + bean.getGoodsComment());
                        }
                        // Checked whether or not success was true: a message equal to the codes
                        // string opens the login prompt. If the message field is absent, getString
                        // throws a JSONException, caught below after any list update has already
                        // happened.
                        if(jsonObject.getString("message").equals(getString(R.string.codes))){
                            MyApplication.openLoginPw(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The goods id from the arguments is sent as activityId; id and token are empty strings
        // when no one is logged in.
        httpUtils.addParam("activityId", goodsId);
        httpUtils.addParam("commentStatus", commentStatus);
        httpUtils.addParam("id", MyApplication.getLogin() == null ?"":MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin() == null ?"":MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        initRecyclerview();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    private void initRecyclerview() {

    }

    /**
     * Sets tag so pending responses are ignored, then unbinds; nulling unbinder keeps a second
     * call from unbinding again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tag = true;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    boolean tag = false;

    /**
     * Maps each filter button to its commentStatus code and reloads, even if that filter is
     * already selected.
     */
    @OnClick({R.id.rb_all, R.id.rb_good, R.id.rb_middle, R.id.rb_bad, R.id.rb_withImage})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rb_all:
                commentStatus = "";
                initDada();
                break;
            case R.id.rb_good:
                commentStatus = "1";
                initDada();
                break;
            case R.id.rb_middle:
                commentStatus = "2";
                initDada();
                break;
            case R.id.rb_bad:
                commentStatus = "3";
                initDada();
                break;
            case R.id.rb_withImage:
                commentStatus = "4";
                initDada();
                break;
        }
    }
}
