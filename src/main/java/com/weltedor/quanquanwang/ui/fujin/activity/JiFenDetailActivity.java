/*
 * Shows a goods detail screen: it loads share data, hosts three pager tabs of fragments for the
 * same goodsId, and runs cart, buy, favorite, coupon and share actions from the bottom bar and
 * from EventBus events that other components post. Every server call has the same shape: an
 * anonymous HttpUtils subclass whose onError and onResponse handle the reply, parameters added
 * through addParam, then clicent(). Buying goes getGuiGe → openCartList → joinToCart or getPay,
 * and goodsBean2 carries the selected goods between those steps. getPay, getGuiGe, getYouHui,
 * takeYouHui and joinToCart dereference MyApplication.getLogin() without a null check, so
 * onViewClicked and onGoodsEvent check the login before they start these chains. EventBus
 * registration in initContentView is paired with unregistration in onDestroy.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.base.adev.activity.BaseActivity;
import com.base.adev.adapter.BaseFragmentStatePagerAdapter;
import com.base.adev.utils.ToastUtils;
import com.bilibili.magicasakura.widgets.TintRelativeLayout;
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
import com.weltedor.quanquanwang.ui.fujin.adapter.GoodsInfoYouhuiListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShareNewPw;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopCartPw;
import com.weltedor.quanquanwang.ui.fujin.adapter.YouHuiPw;
import com.weltedor.quanquanwang.ui.fujin.bean.CollectedEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.FenXiangBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsInfoBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsSKUBean;
import com.weltedor.quanquanwang.ui.fujin.bean.GuiGeBean;
import com.weltedor.quanquanwang.ui.fujin.bean.LookCommentEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.PrefersBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;
import com.weltedor.quanquanwang.ui.fujin.fragment.JiFenGoodsEvaluateFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.JiFenGoodsInfoDetailsFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.JiFenGoodsInfoFragment;
import com.weltedor.quanquanwang.ui.wode.activity.KeFuListActivity;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife from activity_goods_info3. The goods and shop ids, share data,
 * spec selections and coupon list are kept in fields that request callbacks and popups share.
 */
