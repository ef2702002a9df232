/*
 * Shows one shop's page for the shop id passed in the launching Intent. On creation it requests
 * the shop record and the shop's share data, fills the header views, and adds three tabbed
 * fragments only after a successful shop reply; all three receive the same parsed ShopDetailBean.
 * Header clicks lead to search, the shop album, complaints, a private chat with the shop's member,
 * a collect request, or a share dialog that posts the fetched link through the Umeng share SDK.
 * The HTTP callbacks fill fields that the click handlers read later, so clicks made before a reply
 * see empty strings. An EventBus subscription lets other screens switch the pager to its second
 * tab, and the tag flag makes a shop reply that arrives after destroy return early.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShareNewPw;
import com.weltedor.quanquanwang.ui.fujin.bean.FenXiangBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsInfoBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;
import com.weltedor.quanquanwang.ui.fujin.fragment.StoreDetailFragemnt;
import com.weltedor.quanquanwang.ui.fujin.fragment.Store_goodsFragment;
import com.weltedor.quanquanwang.ui.wode.activity.ShangJiaXiangCeActivity;
import com.weltedor.quanquanwang.ui.wode.bean.ToGoodsEvent;
import com.weltedor.quanquanwang.ui.wode.fragment.StoreMainFragment;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.TabLayoutUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * addFragment and the overridden hooks initContentView, initView, initLogic and getBundleExtras
 * come from the BaseTabLayActivity superclass.
 */
