/*
 * Group-buy goods detail screen: when its view is created it binds the views, sets up the comment
 * list and a pull-up-only refresh layout, then requests the activity details and fills the banner,
 * price, countdown, shop block and comments from the parsed reply. Taps on spec, discount, "look
 * more" and pull-up post EventBus events for whichever subscriber listens, while the chat and shop
 * buttons act directly on shop data kept from the reply. A shared tag flag, set in onDestroy,
 * stops the network and countdown callbacks from touching views after destruction. The host can
 * push the chosen spec text and price back through setSKUString and setPrice.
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
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.CommentsNewTeamAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodDetailYouhuiQuanAdapter2;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.LookCommentEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamGoodsDetailBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are ButterKnife view bindings filled by the bind call in initContentView, so none of
 * them may be used before that call has run.
 */
public class GoodsInfoTeanmFragment extends BaseFragment {
    @BindView(R.id.iv_guanggao)
    ImageView ivGuanggao;
    @BindView(R.id.iv_close_guanggao)
    ImageView ivCloseGuanggao;
    @BindView(R.id.rl_guangao)
    RelativeLayout lrGuanggao;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.tv_distribution)
    TextView tvDistribution;
    @BindView(R.id.tv_self_lift)
    TextView tvSelfLift;
    @BindView(R.id.tv_evaluate)
    TextView tv_evaluate;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rv_coupon)
    public RecyclerView rv_coupon;
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    @BindView(R.id.tv_yiqiangou)
    TextView tvYiqiangou;
    @BindView(R.id.rl_bottom_top)
    RelativeLayout rlBottomTop;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_lookmore)
    TextView tv_more;
    @BindView(R.id.goods_refresh32)
    TwinklingRefreshLayout goodsRefresh;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_jujieshu_time)
    TextView tvJujieshuTime;
    @BindView(R.id.iv_shop_image)
    ImageView iv_shop_image;
    @BindView(R.id.tv_follow_people_num)
    TextView tvFollowPeopleNum;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_deal_order_num)
    TextView tvDealOrderNum;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.go_shop_btn)
    Button goShopBtn;
    @BindView(R.id.go_lianxi_btn)
    Button goLianxiBtn;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    Unbinder unbinder1;
    @BindView(R.id.tuaocan_ll)
    LinearLayout tuaocanLl;
    @BindView(R.id.iv_back_line)
    ImageView ivBackLine;
    @BindView(R.id.iv_back_line_2)
    ImageView ivBackLine2;
    @BindView(R.id.iv_back_line_3)
    ImageView ivBackLine3;
    @BindView(R.id.tuaocan_rv)
    RecyclerView tuaocanRv;
    @BindView(R.id.tv_guige_title)
    TextView tv_guige_title;
    @BindView(R.id.tv_youhui_title)
    TextView tv_youhui_title;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_first)
    LinearLayout llFirst;
    /**
     * Holds the binding returned by ButterKnife.bind in initContentView.
     */
    Unbinder unbinder;

    @BindView(R.id.tv_title_follow_people_num)
    TextView tvTitleFollowPeopleNum;
    @BindView(R.id.tv_title_evaluate)
    TextView tvTitleEvaluate;
    @BindView(R.id.tv_title_shop_num)
    TextView tvTitleShopNum;
    @BindView(R.id.tv_title_deal_order_num)
    TextView tvTitleDealOrderNum;
    @BindView(R.id.tv_title_send_to)
    TextView tvTitleSendTo;
    @BindView(R.id.tv_title_freight)
    TextView tvTitleFreight;
    @BindView(R.id.tv_title_sales_volume)
    TextView tvTitleSalesVolume;

    @BindView(R.id.guige_ll)
    LinearLayout guigeLl;

    @BindView(R.id.youhui_ll)
    LinearLayout youhuiLl;

    @BindView(R.id.yunfei_ll)
    LinearLayout yunfeiLl;
    RelativeLayout rlCoupon;

    GoodDetailYouhuiQuanAdapter2 goodDetailYouhuiQuanAdapter;

    private ArrayList<PrefersBean> prefersInfos;


    /**
     * The bundle is expected to carry "goodsId", which initContentView reads and sends as the
     * activityId request parameter; a null bundle leaves the arguments unset.
     */
    public static GoodsInfoTeanmFragment newInstance(Bundle bundle) {
        GoodsInfoTeanmFragment fragment = new GoodsInfoTeanmFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }

        return fragment;
    }
    /**
     * goodsId comes from the arguments, shopId from the host activity's intent, and shopnownid and
     * shopname from the shop block of the server reply, so chat stays unavailable until a reply
     * has arrived.
     */
    String goodsId = "";
    String shopId = "";
    String shopnownid = "";
    String shopname = "";
    private String activityId;


    private CommentsNewTeamAdapter1 adapter;
    /**
     * One list instance is reused: each successful reply clears it, refills it and hands it to the
     * adapter again.
     */
    List<TeamGoodsDetailBean.CommentsBean> commentList = new ArrayList();

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_info_team, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Cleared here so that the reply and countdown callbacks started from this view are
        // allowed to update it.
        tag = false;

        goodsId = getArguments().getString("goodsId");
        // shopId is taken from the host activity's intent, not from the fragment arguments, and is
        // later forwarded to StroreActivity.
        shopId= getActivity().getIntent().getStringExtra("shopId");
        listview.setLayoutManager(new LinearLayoutManager(context)); // 布局管理器。
        // Nested scrolling and focus are turned off so the comment list moves with the surrounding
        // scroll container instead of scrolling by itself.
        listview.setNestedScrollingEnabled(false);
        listview.setFocusable(false);
        adapter = new CommentsNewTeamAdapter1(context);
        listview.setAdapter(adapter);

        // Only pull-up is active; pull-down refresh is disabled, so onRefresh just resets the
        // layout state.
        goodsRefresh.setEnableRefresh(false);

        goodsRefresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                if (goodsRefresh != null) {
                    goodsRefresh.finishRefreshing();
                    goodsRefresh.finishLoadmore();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pulling up past the end loads nothing here: it posts GoodsEvent "togoods32" and
                // then finishes at once, so the layout never stays in its loading state.
                EventBus.getDefault().post(new GoodsEvent("togoods32"));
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
     * Becomes true in onDestroy; the reply handler and every countdown tick check it before
     * writing to views.
     */
    boolean tag = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        tag = true;
    }

    /**
     * Shows the loading HUD and builds an HttpUtils with overridden callbacks. The parameters are
     * added after construction, and clicent sends the request.
     */
    private void getGoodsInfo() {
        MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://api.example/quanquanwang/app/goods/getActivityInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The HUD is hidden here as well, so it is dismissed on network failure too; this
                // path does not check tag.
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                // The HUD is hidden before the tag check, so it is dismissed even when the
                // fragment is already destroyed.
                MyApplication.mSVProgressHUDHide();
                if (!tag) {
                    Log.e("获取团购商品详情", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A reply without a "success" field throws JSONException, which the catch
                        // below turns into a toast of the exception message.
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            TeamGoodsDetailBean bean = new Gson().fromJson(response, TeamGoodsDetailBean.class);
                            // initBanner leaves the banner untouched when the picture list is null
                            // or empty.
                            initBanner(bean.getActivity().getPics());

                            if (bean.getPrefers().size() > 0) {
                            }
                            tv_title.setText(bean.getActivity().getGoodsName());
                            tv_money.setText("￥" + bean.getActivity().getGroupPrice());
                            // The delivery label shows the logged-in user's city and district
                            // separated by a space, and only the prefix when nobody is logged in.
                            tvTitleSendTo.setText("送至：" + (MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity()+" "+MyApplication.getLogin().getDistrict()));
                            tvTitleSalesVolume.setText("销量：" + bean.getActivity().getSaleNum() + "件");
                            final String times = bean.getActivity().getEndTime();
                            // endTime is parsed as a long and passed to TimeCountDown2 with a 1000
                            // interval; each tick delivers formatted text for the countdown label.
                            TimeCountDown2 timeCountDown2 = new TimeCountDown2(Long.valueOf(times), 1000, new TimeCountDown2.CallBackCountDownTime() {
                                @Override
                                public void countDownTime(String time) {
                                    if (!tag) {
                                        // The check uses the parsed endTime, not the tick text: an
                                        // endTime of 0 pins the label to "0:0" on every tick.
                                        if (Long.valueOf(times) < 1) {
                                            tvJujieshuTime.setText("距结束：0:0");
                                        } else {
                                            tvJujieshuTime.setText("距结束：" + time);
                                        }
                                    }
                                }
                            });
                            timeCountDown2.start();
                            tvTitleFreight.setText("运费：" + bean.getShop().getPostTotalPrice());

                            // The shop's memberId is kept as the chat target id for the contact
                            // button, and the shop name as the chat title.
                            shopnownid = bean.getShop().getMemberId();
                            shopname = bean.getShop().getShopName();

                            Glide.with(getContext()).load(bean.getShop().getShopPicture()).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(iv_shop_image);

                            // Concatenating with "" turns a null score into the text "null", which
                            // the check below skips; otherwise the text is parsed as a float, so
                            // "4.5" becomes 4.5 stars.
                            String storeScore = "" + bean.getShop().getStoreScore();
                            if (storeScore != null && !storeScore.equals("") && !storeScore.equals("null")) {
                                ratingBar.setRating(Float.valueOf(storeScore));
                            }

                            // For delivery and self-pickup, "1" shows the label, any other value
                            // hides it, and null leaves the visibility from the layout.
                            String dosePeisong = bean.getShop().getDoesPeisong();
                            String doseZiti = bean.getShop().getDoesZiti();

                            if (dosePeisong != null) {
                                if (dosePeisong.equals("1")) {
                                    tvDistribution.setVisibility(View.VISIBLE);
                                } else {
                                    tvDistribution.setVisibility(View.GONE);
                                }
                            }
                            if (doseZiti != null) {
                                if (doseZiti.equals("1")) {
                                    tvSelfLift.setVisibility(View.VISIBLE);
                                } else {
                                    tvSelfLift.setVisibility(View.GONE);
                                }
                            }
                            tv_shop_name.setText(bean.getShop().getShopName());
                            tvFollowPeopleNum.setText("" + bean.getShop().getCollectCount());//关注数
                            tvShopNum.setText("" + bean.getShop().getCount());
                            tvDealOrderNum.setText("" + bean.getShop().getShopCount());//成交订单

                            // Clear and addAll replace the old comments instead of appending, so a
                            // repeated reply does not duplicate entries.
                            commentList.clear();
                            commentList.addAll(bean.getComments());
                            adapter.setNewData(commentList);

                        } else {
                            //拉取商品失败
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                // When the failure message equals the text of R.string.codes, the
                                // login prompt opens; any other message is shown as a toast.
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
        // goodsId is sent as activityId; id and token fall back to empty strings when nobody is
        // logged in.
        utils.addParam("activityId", goodsId);
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.clicent();
    }

    /**
     * View setup happens in initContentView, so this hook and initLogic are left empty.
     */
    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * With a non-empty list, the banner auto-plays with a 3000 ms delay; the style is set twice,
     * and the value 1 is the one in place when start runs.
     */
    private void initBanner(List<String> list_path) {
        if (list_path != null && list_path.size() > 0) {
            banner.setBannerStyle(0);
            banner.setImageLoader(new MyLoader());
            banner.setImages(list_path);
            banner.setBannerAnimation(Transformer.Default);
            banner.setDelayTime(3000);
            banner.isAutoPlay(true);
            banner.setBannerStyle(1);
            banner.start();

        }
    }


    /**
     * Casts each path to String, which matches the List<String> given to setImages; a placeholder
     * and error image cover loading and failure.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).placeholder(R.mipmap.morentu).error(R.mipmap.morentu).into(imageView);
        }
    }

    /**
     * Arguments are read directly in initContentView, so nothing is taken from the bundle here.
     */
    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * One handler dispatches on view id. Spec and discount taps post GoodsEvent codes "1" and "2",
     * so subscribers must tell the events apart by that string.
     */
    @OnClick({R.id.youhui_ll, R.id.go_lianxi_btn, R.id.go_shop_btn,R.id.guige_ll,R.id.iv_close_guanggao,R.id.tv_lookmore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_lookmore:
                EventBus.getDefault().post(new LookCommentEvent("goods2"));
                break;
                // Hides the whole ad container, not only the close icon.
                case R.id.iv_close_guanggao://关闭广告
                 lrGuanggao.setVisibility(View.GONE);
                break;
            case R.id.guige_ll:
                EventBus.getDefault().post(new GoodsEvent("1"));//选择了规格
                break;
            case R.id.youhui_ll:
                EventBus.getDefault().post(new GoodsEvent("2"));
                break;
            case R.id.go_lianxi_btn:
                // Does nothing until a reply has set the shop member id, so an early tap is
                // ignored.
                if (!TextUtils.isEmpty(shopnownid)) {
                    RongIM.getInstance().startPrivateChat(context, shopnownid, shopname);
                }
                break;
            case R.id.go_shop_btn:
                // Opens the shop screen with the shopId read from the host intent.
                startActivity(new Intent(context,StroreActivity.class).putExtra("shopId",shopId));
                break;
        }
    }

    private void initYouHuiQuan(List<TeamGoodsDetailBean.PrefersBean> plist) {
    }

    /**
     * Posts a coupon claim for the given shop and coupon. Login fields are read with no null
     * fallback, so a logged-in user is required before calling; the server message is toasted
     * whether or not the claim succeeded.
     */
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils utils = new HttpUtils("https://api.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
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
     * Lets the host show the chosen spec text in place of what the layout had.
     */
    public void setSKUString(String sku){
        tv_guige.setText(sku);
    }

    /**
     * Shows the price with Java's double formatting, so 12.5 shows as "￥12.5" and 12 shows as
     * "￥12.0".
     */
    public void setPrice(double price){
        tv_money.setText("￥" + price);
    }
}