public class JiFenDetailActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_top)
    TintRelativeLayout rlTop;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_center)
    ViewPager vp_center;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_join_gouwuche)
    Button btnJoinGouwuche;
    @BindView(R.id.btn_lijigoumai)
    Button btnLijigoumai;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rl_shoucang;
    @BindView(R.id.rl_gouwuche)
    RelativeLayout rl_gouwuche;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    RecyclerView listviewYouhui;
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    private GoodsInfoBean goodsInfo;
    private ShopInfoBean shopInfo;
    private ArrayList<PrefersBean> prefersInfos;
    /**
     * Holds the selected value for each spec. getGoodsSkuString reads it at the same index as
     * goodsSKUList, so position i here must be the choice for spec i there.
     */
    private ArrayList<GoodsSKUBean.Pval> goodsSKUSelectedList = new ArrayList<>();
    private PopupWindow window;
    /**
     * showYouhuiquan stores the caller's listener here; no shown code reads it.
     */
    private onGetPrefers onGetPrefersResult;
    private float alpha = 1.0f;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rl_goods_info;
    /**
     * initContentView replaces both ids with intent extras. getStringExtra returns null when an
     * extra is absent, so either id can end up null rather than "".
     */
    private String goodsId = "";
    private String shopId = "";
    /**
     * getGoodsSKU rebuilds this list from the server's ppv array, with one entry per spec and each
     * entry holding its list of values.
     */
    private ArrayList<GoodsSKUBean> goodsSKUList = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // ButterKnife looks views up in the inflated layout, so binding has to follow
        // setContentView. The ids must be read before getShareUrl runs, because that request sends
        // goodsId.
        setContentView(R.layout.activity_goods_info3);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");

        // The share data is fetched up front, so the share button only has to check shareUrl and
        // needs no request of its own.
        getShareUrl();
    }

    /**
     * Only a successful getShareUrl response fills these fields. Until then shareUrl stays "", and
     * the share button reports that there is no share address because "" does not start with
     * "http".
     */
    String goodsName = "";
    String goodsPic = "";
    String shareUrl = "";
    private void getShareUrl() {
        // The request also works for guests: when MyApplication.getLogin() is null, id, loginName
        // and token are sent as empty strings.
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/fenXiangUrl") {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("分享链接", response + "shopId : " + shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    if (message.equals(getString(R.string.codes))) {

                    }
                    if (isSuccess) {

                        // The response is parsed twice: org.json reads the success flag, then Gson
                        // maps the same text into FenXiangBean for the data fields.
                        FenXiangBean bean = new Gson().fromJson(response, FenXiangBean.class);
                        goodsName = bean.getData().getGoodsName();
                        goodsPic = bean.getData().getMainPic();
                        shareUrl = bean.getData().getUrl();
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing "success" or "message" key, throws
                    // JSONException. It is shown as a toast, and the share fields keep their
                    // previous values.
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };

        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.addParam("type", "3");
        utils.addParam("goodsId", goodsId);

        utils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        initTab();

    }

    /**
     * Switches the pager by index: 0 is goods, 1 details and 2 evaluations, the order in which
     * initTab adds the pages.
     */
    public void setPage(int num) {

        vp_center.setCurrentItem(num);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * The back button finishes the activity. Every other button first requires a login and
     * otherwise returns after a toast. Share also needs a shareUrl that starts with "http". The
     * cart and buy buttons both load specs through getGuiGe, and the "1" or "2" argument passes on
     * to openCartList, where "1" adds to the cart and any other value submits an order.
     */
    @OnClick({R.id.iv_fanhui, R.id.iv_share, R.id.rl_gouwuche, R.id.rl_shoucang, R.id.rl_kefu, R.id.btn_join_gouwuche, R.id.btn_lijigoumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_share:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                if (!shareUrl.startsWith("http")) {
                    ToastUtils.showShortToast(context, "暂无分享地址");
                    return;
                }
                showoPopWindowShare();
                break;
            case R.id.rl_gouwuche:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                readyGo(ShopCartNewActivity.class);
                break;
            case R.id.rl_shoucang:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                memberCollectPost();
                break;
            case R.id.rl_kefu:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                startActivity(new Intent(context, KeFuListActivity.class));
                break;
            case R.id.btn_join_gouwuche:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                getGuiGe("1");
                break;
            case R.id.btn_lijigoumai:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                getGuiGe("2");
                break;
        }
    }

    /**
     * Builds an order with one shop and one item, taken from list.get(0) only. An empty list
     * throws IndexOutOfBoundsException, and any further items are ignored. A login is required,
     * because getLogin() is dereferenced without a check.
     */
    public void getPay(String type, List<GuiGeBean.GoodsBean> list) {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/pay/submitOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                Log.e("去结算onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("去结算3", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        SubmmitGoodsBean bean = new Gson().fromJson(response, SubmmitGoodsBean.class);
                        // On success the parsed SubmmitGoodsBean goes to OrderSubmitActivity with
                        // fromType "3". A message equal to R.string.codes opens the login popup
                        // instead, and any other failure message is shown as a toast.
                        startActivity(new Intent(context, OrderSubmitActivity.class).putExtra("goodsBean2", bean).putExtra("fromType", "3"));
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };

        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        // The data parameter is a JSON array of shops, each with a goods array. Example: shopId
        // "s1", goodsId "g1", goodsNum "2", pros "p" and goodsPrice "10" give
        // [{"shopId":"s1","goods":[{"goodsId":"g1","goodsNum":"2","pros":"p","goodsPrice":"10","goodsType":"3"}]}].
        // Key order may differ, because the maps are HashMaps.
        List<Map<String, Object>> maplist1 = new ArrayList<>();
        List<Map<String, String>> maplist2 = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", list.get(0).getGoodsId());
        map.put("goodsNum", list.get(0).getGoodsNum());
        map.put("pros", list.get(0).getPros());
        map.put("goodsPrice", list.get(0).getGoodsPrice());
        map.put("goodsType", "3");
        maplist2.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("shopId", list.get(0).getShopId());
        map1.put("goods", maplist2);
        maplist1.add(map1);
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist1);
        Log.e("array222", array6.toJSONString());
        utils.addParam("data", array6.toJSONString());
        utils.addParam("type", type);
        utils.clicent();
    }

    /**
     * The favorite request is sent only for a logged-in user; with no login nothing happens. The
     * icon is set from the response's "data" field instead of being flipped locally, so it follows
     * the state the server reports.
     */
    private void memberCollectPost() {
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/goods/memberCollectGoods") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("收藏", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean success = jsonObject.getBoolean("success");
                        String message = jsonObject.getString("message");
                        // The server message is shown as a toast whether or not "success" is true,
                        // unless it matches R.string.codes, in which case the login popup opens.
                        if (message.equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else
                            showShortToast(message);

                        // "1" selects shoucangda and any other value selects shoucangdabai. A
                        // missing "data" key throws JSONException and leaves the icon unchanged.
                        if (jsonObject.getString("data").equals("1")) {
                            ivShoucang.setImageResource(R.mipmap.shoucangda);
                        } else
                            ivShoucang.setImageResource(R.mipmap.shoucangdabai);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            utils.addParam("id", login.getId());
            utils.addParam("token", login.getToken());
            utils.addParam("goodsId", goodsId);
            utils.clicent();
        }
    }

    /**
     * Joins each spec name to its selected value with "：" and separates specs with "；". Example:
     * specs Color and Size with selections Red and XL give "Color：Red；Size：XL".
     * goodsSKUSelectedList needs at least as many entries as goodsSKUList, or get(i) throws
     * IndexOutOfBoundsException. With no specs the result is "".
     */
    private String getGoodsSkuString() {
        StringBuffer skuString = new StringBuffer();
        if (goodsSKUSelectedList != null) {
            for (int i=0;i<goodsSKUList.size();i++) {
                skuString.append(goodsSKUList.get(i).getProp()+"："+goodsSKUSelectedList.get(i).getProVal());
                // The separator is appended after every entry except the last, so the string never
                // ends with "；".
                if (i!=goodsSKUList.size()-1)
                    skuString.append("；");
            }
        }
        return skuString.toString();
    }

    private void initTab() {
        // setupWithViewPager makes TabLayout follow the adapter, so pages added later through
        // addFragment appear as tabs with their titles once notifyDataSetChanged runs.
        mBaseFragmentStatePagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager());
        vp_center.setCurrentItem(3);
        vp_center.setAdapter(mBaseFragmentStatePagerAdapter);
        tlBaseTab.setupWithViewPager(vp_center);


        // All three fragments receive the same Bundle, which holds only goodsId. The order of the
        // additions fixes indexes 0, 1 and 2, which setPage and the event handlers rely on.
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        JiFenGoodsInfoFragment frament = JiFenGoodsInfoFragment.newInstance(bundle);
        frament.setArguments(bundle);
        addFragment(frament, "商品");

        JiFenGoodsInfoDetailsFragment frament1 = JiFenGoodsInfoDetailsFragment.newInstance(bundle);
        frament1.setArguments(bundle);
        addFragment(frament1, "详情");

        JiFenGoodsEvaluateFragment frament2 = JiFenGoodsEvaluateFragment.newInstance(bundle);
        frament2.setArguments(bundle);
        addFragment(frament2, "评价");


    }

    /**
     * notifyDataSetChanged after each addition lets the ViewPager and its linked TabLayout show
     * the new page and title.
     */
    protected void addFragment(Fragment fragment, String title) {

        mBaseFragmentStatePagerAdapter.addFragment(fragment, title);
        mBaseFragmentStatePagerAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on the main thread. Type "1" opens spec selection in buy mode, "2" loads the shop's
     * coupons, and "togoods21", "togoods22" and "togoods23" switch to tabs 0, 1 and 2. Without a
     * login the toast is followed by a return from the whole handler. event.getType() must not be
     * null, because equals is called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(GoodsEvent event) {
        if (event.getType().equals("1")) {
            if (MyApplication.getLogin() == null) {
                ToastUtils.showShortToast(context, "请先登录");
                return;
            }
            getGuiGe("2");
        }
        if (event.getType().equals("2")) {
            if (MyApplication.getLogin() == null) {
                ToastUtils.showShortToast(context, "请先登录");
                return;
            }
            getYouHui();
        }
        if (event.getType().equals("togoods22")) {
            // When vp_center is null the tab switch is skipped and nothing else happens.
            if (vp_center != null)
                vp_center.setCurrentItem(1);

        } else if (event.getType().equals("togoods21")) {

            if (vp_center != null)
                vp_center.setCurrentItem(0);

        } else if (event.getType().equals("togoods23")) {

            if (vp_center != null)
                vp_center.setCurrentItem(2);

        }
    }

    /**
     * Mirrors a favorite state posted through EventBus: "1" shows shoucangda and anything else
     * shows shoucangdabai, the same mapping memberCollectPost uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectedEvent(CollectedEvent event) {
        if (event.getType().equals("1")) {
            ivShoucang.setImageResource(R.mipmap.shoucangda);
        } else
            ivShoucang.setImageResource(R.mipmap.shoucangdabai);

    }

    /**
     * Only "goods3" is handled; it switches to the evaluation tab at index 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookCommentEvent(LookCommentEvent event) {
        if (event.getType().equals("goods3")) {
            if (vp_center != null)
                vp_center.setCurrentItem(2);
        }
    }


    /**
     * Listener contract with a success method and a failure method, each given a shop id.
     * showYouhuiquan stores the instance it receives.
     */
    public interface onGetPrefers {
        void getSuccess(String shopId);
        void getFaild(String shopId);
    }


    /**
     * getGoodsSKU signals this once it has rebuilt goodsSKUList from a successful response.
     */
    public interface onSKUGet {
        void Success();
    }

    /**
     * Loads the goods' spec data into goodsBean2 and opens the spec popup, passing type unchanged
     * to openCartList. A login is required. Both callbacks hide the loading HUD first, before any
     * parsing, so a JSONException cannot leave it on screen.
     */
    public void getGuiGe(String type) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/getCatGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取规格", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        GuiGeBean bean = new Gson().fromJson(response, GuiGeBean.class);
                        goodsBean2 = bean.getGoods();
                        openCartList(type);
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };

        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId", goodsId);
        utils.addParam("goodsType", "3");

        utils.clicent();

    }

    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();

    /**
     * Fetches coupons for shopId and opens the coupon popup. A non-success reply shows nothing.
     * youHuiList is cleared before it is refilled, so opening it again does not stack duplicate
     * entries.
     */
    public void getYouHui() {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取优惠券", response + "shopId : " + shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        YouHuiBean bean = new Gson().fromJson(response, YouHuiBean.class);
                        youHuiList.clear();
                        youHuiList.addAll(bean.getData());
                        openYouHuiList();
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };

        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.clicent();

    }

    ShopCartPw shopCartPw;
    /**
     * goodsBean2 holds the spec response from getGuiGe and later gets the chosen quantity, spec
     * and price before it goes to getPay. pors keeps the last chosen spec string.
     */
    GuiGeBean.GoodsBean goodsBean2;
    String pors = "";

    /**
     * The popup listener acts only on a pw_cart_btn click with type 666 and ignores other clicks
     * and types. type2 comes from getGuiGe and chooses between adding to the cart ("1") and
     * ordering at once.
     */
    private void openCartList(String type2) {
        shopCartPw = new ShopCartPw(context, goodsBean2, new ShopCartPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String pos, String num, String price) {
                switch (v.getId()) {
                    case R.id.pw_cart_btn:
                        if (type == 666) {
                            Log.e("购物车pw", "pos:  " + pos + "   num:  " + num + "   price:  " + price + "goodsId3 : " + goodsId);
                            // On the cart path the goods id goes in joinToCart's activityId
                            // argument, which is sent as commGoodsId, and the goodsId argument is
                            // "".
                            if (type2.equals("1"))
                                joinToCart("", goodsBean2.getShopId(), num, pos, goodsId, "", "3", "");
                            else {
                                // On the order path the chosen num, spec and price are written
                                // into goodsBean2. Freight, coupon and shop prices are set to "0",
                                // the coupon id is cleared, and the single item goes to getPay
                                // with type "2".
                                goodsBean2.setGoodsNum(num);
                                goodsBean2.setPros(pos);
                                goodsBean2.setGoodsPrice(price);
                                goodsBean2.setSendPrice("0");
                                goodsBean2.setYouHuiPrice("0");
                                goodsBean2.setYouHuiId("");
                                goodsBean2.setShopPrice("0");
                                pors = pos;
                                List<GuiGeBean.GoodsBean> list2 = new ArrayList<>();
                                list2.add(goodsBean2);
                                getPay("2", list2);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        shopCartPw.showAsDropDown(rlTop);
    }

    YouHuiPw youHuiPw;

    /**
     * Lists the fetched coupons. A click with a non-empty id claims that coupon for the current
     * shopId. An empty or null id is ignored, since TextUtils.isEmpty covers both.
     */
    private void openYouHuiList() {
        youHuiPw = new YouHuiPw(context, youHuiList, new YouHuiPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String id) {
                if (!TextUtils.isEmpty(id)) {
                    takeYouHui(shopId, id);
                }
            }
        });
        youHuiPw.showAsDropDown(rlTop);
    }

    /**
     * Claims a coupon. The server message is always shown as a toast, unless it matches
     * R.string.codes, which opens the login popup instead. The success flag is read but does not
     * change what appears.
     */
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    String message = jsonObject.getString("message");
                    if (message.equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else
                        ToastUtils.showShortToast(context, message);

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
     * Adds goods to the cart and requires a login. The activityId argument is sent under the key
     * "commGoodsId", while the "activityId" key always goes out as an empty string.
     */
    public void joinToCart(String goodsId, String shopId, String num, String pros, String activityId, String carGoodsId, String goodsType, String fromCar) {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    String message1 = object.getString("message");
                    // As in takeYouHui, each reply's message is shown as a toast unless it matches
                    // R.string.codes.
                    if (message1.equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else
                        ToastUtils.showShortToast(getApplicationContext(), object.getString("message"));
                } catch (JSONException e) {
                    ToastUtils.showShortToast(getApplicationContext(), e.getMessage());
                }
            }
        };

        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId", goodsId);
        utils.addParam("carGoodsNum", num);
        utils.addParam("activityId", "");
        utils.addParam("commGoodsId", activityId);
        utils.addParam("shopId", shopId);
        utils.addParam("carGoodsId", carGoodsId);
        utils.addParam("goodsType", goodsType);
        utils.addParam("fromCar", fromCar);
        utils.addParam("pros", pros);
        utils.clicent();
    }

    /**
     * Shows the coupon list in a popup at the bottom of rl_goods_info and dims the window to alpha
     * 0.5. The dismiss listener restores alpha 1, so every way of closing the popup, including the
     * cancel button, undoes the dimming. Touches outside the popup do not close it.
     */
    public void showYouhuiquan(ArrayList<PrefersBean> youhuiList, onGetPrefers onGetPrefers) {
        onGetPrefersResult = onGetPrefers;
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goodsinfo_youhui, null, false);
        // The window is a final local so the cancel listener can dismiss it; the field with the
        // same name stays as it was.
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.popwin_anim_style);
        window.showAtLocation((View) findViewById(R.id.rl_goods_info), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        // The list uses a vertical LinearLayoutManager and shows youhuiList through
        // GoodsInfoYouhuiListAdapter.
        listviewYouhui = (RecyclerView) contentView.findViewById(R.id.listviewYouhui);
        goodsInfoYouhuiListAdapter = new GoodsInfoYouhuiListAdapter(this, youhuiList);
        listviewYouhui.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listviewYouhui.setAdapter(goodsInfoYouhuiListAdapter);
        goodsInfoYouhuiListAdapter.setOnItemClick(new GoodsInfoYouhuiListAdapter.onItemClick() {
            @Override
            public void onClick(int position) {

            }
        });
    }

    /**
     * Maps popup choices 1 to 4 to QQ, QZONE, WEIXIN and WEIXIN_CIRCLE; other values do nothing.
     * QZONE is gated on the QQ app and WEIXIN_CIRCLE on WeChat, since each choice checks isInstall
     * before it calls share.
     */
    private void showoPopWindowShare() {
        new ShareNewPw(context, new ShareNewPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type) {
                if (type == 1) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                        ToastUtils.showShortToast(context, "请先安装QQ");
                    } else
                        share(SHARE_MEDIA.QQ);
                } else if (type == 2) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                        ToastUtils.showShortToast(context, "请先安装QQ");
                    } else
                        share(SHARE_MEDIA.QZONE);
                } else if (type == 3) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showShortToast(context, "请先安装微信");
                    } else
                        share(SHARE_MEDIA.WEIXIN);
                } else if (type == 4) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showShortToast(context, "请先安装微信");
                    } else
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            }
        });
    }

    /**
     * Shares shareUrl as a web link with goodsName as the title, goodsPic as the thumbnail and an
     * empty description. The HUD shown here is hidden by whichever shareListener callback fires,
     * onStart included.
     */
    private void share(SHARE_MEDIA platform) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        UMImage umImage = new UMImage(context, goodsPic);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(goodsName);
        web.setThumb(umImage);
        web.setDescription("");
        new ShareAction(this)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Every callback hides the HUD; only onResult, onError and onCancel go on to show a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyApplication.mSVProgressHUDHide();
            Toast.makeText(context, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyApplication.mSVProgressHUDHide();
            // A cancellation from QQ or QZONE shows no toast; any other platform shows a cancel
            // toast.
            if (platform.name().equals("QZONE") || platform.name().equals("QQ"))
            {}
            else
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initContentView, so EventBus stops delivering events to
        // this activity once it is destroyed. release() is then called on the UMShareAPI instance
        // for this activity.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Sets the window alpha, from 0.0 to 1.0: 0.5 while a popup is open and 1 after it closes.
     * FLAG_DIM_BEHIND is added on every call and never cleared.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Converts dp to pixels with the screen density; adding 0.5 makes the int cast round to
     * nearest for positive values. Example: density 3.0 and 16 dp give 48.5, which becomes 48;
     * density 1.5 and 15 dp give 23.0, which becomes 23.
     */
    public int dp2px(float dipValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int)(dipValue * scale + 0.5F);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private onSKUGet onGetSKU;

    /**
     * Fetches spec definitions for goodsId, with no login parameters, and rebuilds goodsSKUList.
     * The stored onGetSKU callback is called without a null check, so it must be non-null. It
     * fires only when "success" is true and parsing completes.
     */
    public void getGoodsSKU(onSKUGet onGet) {
        onGetSKU = onGet;
        HttpUtils utils = new HttpUtils("https://203.0.113.10:9090/quanquanwang/quanquanwang/app/main/getCatGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    if (success) {
                        // The list is cleared before parsing, so a JSONException partway through
                        // leaves it partly filled and the callback is not called.
                        goodsSKUList.clear();
                        // Expects goods.ppv as an array of {prop, pval:[{id, addPrice, proVal}]}.
                        // Example:
                        // [{"prop":"Color","pval":[{"id":"1","addPrice":"0","proVal":"Red"}]}]
                        // yields one GoodsSKUBean with prop Color and a single Pval Red.
                        org.json.JSONArray ppv = object.getJSONObject("goods").getJSONArray("ppv");
                        for (int i = 0; i < ppv.length(); i++) {
                            GoodsSKUBean sku = new GoodsSKUBean();
                            JSONObject skuObject = ppv.getJSONObject(i);
                            sku.setProp(skuObject.getString("prop"));
                            org.json.JSONArray skuArray = skuObject.getJSONArray("pval");
                            ArrayList<GoodsSKUBean.Pval> pvalList = new ArrayList<>();
                            for (int j = 0; j < skuArray.length(); j++) {
                                JSONObject pvalObject = skuArray.getJSONObject(j);
                                // Pval is an inner class, so a throwaway GoodsSKUBean is created
                                // just to construct it with temp.new Pval().
                                GoodsSKUBean temp = new GoodsSKUBean();
                                GoodsSKUBean.Pval pval = temp.new Pval();
                                pval.setId(pvalObject.getString("id"));
                                pval.setAddPrice(pvalObject.getString("addPrice"));
                                pval.setProVal(pvalObject.getString("proVal"));
                                pvalList.add(pval);
                            }
                            sku.setPpvList(pvalList);
                            goodsSKUList.add(sku);
                        }
                        onGetSKU.Success();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("goodsId", goodsId);
        utils.clicent();
    }

}
