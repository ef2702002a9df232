/*
 * Builds a points-mall home screen. Six backend requests fill these parts: the offer rows, the
 * guess-you-like grid, the notice ticker, the category grid, the banner and the two city-service
 * slots. A weather request runs each time a location event arrives. Every request callback first
 * checks isDestroy, then clears the pull-to-refresh spinner, then replaces the list that backs an
 * adapter before notifying it. Click handlers later index into those same lists, so list order and
 * adapter positions must stay in step. initContentView binds the views, registers with EventBus
 * and attaches every adapter before it fires the requests, and onDestroy unregisters and raises
 * isDestroy so late responses are dropped.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.adapter.BaseFragmentStatePagerAdapter;
import com.base.adev.fragment.BaseFragment;
import com.base.adev.utils.ToastUtils;
import com.base.adev.view.NoticeView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LocationEvent;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.CitySelectAcitivty;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenGoodsListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenGoodsListActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenSearchActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TeamDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.FenLeiAdapternew;
import com.weltedor.quanquanwang.ui.fujin.adapter.HomeClassAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.JifenClassListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.JifenItemAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.JifenItemAdapter1;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener2;
import com.weltedor.quanquanwang.ui.fujin.adapter.RemenShangpinAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.WanZhuanAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.HuoDongJiFenBean;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenLikeBean;
import com.weltedor.quanquanwang.ui.fujin.bean.JiFenPicesBean;
import com.weltedor.quanquanwang.ui.fujin.bean.NoticesNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.WeatherBean;
import com.weltedor.quanquanwang.ui.fujin.view.MyPageIndicator;
import com.weltedor.quanquanwang.ui.fujin.view.PageGridView;
import com.weltedor.quanquanwang.ui.wode.activity.GongGaoActivity;
import com.weltedor.quanquanwang.ui.wode.bean.TongChengFuWuBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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
 * View fields are injected by ButterKnife twice: once in initContentView through unbinder and once
 * in onCreateView through unbinder2.
 */
public class JiFenShangchengFragment extends BaseFragment {
    @BindView(R.id.tv_title_shangcheng)
    TextView tvTitleShangcheng;
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    @BindView(R.id.tv_title_diqu)
    TextView tvTitleDiqu;
    @BindView(R.id.tv_title_jihao)
    ImageView tvTitleJihao;
    @BindView(R.id.notice_view)
    NoticeView noticeView;
    @BindView(R.id.tv_gonggao)
    ImageView tvGonggao;
    @BindView(R.id.jifen_refresh)
    SwipeRefreshLayout jifenRefresh;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollview;
    @BindView(R.id.activi_titile1)
    TextView activiTitile1;
    @BindView(R.id.activi_more1)
    TextView activiMore1;
    @BindView(R.id.activi_titile2)
    TextView activiTitile2;
    @BindView(R.id.activi_more2)
    TextView activiMore2;
    @BindView(R.id.listview_goods1)
    RecyclerView listviewGoods1;
    @BindView(R.id.listviewlike_goods)
    RecyclerView listviewlikeGoods;
    @BindView(R.id.listview_goods2)
    RecyclerView listviewGoods2;
    @BindView(R.id.tv_caini_more)
    TextView tvCainiMore;
    @BindView(R.id.paging_gridView)
    PageGridView pagingGridView;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private JifenItemAdapter goodsAdapter2;

    /**
     * Becomes true after the first initLogic call, so initGoods runs at most once for each
     * fragment instance.
     */
    private boolean isLoade;
    Unbinder unbinder;

