/*
 * Runs the team-goods detail screen. It shows a three-tab pager for goods, details and reviews,
 * keyed by the goods id from the launching intent, and a bottom bar for favourites, customer
 * service, cart, add-to-cart and buy-now, plus share and coupon popups. On start it fetches share
 * data into goodsName, goodsPic and shareUrl, then builds the tabs. The tab fragments call back
 * through EventBus events and public methods such as setPage. Add-to-cart and buy-now both load
 * the spec through getGuiGe into goodsBean2 and open ShopCartPw, then either post a cart line or
 * build an order payload for getPay, which opens OrderSubmitActivity.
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
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsEvaluateTeamFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsInfoDetailsTeamFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.GoodsInfoTeanmFragment;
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

public class TeamDetailActivity extends BaseActivity {


    @BindView(R.id.iv_fanhui)
    ImageView ivFanhui;
    @BindView(R.id.rl_shoucang)
    RelativeLayout rl_shoucang;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.rl_gouwuche)
    RelativeLayout rl_gouwuche;
    @BindView(R.id.iv_gouwuche)
    ImageView ivGouwuche;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.btn_join_gouwuche)
    Button btnJoinGouwuche;
    @BindView(R.id.btn_lijigoumai)
    Button btnLijigoumai;
    @BindView(R.id.rl_goods_info)
    RelativeLayout rl_goods_info; //主布局
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * The chosen value for each spec property, read by index alongside goodsSKUList in
     * getGoodsSkuString, so entry i must be the choice for property i.
     */
    private ArrayList<GoodsSKUBean.Pval> goodsSKUSelectedList = new ArrayList<>();
    RecyclerView listviewYouhui;
    private float alpha = 1.0f;
    /**
     * Starts empty and is replaced from the intent in initContentView. It keys the share, spec,
     * favourite and order requests and is passed to every tab fragment.
     */
    private String goodsId = "";
    /**
     * Sent with the coupon requests; null if the launching intent carries no shopId extra.
     */
    private String shopId = "";
    private String actorId = ""; //活动id
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_center)
    ViewPager vp_center;
    private PopupWindow window;
    private ArrayList<PrefersBean> prefersInfos;
    /*-----------------------------自定义的变量--------------------------------*/
    private GoodsInfoBean goodsInfo; //商品详情
    private ShopInfoBean shopInfo;
    /*------------适配器--------------*/
    private GoodsInfoYouhuiListAdapter goodsInfoYouhuiListAdapter;
    /*------接口-------*/
    private onSKUGet onGetSKU;
    private onGetPrefers onGetPrefersResult;
    /**
     * Rebuilt by getGoodsSKU, one entry per spec property with its values. It is cleared before
     * each refill, so repeated calls do not pile up entries.
     */
    private ArrayList<GoodsSKUBean> goodsSKUList = new ArrayList<>();
    /**
     * These three are filled by getShareUrl and read by share(). shareUrl stays empty until that
     * request succeeds, so the share button reports that no address exists until then.
     */
    String goodsName = "";
    String goodsPic = "";
    String shareUrl = "";
    boolean isShoucang = false;
    /**
     * Spec data from the last successful getGuiGe. openCartList hands it to the cart popup and,
     * for buy-now, writes the chosen quantity, spec and price back into it.
     */
    GuiGeBean.GoodsBean goodsBean2;
    /**
     * Filled by getYouHui and passed by reference to YouHuiPw in openYouHuiList, so the popup
     * shows whatever the last coupon request stored, possibly nothing.
     */
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();
    @BindView(R.id.rl_top)
    TintRelativeLayout rlTop;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_info2);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // goodsId and actorId both come from the "actorId" extra; goodsId is the value the
        // requests and fragments use.
        goodsId = getIntent().getStringExtra("actorId");
        actorId = getIntent().getStringExtra("actorId");
        shopId = getIntent().getStringExtra("shopId");
        // Loads asynchronously; until the response arrives shareUrl is empty and the share button
        // shows the no-address toast.
        getShareUrl();
    }
    /**
     * Asks the server for this goods' share title, image and link with type "2". When no user is
     * logged in it sends empty id, loginName and token, so the call is still made.
     */
    private void getShareUrl() {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/fenXiangUrl") {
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
                    // This check runs before the success check, so a R.string.codes message opens
                    // the login popup whatever the success flag says.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    // Share fields change only on success; on failure they keep their previous
                    // values, empty at first.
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
        // Each credential falls back to an empty string when getLogin() is null, unlike the other
        // request methods, which dereference it directly.
        utils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        utils.addParam("type", "2");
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
     * Lets the hosted fragments switch tabs. The indices follow the order initTab adds pages: 0
     * goods, 1 details, 2 reviews.
     */
    public void setPage(int num) {
        vp_center.setCurrentItem(num);
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
    }
    @OnClick({  R.id.iv_fanhui, R.id.iv_share,R.id.rl_gouwuche, R.id.rl_shoucang, R.id.rl_kefu, R.id.btn_join_gouwuche, R.id.btn_lijigoumai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fanhui:
                finish();
                break;
            case R.id.iv_share:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }
                // Rejects the initial empty string and any non-link value the server returned, and
                // only then opens the share popup.
                if (!shareUrl.startsWith("http")) {
                    ToastUtils.showShortToast(context, "暂无分享地址");
                } else {
                    showoPopWindowShare();
                }
                break;
            case R.id.rl_gouwuche:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }
                readyGo(ShopCartNewActivity.class);
                break;
            case R.id.rl_shoucang:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }else {
                    memberCollectPost();
                }
                break;
            case R.id.rl_kefu:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }else {
                    startActivity(new Intent(context, KeFuListActivity.class));
                }

                break;
            case R.id.btn_join_gouwuche:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }else {
                    // Type "1" makes openCartList add the chosen spec to the cart; type "2" at the
                    // buy button turns the same popup into an immediate order.
                    getGuiGe("1");
                }
                break;
            case R.id.btn_lijigoumai:
                if(MyApplication.getLogin()==null){
                    ToastUtils.showShortToast(context,"请先登录");
                    return;
                }else {
                    getGuiGe("2");
                }
                break;
        }
    }
    /**
     * Toggles the favourite on the server and returns silently when logged out. The response's
     * data field is the new state: "1" shows the filled icon and any other value shows the outline
     * icon.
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
                        // The success value is not used, but a response without that field still
                        // throws JSONException, and the icon is then left unchanged.
                        jsonObject.getBoolean("success");
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            // Every message other than the login code is shown as a toast, whether
                            // the toggle succeeded or not.
                            showShortToast(jsonObject.getString("message"));
                        }
                        if (jsonObject.getString("data").equals("1")) {
                            ivShoucang.setImageResource(R.mipmap.shoucangda);
                        } else {
                            ivShoucang.setImageResource(R.mipmap.shoucangdabai);
                        }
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
    /*获取商品规格*/
    private String getGoodsSkuString() {
        // Builds "prop：value" pairs joined by "；", with no separator after the last pair. For
        // example, properties color and size with chosen red and L give "color：red；size：L".
        // goodsSKUSelectedList needs at least as many entries as goodsSKUList.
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
    /**
     * All three fragments receive the same Bundle carrying goodsId. Their add order fixes the tab
     * indices used by setPage and the event handlers.
     */
    private void initTab() {
        mBaseFragmentStatePagerAdapter = new BaseFragmentStatePagerAdapter(getSupportFragmentManager());
        vp_center.setCurrentItem(3);
        vp_center.setAdapter(mBaseFragmentStatePagerAdapter);
        tlBaseTab.setupWithViewPager(vp_center);
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        GoodsInfoTeanmFragment frament = GoodsInfoTeanmFragment.newInstance(bundle);
        frament.setArguments(bundle);
        addFragment(frament, "商品");
        /*详情*/
        GoodsInfoDetailsTeamFragment frament1 = GoodsInfoDetailsTeamFragment.newInstance(bundle);
        frament1.setArguments(bundle);
        addFragment(frament1, "详情");
        /*评论*/
        GoodsEvaluateTeamFragment frament2 = GoodsEvaluateTeamFragment.newInstance(bundle);
        frament2.setArguments(bundle);
        addFragment(frament2, "评价");
    }
    protected void addFragment(Fragment fragment, String title) {
        // notifyDataSetChanged after each add lets the pager, and the TabLayout attached to it in
        // initTab, pick up the new page.
        mBaseFragmentStatePagerAdapter.addFragment(fragment, title);
        mBaseFragmentStatePagerAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(GoodsEvent event) {
        if (event.getType().equals("1")) {
            if(MyApplication.getLogin()==null){
        ToastUtils.showShortToast(context,"请先登录");
                return;
            }
             getGuiGe("2");

        }
        if (event.getType().equals("2")) {
            if(MyApplication.getLogin()==null){
                ToastUtils.showShortToast(context,"请先登录");
                return;
            }
            openYouHuiList();
        }
        if (event.getType().equals("togoods32")) {
            if (vp_center != null)
                vp_center.setCurrentItem(1);
        } else if (event.getType().equals("togoods31")) {
            if (vp_center != null)
                vp_center.setCurrentItem(0);
        } else if (event.getType().equals("togoods33")) {
            if (vp_center != null)
                vp_center.setCurrentItem(2);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectedEvent(CollectedEvent event) {
        if (event.getType().equals("1")) {
            ivShoucang.setImageResource(R.mipmap.shoucangda);
        } else {
            ivShoucang.setImageResource(R.mipmap.shoucangdabai);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLookCommentEvent(LookCommentEvent event) {
        // "goods2" moves to the reviews tab at index 2; other types are ignored.
        if (event.getType().equals("goods2")) {
            if (vp_center != null)
                vp_center.setCurrentItem(2);
        }
    }

    /**
     * Loads the goods spec with goodsType "2". On success it stores the spec in goodsBean2 and
     * opens the cart popup in the given mode; otherwise it toasts the server message. The caller
     * must ensure a login, since the parameters dereference getLogin() directly.
     */
    public void getGuiGe(final String type) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/main/getCatGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("获取规格2", response);
                // The HUD is hidden before parsing, so a JSONException or a failure response still
                // leaves no HUD on screen; onError hides it too.
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        GuiGeBean bean = new Gson().fromJson(response, GuiGeBean.class);
                        goodsBean2 = bean.getGoods();
                        openCartList(type);
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    // Runs after the success branch, so a login-code message is both toasted and
                    // followed by the login popup.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("goodsId", goodsId);
        utils.addParam("goodsType", "2");
        utils.clicent();
    }
    /*-------------商品详情页功能------------*/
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
     * type2 is the mode chosen at the button: "1" adds to cart and any other value buys now. Only
     * a click on pw_cart_btn reporting type 666 acts. pos, num and price are the spec ids,
     * quantity and price strings from the popup.
     */
    private void openCartList(final String type2) {
        shopCartPw = new ShopCartPw(context, goodsBean2, new ShopCartPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type, String pos, String num,String price) {

                switch (v.getId()) {
                    case R.id.pw_cart_btn:

                        if (type == 666) {
                            Log.e("购物车pw","pos:  "+pos+"   num:  "+num+"   price:  "+price);
                            if (type2.equals("1")) {
                                // Add-to-cart sends goodsType "1" and empty activityId, carGoodsId
                                // and fromCar values.
                                joinToCart(goodsId, goodsBean2.getShopId(), num, pos, "", "", "1", "");

                            } else {
                                // Buy-now writes the choice into goodsBean2, sets SendPrice,
                                // YouHuiPrice, YouHuiId and ShopPrice to "0", and keeps the spec
                                // ids in pors before building the one-item list for getPay.
                                goodsBean2.setGoodsNum(num);
                                goodsBean2.setPros(pos);
                                goodsBean2.setGoodsPrice(price);
                                goodsBean2.setSendPrice("0");
                                goodsBean2.setYouHuiPrice("0");
                                goodsBean2.setYouHuiId("0");
                                goodsBean2.setShopPrice("0");
                                pors = pos;
                                List<GuiGeBean.GoodsBean> list2 = new ArrayList<>();
                                list2.add(goodsBean2);
                                getPay("2", list2);
                            }
                        }
                        break;
                }
            }
        });
        // The popup drops down below rlTop, the top bar.
        shopCartPw.showAsDropDown(rlTop);
    }
    String pors = "";//规格id
    /**
     * Submits an order draft. On success it opens OrderSubmitActivity with the parsed
     * SubmmitGoodsBean and fromType "2"; otherwise it toasts the message. Only list.get(0) is
     * read, so the list must be non-empty, and further items are ignored.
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
                Log.e("去结算", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean isSuccess = jsonObject.getBoolean("success");
                    if (isSuccess) {
                        SubmmitGoodsBean bean = new Gson().fromJson(response, SubmmitGoodsBean.class);
                        startActivity(new Intent(context, OrderSubmitActivity.class)
                                .putExtra("goodsBean2", bean).putExtra("fromType", "2"));
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    ToastUtils.showShortToast(context, e.getMessage());
                }
            }
        };
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        // The data parameter is a JSON array of shops, each holding its goods list. For example,
        // shop 7 with goods 42 at quantity 2 becomes
        // [{"shopId":"7","goods":[{"goodsId":"42","goodsNum":"2",...,"goodsType":"2"}]}], with key
        // order following HashMap.
        List<Map<String, Object>> maplist1 = new ArrayList<>();
        List<Map<String, String>> maplist2 = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", list.get(0).getGoodsId());// 商品Id
        map.put("goodsNum", list.get(0).getGoodsNum());// 商品数量
        map.put("pros", list.get(0).getPros());// 属性id列表
        map.put("goodsPrice", list.get(0).getGoodsPrice());// 商品价格
        map.put("goodsType", "2");// 商品类别
        maplist2.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("shopId", list.get(0).getShopId());
        map1.put("goods", maplist2);
        maplist1.add(map1);
        // fastjson's JSONArray serialises the nested maps and lists in one toJSONString call.
        JSONArray array6 = new JSONArray();
        array6.addAll(maplist1);
        Log.e("array222", array6.toJSONString());
        utils.addParam("data", array6.toJSONString());
        utils.addParam("type", type);
        utils.clicent();
    }
    //获取优惠券
    YouHuiPw youHuiPw;
    /**
     * Shows youHuiList in a popup under rlTop. Tapping a coupon with a non-empty id claims it for
     * shopId through takeYouHui; an empty id does nothing.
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
     * Claims coupon preferId for the shop. It toasts the server message, or opens the login popup
     * when the message is the R.string.codes value. It needs a logged-in user.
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
        utils.addParam("id", MyApplication.getLogin().getId());
        utils.addParam("loginName", MyApplication.getLogin().getLoginname());
        utils.addParam("token", MyApplication.getLogin().getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("preferId", preferId);
        utils.clicent();
    }
    /**
     * Posts one cart line, sending every argument as given, empty strings included. The goodsId
     * parameter shadows the field, so the caller's value is the one sent.
     */
    public void joinToCart(final String goodsId, String shopId, String num
            , String pros, String activityId, String carGoodsId, String goodsType, String fromCar) {
        HttpUtils utils = new HttpUtils("https://www.shop-api.example/quanquanwang/app/pay/addGoodsCar") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
            }
            @Override
            public void onResponse(String response, int id) {

                try {
                    JSONObject object = new JSONObject(response);
                    object.getBoolean("success");
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), object.getString("message"));
                    }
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
        utils.addParam("activityId", activityId);
        utils.addParam("shopId", shopId);
        utils.addParam("carGoodsId", carGoodsId);
        utils.addParam("goodsType", goodsType);
        utils.addParam("fromCar", fromCar);
        utils.addParam("pros", pros);
        utils.clicent();
    }
    /*回调接口*/
    public interface onSKUGet {
        void Success();
    }
    /**
     * Stored into onGetPrefersResult by showYouhuiquan.
     */
    public interface onGetPrefers {
        void getSuccess(String shopId);

        void getFaild(String message);
    }
    /**
     * Shows the given coupon list in a bottom popup over rl_goods_info and dims the activity to
     * half alpha until the popup is dismissed. The local window, not the window field, is the one
     * shown and closed by the cancel button.
     */
    public void showYouhuiquan(ArrayList<PrefersBean> youhuiList, onGetPrefers onGetPrefers) {
        this.onGetPrefersResult = onGetPrefers;
        //设置Contentview
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_goodsinfo_youhui, null, false);
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.popwin_anim_style);
        window.showAtLocation((View) findViewById(R.id.rl_goods_info), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        // Restores full alpha however the popup closes, whether by the cancel button or otherwise.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        //初始化
        listviewYouhui = (RecyclerView) contentView.findViewById(R.id.listviewYouhui);

        /*listview优惠*/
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
     * Share types 1 and 2 require QQ and types 3 and 4 require WeChat to be installed. A missing
     * app gives a toast and no share; any other type does nothing.
     */
    private void showoPopWindowShare() {
        new ShareNewPw(context, new ShareNewPw.setOnDialogClickListener() {
            @Override
            public void onClick(View v, int type) {
                if (type == 1) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                        ToastUtils.showShortToast(context, "请先安装QQ");
                        return;
                    } else {
                        share(SHARE_MEDIA.QQ);
                    }
                } else if (type == 2) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.QQ)) {
                        ToastUtils.showShortToast(context, "请先安装QQ");
                        return;
                    } else {
                        share(SHARE_MEDIA.QQ);
                    }
                } else if (type == 3) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showShortToast(context, "请先安装微信");
                        return;
                    } else {
                        share(SHARE_MEDIA.QQ);
                    }
                } else if (type == 4) {
                    if (!UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showShortToast(context, "请先安装微信");
                        return;
                    } else {
                        share(SHARE_MEDIA.QQ);
                    }
                }
            }
        });
    }
    /**
     * Shares shareUrl as a web card titled goodsName, with goodsPic as the thumbnail and an empty
     * description. The HUD shown here is hidden by shareListener in each of its callbacks.
     */
    private void share(final SHARE_MEDIA platform) {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        UMImage umImage = new UMImage(context, goodsPic);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(goodsName);//标题
        web.setThumb(umImage);//缩略图
        web.setDescription("");//描述
        new ShareAction(TeamDetailActivity.this)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(shareListener)
                .share();
    }
    /**
     * Every callback hides the HUD started in share(). onCancel shows no toast for QQ and QZONE;
     * other platforms get the cancel toast.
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
            if (!platform.name().equals("QZONE") && !platform.name().equals("QQ")) {
                Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
    }
    /*-----------------------------------共用-------------------------*/
    // 改变背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * Rounds to the nearest pixel: at density 1.5, 15 dp gives 22.5 + 0.5 = 23.0, cast to 23.
     */
    public int dp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Rebuilds goodsSKUList from the goods.ppv array. Each entry's prop becomes a GoodsSKUBean,
     * and its pval items become Pval objects with id, addPrice and proVal. onGet is stored and
     * called only after a complete parse of a successful response; a malformed entry throws
     * JSONException, leaving a partial list and no callback.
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
                    boolean isSuccess = object.getBoolean("success");
                    if (isSuccess) {
                        goodsSKUList.clear();
                        // This request sends only goodsId, without login fields, and expects the
                        // spec under goods.ppv.
                        org.json.JSONArray ppv = object.getJSONObject("goods").getJSONArray("ppv");
                        for (int i = 0; i < ppv.length(); i++) {
                            GoodsSKUBean sku = new GoodsSKUBean();
                            JSONObject skuObject = ppv.getJSONObject(i);
                            sku.setProp(skuObject.getString("prop"));
                            org.json.JSONArray skuArray = skuObject.getJSONArray("pval");
                            ArrayList<GoodsSKUBean.Pval> pvalList = new ArrayList<>();
                            for (int j = 0; j < skuArray.length(); j++) {
                                JSONObject pvalObject = skuArray.getJSONObject(j);
                                GoodsSKUBean temp = new GoodsSKUBean();
                                // Pval is an inner class, so each instance needs an enclosing
                                // GoodsSKUBean; temp exists only to fill that role.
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
