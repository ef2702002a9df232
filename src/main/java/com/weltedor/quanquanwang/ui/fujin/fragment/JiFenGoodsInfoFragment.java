/*
 * Shows the detail page of a goods item priced in 圈豆 points. On view creation it binds the views,
 * sets up a comment list and a two-column grid of recommended goods, then requests the item detail
 * from the server and fills the banner, price, sales, freight, comments and recommendations from
 * the parsed response. Most clicks and the load-more gesture only post EventBus events for other
 * components. Opening the store or a recommended item is handled here. The tags flag, set in
 * onDestroyView, makes late responses return before they touch unbound views, and setSKUString and
 * setPrice let other code overwrite the spec and price lines.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.GoogleDotView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.CommentsNewJiFenAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodDetailYouhuiQuanAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsListAdapter2;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.bean.CollectedEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsDetailBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenGoodsDetailBean;
import com.weltedor.quanquanwang.ui.fujin.bean.LookCommentEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JiFenGoodsInfoFragment extends BaseFragment {
    /**
     * Filled from the "goodsId" argument in initContentView and sent as the goodsCommodId
     * parameter of the detail request.
     */
    String goodsId = "";
    String goodsId2 = "";
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_guige_title)
    TextView tv_guige_title;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_youhui_title)
    TextView tv_youhui_title;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    @BindView(R.id.youhui_ll)
    LinearLayout youhuiLl;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.tv_title_evaluate)
    TextView tvTitleEvaluate;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.tv_jifen_tuijian_goods_rv)
    RecyclerView tvJifenTuijianGoodsRv;
    @BindView(R.id.go_lianxi_btn)
    Button goLianxiBtn;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    Unbinder unbinder1;

    @BindView(R.id.listview)
    RecyclerView listview;
    Unbinder unbinder;
    @BindView(R.id.tv_lookmore)
    TextView tv_more;
    private CommentsNewJiFenAdapter1 adapter;
    @BindView(R.id.iv_back_line)
    ImageView ivBackLine;
    @BindView(R.id.tv_title_shop_num)
    TextView tvTitleShopNum;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_title_follow_people_num)
    TextView tvTitleFollowPeopleNum;
    @BindView(R.id.tv_follow_people_num)
    TextView tvFollowPeopleNum;
    @BindView(R.id.tv_title_deal_order_num)
    TextView tvTitleDealOrderNum;
    @BindView(R.id.tv_deal_order_num)
    TextView tvDealOrderNum;
    @BindView(R.id.iv_back_line_2)
    ImageView ivBackLine2;
    @BindView(R.id.tv_title_freight)
    TextView tvTitleFreight;
    @BindView(R.id.tv_title_send_to)
    TextView tvTitleSendTo;
    @BindView(R.id.tv_title_sales_volume)
    TextView tvTitleSalesVolume;
    @BindView(R.id.iv_back_line_3)
    ImageView ivBackLine3;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_self_lift)
    TextView tvSelfLift;
    @BindView(R.id.goods_refresh22)
    TwinklingRefreshLayout goodsRefresh;
    /**
     * Cleared and refilled on each successful load, then handed to the comment adapter through
     * setNewData.
     */
    List<JiFenGoodsDetailBean.DataBean.CommentsBean> commentList = new ArrayList<>();
    /**
     * The same list is given to adapter2 and indexed by position in the item click handler, so it
     * is refilled in place before notifyDataSetChanged.
     */
    List<JiFenGoodsDetailBean.DataBean.GoodsBean> goodsList = new ArrayList<>();
    @BindView(R.id.guige_ll)
    LinearLayout guigeLl;
    @BindView(R.id.rl_bottom_top)
    RelativeLayout rlBottomTop;
    @BindView(R.id.iv_close_guanggao)
    ImageView ivCloseGuanggao;
    @BindView(R.id.iv_guanggao)
    ImageView ivGuanggao;
    @BindView(R.id.rl_guangao)
    RelativeLayout lrGuanggao;
    @BindView(R.id.rv_coupon)
    public RecyclerView rv_coupon;
    GoodDetailYouhuiQuanAdapter goodDetailYouhuiQuanAdapter;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.go_shop_btn)
    Button goShopBtn;
    //店铺id
    String shopId = "";
    private GoodsListAdapter2 adapter2;
    private String activityId;
    private ArrayList<PrefersBean> prefersInfos;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    // set once the view is destroyed so late responses are ignored
    boolean tags = false;


    /**
     * Arguments are attached only for a non-null bundle; initContentView reads "goodsId" from
     * them.
     */
    public static JiFenGoodsInfoFragment newInstance(final Bundle bundle) {
        JiFenGoodsInfoFragment fragment = new JiFenGoodsInfoFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info_jifen, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        // Reset so that a recreated view accepts responses again after an earlier onDestroyView
        // set the flag.
        tags = false;
        goodsId = getArguments().getString("goodsId");
        //跳转传过来的店铺id
        shopId = getActivity().getIntent().getStringExtra("shopId");
        //评价
        listview.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the list does not scroll on its own, so the enclosing scroll
        // parent moves the whole page.
        listview.setNestedScrollingEnabled(false);
        listview.setFocusable(false);
        adapter = new CommentsNewJiFenAdapter1(context);
        listview.setAdapter(adapter);
        //商品
        tvJifenTuijianGoodsRv.setLayoutManager(new GridLayoutManager(context, 2));
        tvJifenTuijianGoodsRv.setNestedScrollingEnabled(false);
        tvJifenTuijianGoodsRv.setFocusable(false);
        adapter2 = new GoodsListAdapter2(context, goodsList);
        tvJifenTuijianGoodsRv.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position) {
                // Concatenating with "" passes both ids as String extras, the type this fragment
                // itself reads with getStringExtra.
                startActivity(new Intent(context, JiFenDetailActivity.class).putExtra("shopId", "" + goodsList.get(position).getShopId()).putExtra("goodsId", "" + goodsList.get(position).getGoodsId()));
            }
        });
        //下拉刷新控件的使用，应该只是使用了里面的加载更多功能，所以下拉无效
        goodsRefresh.setHeaderView(new GoogleDotView(context));
        // Pull-down refresh is switched off, so only the load-more gesture at the bottom has an
        // effect.
        goodsRefresh.setEnableRefresh(false);
        goodsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                //刷新隐藏或刷新
                if (goodsRefresh != null) {
                    // Only closes the indicators; no data is reloaded on refresh.
                    goodsRefresh.finishRefreshing();
                    goodsRefresh.finishLoadmore();
                }
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Nothing is loaded here; the "togoods22" event is left for a subscriber, and both
                // indicators are closed right away.
                EventBus.getDefault().post(new GoodsEvent("togoods22"));
                //刷新隐藏
                if (goodsRefresh != null) {
                    goodsRefresh.finishRefreshing();
                    goodsRefresh.finishLoadmore();
                }
            }
        });
        getGoodsInfo();
        return view;
    }

    /**
     * Shows a progress HUD and posts the goods id with the login id and token. Both callbacks hide
     * the HUD, and a successful body fills every detail view.
     */
    private void getGoodsInfo() {
        MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://shop-api.example/mall/app/main/getGoodsCommodityDeail") {
            @Override
            public void onError(final Call call, final Exception e, final int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(final String response, final int id) {
                MyApplication.mSVProgressHUDHide();
                // The HUD is hidden before this check, so it does not stay on screen when the view
                // is already gone.
                if (tags == true) {
                    return;
                }
                Log.e("获取积分商品详情", response + "    " + goodsId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException when "success" is missing; the catch below
                    // shows that exception's message as a toast.
                    boolean aBoolean = jsonObject.getBoolean("success");
                    if (aBoolean) {
                        JiFenGoodsDetailBean bean = new Gson().fromJson(response, JiFenGoodsDetailBean.class);
                        // initBanner leaves the banner untouched for a null or empty picture list.
                        initBanner(bean.getData().getGoodsPics());
                        String s = "";
                        EventBus.getDefault().post(new CollectedEvent(s));
                        tv_title.setText(bean.getData().getCommonName());
                        // When blJoinTehui is "1", the offer price is the main price and the
                        // points value becomes the original price. For example, tehuiPrice 80 and
                        // integralNum 100 show "80圈豆" and "原价100". Any other value shows "100圈豆"
                        // and clears the second line.
                        if (bean.getData().getBlJoinTehui().equals("1")) {
                            tv_money.setText(bean.getData().getTehuiInfo().getTehuiPrice() + "圈豆");
                            tv_money2.setText("原价"+bean.getData().getIntegralNum());
                        } else {
                            tv_money.setText(bean.getData().getIntegralNum() + "圈豆");
                            tv_money2.setText("");
                        }
                        tvTitleSendTo.setText("送至：");
                        tvTitleSalesVolume.setText("销量：" + bean.getData().getCommonSalNum());
                        tvTitleFreight.setText("运费：" + bean.getData().getPosttotalprice());
                        // Clearing first keeps repeated loads from piling up duplicate comments.
                        commentList.clear();
                        commentList.addAll(bean.getData().getComments());
                        adapter.setNewData(commentList);
                        goodsList.clear();
                        goodsList.addAll(bean.getData().getGoods());
                        adapter2.notifyDataSetChanged();
                    } else {
                        // A message equal to the R.string.codes text opens the login screen; any
                        // other failure message is shown as a toast.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("goodsCommodId", goodsId);
        // A logged-out user sends an empty id and token rather than omitting the parameters.
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        // Called after every addParam so that all three parameters go with the request; the
        // callbacks above run when the response arrives.
        utils.clicent();
    }

    @Override
    protected void initView(final View view) {
    }

    private void setFakeBoldText(TextView tv) {
        if (tv != null) {
            tv.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    protected void initLogic() {
    }

    //添加轮播图
    private void initBanner(List<String> list_path) {
        // A null or empty list keeps whatever the banner showed before.
        if (list_path != null && list_path.size() > 0) {
            banner.setBannerStyle(0);
            banner.setImageLoader(new MyLoader());
            //设置图片集合
            banner.setImages(list_path);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置轮播时间
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            // This later call overrides the style 0 set above, so style 1 is in effect when start
            // runs.
            banner.setBannerStyle(1);
            banner.start();
        }
    }

    @Override
    protected void getBundleExtras(final Bundle bundle) {
    }

    @OnClick({R.id.youhui_ll, R.id.go_shop_btn, R.id.guige_ll, R.id.iv_close_guanggao, R.id.tv_lookmore,R.id.go_lianxi_btn})
    public void onViewClicked(View view) {
        // The coupon and spec rows only post GoodsEvent codes "2" and "1" for a subscriber to act
        // on.
        switch (view.getId()) {
            case R.id.youhui_ll:
                EventBus.getDefault().post(new GoodsEvent("2"));
                break;
            case R.id.guige_ll:
                EventBus.getDefault().post(new GoodsEvent("1"));
                break;
            case R.id.go_shop_btn:
                // shopId comes from the host intent, so it is null here if the activity was
                // started without that extra.
                startActivity(new Intent(context, StroreActivity.class).putExtra("shopId", shopId));
                break;
            case R.id.iv_close_guanggao:
                // GONE also collapses the space the ad container took in the layout.
                lrGuanggao.setVisibility(View.GONE);
                break;
            case R.id.tv_lookmore:
                EventBus.getDefault().post(new LookCommentEvent("goods3"));
                break;
        }
    }

    /**
     * The banner calls displayImage for each entry passed to setImages. The cast to String matches
     * the List<String> given in initBanner, and the same default image serves as placeholder and
     * error image.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(final Context context, final Object path, final ImageView imageView) {
            Glide.with(context).load((String) path).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(imageView);
        }
    }

    @Override
    public void onDestroyView() {
        // Views are unbound first and tags is then set, so any response arriving afterwards
        // returns before using a view.
        super.onDestroyView();
        if (unbinder1 != null) {
            unbinder1.unbind();
        }
        tags = true;
    }

    private void initYouHuiQuan(List<GoodsDetailBean.PrefersBean> plist) {
    }

    /**
     * Posts the user id, login name and token with the shop and coupon ids and shows the server
     * message as a toast. It needs a logged-in user, since getLogin() is dereferenced without a
     * null check.
     */
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils utils = new HttpUtils("https://shop-api.example/mall/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The success value is read but not used, so the message toast appears for
                    // both outcomes; a missing field throws, and no toast is shown then.
                    jsonObject.getBoolean("success");
                    ToastUtils.showShortToast(context, jsonObject.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", preferId);
        utils.clicent();
    }

    /**
     * Replaces the spec text shown in the spec row.
     */
    public void setSKUString(String sku) {
        tv_guige.setText(sku);
    }

    /**
     * Uses the default double-to-string form, so 12.5 shows "￥12.5" and 12 shows "￥12.0". This
     * replaces the 圈豆 price set by the detail load.
     */
    public void setPrice(double price) {
        tv_money.setText("￥" + price);
    }
}
