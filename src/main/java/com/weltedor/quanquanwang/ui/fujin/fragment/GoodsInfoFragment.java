/*
 * Shows a product's detail page. On view creation it reads the goods id from the fragment
 * arguments and the shop id from the host activity's intent, then requests the product info over
 * HTTP. The response fills the banner, price, shop stats, delivery flags, coupon strip and comment
 * list, and posts the collected state as an event. Taps on the spec, coupon and more-comments
 * rows, and pulling up at the bottom, are only posted over EventBus for other listeners to handle.
 * The contact button opens a RongIM private chat, and the shop button opens the store screen.
 * setSKUString and setPrice let outside code update the spec and price after loading.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.CommentsNewAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodDetailYouhuiQuanAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.CollectedEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsDetailBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.LookCommentEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情
 */
public class GoodsInfoFragment extends BaseFragment {
    /**
     * Public so outside code can reach the image carousel directly; it is filled by initBanner
     * once the goods info arrives.
     */
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.tv_lookmore)
    TextView tv_more;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_self_lift)
    TextView tvSelfLift;
    @BindView(R.id.tv_follow_people_num)
    TextView tvFollowPeopleNum;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_deal_order_num)
    TextView tvDealOrderNum;
    @BindView(R.id.go_lianxi_btn)
    Button goLianxiBtn;
    @BindView(R.id.go_shop_btn)
    Button goShopBtn;
    @BindView(R.id.rl_guangao)
    RelativeLayout lrGuanggao;
    @BindView(R.id.iv_close_guanggao)
    ImageView ivCloseGuanggao;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.rv_coupon)
    public RecyclerView rv_coupon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_title_freight)
    TextView tvTitleFreight;
    @BindView(R.id.tv_title_send_to)
    TextView tvTitleSendTo;
    @BindView(R.id.tv_title_sales_volume)
    TextView tvTitleSalesVolume;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.iv_guanggao)
    ImageView ivGuanggao;
    @BindView(R.id.tv_title_shop_num)
    TextView tvTitleShopNum;
    @BindView(R.id.tv_title_deal_order_num)
    TextView tvTitleDealOrderNum;
    @BindView(R.id.tv_title_follow_people_num)
    TextView tvTitleFollowPeopleNum;
    @BindView(R.id.iv_back_line)
    ImageView ivBackLine;
    @BindView(R.id.rl_bottom_top)
    RelativeLayout rlBottomTop;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.guige_ll)
    LinearLayout guigeLl;
    @BindView(R.id.tv_guige_title)
    TextView tv_guige_title;
    @BindView(R.id.youhui_ll)
    LinearLayout youhuiLl;
    @BindView(R.id.iv_back_line_2)
    ImageView ivBackLine2;
    @BindView(R.id.tv_youhui_title)
    TextView tv_youhui_title;
    @BindView(R.id.iv_back_line_3)
    ImageView ivBackLine3;
    @BindView(R.id.goods_refresh)
    TwinklingRefreshLayout goodsRefresh;
    LinearLayout llFirst;
    RelativeLayout rlSecond;
    TextView tvCoupon;
    TextView tvTitleEvaluate;

    Unbinder unbinder;

    /**
     * Read from the "goodsId" argument in initContentView and sent as the only product key in
     * getGoodsInfo.
     */
    String goodsId = "";//商品id
    /**
     * Comes from the host activity's intent rather than the arguments, and is reused both for
     * opening the store and for claiming coupons.
     */
    String shopId = "";//店铺id

    GoodDetailYouhuiQuanAdapter goodDetailYouhuiQuanAdapter;
    /**
     * Both stay empty until a successful goods-info response, so the contact button can tell
     * whether the shop's member id is known yet.
     */
    private String memberId = "", shopName = "";

    private CommentsNewAdapter1 adapter;
    private ArrayList<PrefersBean> prefersInfos;
    Unbinder unbinder1;
    private String activityId;
    /**
     * One list instance is kept and refilled on each response, then handed to the comment adapter.
     */
    List<GoodsDetailBean.CommentsBean> commentList = new ArrayList<>();

    /**
     * initContentView reads getArguments().getString("goodsId"), so callers must pass a non-null
     * bundle holding "goodsId".
     */
    public static GoodsInfoFragment newInstance(Bundle bundle) {
        GoodsInfoFragment fragment = new GoodsInfoFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * False while the view is alive; onDestroy sets it true so late HTTP callbacks in getGoodsInfo
     * skip touching views or showing toasts.
     */
    boolean tag = false;//页面是否已销毁

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info, container, false);
        // The binder must run before any bound view below is used, since every @BindView field is
        // null until then.
        unbinder = ButterKnife.bind(this, view);
        tag = false;
        goodsId = getArguments().getString("goodsId");
        // Can be null if the activity was started without "shopId"; that null then flows into the
        // store intent and the coupon claim.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        listview.setLayoutManager(new LinearLayoutManager(context));
        // With nested scrolling off, the comment list scrolls together with the surrounding page
        // instead of consuming the gesture itself.
        listview.setNestedScrollingEnabled(false);
        listview.setFocusable(false);
        adapter = new CommentsNewAdapter1(context);
        listview.setAdapter(adapter);
        // Only the pull-up gesture stays active, so this refresh layout works purely as a trigger
        // for load-more.
        goodsRefresh.setEnableRefresh(false);
        goodsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                if (goodsRefresh != null) {
                    goodsRefresh.finishRefreshing();
                    goodsRefresh.finishLoadmore();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pulling up past the end of the details posts "togoods2" for whoever listens to
                // GoodsEvent. The layout is then finished at once so it never stays in the loading
                // state.
                EventBus.getDefault().post(new GoodsEvent("togoods2"));
                if (goodsRefresh != null) {
                    goodsRefresh.finishRefreshing();
                    goodsRefresh.finishLoadmore();
                }
            }
        });
        // The request fires once per view creation, so a recreated view reloads everything.
        getGoodsInfo();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the page as gone so pending getGoodsInfo callbacks drop their UI work.
        tag = true;
        if (null != unbinder) {
        }
    }

    private void getGoodsInfo() {
        MyApplication.getLogin();
        // The progress HUD is hidden in both callbacks before the tag check, so it never stays up
        // even after the page is destroyed.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://api.shop.example/quanquanwang/app/main/getGoodsInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                if (!tag) {
                    ToastUtils.showShortToast(context, "网络异常");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                if (!tag) {
                    Log.e("获取商品详情", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean; the catch below shows that exception's message as a toast.
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            GoodsDetailBean bean = new Gson().fromJson(response, GoodsDetailBean.class);
                            memberId = bean.getShop().getMemberId();
                            shopName = bean.getShop().getShopName();
                            initBanner(bean.getGoods().getPics());
                          // The coupon strip is only built when the list is non-empty, so with no
                          // coupons rv_coupon keeps whatever adapter it had (none on first load).
                          if (bean.getPrefers().size() > 0) {
                                initYouHuiQuan(bean.getPrefers());
                            }
                            //判断是否收藏
                            String collected = "";
                            // An empty or null collected value becomes "0". Any other value is
                            // turned into its string form and posted as a CollectedEvent for the
                            // favourite toggle elsewhere.
                            if (TextUtils.isEmpty(bean.getCollected())) {
                                collected = "0";
                            } else {
                                collected = bean.getCollected() + "";
                            }
                            EventBus.getDefault().post(new CollectedEvent(collected));
                            tv_title.setText(bean.getGoods().getGoodsName());
                            tv_money.setText("￥" + bean.getGoods().getGoodsPrice());
                            tvTitleSendTo.setText("送至：");
                            tvTitleSalesVolume.setText("销量：" + bean.getGoods().getSalNum());
                            tvTitleFreight.setText("运费：" + bean.getShop().getPostTotalPrice());
                            Glide.with(getContext())
                                    .load(bean.getShop().getShopPicture())
                                    .placeholder(R.mipmap.morentu)
                                    .error(R.mipmap.morentu)
                                    .into(iv_shop_image);
                            // Concatenating with "" turns a null score into the text "null", which
                            // is why that literal is checked as well as the empty string. For
                            // example, 4.5 becomes "4.5" and sets 4.5 stars.
                            String storeScore = bean.getShop().getStoreScore() + "";
                            if (null != storeScore && !storeScore.equals("") && !storeScore.equals("null")) {
                                ratingBar.setRating((float) Float.valueOf(storeScore));
                            }

                            /*是否配送*/
                            String dosePeisong = bean.getShop().getDoesPeisong();
                            /*是否自提*/
                            String doseZiti = bean.getShop().getDoesZiti();
                            // Only "1" shows the delivery tag and any other value hides it. A null
                            // flag leaves the visibility from the layout untouched; self pickup
                            // below follows the same rule.
                            if (null != dosePeisong) {
                                if (dosePeisong.equals("1")) {
                                    tvDistribution.setVisibility(View.VISIBLE);
                                } else {
                                    tvDistribution.setVisibility(View.GONE);
                                }
                            }
                            if (null != doseZiti) {
                                if (doseZiti.equals("1")) {
                                    tvSelfLift.setVisibility(View.VISIBLE);
                                } else {
                                    tvSelfLift.setVisibility(View.GONE);
                                }
                            }
                            tv_shop_name.setText(bean.getShop().getShopName());
                            tvFollowPeopleNum.setText(bean.getShop().getCollectCount() + "");
                            tvShopNum.setText(bean.getShop().getCount() + "");
                            tvDealOrderNum.setText(bean.getShop().getShopCount() + "");
                            // Clearing before adding keeps a second response from appending
                            // duplicates to the comments shown.
                            commentList.clear();
                            commentList.addAll(bean.getComments());
                            adapter.setNewData(commentList);
                        } else {
                            // A failure message equal to the R.string.codes text opens the login
                            // screen; any other failure message is shown as a toast.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                ToastUtils.showShortToast(context, jsonObject.getString("message"));
                            }
                        }

                    } catch (JSONException e1) {
                        ToastUtils.showShortToast(context, e1.getMessage());
                    }
                }
            }
        };
        utils.addParam("goodsId", goodsId);
        // When no user is logged in, an empty id is sent so the request still goes out for guests.
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.clicent();
    }


    @Override
    protected void initView(View view) {
    }

    /**
     * Draws the text bold through the paint's fake-bold flag, and does nothing for a null view.
     */
    private void setFakeBoldText(TextView tv) {
        if (null != tv) {
            tv.getPaint().setFakeBoldText(true);
        }
    }


    @Override
    protected void initLogic() {
    }

    private void initBanner(List<String> list_path) {
        // A null or empty picture list leaves the banner untouched, so it never starts with
        // nothing to show.
        if (null != list_path) {
            if (list_path.size() > 0) {
                // The banner style is set twice; only the later CIRCLE_INDICATOR call takes effect
                // before start().
                banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
                banner.setImageLoader(new MyLoader());
                banner.setImages(list_path);
                banner.setBannerAnimation(Transformer.Default);
                // Each slide stays 3000 ms before auto-play moves on.
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.start();
            }
        }
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * Spec and coupon rows post GoodsEvent "1" and "2", and more-comments posts LookCommentEvent
     * "goods1". Those three are handled by EventBus listeners, not here; the other three buttons
     * act locally.
     */
    @OnClick({R.id.youhui_ll, R.id.tv_lookmore, R.id.go_lianxi_btn, R.id.go_shop_btn, R.id.guige_ll, R.id.iv_close_guanggao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*优惠券*/
            case R.id.youhui_ll:
                EventBus.getDefault().post(new GoodsEvent("2"));
                break;
            /*规格*/
            case R.id.guige_ll:
                EventBus.getDefault().post(new GoodsEvent("1"));
                break;
            /*联系人*/
            case R.id.go_lianxi_btn:
                // memberId is empty until getGoodsInfo succeeds or when the shop has none, so
                // tapping before loading finishes only shows a toast.
                if (TextUtils.isEmpty(memberId)) {
                    showShortToast("未获取到店铺联系人");
                } else {
                    if (TextUtils.isEmpty(shopName)) {
                        // A missing shop name falls back to placeholder text as the chat title, so
                        // the conversation always opens with some title.
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, memberId, "暂无店铺名称");
                    } else {
                        RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, memberId, shopName);
                    }
                }
                break;
            /*进入店铺*/
            case R.id.go_shop_btn:
                startActivity(new Intent(context, StroreActivity.class).putExtra("shopId", shopId));
                break;
            /*取消广告*/
            case R.id.iv_close_guanggao:
                // Hiding the ad only lasts for this view; a recreated view shows it again from the
                // layout.
                lrGuanggao.setVisibility(View.GONE);
                break;
            /*查看更多评论*/
            case R.id.tv_lookmore:
                EventBus.getDefault().post(new LookCommentEvent("goods1"));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置优惠券adapter
     *
     * @param plist
     */
    private void initYouHuiQuan(final List<GoodsDetailBean.PrefersBean> plist) {
        // A horizontal layout lets the coupons scroll sideways in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rv_coupon.setLayoutManager(manager);
        // A fresh adapter is created on every call, replacing the previous one and its click
        // listener.
        goodDetailYouhuiQuanAdapter = new GoodDetailYouhuiQuanAdapter(context);
        rv_coupon.setAdapter(goodDetailYouhuiQuanAdapter);
        goodDetailYouhuiQuanAdapter.setNewData(plist);
        goodDetailYouhuiQuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes plist, the same list handed to the adapter, so the claim uses
                // the tapped coupon's preferId together with this page's shopId.
                takeYouHui(shopId, plist.get(position).getPreferId());
            }
        });
    }

    /**
     * 领取优惠券
     */

    private void takeYouHui(String shopId, String preferId) {
        // Claims one coupon for the logged-in user. Whatever the outcome, the server message is
        // shown, unless it matches R.string.codes, which opens the login screen instead.
        HttpUtils utils = new HttpUtils("https://api.shop.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                // getString and the toast both need an attached fragment, so a response arriving
                // after detach is dropped. onError has no such check.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Guests send empty id, loginName and token values, and the server's reply message is then
        // toasted like any other result.
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", preferId);
        utils.clicent();
    }

    //设置规格
    public void setSKUString(String sku) {
        // Called by outside code once a spec is chosen; the view must already be bound, or
        // tv_guige is null.
        tv_guige.setText(sku);
    }

    public void setPrice(double price) {
        // The double is appended with Java's default formatting, so 12.5 shows as "￥12.5" and 12
        // shows as "￥12.0".
        tv_money.setText("￥" + price);
    }

    /**
     * Banner image loader: each path is cast to String and loaded through Glide, with the same
     * default image used as both placeholder and error image.
     */
    private class
    MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path)
                    .placeholder(R.mipmap.morentu)
                    .error(R.mipmap.morentu)
                    .into(imageView);
        }
    }
}