public class StroreActivity extends BaseTabLayActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_guanzhu_pic)
    ImageView ivGuanzhuPic;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_lianxi)
    TextView tvLianxi;
    @BindView(R.id.shop_tousu)
    TextView shopTousu;
    @BindView(R.id.tv_addressAndTel)
    TextView tvAddressAndTel;
    @BindView(R.id.tv_addressAndTel2)
    TextView tvAddressAndTel2;
    @BindView(R.id.tv_lookPhoto)
    TextView tvLookPhoto;
    @BindView(R.id.tv_shopDesc)
    TextView tvShopDesc;
    @BindView(R.id.tv_saleNum)
    TextView tvSaleNum;
    @BindView(R.id.tvShopQuantityOfGoods)
    TextView tvShopQuantityOfGoods;
    @BindView(R.id.tv_industryName)
    TextView tv_industryName;
    @BindView(R.id.tv_shopFucusNum)
    TextView tvShopFucusNum;
    @BindView(R.id.tv_doesZiti)
    TextView tvDoesZiti;
    @BindView(R.id.tv_doesPeisong)
    TextView tvDoesPeisong;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    ViewPager vpBasePager;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    private boolean isShoucang = false;
    /**
     * Starts as an empty string, but initContentView replaces it with the "shopId" Intent extra,
     * which is null when the extra is absent. It is sent with each of the four requests and passed
     * to the album and complaint screens.
     */
    private String shopId = "";
    //是否加載完成
    private boolean isLoad = false;
    /**
     * The three fragments are created with the activity, but each gets its arguments and a tab
     * only after the shop request succeeds; fragment2 is the second tab, the one onToGoodsEvent
     * selects.
     */
    Fragment fragment1 = new StoreMainFragment();
    Fragment fragment2 = new Store_goodsFragment();
    Fragment fragment3 = new StoreDetailFragemnt();
    public ShopInfoBean shopInfo;
    /**
     * The shop owner's member id from the shop reply, used as the target of the private chat;
     * while it is empty the contact button only shows a toast.
     */
    private String memberId = "";
    public List<GoodsInfoBean> goodsInfos;
    /**
     * The shop name from the same reply, used as the chat title; when it is empty a fixed
     * placeholder title is used instead.
     */
    private String shopName = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        shopId = getIntent().getStringExtra("shopId");
        // An alpha of 185 out of 255 leaves the search box background about 73 percent opaque.
        tvTitleSousuo.getBackground().setAlpha(185);
        // Two independent requests start here; their replies can arrive in either order because
        // each one fills only its own fields.
        getShopInfoAndGoodsInfo();
        getShareUrl();
    }

    /**
     * Share title, thumbnail URL and target link come from the share-data reply and are read by
     * share(); until that reply arrives they stay empty strings, so an early share sends an empty
     * link and title.
     */
    String goodsName = "";
    String goodsPic = "";
    String shareUrl = "";

    /**
     * Asks the server for this shop's share data. The request sends type "4" with the shop id in
     * the goodsId parameter; when nobody is logged in, the id, loginName and token parameters are
     * sent as empty strings.
     */
    private void getShareUrl() {
        HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/main/fenXiangUrl") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("分享链接", response + "shopId : " + shopId);

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    // A message equal to the R.string.codes resource opens the login popup; this
                    // check runs before the success test, so the popup can open even on a
                    // successful reply.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    // Only a successful reply replaces the three share fields; on failure they
                    // keep their previous values.
                    if (isSuccess) {
                        FenXiangBean bean = new Gson().fromJson(response, FenXiangBean.class);
                        goodsName = bean.getData().getGoodsName();
                        goodsPic = bean.getData().getMainPic();
                        shareUrl = bean.getData().getUrl();
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.addParam("type", "4");
        utils.addParam("goodsId", shopId);
        utils.clicent();
    }

    /**
     * Delivered on the main thread so the pager can be changed directly; index 1 is the all-goods
     * tab holding fragment2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToGoodsEvent(ToGoodsEvent event) {
        vpBasePager.setCurrentItem(1);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Set in onDestroy. A shop reply that arrives after that returns before touching any view, and
     * it also skips hiding the progress HUD.
     */
    boolean tag = false;

    /**
     * Loads the shop and its goods while a progress HUD is shown, sending shopId and the logged-in
     * user's id, or an empty id when logged out. The HUD is hidden on network error and on every
     * reply handled before destroy.
     */
    private void getShopInfoAndGoodsInfo() {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/main/getShopAndGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                Log.e("店铺详情onError", "");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                if (tag) {
                    return;
                } else {
                    Log.e("店铺详情", response);
                }
                MyApplication.mSVProgressHUDHide();
                List<GoodsInfoBean> list = new ArrayList<GoodsInfoBean>();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        ShopDetailBean bean = new Gson().fromJson(response, ShopDetailBean.class);

                        memberId = bean.getShop().getMemberId();
                        shopName = bean.getShop().getShopName();
                        // Collected state from the reply: empty or missing gives shoucang_b, "1"
                        // gives shoucangda, and any other value gives shoucangweixuanzhong.
                        if (TextUtils.isEmpty(bean.getCollected())) {
                            ivShoucang.setImageResource(R.drawable.shoucang_b);
                        } else {
                            if (bean.getCollected().equals("1")) {
                                ivShoucang.setImageResource(R.mipmap.shoucangda);
                            } else {
                                ivShoucang.setImageResource(R.mipmap.shoucangweixuanzhong);
                            }
                        }
                        tvShopName.setText(bean.getShop().getShopName());
                        tvAddressAndTel.setText("地址：" + bean.getShop().getAddress());
                        tvAddressAndTel2.setText("电话：" + bean.getShop().getContactNo());
                        tvShopDesc.setText("店铺介绍：" + (bean.getShop().getShopDesc() == null ? "" : bean.getShop().getShopDesc()));
                        tvSaleNum.setText("销量：" + bean.getShop().getShopCount());
                        tvShopQuantityOfGoods.setText("商品数量：" + bean.getShop().getCount());
                        // The score is converted through its text form, so a value of 4.5 becomes
                        // "4.5" and then 4.5f for the rating bar.
                        ratingBar.setRating(Float.valueOf(bean.getShop().getStoreScore() + ""));
                        tvShopFucusNum.setText("关注：" + bean.getShop().getCollectCount());
                        GlideImgManager.glideLoader(context, bean.getShop().getShopPicture()
                                , R.mipmap.morentu, R.mipmap.morentu, ivGuanzhuPic, 1);
                        // A null flag leaves the visibility set by the layout unchanged; "1" shows
                        // the label and any other value hides it. The delivery flag below follows
                        // the same rule.
                        if (bean.getShop().getDoesZiti() != null) {
                            if (bean.getShop().getDoesZiti().equals("1")) {
                                tvDoesZiti.setVisibility(View.VISIBLE);
                            } else {
                                tvDoesZiti.setVisibility(View.GONE);
                            }
                        }
                        if (bean.getShop().getDoesPeisong() != null) {
                            if (bean.getShop().getDoesPeisong().equals("1")) {
                                tvDoesPeisong.setVisibility(View.VISIBLE);
                            } else {
                                tvDoesPeisong.setVisibility(View.GONE);
                            }
                        }
                        // One Bundle holding the whole parsed bean is shared by all three
                        // fragments. Tabs are added only here, so a failed reply leaves the pager
                        // with no pages.
                        Bundle b2 = new Bundle();
                        b2.putSerializable("storeBean", bean);
                        fragment1.setArguments(b2);
                        fragment2.setArguments(b2);
                        fragment3.setArguments(b2);
                        addFragment(fragment1, "店铺首页");
                        addFragment(fragment2, "全部商品");
                        addFragment(fragment3, "店铺详情");
                        TabLayoutUtil.setIndicator(tlBaseTab, 30, 30);
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("shopId", shopId);
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_fanhui, R.id.tv_title_sousuo, R.id.iv_shoucang, R.id.iv_fenxiang, R.id.tv_lookPhoto, R.id.tv_lianxi, R.id.shop_tousu})
    public void onViewClicked(View view) {
        LoginModle loginModle = MyApplication.getLogin();
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.tv_title_sousuo:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.iv_shoucang:
                if (loginModle != null) {
                    memberCollectPost();
                }
                break;
            case R.id.iv_fenxiang:
                if (loginModle != null) {
                    // Share dialog positions map as 1 QQ, 2 QQ zone, 3 WeChat, 4 WeChat moments.
                    // QQ zone is gated on the QQ app being installed and moments on the WeChat
                    // app; any other position does nothing.
                    new ShareNewPw(context, new ShareNewPw.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v, int position) {
                            if (position == 1) {
                                if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                                    ToastUtils.showShortToast(context, "请先安装QQ");
                                } else {
                                    share(SHARE_MEDIA.QQ);
                                }
                            } else if (position == 2) {
                                if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                                    ToastUtils.showShortToast(context, "请先安装QQ");
                                } else {
                                    share(SHARE_MEDIA.QZONE);
                                }
                            } else if (position == 3) {
                                if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                    ToastUtils.showShortToast(context, "请先安装微信");
                                } else {
                                    share(SHARE_MEDIA.WEIXIN);
                                }
                            } else if (position == 4) {
                                if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                                    ToastUtils.showShortToast(context, "请先安装微信");
                                } else {
                                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.tv_lookPhoto:
                // The album screen receives the shop id plus a type of "1".
                startActivity(new Intent(context, ShangJiaXiangCeActivity.class).putExtra("shopId", shopId).putExtra("type", "1"));
                break;
            case R.id.tv_lianxi:
                // memberId is empty until the shop reply has been processed, so tapping contact
                // before then only shows a toast, and break skips the chat.
                if (TextUtils.isEmpty(memberId)) {
                    showShortToast("未获取到店铺联系人");
                    break;
                }
                if (TextUtils.isEmpty(shopName)) {
                    // Opens a private chat with the shop's member id. The title is the shop name
                    // or, when that is empty, a "no shop name yet" placeholder.
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, memberId, "暂无店铺名称");
                } else {
                    RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, memberId, shopName);
                }
                break;
            // The complaint screen opens only for a logged-in user and receives the shop id.
            case R.id.shop_tousu:
                //投诉
                if (loginModle != null)
                    startActivity(new Intent(context, ShopTouSuActivity.class)
                            .putExtra("shopId", shopId));
                break;
        }
    }


    /**
     * Sends a cancel-collect request with the user's id, token and the shop id; nothing is sent
     * when logged out. On success it sets the shoucangweixuanzhong drawable and clears isShoucang.
     */
    private void memberCancleCollect() {
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/shop/cancleCollectShop") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        if (login != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("success");
                            // Any message other than the R.string.codes one is shown as a toast,
                            // whether the request succeeded or not.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                showShortToast(jsonObject.getString("message"));
                            }
                            // A failed reply leaves both the icon and isShoucang as they were.
                            if (status) {
                                ivShoucang.setImageResource(R.drawable.shoucangweixuanzhong);
                                isShoucang = false;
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
            utils.clicent();
        }
    }

    /**
     * Sends the collect request for this shop with the user's id and token. The reply's data
     * field, not local state, decides which icon is shown afterwards.
     */
    private void memberCollectPost() {
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/shop/collectionOfShops") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("店铺收藏", response);
                    try {
                        if (login != null) {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("success");
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                showShortToast(jsonObject.getString("message"));
                            }
                            // A failed reply leaves the icon unchanged; on success a data value of
                            // "1" gives shoucangda, and anything else, such as "0", gives
                            // shoucangweixuanzhong.
                            if (status) {
                                //按返回的收藏状态切换图标
                                if (jsonObject.getString("data").equals("1")) {
                                    ivShoucang.setImageResource(R.mipmap.shoucangda);
                                } else {
                                    ivShoucang.setImageResource(R.mipmap.shoucangweixuanzhong);
                                }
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
            utils.clicent();
        }
    }



    /**
     * Forwards activity results to the Umeng share API, so results returned by the sharing apps
     * reach the SDK and then shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a web card from the fields filled by getShareUrl: shareUrl as the link, goodsName as
     * the title, goodsPic as the thumbnail, and an empty description. The HUD shown here is hidden
     * by whichever shareListener callback runs first.
     */
    private void share(SHARE_MEDIA platform) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");

        UMImage umImage = new UMImage(context, goodsPic);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(goodsName);
        web.setThumb(umImage);
        web.setDescription("");//描述
        new ShareAction(this).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
    }

    /**
     * Every callback hides the HUD, including onStart, so the HUD only covers the time until the
     * share begins.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();

            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyApplication.mSVProgressHUDHide();

            Toast.makeText(context, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
            // A cancel from QQ or QQ zone produces no toast; every other platform shows a cancel
            // toast.
            if (platform.name().equals("QZONE") || platform.name().equals("QQ")) {

            } else {
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
            }

        }
    };

    /**
     * tag is raised here so a shop reply arriving later is ignored. The unregister matches the
     * EventBus register in initContentView, and release frees the Umeng share state held for this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tag = true;
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Repeats the ButterKnife binding once the base onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClicked() {

    }
}