    /**
     * Filled only by initJifenClass with bitmaps decoded from bundled mipmaps.
     */
    private ArrayList<Bitmap> listJifenClass;
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    Unbinder unbinder1;
    /**
     * Shows twoClassList in a five-column grid. After each successful category load, its last
     * entry is the locally added "全部" item.
     */
    FenLeiAdapternew fenLeiAdapternew;
    @BindView(R.id.pageindicator)
    MyPageIndicator pageIndicator;
    /**
     * Drives the paged category grid, and its paging position is reflected by pageIndicator.
     */
    private HomeClassAdapter homeClassAdapter;
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    private WanZhuanAdapter wanZhuanAdapter;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_title_sousuo2)
    TextView tvTitleSousuo2;
    Unbinder unbinder2;

    /**
     * Backs goodsAdapter1. Each successful getLikeList response replaces it wholesale, and both
     * click listeners on that adapter read from it by position.
     */
    private List<HuoDongJiFenBean.DataBean> goodsList1 = new ArrayList<>();
    private JifenItemAdapter1 goodsAdapter1;
    /**
     * Holds only the commGoods of the first data entry from the indexAgent response, and backs the
     * two-column grid.
     */
    private List<JiFenLikeBean.DataBean.CommGoodsBean> goodsList2 = new ArrayList<>();
    private JifenClassListAdapter jifenClassListAdapter;

    /**
     * Arguments are attached only when a bundle is given, so newInstance(null) leaves
     * getArguments() returning null.
     */
    public static JiFenShangchengFragment newInstance(Bundle bundle) {
        JiFenShangchengFragment myFragment = new JiFenShangchengFragment();
        if (null != bundle) {
            myFragment.setArguments(bundle);
        }
        return myFragment;
    }


    /**
     * Delivered by EventBus on the main thread. Only event types "1" and "11" are handled, and any
     * other type is ignored. Type "1" shows the city in the title and type "11" shows the
     * district. In both branches the emptiness test looks at the city, so for type "11" a
     * non-empty city with an empty district shows an empty label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // getType() is compared with equals on the returned value, so an event with a null type
        // throws a NullPointerException here.
        if (event.getType().equals("1")) {
            if (TextUtils.isEmpty(event.getCity())) {
                tvTitleDiqu.setText("暂无定位");
            } else {
                tvTitleDiqu.setText(event.getCity());
            }
            // Writing the new city and district into the stored login is what lets getWeather and
            // getYiDiTongCheng pick up the new location. With no login, nothing is saved and
            // getWeather falls back to citystr.
            if (MyApplication.getLogin() != null) {
                LoginModle loginModle = MyApplication.getLogin();
                loginModle.setCity(event.getCity());
                loginModle.setDistrict(event.getDistrict());
                MyApplication.saveLogin(loginModle);
            }
            // Called after the save so that the weather lookup reads the city that was just
            // stored.
            getWeather();
        } else if (event.getType().equals("11")) {
            if (TextUtils.isEmpty(event.getCity())) {
                tvTitleDiqu.setText("暂无定位");
            } else {
                tvTitleDiqu.setText(event.getDistrict());
            }
            if (MyApplication.getLogin() != null) {
                LoginModle loginModle = MyApplication.getLogin();
                loginModle.setCity(event.getCity());
                loginModle.setDistrict(event.getDistrict());
                MyApplication.saveLogin(loginModle);
            }
            getWeather();
        }
    }

    /**
     * Chooses the location in this order: the stored login city, if a login exists and its city is
     * non-null, and otherwise citystr. An empty-string city is non-null and is sent as is. The
     * weather is then requested as a GET with language, key and unit parameters.
     */
    private void getWeather() {
        String cityss;
        if (MyApplication.getLogin() != null) {
            if (MyApplication.getLogin().getCity() != null) {
                cityss = MyApplication.getLogin().getCity();
            } else {
                cityss = citystr;
            }
        } else {
            cityss = citystr;
        }
        Map<String, String> map = new HashMap<>();
        map.put("location", cityss);
        map.put("language", "zh-Hans");
        map.put("key", "YOUR_SENIVERSE_API_KEY");
        map.put("unit", "zh-c");
        OkHttpUtils
                .get()
                .url("https://api.seniverse.com/v3/weather/now.json")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A response can arrive after onDestroy. The flag stops it from toasting
                        // or touching views that have already gone.
                        if (!isDestroy) {
                            ToastUtils.showShortToast(getContext(), "网络异常");
                            Log.e("天气onError", "");
                            if (jifenRefresh != null) {
                                jifenRefresh.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isDestroy) {
                            Log.e("天气", "" + response);
                            // jifenRefresh is checked for null because onDestroyView unbinds views
                            // while the fragment object, and this callback, can outlive them.
                            if (jifenRefresh != null) {
                                jifenRefresh.setRefreshing(false);
                            }
                            // getString throws a JSONException when "results" is absent. The catch
                            // below swallows it, so the title and temperature keep their previous
                            // text.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String results = jsonObject.getString("results");

                                if (results != null) {
                                    // The full response is parsed again with Gson. Only the first
                                    // result is read: its current text becomes the title and its
                                    // temperature gets "℃" appended, so "26" displays as "26℃".
                                    WeatherBean weatherBean = new Gson().fromJson(response, WeatherBean.class);
                                    tvTitleShangcheng.setText("" + weatherBean.getResults().get(0).getNow().getText());
                                    tvWeather.setText(weatherBean.getResults().get(0).getNow().getTemperature() + "℃");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Set once in onDestroy and read by every network callback before it touches the UI.
     */
    private boolean isDestroy = false;

    /**
     * The unregister pairs with the register in initContentView. Raising isDestroy here makes any
     * request still in flight ignore its response.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Default location used by getWeather when no stored city is available.
     */
    String citystr = "石家庄";

    /**
     * The steps run in a fixed order: inflate, register for location events, bind views, attach
     * all adapters and listeners, and only then start the six loads. Responses then land in lists
     * whose adapters are already in place.
     */
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_jifenshangcheng, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, root);
        jifenRefresh.setRefreshing(false);
        // Pull-to-refresh repeats the six loads but not the weather request. Each callback clears
        // the spinner, so it stops as soon as the first of the six finishes, successfully or not.
        jifenRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getLikeList();
                getYouList();
                getNoticeData();
                getIndexCat();
                getIndexCatAd();
                getYiDiTongCheng();
            }
        });

        // Nested scrolling is turned off on both goods lists so they scroll with the enclosing
        // NestedScrollView instead of on their own.
        listviewGoods1.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter1 = new JifenItemAdapter1(context, goodsList1);
        listviewGoods1.setNestedScrollingEnabled(false);
        listviewGoods1.setAdapter(goodsAdapter1);

        listviewGoods2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goodsAdapter2 = new JifenItemAdapter(context, goodsList2);
        listviewGoods2.setNestedScrollingEnabled(false);
        listviewGoods2.setAdapter(goodsAdapter2);
        // A tap on a whole offer row opens JiFenGoodsListActivity2 with that row's tehuiId
        // converted to a string.
        goodsAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                context.startActivity(new Intent(context, JiFenGoodsListActivity2.class).putExtra("tehuiId", "" + goodsList1.get(position).getTehuiId()));
            }
        });
        // position1 selects the offer row in goodsList1 and position2 selects a goods item inside
        // that row's commGoods. Both ids are passed to the detail screen.
        goodsAdapter1.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int position1, int position2) {
                startActivity(new Intent(context, JiFenDetailActivity.class).putExtra("goodsId", goodsList1.get(position1).getCommGoods().get(position2).getGoodsId()).putExtra("shopId", goodsList1.get(position1).getCommGoods().get(position2).getShopId()));
            }
        });
        // Positions map straight into goodsList2, which must stay the list the adapter was built
        // with.
        goodsAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                startActivity(new Intent(context, JiFenDetailActivity.class).putExtra("shopId", goodsList2.get(position).getShopId()).putExtra("goodsId", goodsList2.get(position).getGoodsId()));
            }
        });
        homeClassAdapter = new HomeClassAdapter(context, pagingGridView);
        pagingGridView.setAdapter(homeClassAdapter);
        pagingGridView.setPageIndicator(pageIndicator);
        // Five columns, so ten categories fill two rows.
        listViewRV.setLayoutManager(new GridLayoutManager(context, 5));
        fenLeiAdapternew = new FenLeiAdapternew(context, twoClassList);
        listViewRV.setAdapter(fenLeiAdapternew);
        fenLeiAdapternew.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The last position is always the synthetic "全部" entry that getIndexCat appends,
                // and it opens the category browser with catType "2". Worked example: 9 server
                // categories make a list of 10. Position 9 opens GoodsclassifyActivity2, and
                // positions 0 to 8 open JiFenGoodsListActivity with that category's id and name.
                if (position == twoClassList.size() - 1) {
                    context.startActivity(new Intent(context, GoodsclassifyActivity2.class).putExtra("catType", "2").putExtra("catId", "" + twoClassList.get(position).getCatId()));
                } else {
                    context.startActivity(new Intent(context, JiFenGoodsListActivity.class).putExtra("catId", "" + twoClassList.get(position).getCatId()).putExtra("catName", twoClassList.get(position).getCatName()));
                }
            }
        });
        // Initial load, the same six requests that pull-to-refresh repeats.
        getLikeList();
        getYouList();
        getNoticeData();
        getIndexCat();
        getIndexCatAd();
        getYiDiTongCheng();
        return root;
    }

    /**
     * Kept in step with the ticker titles, so ticker index i refers to element i of this list when
     * a notice is tapped.
     */
    List<NoticesNewBean.DataBean> noticesNewBeanlist = new ArrayList<>();

    /**
     * Sends type "2". On success it collects the titles in data order, replaces noticesNewBeanlist
     * and restarts the ticker with those titles.
     */
    private void getNoticeData() {
        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/main/getQuanziNews") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("圈圈公告onError", "");
                    if (jifenRefresh != null) {
                        jifenRefresh.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    Log.e("圈圈公告", response);
                    if (jifenRefresh != null) {
                        jifenRefresh.setRefreshing(false);
                    }
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (obj.getString("message").equals(getString(R.string.codes))) {

                        }
                        if (b) {
                            NoticesNewBean bean = new Gson().fromJson(response, NoticesNewBean.class);
                            ArrayList<String> strs = new ArrayList<String>();
                            // Titles are added in the same order as the data, which keeps ticker
                            // indexes aligned with noticesNewBeanlist.
                            for (int i = 0; i < bean.getData().size(); i++) {
                                strs.add(bean.getData().get(i).getTitle());
                            }
                            // The list is replaced before initNotice is called, so the click
                            // listener it installs reads the current notices.
                            noticesNewBeanlist.clear();
                            noticesNewBeanlist.addAll(bean.getData());
                            initNotice(strs);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        httpUtils.addParam("type", "2");
        httpUtils.clicent();
    }

    /**
     * Each call replaces the ticker's items and click listener and restarts scrolling. A tap opens
     * GongGaoActivity with the tapped notice's id as the string extra "adid".
     */
    private void initNotice(ArrayList<String> strs) {
        noticeView.setResource(strs);
        noticeView.setOnItemClick(new NoticeView.OnItemClick() {
            @Override
            public void Click(int index) {
                Intent i = new Intent(getActivity(), GongGaoActivity.class);
                i.putExtra("adid", "" + noticesNewBeanlist.get(index).getId());
                getActivity().startActivity(i);
            }
        });
        //每隔两秒滚动一下
        noticeView.start(2000);
    }

    // 获取异地同城的数据
    TongChengFuWuBean tongChengFuWuBean;

    /**
     * Sends the login id, token and city, or "", "" and "石家庄" when nobody is logged in. On success
     * the parsed result is kept for onViewClicked. With exactly 1 entry only the left slot is
     * filled, and with exactly 2 both slots are filled. With 0 or 3 or more entries, neither slot
     * changes, but the field is still updated, so the left image's click follows entry 0 of the
     * new data.
     */
    private void getYiDiTongCheng() {
        //接口地址：quanquanwang/app/main/cityService  请求参数：city，token，id

        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/main/cityService") {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("异地同城", "onError");
                    jifenRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    jifenRefresh.setRefreshing(false);
                    Log.e("异地同城", response);
                    new ArrayList<>();
                    TongChengFuWuBean tongChengFuWuBean;
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (b) {
                            tongChengFuWuBean = new Gson().fromJson(response, TongChengFuWuBean.class);
                            // The local variable shadows the field, so the field is assigned
                            // explicitly. Without this, iv_left and iv_right taps would see no
                            // data.
                            JiFenShangchengFragment.this.tongChengFuWuBean = tongChengFuWuBean;
                            if (tongChengFuWuBean.getData().size() == 1) {
                                GlideImgManager.glideLoader(context, tongChengFuWuBean.getData().get(0).getAdPic(), R.mipmap.morentu, R.mipmap.morentu, ivLeft, 1);
                                tvLeft.setText(tongChengFuWuBean.getData().get(0).getAdDesc());
                            } else if (tongChengFuWuBean.getData().size() == 2) {
                                GlideImgManager.glideLoader(context, tongChengFuWuBean.getData().get(0).getAdPic(), R.mipmap.morentu, R.mipmap.morentu, ivLeft, 1);
                                tvLeft.setText(tongChengFuWuBean.getData().get(0).getAdDesc());
                                GlideImgManager.glideLoader(context, tongChengFuWuBean.getData().get(1).getAdPic(), R.mipmap.morentu, R.mipmap.morentu, ivRight, 1);
                                tvRight.setText(tongChengFuWuBean.getData().get(1).getAdDesc());
                            }
                        } else {
                            // A failure message equal to the R.string.codes text is not shown. Any
                            // other failure message is shown as a toast.
                            if (!obj.getString("message").equals(getString(R.string.codes))){
                                ToastUtils.showShortToast(getContext(), obj.getString("message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // The ternaries avoid calling methods on a null login.
        httpUtils.addParam("id", MyApplication.getLogin()==null?"":MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin()==null?"":MyApplication.getLogin().getToken());
        httpUtils.addParam("city", MyApplication.getLogin()==null?"石家庄":MyApplication.getLogin().getCity());
        httpUtils.clicent();
    }

    /**
     * Shared by fenLeiAdapternew and its click listener, which treats the last element as the "全部"
     * entry.
     */
    List<TwoClassNewBean.DataBean> twoClassList = new ArrayList<>();

    /**
     * Requests the banner ads with catType "2". On success it replaces jiFenPicsList and rebuilds
     * the banner from it.
     */
    private void getIndexCatAd() {
        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/main/getJifenIndexTopAd") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("积分轮播图", "onError");
                    jifenRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    jifenRefresh.setRefreshing(false);
                    Log.e("积分轮播图", response);
                    new ArrayList<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (b) {
                            JiFenPicesBean bean = new Gson().fromJson(response, JiFenPicesBean.class);
                            // initBanner reads jiFenPicsList, so the list must be replaced before
                            // that call.
                            jiFenPicsList.clear();
                            jiFenPicsList.addAll(bean.getData());
                            initBanner();
                        } else {
                            if (!obj.getString("message").equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), obj.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        httpUtils.addParam("catType", "2");
        httpUtils.clicent();
    }

    /**
     * Read only by initBanner, which takes each element's adPic in order.
     */
    List<JiFenPicesBean.DataBean> jiFenPicsList = new ArrayList<>();

    /**
     * Requests the categories with catType "2", replaces twoClassList, and then appends a local
     * "全部" entry that the grid's click listener relies on being last.
     */
    private void getIndexCat() {
        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/catagory/getIndexCat") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("二级分类列表", "onError");
                    jifenRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    jifenRefresh.setRefreshing(false);
                    Log.e("二级分类列表", response);
                    new ArrayList<>();
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (b) {
                            TwoClassNewBean bean = new Gson().fromJson(response, TwoClassNewBean.class);
                            twoClassList.clear();
                            twoClassList.addAll(bean.getData());
                            // The adapter is notified before the extra entry is appended, within
                            // the same main-thread callback.
                            fenLeiAdapternew.notifyDataSetChanged();
                            TwoClassNewBean.DataBean bean2 = new TwoClassNewBean.DataBean();
                            bean2.setCatId(4113); //catName=全部  4113
                            bean2.setCatName("全部");
                            twoClassList.add(bean2);
                        } else {
                            if (!obj.getString("message").equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), obj.getString("message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        httpUtils.addParam("catType", "2");
        httpUtils.clicent();
    }

    /**
     * Sends no parameters. On success it replaces goodsList1 completely and notifies
     * goodsAdapter1, so stale offer rows never remain.
     */
    private void getLikeList() {
        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/main/getJifenTeHui") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("优惠活动onError", "");
                    jifenRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    Log.e("优惠活动", response);
                    jifenRefresh.setRefreshing(false);
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (b) {
                            HuoDongJiFenBean bean = new Gson().fromJson(response, HuoDongJiFenBean.class);
                            goodsList1.clear();
                            goodsList1.addAll(bean.getData());
                            goodsAdapter1.notifyDataSetChanged();
                        } else {
                            if (!obj.getString("message").equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), obj.getString("message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        httpUtils.clicent();
    }

    /**
     * Only the first data entry is used: its title becomes the section heading and its commGoods
     * fill goodsList2. If data is empty, the list ends up cleared and the heading keeps its old
     * text.
     */
    private void getYouList() {
        HttpUtils httpUtils = new HttpUtils("https://api.backend.example/quanquanwang/app/main/indexAgent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    ToastUtils.showShortToast(getContext(), "网络异常");
                    Log.e("猜你喜欢onError", "优惠活动");
                    jifenRefresh.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (!isDestroy) {
                    Log.e("猜你喜欢", response);
                    jifenRefresh.setRefreshing(false);
                    try {
                        JSONObject obj = new JSONObject(response);
                        boolean b = obj.getBoolean("success");
                        if (b) {
                            JiFenLikeBean bean = new Gson().fromJson(response, JiFenLikeBean.class);
                            goodsList2.clear();
                            // This guard keeps get(0) from running on an empty data list.
                            if (bean.getData().size() > 0) {
                                activiTitile2.setText(bean.getData().get(0).getTitle());
                                goodsList2.addAll(bean.getData().get(0).getCommGoods());
                            }
                            goodsAdapter2.notifyDataSetChanged();
                        } else {
                            if (!obj.getString("message").equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), obj.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        httpUtils.clicent();
    }


    /**
     * A drawable alpha of 81 on the 0 to 255 scale makes the search field's background about 32
     * percent opaque.
     */
    @Override
    protected void initView(View view) {

        if (tvTitleSousuo != null)
            tvTitleSousuo.getBackground().setAlpha(81);
    }

    /**
     * Releases only the bindings made through unbinder, and ButterKnife sets those view fields to
     * null. That is why some callbacks check jifenRefresh for null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * isLoade makes repeated initLogic calls skip initGoods after the first one.
     */
    @Override
    protected void initLogic() {
        if (!isLoade) {
            initGoods();
            isLoade = true;
        }
    }

    /**
     * Gives a new RemenShangpinAdapter ten empty-string placeholder items through setNewData.
     */
    private void initGoods() {
        GridLayoutManager g = new GridLayoutManager(context, 2);
        g.setOrientation(LinearLayoutManager.VERTICAL);
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mList.add("");
        }
        RemenShangpinAdapter remenShangpinAdapter = new RemenShangpinAdapter(context);
        remenShangpinAdapter.setNewData(mList);
    }

    /**
     * Decodes eight bundled bitmaps into a fresh list, with food3 and clothe3 each added twice.
     */
    private void initJifenClass() {
        listJifenClass = new ArrayList<>();
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.food1));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.food2));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.food3));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.food3));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.clothe));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.clothe2));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.clothe3));
        listJifenClass.add(BitmapFactory.decodeResource(getResources(), R.mipmap.clothe3));
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Multiplies by the screen density and adds 0.5 so that the int cast rounds to the nearest
     * pixel for positive input. Worked example: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.0,
     * which becomes 23 px.
     */
    public int dp2px(float dipValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Overload that fills the ticker with four fixed strings, installs a click handler that does
     * nothing, and scrolls every 2000 ms.
     */
    private void initNotice() {
        ArrayList<String> strs = new ArrayList<String>();
        strs.add("哎呦，不错哦");
        strs.add("天道酬勤");
        strs.add("上善若水");
        strs.add("Hello world");
        noticeView.setResource(strs);
        noticeView.setOnItemClick(new NoticeView.OnItemClick() {
            @Override
            public void Click(int index) {
            }
        });
        //每隔两秒滚动一下
        noticeView.start(2000);
    }

    /**
     * Each call resets the image loader and the image list and then starts the banner again, so a
     * refresh shows only the latest ads. Images load through Glide and fall back to morentu on
     * error. Slides change every 2000 ms with auto-play turned on.
     */
    private void initBanner() {
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path)
                        .error(R.mipmap.morentu)
                        .into(imageView);
            }
        });
        List<String> list_path = new ArrayList<>();
        for (int i = 0; i < jiFenPicsList.size(); i++) {
            list_path.add(jiFenPicsList.get(i).getAdPic());
        }
        mBanner.setImages(list_path);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setDelayTime(2000);
        mBanner.isAutoPlay(true);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }

    /**
     * Both search views open the search screen, and the region label opens city selection. iv_left
     * and iv_right route by the goodsType of entry 0 or 1 of the cached city-service data.
     * tv_title_jihao is registered but no case handles it, so tapping it does nothing.
     */
    @OnClick({R.id.tv_title_diqu, R.id.iv_left, R.id.iv_right, R.id.tv_title_jihao, R.id.tv_title_sousuo, R.id.activi_more1, R.id.activi_more2, R.id.tv_title_sousuo2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_sousuo:
                readyGo(JiFenSearchActivity.class);
                break;
            case R.id.tv_title_sousuo2:
                readyGo(JiFenSearchActivity.class);
                break;
            case R.id.tv_title_diqu:
                readyGo(CitySelectAcitivty.class);
                break;
            case R.id.iv_left:
                // Nothing happens before the city-service response has arrived or when it held no
                // entries.
                if (tongChengFuWuBean != null && tongChengFuWuBean.getData().size() > 0) {
                    String goodsId = tongChengFuWuBean.getData().get(0).getGoodsId();
                    String shopId = tongChengFuWuBean.getData().get(0).getShopId();
                    // "1" opens goods info, "2" opens team detail with the goods id passed as
                    // actorId, and "3" opens points detail. Any other type does nothing.
                    if (tongChengFuWuBean.getData().get(0).getGoodsType().equals("1")) {
                        startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("goodsId", goodsId).putExtra("shopId", shopId));
                    } else if (tongChengFuWuBean.getData().get(0).getGoodsType().equals("2")) {
                        startActivity(new Intent(context, TeamDetailActivity.class).putExtra("actorId", goodsId).putExtra("shopId", shopId));
                    }else if (tongChengFuWuBean.getData().get(0).getGoodsType().equals("3")) {
                        startActivity(new Intent(context, JiFenDetailActivity.class).putExtra("goodsId", goodsId).putExtra("shopId", shopId));
                    }
                }
                break;
            case R.id.iv_right:
                // The right slot needs at least two entries because it reads index 1.
                if (tongChengFuWuBean != null && tongChengFuWuBean.getData().size() > 1) {
                    String goodsId = tongChengFuWuBean.getData().get(1).getGoodsId();
                    String shopId = tongChengFuWuBean.getData().get(1).getShopId();
                    if (tongChengFuWuBean.getData().get(1).getGoodsType().equals("1")) {
                        startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("goodsId", goodsId).putExtra("shopId", shopId));
                    } else if (tongChengFuWuBean.getData().get(1).getGoodsType().equals("2")) {
                        startActivity(new Intent(context, TeamDetailActivity.class).putExtra("actorId", goodsId).putExtra("shopId", shopId));
                    } else if (tongChengFuWuBean.getData().get(1).getGoodsType().equals("3")) {
                        startActivity(new Intent(context, JiFenDetailActivity.class).putExtra("goodsId", goodsId).putExtra("shopId", shopId));
                    }
                }
                break;
            case R.id.activi_more1:
                startActivity(new Intent(context, JiFenGoodsListActivity.class));
                break;
            case R.id.activi_more2:
                // The fixed catId "jifencaini" is passed instead of a numeric category id.
                startActivity(new Intent(context, JiFenGoodsListActivity.class).putExtra("catId", "jifencaini"));
                break;
        }
    }

    /**
     * Binds the fields again to the view returned by the base class and keeps that handle in
     * unbinder2, which onDestroyView does not release.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder2 = ButterKnife.bind(this, v);
        return v;
    }
}
