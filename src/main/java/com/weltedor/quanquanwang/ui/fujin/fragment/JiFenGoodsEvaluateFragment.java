/*
 * Shows the comments for one points-mall goods item in a vertical list, with a count and
 * praise-rate header above it. When the view is built it reads the goods id from the arguments,
 * sets up the list and a pull-down refresh layout, and calls initDada, which posts the id, the
 * current filter code and the login id and token to the comment endpoint. The five radio buttons
 * each set commentStatus and call initDada again. The click handler, each response callback and
 * onDestroyView share commentStatus and tag, so a response is dropped if the view is gone or the
 * filter has changed since it was sent.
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
 * 积分商品评价fragment
 */
public class JiFenGoodsEvaluateFragment extends BaseFragment {

    private CommentsNewAdapter2 adapter;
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

    /**
     * Filter code sent as the commentStatus parameter: "" for all, "1" good, "2" middle, "3" bad,
     * "4" with images, set only by onViewClicked.
     */
    String commentStatus = "";
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_praise_rate)
    TextView tvPraiseRate;
    @BindView(R.id.goods_refresh3)
    TwinklingRefreshLayout goodsRefresh3;
    Unbinder unbinder;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rg_evaluate)
    RadioGroup rgEvaluate;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;

    public static JiFenGoodsEvaluateFragment newInstance(Bundle bundle) {
        JiFenGoodsEvaluateFragment detailsFragment = new JiFenGoodsEvaluateFragment();
        if (bundle != null) {
            detailsFragment.setArguments(bundle);
        }
        return detailsFragment;
    }

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_goods_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The fragment object can outlive its view, and onDestroyView sets tag to true, so it is
        // reset here; otherwise every response after the view is rebuilt would be ignored.
        tag = false;


        // Requires arguments holding "goodsId": newInstance with a null bundle sets no arguments,
        // and getArguments() then returns null here.
        goodsId = getArguments().getString("goodsId");
        listview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Turns off nested scrolling so the list does not take part in nested scroll dispatch with
        // the refresh layout around it.
        listview.setNestedScrollingEnabled(false);
        adapter = new CommentsNewAdapter2(context);
        listview.setAdapter(adapter);


        goodsRefresh3.setHeaderView(new GoogleDotView(context));
        // Only pull-down is active; all comments for a filter come back in one response, so there
        // is no load-more paging.
        goodsRefresh3.setEnableLoadmore(false);
        goodsRefresh3.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull does not reload the comments: it posts the "togoods22" event for a
                // subscriber outside this class and ends the refresh at once. The null check
                // matters because unbinding clears the bound field.
                EventBus.getDefault().post(new GoodsEvent("togoods22"));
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


    private void initDada() {
        // The progress overlay is hidden in both onError and onResponse, so each request both
        // shows and hides it.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        // Captures the filter at send time so onResponse can compare it with the filter at
        // arrival.
        final String requestStatus = commentStatus;
        HttpUtils getEvaluate = new HttpUtils("https://www.shop-host.example/mallapp/app/main/getCommodityComment") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getContext(), "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                // Example: tapping good ("1") and then bad ("3") sends two requests. If the first
                // reply arrives after the second tap, requestStatus "1" no longer equals
                // commentStatus "3", so that reply is skipped and the list shows only bad
                // comments.
                if (!tag && requestStatus.equals(commentStatus)) {
                    Log.e("获取商品评价", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws JSONException if "success" is missing, and that
                        // exception is caught below. When success is false, the list and the
                        // header text keep their previous values.
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // The same body is parsed a second time, with Gson, into the typed
                            // bean. Its data list replaces the whole adapter content, which
                            // matches the one-page-per-filter design.
                            GoodsCommentsBean goodsEvaluate = new Gson().fromJson(response,
                                    GoodsCommentsBean.class);
                            adapter.setNewData(goodsEvaluate.getData());
                            tvEvaluate.setText("评价(" + goodsEvaluate.getCommentNum() + ")");
                            tvPraiseRate.setText("评好评率：" + goodsEvaluate.getGoodsComment());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        };

        getEvaluate.addParam("commondityId", goodsId);
        getEvaluate.addParam("commentStatus", commentStatus);
        // A guest with no login sends empty id and token rather than omitting the parameters.
        getEvaluate.addParam("id", MyApplication.getLogin() == null
                ? "" : MyApplication.getLogin().getId());
        getEvaluate.addParam("token", MyApplication.getLogin() == null ? "" :
                MyApplication.getLogin().getToken());

        getEvaluate.clicent();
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

    private ArrayList<GoodsCommentsBean.DataBean> list = new ArrayList<>();


    private void initRecyclerview() {

    }


    String goodsId = "";
    private Unbinder unbinder1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Marks the view as gone so pending request callbacks skip touching the unbound widgets.
        tag = true;
    }

    boolean tag = false;

    /**
     * Each button stores its code and fetches again. Tapping the already-selected button sends a
     * new request too.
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
