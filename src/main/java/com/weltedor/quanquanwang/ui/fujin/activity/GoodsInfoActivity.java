/*
 * Runs a product detail screen: three tab pages (goods, details, evaluation) sit in a ViewPager
 * under a TabLayout, with share, cart, collect, customer-service and buy actions around them. On
 * creation it registers with EventBus, reads goodsId and shopId from the launching Intent, and
 * starts two background requests that fill the shop's coupon list and the share title, picture and
 * URL; those fields stay at their empty defaults until the replies arrive. Add-to-cart and
 * buy-now, from buttons or a GoodsEvent, both go through getGuiGe, which loads the spec data into
 * goodsBean2 and opens ShopCartPw. Confirming that popup calls joinToCart for the cart, or fills
 * goodsBean2 and calls getPay, which submits an order and opens OrderSubmitActivity. Posted events
 * also switch tabs, open the coupon popup or update the collect icon, and onDestroy undoes the
 * EventBus registration.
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
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;
import com.weltedor.quanquanwang.ui.fujin.bean.SubmmitGoodsBean;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsEvaluateFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsInfoDetailsFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsInfoFragment;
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
 * 商品详情
 */
public class GoodsInfoActivity extends BaseActivity {
    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.btn_join_gouwuche)
    Button btnJoinGouwuche;
    @BindView(R.id.btn_lijigoumai)
    Button btnLijigoumai;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rl_goods_info;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_top)
    TintRelativeLayout rlTop;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rl_shoucang;
    @BindView(R.id.rl_gouwuche)
    RelativeLayout rl_gouwuche;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_center)
    ViewPager vp_center;

    private PopupWindow window;
    private onGetPrefers onGetPrefersResult;
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    RecyclerView listviewYouhui;
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    /**
     * getGoodsSkuString pairs entry i of this list with entry i of goodsSKUList, so the two are
     * read as parallel lists.
     */
    private ArrayList<GoodsSKUBean.Pval> goodsSKUSelectedList = new ArrayList<>();
    private ArrayList<PrefersBean> prefersInfos;
    private onSKUGet onGetSKU;
    private float alpha = 1.0f;
    /**
     * Set from the "goodsId" Intent extra in initContentView; getStringExtra returns null when
     * that extra is absent, so this can be null from then on. Every goods request and each tab
     * fragment's Bundle read it.
     */
    private String goodsId = "";
    private String shopId = "";
    /**
     * Rebuilt by getGoodsSKU, with one entry per property in the reply's "ppv" array.
     */
    private ArrayList<GoodsSKUBean> goodsSKUList = new ArrayList<>();
    private GoodsInfoBean goodsInfo;
    private ShopInfoBean shopInfo;
    /**
     * goodsName, goodsPic and shareUrl are written only by a successful getShareUrl reply, and
     * share() reads all three. The empty shareUrl fails the "http" prefix check in onViewClicked,
     * so sharing stays blocked until that reply arrives.
     */
    String goodsName = "";
    String goodsPic = "";
    String shareUrl = "";
    /**
     * Filled by getYouHui and handed to YouHuiPw; the list object is reused, and a successful
     * reply clears it and then refills it in place.
     */
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_info);
        ButterKnife.bind(this);
        // Registration lets the @Subscribe methods below receive events; onDestroy unregisters,
        // and the two calls must stay paired.
        EventBus.getDefault().register(this);
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");
        // Must come after the shopId assignment above, because the coupon request sends shopId.
        getYouHui();
        // Posts a RefreshEvent tagged "finish2" to the other EventBus subscribers.
        EventBus.getDefault().post(new RefreshEvent("finish2"));
        getShareUrl();
    }
    /**
     * Requests the share data for this goods with type "1". A successful reply fills goodsName,
     * goodsPic and shareUrl. A failed one leaves them as they were, which keeps the share button
     * refusing.
     */
    private void getShareUrl() {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/main/fenXiangUrl") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("分享链接", response+"shopId : "+shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // The login-expired check compares the message with R.string.codes and runs
                    // before the success flag is read, so a matching message opens the login popup
                    // on any reply. A missing "success" or "message" key throws JSONException,
                    // which is shown as a toast.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (success) {
                        FenXiangBean bean = new Gson().fromJson(response, FenXiangBean.class);
                        goodsName = bean.getData().getGoodsName();
                        goodsPic = bean.getData().getMainPic();
                        shareUrl = bean.getData().getUrl();
                    }
                } catch (JSONException e1) {
                    ToastUtils.showShortToast(context, e1.getMessage());
                }
            }
        };
        // Without a login, id, loginName and token go out as empty strings; the same pattern
        // recurs in the other requests.
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("type", "1");
        httpUtils.addParam("goodsId", goodsId);
        // Sends the request; the fields above change only later, inside onResponse.
        httpUtils.clicent();
    }
    @Override
    protected void initView() {
    }

    @Override
    protected void initLogic() {
        // initTab puts goodsId into every fragment's Bundle, so it relies on initContentView
        // having already read the Intent extras.
        initTab();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }
    /**
     * Page indices follow the order initTab adds pages: 0 goods, 1 details, 2 evaluation.
     */
    public void setPage(int num){
        vp_center.setCurrentItem(num);
    }

    @OnClick({R.id.iv_fanhui, R.id.iv_share, R.id.rl_gouwuche, R.id.rl_shoucang, R.id.rl_kefu, R.id.btn_join_gouwuche, R.id.btn_lijigoumai})
    public void onViewClicked(View view) {
        // Every case except the back arrow first requires a login. Share also needs a shareUrl
        // beginning with "http". The two bottom buttons differ only in the type passed to
        // getGuiGe: "1" for add-to-cart and "2" for buy-now.
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_share:
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "请先登录");
                    return;
                }
                if(!shareUrl.startsWith("http")){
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
     * Submits a single-item order. Only list2.get(0) is read, so the list must hold at least one
     * element, or get(0) throws IndexOutOfBoundsException. The "data" parameter is a one-element
     * array holding one shop with one goods entry, e.g.
     * [{"shopId":S,"goods":[{"goodsId":G,"goodsNum":"2","pros":P,"goodsPrice":"9.9","goodsType":"1"}]}];
     * key order can vary because HashMap is used.
     */
    public void getPay(String type,List<GuiGeBean.GoodsBean> list2) {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/pay/submitOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                Log.e("去结算onError", "");
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("去结算", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // On success the parsed SubmmitGoodsBean goes to OrderSubmitActivity under
                    // "goodsBean2", with fromType "1". On failure the server message is shown as a
                    // toast.
                    if(success){
                        SubmmitGoodsBean bean = new Gson().fromJson(response,SubmmitGoodsBean.class);
                        startActivity(new Intent(context, OrderSubmitActivity.class).putExtra("goodsBean2",bean).putExtra("fromType","1"));
                    }else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }

                    // Runs after the success branch, so a login-expired reply shows its message
                    // toast and also opens the login popup.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e1) {
                    ToastUtils.showShortToast(context, e1.getMessage());
                }
            }
        };
        httpUtils.addParam("id",MyApplication.getLogin()==null?"":MyApplication.getLogin().getId());
        httpUtils.addParam("loginName",MyApplication.getLogin()==null?"":MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token",MyApplication.getLogin()==null?"":MyApplication.getLogin().getToken());
        List<Map<String, Object>> maplist1 = new ArrayList<Map<String, Object>>();
        List<Map<String, String>> maplist2 = new ArrayList<Map<String, String>>();
        Map<String, String> map = new HashMap<String, String>();
        map.put("goodsId", list2.get(0).getGoodsId());
        map.put("goodsNum", list2.get(0).getGoodsNum());
        map.put("pros", list2.get(0).getPros());
        map.put("goodsPrice", list2.get(0).getGoodsPrice());
        map.put("goodsType", "1");
        maplist2.add(map);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("shopId", list2.get(0).getShopId());
        map1.put("goods", maplist2);
        maplist1.add(map1);
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist1);
        Log.e("array222", array6.toJSONString());
        httpUtils.addParam("data", array6.toJSONString());
        // openCartList always passes "2" here.
        httpUtils.addParam("type", type);
        httpUtils.clicent();
    }

    /**
     * Sends a collect request for goodsId and sets the collect icon from the reply. A "data" value
     * of "1" selects shoucangda, and any other value selects shoucangdabai, the same mapping
     * onCollectedEvent uses.
     */
    private void memberCollectPost() {

        LoginModle loginData = MyApplication.getLogin();
        // The click handler already checks the login; this guard keeps loginData non-null for the
        // parameters below.
        if (null == loginData) {
            return;
        }
        HttpUtils collectStoreHttpUtils = new HttpUtils("https://api.example/quanquanwang/app/goods/memberCollectGoods") {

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
                    // The server message is toasted unless it is the login-expired message, which
                    // opens the login popup instead.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // A missing "data" key throws JSONException here, which is only printed, so
                    // the icon keeps its previous state.
                    if(jsonObject.getString("data").equals("1")){
                        ivShoucang.setImageResource(R.mipmap.shoucangda);
                    }else {
                        ivShoucang.setImageResource(R.mipmap.shoucangdabai);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        collectStoreHttpUtils.addParam("id", MyApplication.getLogin() == null ? "" : loginData.getId());
        collectStoreHttpUtils.addParam("token", MyApplication.getLogin() == null ? "" : loginData.getToken());
        collectStoreHttpUtils.addParam("goodsId", goodsId);
        collectStoreHttpUtils.clicent();
    }

    /**
     * Builds a display string as "prop：value" pairs joined by "；". For props Color and Size with
     * Red and L selected, it returns "Color：Red；Size：L". It iterates over goodsSKUList's size, so
     * goodsSKUSelectedList needs at least that many entries or get(i) throws.
     */
    private String getGoodsSkuString() {
        StringBuffer skuString = new StringBuffer();
        if (goodsSKUSelectedList != null) {
            for (int i = 0; i < goodsSKUList.size(); i++) {
                skuString.append(goodsSKUList.get(i).getProp() + "：" + goodsSKUSelectedList.get(i).getProVal());
                if (i != goodsSKUList.size() - 1) {
                    skuString.append("；");
                }
            }
        }
        return skuString.toString();
    }


    private void initTab() {
        mBaseFragmentStatePagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager());
        vp_center.setCurrentItem(3);
        vp_center.setAdapter(mBaseFragmentStatePagerAdapter);
        tlBaseTab.setupWithViewPager(vp_center);

        // The same Bundle, holding only goodsId, serves as the arguments of all three fragments.
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsInfoFragment frament = GoodsInfoFragment.newInstance(bundle);
        frament.setArguments(bundle);
        // Adding order fixes the page indices that setPage and the tab-switching events use: goods
        // 0, details 1, evaluation 2.
        addFragment(frament, "商品");


        GoodsInfoDetailsFragment frament1 = GoodsInfoDetailsFragment.newInstance(bundle);
        frament1.setArguments(bundle);
        addFragment(frament1, "详情");

        GoodsEvaluateFragment frament2 = GoodsEvaluateFragment.newInstance(bundle);
        frament2.setArguments(bundle);
        addFragment(frament2, "评价");

    }

    protected void addFragment(Fragment fragment, String title) {
        mBaseFragmentStatePagerAdapter.addFragment(fragment, title);
        // Notifying after each addition makes the ViewPager, and the TabLayout linked to it, pick
        // up the new page.
        mBaseFragmentStatePagerAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, so it can touch views directly. The type strings are distinct,
     * so at most one branch runs. "1" starts the buy-now spec flow like btn_lijigoumai, and "2"
     * opens the coupon popup, both after a login check. "togoods1", "togoods2" and "togoods3"
     * switch to pages 0, 1 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(GoodsEvent event) {

        if (event.getType().equals("1")){
            if (MyApplication.getLogin() == null) {
                ToastUtils.showShortToast(context, "请先登录");
                return;}
            getGuiGe("2");
        }

        if (event.getType().equals("2")){
            if (MyApplication.getLogin() == null) {
                ToastUtils.showShortToast(context, "请先登录");
                return;}
            openYouHuiList();
        }

        if (event.getType().equals("togoods2")){
            // The vp_center checks guard the page switch in case the bound view is null when the
            // event arrives.
            if(vp_center!=null){
                vp_center.setCurrentItem(1);
            }
        }

        if (event.getType().equals("togoods1")){
            if(vp_center!=null){
                vp_center.setCurrentItem(0);
            }
        }

        if (event.getType().equals("togoods3")){
            if(vp_center!=null){
                vp_center.setCurrentItem(2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectedEvent(CollectedEvent event) {
        if (event.getType().equals("1")){
            ivShoucang.setImageResource(R.mipmap.shoucangda);
        }else {
            ivShoucang.setImageResource(R.mipmap.shoucangdabai);
        }
    }
    /**
     * "goods1" jumps to the evaluation page at index 2; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookCommentEvent(LookCommentEvent event) {

        if (event.getType().equals("goods1")){
            if(vp_center!=null){
                vp_center.setCurrentItem(2);
            }
        }
    }

    /**
     * Loads the spec data for goodsId and opens the spec popup for the given flow: "1" adds to the
     * cart and "2" buys now. The method does not check the login itself; its callers do.
     */
    public void getGuiGe(String type) {
        MyApplication.mSVProgressHUDShow(context,"加载中...");
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/main/getCatGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取规格", response);
                // The progress HUD is hidden first in both callbacks, so a parse error cannot
                // leave it on screen.
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                        GuiGeBean bean = new Gson().fromJson(response,GuiGeBean.class);
                        // goodsBean2 is replaced on every successful reply, and openCartList reads
                        // it immediately afterwards.
                        goodsBean2 = bean.getGoods();
                        openCartList(type);
                    }else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }

                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }

                } catch (JSONException e1) {
                    ToastUtils.showShortToast(context, e1.getMessage());
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("goodsId", goodsId);
        httpUtils.addParam("goodsType","1");
        httpUtils.clicent();
    }

    /**
     * Loads the shop's coupons for shopId. On success youHuiList is cleared and refilled; on
     * failure it keeps its previous contents, which are empty if no earlier load succeeded. This
     * reply is not checked for the login-expired message.
     */
    public void getYouHui() {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/pay/getShopPrefers") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取优惠券", response+"shopId : "+shopId);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if(success){
                        YouHuiBean bean = new Gson().fromJson(response,YouHuiBean.class);
                        youHuiList.clear();
                        youHuiList.addAll(bean.getData());
                    }

                } catch (JSONException e1) {
                    ToastUtils.showShortToast(context, e1.getMessage());
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.clicent();
    }
    /**
     * Spec data from the latest getGuiGe reply; the buy-now path of openCartList writes the chosen
     * quantity, spec and price into it.
     */
    GuiGeBean.GoodsBean goodsBean2;
    ShopCartPw shopCartPw;
    private void openCartList(String type2) {
        // Only the pw_cart_btn click with type 666 acts; all other clicks are ignored. type2 is
        // the flow captured from getGuiGe and decides between the cart request and the order
        // request.
        shopCartPw = new ShopCartPw(context, goodsBean2,new ShopCartPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String pos,String num, String price) {
                switch (v.getId()) {
                    case R.id.pw_cart_btn:
                        if (type == 666) {
                            Log.e("购物车pw", "pos:  "+ pos +"   num:  "+num+"   price:  "+price);
                            if(type2.equals("1")){
                                // Adds to the cart with the popup's quantity and spec string,
                                // goodsType "1", and empty activityId, carGoodsId and fromCar.
                                joinToCart(goodsId, goodsBean2.getShopId(), num,pos,"","","1","");
                            }else {
                                goodsBean2.setGoodsNum(num);
                                goodsBean2.setPros(pos);
                                goodsBean2.setGoodsPrice(price);
                                // For a direct purchase, delivery, discount and shop price are set
                                // to "0" and youHuiId to empty before getPay submits the order.
                                goodsBean2.setSendPrice("0");
                                goodsBean2.setYouHuiPrice("0");
                                goodsBean2.setYouHuiId("");
                                goodsBean2.setShopPrice("0");
                                pors = pos;
                                List<GuiGeBean.GoodsBean> list2 = new ArrayList<>();
                                list2.add(goodsBean2);
                                getPay("2",list2);
                            }
                        }
                        break;
                }
            }
        });
        shopCartPw.showAsDropDown(rlTop);
    }
    YouHuiPw youHuiPw;
    private void openYouHuiList() {
        // Shows whatever youHuiList holds at this moment; if getYouHui has not succeeded yet, the
        // popup gets an empty list.
        youHuiPw = new YouHuiPw(context, youHuiList, new YouHuiPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type,String id) {
                // A click that carries no coupon id is ignored; any other click claims that coupon
                // for shopId.
                if(TextUtils.isEmpty(id)){
                    return;
                }
                takeYouHui(shopId, id);
            }
        });
        youHuiPw.showAsDropDown(rlTop);
    }

    /**
     * Claims coupon preferId for shopId and shows the server message, or opens the login popup
     * when the message matches R.string.codes. getLogin() is used without a null check, so a
     * logged-in user is required; within this class the only route here passes the login check for
     * GoodsEvent type "2".
     */
    private void takeYouHui(String shopId, String preferId) {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/pay/getPreferential") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("preferId", preferId);
        httpUtils.clicent();
    }
    /**
     * Holds the spec string from the last buy-now confirmation in openCartList.
     */
    String pors = "";
    /**
     * The goodsId parameter shadows the field, and openCartList passes the field's value. Every
     * argument is sent as given, with empty strings for options that do not apply. The reply only
     * produces a toast or the login popup and changes no state here.
     */
    public void joinToCart(String goodsId, String shopId, final String num,String pros,String activityId,String carGoodsId,String goodsType,String fromCar) {
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/pay/addGoodsCar") {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }else {
                        ToastUtils.showShortToast(getApplicationContext(), jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(getApplicationContext(), e.getMessage());
                }
            }
        };
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("goodsId", goodsId);
        httpUtils.addParam("carGoodsNum", num);
        httpUtils.addParam("activityId", activityId);
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("carGoodsId", carGoodsId);
        httpUtils.addParam("goodsType",goodsType);
        httpUtils.addParam("fromCar",fromCar);
        httpUtils.addParam("pros",pros);
        httpUtils.clicent();

    }

    /**
     * Shows a bottom popup listing youhuiList and stores onGetPrefers in onGetPrefersResult. The
     * activity is dimmed to alpha 0.5 while the popup is open and restored to 1 by the dismiss
     * listener, whether the popup closes through btn_cancle or otherwise. Item clicks in the list
     * have an empty handler.
     */
    public void showYouhuiquan(ArrayList<PrefersBean> youhuiList, onGetPrefers onGetPrefers) {
        onGetPrefersResult = onGetPrefers;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_goodsinfo_youhui, null, false);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.popwin_anim_style);
        // The popup is anchored to the bottom of rl_goods_info.
        window.showAtLocation((View) findViewById(R.id.rl_goods_info), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        view.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        listviewYouhui = (RecyclerView) view.findViewById(R.id.listviewYouhui);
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
     * The interface of the callback that showYouhuiquan keeps in onGetPrefersResult.
     */
    public interface onGetPrefers {
        void getSuccess(String id);

        void getFaild(String msg);
    }

    /**
     * getGoodsSKU calls Success once goodsSKUList has been fully rebuilt.
     */
    public interface onSKUGet {
        void Success();
    }

    /**
     * Share types 1 and 2 both need the QQ app installed and target SHARE_MEDIA.QQ and
     * SHARE_MEDIA.QZONE. Types 3 and 4 both need WeChat and target SHARE_MEDIA.WEIXIN and
     * SHARE_MEDIA.WEIXIN_CIRCLE. Any other type does nothing.
     */
    private void showoPopWindowShare() {

        new ShareNewPw(context, new ShareNewPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type) {
                if (type==1){
                    boolean qq = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ);
                    if(!qq){
                        ToastUtils.showShortToast(context,"请先安装QQ");
                    }else {
                        share(SHARE_MEDIA.QQ);
                    }
                }else if (type==2){
                    boolean qq = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ);
                    if(!qq){
                        ToastUtils.showShortToast(context,"请先安装QQ");
                    }else {
                        share(SHARE_MEDIA.QZONE);
                    }
                }else if (type==3){
                    boolean weixin = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
                    if(!weixin){
                        ToastUtils.showShortToast(context,"请先安装微信");
                    }else {
                        share(SHARE_MEDIA.WEIXIN);
                    }

                }else if (type==4){
                    boolean weixin = UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
                    if(!weixin){
                        ToastUtils.showShortToast(context,"请先安装微信");
                    }else {
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    }
                }
            }
        });
    }

    /**
     * Shares a web link built from shareUrl, with goodsName as the title, goodsPic as the
     * thumbnail and an empty description. The HUD shown here is hidden by shareListener on start
     * and on every outcome.
     */
    private void share(SHARE_MEDIA share_media){
        MyApplication.mSVProgressHUDShow(context,"加载中...");
        UMImage image = new UMImage(context,goodsPic);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(goodsName);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("");//描述
        new ShareAction(this).withMedia(web)
                .setPlatform(share_media)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }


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
            // A cancel on QQ or QZONE, compared by enum name, shows no toast; a cancel on any
            // other platform shows one.
            if(!platform.name().equals("QZONE") && !platform.name().equals("QQ") ){
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initContentView, so the destroyed activity receives no
        // more events.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }

    /**
     * Sets the alpha of the whole activity window, where 0.5 dims it behind a popup and 1 restores
     * it. FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    //根据手机的分辨率从 dp 的单位 转成为 px(像素)
    public int dp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 15dp gives
        // 22.5 + 0.5 = 23.0, so 23px.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding again after super.onCreate reassigns the @BindView fields from the current
        // content view.
        ButterKnife.bind(this);
    }

    /**
     * Loads the goods spec tree and rebuilds goodsSKUList from "goods"."ppv": one GoodsSKUBean per
     * property, each holding a Pval list with id, addPrice and proVal. The callback sits in the
     * onGetSKU field and is read only when a reply arrives, so a second call made before the first
     * reply replaces the callback for both replies.
     */
    public void getGoodsSKU(onSKUGet onGet) {
        onGetSKU = onGet;
        HttpUtils httpUtils = new HttpUtils("https://203.0.113.10:9090/quanquanwang/quanquanwang/app/main/getCatGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The list is cleared before parsing. A JSONException partway through
                        // leaves it partly rebuilt and skips the Success callback.
                        goodsSKUList.clear();
                        org.json.JSONArray array = jsonObject.getJSONObject("goods").getJSONArray("ppv");
                        for (int i = 0; i < array.length(); i++) {
                            GoodsSKUBean bean = new GoodsSKUBean();
                            JSONObject jo = array.getJSONObject(i);
                            bean.setProp(jo.getString("prop"));
                            org.json.JSONArray array1 = jo.getJSONArray("pval");
                            ArrayList<GoodsSKUBean.Pval> list = new ArrayList<>();
                            for (int j = 0; j < array1.length(); j++) {
                                JSONObject jo1 = array1.getJSONObject(j);
                                GoodsSKUBean sku = new GoodsSKUBean();
                                // Pval is an inner class, so each instance needs an enclosing
                                // GoodsSKUBean; a new one is created for each value for that
                                // purpose only.
                                GoodsSKUBean.Pval pval = sku.new Pval();
                                pval.setId(jo1.getString("id"));
                                pval.setAddPrice(jo1.getString("addPrice"));
                                pval.setProVal(jo1.getString("proVal"));
                                list.add(pval);
                            }
                            bean.setPpvList(list);
                            goodsSKUList.add(bean);
                        }
                        onGetSKU.Success();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("goodsId", goodsId);
        httpUtils.clicent();
    }
}
