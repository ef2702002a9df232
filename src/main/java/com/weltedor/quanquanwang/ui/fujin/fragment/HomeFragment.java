/*
 * Builds the home screen: it inflates the layout, binds views, and fills each section from its own
 * HTTP request whose callback writes into the bound views. The sections are a banner carousel, a
 * category shortcut grid, a two-column ad grid, a rolling notice strip, a horizontal team list, a
 * weather label and a two-tab pager of child list fragments. initLogic runs the first full load
 * once, guarded by isLoade, and pull-to-refresh repeats most loaders after resetting page to 1.
 * Location events arriving over EventBus update the title city, the saved login's city and the
 * weather. Every network callback checks isDestroy, which onDestroy sets, before touching views,
 * and the shared citystr is the fallback city when the saved login has none.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.melnykov.fab.ObservableScrollView;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LocationEvent;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.LoginOutEvent;
import com.weltedor.quanquanwang.ui.MainTabActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.CitySelectAcitivty;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.GroupPurchaseShopListActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.SearchActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopListActivity2;
import com.weltedor.quanquanwang.ui.fujin.activity.StroreActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TeamDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.FenLeiAdapternew;
import com.weltedor.quanquanwang.ui.fujin.adapter.HomeCenterListViewAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.HomeClassAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.WanZhuanAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.HomeBannerBean;
import com.weltedor.quanquanwang.ui.fujin.bean.HomeBannerBean2;
import com.weltedor.quanquanwang.ui.fujin.bean.NoticesNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.ui.fujin.bean.TeamListBean;
import com.weltedor.quanquanwang.ui.fujin.bean.TwoClassNewBean;
import com.weltedor.quanquanwang.ui.fujin.bean.WeatherBean;
import com.weltedor.quanquanwang.ui.fujin.view.MyPageIndicator;
import com.weltedor.quanquanwang.ui.fujin.view.MyViewPager;
import com.weltedor.quanquanwang.ui.fujin.view.PageGridView;
import com.weltedor.quanquanwang.ui.wode.activity.FuQianCodeActivity;
import com.weltedor.quanquanwang.ui.wode.activity.GongGaoActivity;
import com.weltedor.quanquanwang.ui.wode.activity.ScanActivity;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment {

    /**
     * Horizontal list of team activities, filled by initWanZhuan; tapping an item opens
     * TeamDetailActivity with that item's actorId and shopId.
     */
    @BindView(R.id.rv_wanzhuan)
    RecyclerView rvWanZhuan;
    /**
     * Carousel configured by setBanner; initContentView also assigns it by findViewById after
     * binding, with the same id.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.paging_gridView)
    PageGridView pagingGridView;
    @BindView(R.id.pageindicator)
    MyPageIndicator pageIndicator;
    /**
     * Two-column grid of middle ads; setTopAD gives it a new adapter on every successful load.
     */
    @BindView(R.id.listViewRV)
    RecyclerView listViewRV;

    /**
     * 公告
     */
    @BindView(R.id.tv_gonggao)
    ImageView tvGonggao;
    /**
     * Click target handled in onViewClicked, where it opens the group-purchase shop list.
     */
    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Rolling notice titles set by initNotice; a tapped index is looked up in noticesNewBeanlist,
     * so both must stay in the same order.
     */
    @BindView(R.id.notice_view)
    NoticeView noticeView;

    /**
     * Set after the first full load in initLogic, so the loaders and the scroll touch listener are
     * installed only once per fragment instance; later reloads come from the refresh listener
     * instead.
     */
    private boolean isLoade = false;
    /**
     * The page's outer scroll container, looked up in initView; initLogic attaches stop detection
     * to it and setScrollViewUp scrolls it to the top.
     */
    private ObservableScrollView scrollView;
    /**
     * First child of the scroll view, captured only once; handleStop compares its measured height
     * with the scroll position to detect the bottom.
     */
    private View contentView;
    /**
     * Last resting scroll offset, recorded by handleStop once scrolling has settled.
     */
    private int scrollY = 0;
    /**
     * Binding made in initContentView and released in onDestroy.
     */
    Unbinder unbinder;
    /**
     * Second binding made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder1;
    View view;
    /**
     * 标题栏
     */
    @BindView(R.id.tv_title_diqu)
    TextView tvTitleDiqu;
    @BindView(R.id.tv_title_sousuo)
    TextView tvTitleSousuo;
    @BindView(R.id.iv_title_jiahao)
    ImageView tvTitleJiahao;
    /**
     * Shows the city name after a fixed prefix; initView gives its paint a gradient shader.
     */
    @BindView(R.id.tv_title_wanzhuanshijiazhuang)
    TextView tv_title_wanzhuan;
    /**
     * Displays the current weather condition text from getWeather.
     */
    @BindView(R.id.tv_title_shangcheng)
    TextView tvTitleShangcheng;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    @BindView(R.id.vp_base_pager)
    MyViewPager vpBasePager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Displays the current temperature followed by a Celsius sign.
     */
    @BindView(R.id.tv_weather)
    TextView tvWeather;
    private HomeCenterListViewAdapter homeCenterListViewAdapter;

    /**
     * 刷新视图
     */
    @BindView(R.id.srLayout)
    SwipeRefreshLayout srLayout;
    /**
     * Page number sent by initWanZhuan: 1 replaces the team list, any other value appends to it,
     * and each successful response increments it. For example, a refresh sets 1, the response
     * replaces the list, and page becomes 2.
     */
    int page = 1;
    private WanZhuanAdapter wanZhuanAdapter;
    private HomeClassAdapter homeClassAdapter;

    //分割线的初始化一次才行，不然使用两次就会重复
    private boolean isFirstLoad = false;
    /**
     * Five-column grid of category shortcuts backed by twoClassList.
     */
    @BindView(R.id.fenlei_rv)
    RecyclerView fenleiRv;
    ObservableScrollView nestedScrollview;

    /**
     * Shared category list: getIndexCat clears and refills it, then appends a local catch-all
     * entry, so its last position is always that entry after a successful load.
     */
    List<TwoClassNewBean.DataBean> twoClassList = new ArrayList<>();
    FenLeiAdapternew fenLeiAdapternew;
    /**
     * Set in onDestroy; network callbacks check it so that late responses do not touch views after
     * destruction.
     */
    private boolean isDestroy = false;

    /**
     * Arguments are attached only when a bundle is given; a null bundle leaves the fragment
     * without arguments.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy, and wires the
     * category grid before returning the inflated root.
     */
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        mBanner = (Banner) view.findViewById(R.id.banner);
        // Five columns, so a full row of shortcuts is five entries.
        fenleiRv.setLayoutManager(new GridLayoutManager(context, 5));
        fenLeiAdapternew = new FenLeiAdapternew(context, twoClassList);
        fenleiRv.setAdapter(fenLeiAdapternew);
        fenLeiAdapternew.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The last position is the catch-all entry appended by getIndexCat and opens the
                // classification screen with catType 1; any other position opens the shop list
                // with that category's id and name. For example, with 9 server categories the list
                // holds 10, and position 9 takes the first branch.
                if ((position) == twoClassList.size() - 1) {
                    context.startActivity(new Intent(context, GoodsclassifyActivity.class).putExtra("catType", "1").putExtra("catId", twoClassList.get(position).getCatId() + ""));
                } else {
                    context.startActivity(new Intent(context, ShopListActivity2.class).putExtra("catId", twoClassList.get(position).getCatId() + "").putExtra("catName", twoClassList.get(position).getCatName()));
                }
            }
        });
        return view;
    }


    /**
     * Type "1" changes the city, saves it into the stored login, reloads the weather and posts a
     * refresh event; type "11" shows the district in the title and reloads the weather, without
     * saving or refreshing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        if (event.getType().equals("1")) {
            if (TextUtils.isEmpty(event.getCity())) {
                tvTitleDiqu.setText("暂无定位");
            } else {
                // Updating citystr makes later weather and team requests use the new city whenever
                // the login has no city of its own.
                this.citystr = event.getCity();

                tvTitleDiqu.setText(event.getCity());
                tv_title_wanzhuan.setText("玩转" + event.getCity());
                //跟换城市保存的城市也改变一下
                if (MyApplication.getLogin() != null) {
                    // The stored login's city is updated too, because getWeather and initWanZhuan
                    // prefer the login city over citystr.
                    LoginModle loginModle = MyApplication.getLogin();
                    loginModle.setCity(event.getCity());
                    MyApplication.saveLogin(loginModle);
                }
            }
            // getWeather prefers the stored login city, which was just updated above, so the
            // weather follows the newly chosen city.
            getWeather();
            //刷新
            EventBus.getDefault().post(new RefreshEvent("refresh"));
        } else if (event.getType().equals("11")) {
            if (TextUtils.isEmpty(event.getCity())) {
                tvTitleDiqu.setText("暂无定位");
            } else {
                this.citystr = event.getCity();
            }
            // The district always ends up in the title; with an empty city, the placeholder set
            // just above is replaced by this text right away.
            tvTitleDiqu.setText(event.getDistrict());
            tv_title_wanzhuan.setText("玩转" + event.getCity());
            // When a login with a city exists, this request uses the stored login city rather than
            // the event's city, because type "11" does not update the login.
            getWeather();
        }
    }

    /**
     * Picks the city from the stored login when the login exists and its city is non-null, and
     * from citystr otherwise. An empty but non-null login city is sent as is, unlike initWanZhuan,
     * which checks for emptiness.
     */
    private void getWeather() {
        String cityss = "";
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
        map.put("key", "YOUR_SENIVERSE_KEY");
        map.put("unit", "zh-c");
        // Tagging the request with this fragment groups it under this instance within OkHttpUtils.
        OkHttpUtils.get()
                .url("https://api.seniverse.com/v3/weather/now.json")
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failure only stops the refresh spinner; the weather labels keep their
                        // previous text.
                        if (!isDestroy) {
                            Log.e("天气onError", "");
                            if (srLayout != null) {
                                srLayout.setRefreshing(false);
                            }
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isDestroy) {
                            Log.e("天气", "" + response);
                            if (srLayout != null) {
                                srLayout.setRefreshing(false);
                            }

                            // A missing "results" key makes getString throw JSONException, which
                            // is caught, so the labels stay unchanged. Only the first result's
                            // "now" block is shown.
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (jsonObject.getString("results") != null) {
                                    WeatherBean weatherBeanList = new Gson().fromJson(response, WeatherBean.class);
                                    tvTitleShangcheng.setText("" + weatherBeanList.getResults().get(0).getNow().getText());
                                    tvWeather.setText(weatherBeanList.getResults().get(0).getNow().getTemperature() + "℃");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    /**
     * Order matters: isDestroy is set before the views are unbound, so any callback that runs
     * afterwards skips its view updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Configures the refresh gesture, the gradient title, the search box background, the scroll
     * view reference and the horizontal team list.
     */
    @Override
    protected void initView(View view) {
        srLayout.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW, Color.RED);//这是刷新颜色
        // The pull distance that triggers a refresh, in pixels.
        srLayout.setDistanceToTriggerSync(200);
        srLayout.setProgressBackgroundColorSchemeColor(Color.WHITE);//设置背景颜色
        srLayout.setSize(SwipeRefreshLayout.DEFAULT);
        // page is reset before the loaders run, so initWanZhuan replaces the team list instead of
        // appending. The weather is not reloaded here, and each loader's callback stops the
        // spinner, so it stops when the first response arrives.
        srLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getTopBanner();
                getTopBanner2();
                getIndexCat();
                getNoticeData();
                initWanZhuan();
                initGoodsList();

                EventBus.getDefault().post(new RefreshEvent("refresh"));
            }
        });

        if (tv_title_wanzhuan != null) {
            Paint textPaint = tv_title_wanzhuan.getPaint();
            int[] colors = new int[2];
            colors[0] = Color.parseColor("#0568D4");
            colors[1] = Color.parseColor("#47A3FF");

            // The ascent is negative and the descent positive relative to the baseline, so the
            // gradient spans the glyph height vertically and textSize pixels horizontally. For
            // instance, at a 48 px size with metrics of -44 and 12 it runs from (0,-44) to
            // (48,12).
            float song_ai_end = tv_title_wanzhuan.getPaint().getFontMetrics().ascent;
            float song_bi_end = tv_title_wanzhuan.getPaint().getFontMetrics().descent;
            //标题文字使用渐变色，超出范围的部分用边缘颜色填充（CLAMP）
            LinearGradient mLinearGradient = new LinearGradient(0, song_ai_end,
                    textPaint.getTextSize(), song_bi_end, colors, null, Shader.TileMode.CLAMP);
            textPaint.setShader(mLinearGradient);
        }
        if (tvTitleSousuo != null) {
            // Alpha is on a 0 to 255 scale, so 81 makes the search box background about 32 percent
            // opaque.
            tvTitleSousuo.getBackground().setAlpha(81);
        }

        scrollView = (ObservableScrollView) view.findViewById(R.id.nested_scrollview);
        // Captured only once, so repeated initView calls keep the first child found.
        if (contentView == null) {
            contentView = scrollView.getChildAt(0);
        }
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvWanZhuan.setLayoutManager(manager);
        // Nested scrolling is turned off, so this list does not pass scroll deltas to the outer
        // scroll view.
        rvWanZhuan.setNestedScrollingEnabled(false);
        wanZhuanAdapter = new WanZhuanAdapter(R.layout.item_wanzhuan);
        rvWanZhuan.setAdapter(wanZhuanAdapter);

        // Every item except the first gets a 4 dp left gap, converted through dp2px, so the list
        // starts flush with its edge.
        rvWanZhuan.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // 第一个不设置偏移
                if (parent.getChildLayoutPosition(view) != 0) {
                    outRect.left = dp2px(4);
                }
            }
        });
        wanZhuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so the tap matches whatever list the last
                // team response installed.
                List<TeamListBean.DataBean> lsitbean = adapter.getData();
                startActivity(new Intent(context, TeamDetailActivity.class).putExtra("actorId", lsitbean.get(position).getActorId()).putExtra("shopId", lsitbean.get(position).getShopId()));

            }
        });

    }

    /**
     * 加载首页数据
     */
    @Override
    protected void initLogic() {
        // Runs every loader once, including the weather, and installs the touch listener that
        // detects when a scroll or fling has come to rest.
        if (!isLoade) {
            getTopBanner();
            getIndexCat();
            getTopBanner2();
            getNoticeData();
            initWanZhuan();
            initGoodsList();
            getWeather();
            isLoade = true;
            // On finger lift, this polls the scroll position every 5 ms until two readings match,
            // then treats the view as stopped. onTouch returns false, so the scroll view still
            // handles the gesture itself.
            scrollView.setOnTouchListener(new View.OnTouchListener() {

                private int lastY = 0;
                // Message code that the handler checks, so only its own polling messages are acted
                // on.
                private int touchEventId = -9983761;
                // Created without an explicit looper, so it runs on the thread that builds the
                // listener, which is also where the views are touched.
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        View scroller = (View) msg.obj;
                        if (msg.what == touchEventId) {
                            // For example, a lift at offset 400 with lastY still 0 posts another
                            // poll and stores 400; if the next reading is also 400, scrolling has
                            // stopped and handleStop runs. The first comparison uses lastY left
                            // over from the previous gesture.
                            if (lastY == scroller.getScrollY()) {
                                handleStop(scroller);
                            } else {
                                handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                                lastY = scroller.getScrollY();
                            }
                        }
                    }
                };

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                    }
                    return false;
                }

                // Records the resting offset, then sets the visibility of the host activity's
                // back-to-top button. This requires the host activity to be MainTabActivity2,
                // because of the cast.
                private void handleStop(Object view) {
                    ScrollView scroller = (ScrollView) view;  //这里向下转型
                    scrollY = scroller.getScrollY();
                    if (contentView != null) {
                        // The bottom counts as reached when the content height is no more than the
                        // offset plus the viewport height. For example, content of 3000, a
                        // viewport of 1200 and an offset of 1800 gives 3000 <= 3000, so the button
                        // is shown.
                        if (contentView.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()) {
                            ((MainTabActivity2) getActivity()).btn_dingbu.setVisibility(View.VISIBLE);
                        }
                    }
                    // These checks run after the bottom check and override it: below 30 px the
                    // button is hidden, above 30 px it is shown, and at exactly 30 px, away from
                    // the bottom, it is left as it was.
                    if (scrollView.getScrollY() < 30 || scrollView.getScaleY() == 0) {
                        ((MainTabActivity2) getActivity()).btn_dingbu.setVisibility(View.GONE);

                    } else if (scrollView.getScrollY() > 30) {
                        ((MainTabActivity2) getActivity()).btn_dingbu.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    /**
     * 初始化底部的店铺列表
     */
    private void initGoodsList() {
        // Every call builds a new pager adapter and new child fragments, so a refresh replaces
        // both tabs rather than reloading them.
        mBaseFragmentStatePagerAdapter = new BaseFragmentStatePagerAdapter(getChildFragmentManager());
        vpBasePager.setAdapter(mBaseFragmentStatePagerAdapter);
        ShopsListFragment frament = ShopsListFragment.newInstance();
        addFragment(frament, "推荐店铺");
        frament1 = CaiNiXiHuanListFragment.newInstance();
        addFragment(frament1, "猜你喜欢");
        // Called after both fragments are added, because it creates the tabs from the adapter's
        // page titles.
        tlBaseTab.setupWithViewPager(vpBasePager);
        // Every tab selection posts a "refresh2" RefreshEvent for subscribers to act on.
        tlBaseTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                EventBus.getDefault().post(new RefreshEvent("refresh2"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Uses reflection to read the private mView field of each support-library Tab. If the
        // field is absent, NoSuchFieldException is caught and printed, and that tab is left
        // untagged.
        int tabCount = tlBaseTab.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tlBaseTab.getTabAt(i);
            if (tab != null) {
                Class c = tab.getClass();
                try {
                    // 通过反射取出标签的视图，记录它的下标
                    Field field = c.getDeclaredField("mView");
                    if (field != null) {
                        field.setAccessible(true);
                        final View view = (View) field.get(tab);
                        if (view != null) {
                            // Tags the tab's view with its index, and the click listener reads the
                            // index back from the tag.
                            view.setTag(i);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((Integer) view.getTag()).intValue();
                                }
                            });
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Routes the title bar and the "more" clicks; an id without a case reaches the default branch
     * and does nothing.
     */
    @OnClick({R.id.tv_title_sousuo, R.id.tv_title_diqu, R.id.iv_title_jiahao, R.id.tv_more, R.id.tv_title_shangcheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_sousuo:
                readyGo(SearchActivity.class);
                break;
            case R.id.tv_title_diqu:
                //新改 区域定位
                startActivityForResult(new Intent(context, CitySelectAcitivty.class), 273);
                break;
            case R.id.iv_title_jiahao:
                showPopupwindow();
                break;
            case R.id.tv_more:
                readyGo(GroupPurchaseShopListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posted to the view's queue, so the jump to the top runs after any pending layout pass; the
     * host can call this to scroll the page back up.
     */
    public void setScrollViewUp() {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupwindow() {

        // Inflated with a null root; the popup's WRAP_CONTENT size decides its dimensions, and it
        // is anchored below the plus icon.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_home, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true); // 设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), R.color.item_delete); // 背景
        Drawable drawable = new BitmapDrawable(getContext().getResources(), bmp);
        popupWindow.setBackgroundDrawable(drawable);
        popupWindow.showAsDropDown(tvTitleJiahao);
        //付款码
        view.findViewById(R.id.ll_paycode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(FuQianCodeActivity.class);
                popupWindow.dismiss();
            }
        });
        //扫描二维码
        view.findViewById(R.id.ll_scanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan starts through the host activity, so the result reaches the host
                // activity's onActivityResult rather than this fragment.
                new IntentIntegrator(getActivity()).setOrientationLocked(false).setCaptureActivity(ScanActivity.class)
                        .initiateScan();

                popupWindow.dismiss();
            }
        });

        TextView tv = (TextView) view.findViewById(R.id.tv_login_text);
        // The login row's label reflects whether a stored login exists when the popup opens.
        if (MyApplication.getLogin() == null) {
            tv.setText("登 录");
        } else {
            tv.setText("注销登录");
        }
        ///登录或注销
        view.findViewById(R.id.ll_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before branching. A missing login, or one without an id,
                // goes to the login screen; otherwise a confirmation dialog guards the logout.
                popupWindow.dismiss();
                if (MyApplication.getLogin() == null) {
                    readyGo(UserLoginActivity.class);
                    return;
                }
                if (MyApplication.getLogin().getId() == null) {
                    readyGo(UserLoginActivity.class);
                } else {
                    new DialogUtil(context, "提示", "确定", "注销登录？", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logout order: clear the stored login, post a sticky LoginOutEvent so
                            // that subscribers registering later still receive it, open the login
                            // screen with type "1", then log out of RongIM and clear its private
                            // and system conversations. The clear callbacks ignore both results.
                            Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM};
                            MyApplication.saveLogin(null);
                            EventBus.getDefault().postSticky(new LoginOutEvent("loginOut"));
                            Intent intent = new Intent(context, UserLoginActivity.class).putExtra
                                    ("type", "1");
                            startActivity(intent);
                            RongIM.getInstance().logout();
                            RongIM.getInstance().clearConversations(new
                                            RongIMClient.ResultCallback() {
                                                @Override
                                                public void onSuccess(Object o) {

                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {

                                                }
                                            },
                                    conversationTypes);
                        }
                    });
                }
            }
        });

    }


    /**
     * add Fragment
     *
     * @param fragment
     * @param title
     */
    protected void addFragment(Fragment fragment, String title) {
        // Notifies after each addition, so the pager sees the fragments one by one as they are
        // added.
        mBaseFragmentStatePagerAdapter.addFragment(fragment, title);
        mBaseFragmentStatePagerAdapter.notifyDataSetChanged();
    }


    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    private CaiNiXiHuanListFragment frament1;


    /**
     * Scales by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel. For example, 4 dp at density 2.75 gives 11.5, which becomes 11.
     */
    public int dp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


    //加载图片
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            // Image loader used by the banner; Glide shows the morentu image when a load fails.
            Glide.with(context)
                    .load(path)
                    .error(R.mipmap.morentu)
                    .into(imageView);

        }
    }

    /**
     * Builds the image path list in the same order as the beans, so banner position i matches list
     * entry i in the click handler below.
     */
    private void setBanner(final List<HomeBannerBean.DataBean> list) {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        List<String> list_path = new ArrayList<>();
        //设置图片集合
        for (int i = 0; i < list.size(); i++) {
            list_path.add(list.get(i).getAdPic());
        }
        mBanner.setImages(list_path);
        //设置轮播间隔时间
        mBanner.setDelayTime(3000);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置指示器样式
        mBanner.setBannerStyle(1);

        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);

        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // An entry without a shopId shows a toast; any other entry opens the store with
                // that shopId in a bundle.
                if (TextUtils.isEmpty(list.get(position).getShopId())) {
                    ToastUtils.showShortToast(context, "暂无关联店铺");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", list.get(position).getShopId());
                    readyGo(StroreActivity.class, bundle);
                }
            }
        });
        // Called last, after the images, timing, style and click listener are all set.
        mBanner.start();
    }

    /**
     * 设置首页中部广告
     */
    private void setTopAD(final List<HomeBannerBean2.DataBean> list) {

        //使用适配器
        homeCenterListViewAdapter = new HomeCenterListViewAdapter(R.layout.item_homecenter_list, list);
        // Two columns, so positions 0, 2, 4 and so on form the left column and odd positions form
        // the right.
        listViewRV.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (!isFirstLoad) {
            listViewRV.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Offsets are raw pixels, not converted by dp2px. Every item gets 10 on top
                    // and on the left, and right-column items also get 10 on the right; for
                    // example, position 1 gets left and right 10 while position 0 gets only left
                    // 10.
                    outRect.top = 10;
                    outRect.left = 10;
                    // 右列的条目再加右侧间距
                    if (parent.getChildLayoutPosition(view) % 2 != 0) {
                        outRect.right = 10;
                    }
                }
            });
            isFirstLoad = true;
        }
        listViewRV.setNestedScrollingEnabled(false);
        listViewRV.setAdapter(homeCenterListViewAdapter);

        homeCenterListViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same rule as the banner: an entry without a shopId shows a toast, and any other
                // entry opens the store.
                if (TextUtils.isEmpty(list.get(position).getShopId())) {
                    ToastUtils.showShortToast(context, "暂无关联店铺");
                } else {
                    startActivity(new Intent(context, StroreActivity.class).putExtra("shopId", list.get(position).getShopId()));
                }
            }
        });
    }


    /**
     * 显示第一个推荐
     */
    private void getTopBanner() {
        // Parses the success flag first. On success the data is handed to setBanner; an empty data
        // array never calls it, so the banner keeps its previous content.
        HttpUtils utils = new HttpUtils("https://www.circle-app.example/api/app/main/getIndexLunbo   ") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    Log.e("获取顶部轮播onError", "");
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String result, int id) {
                if (!isDestroy) {
                    Log.e("获取顶部轮播", result);
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                    List<HomeBannerBean.DataBean> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            JSONArray datas = jsonObject.getJSONArray("data");
                            for (int i = 0; i < datas.length(); i++) {
                                HomeBannerBean bannerBean = new Gson().fromJson(result, HomeBannerBean.class);
                                List<HomeBannerBean.DataBean> list3 = new ArrayList<>();
                                list3.addAll(bannerBean.getData());
                                setBanner(list3);
                            }
                        } else {
                            // On failure the server message is shown, unless it equals the
                            // R.string.codes text, which is suppressed.
                            String message = jsonObject.getString("message");
                            if (!message.equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        };
        utils.clicent();
    }

    /**
     * 显示第二个推荐
     */
    private void getTopBanner2() {
        // Same request shape as getTopBanner, but the parsed data goes to setTopAD for the middle
        // ad grid.
        HttpUtils utils = new HttpUtils("https://www.circle-app.example/api/app/main/getIndexMidAd   ") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    Log.e("获取顶部轮播onError", "");
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String result, int id) {
                if (!isDestroy) {
                    Log.e("获取顶部轮播2", result);
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                    List<HomeBannerBean2.DataBean> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            JSONArray datas = jsonObject.getJSONArray("data");
                            for (int i = 0; i < datas.length(); i++) {
                                HomeBannerBean2 bannerBean = new Gson().fromJson(result, HomeBannerBean2.class);
                                List<HomeBannerBean2.DataBean> list4 = new ArrayList<>();
                                list4.addAll(bannerBean.getData());
                                setTopAD(list4);
                            }
                        } else {
                            String message = jsonObject.getString("message");
                            if (!message.equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        utils.clicent();
    }


    /**
     * Fallback city for the weather and team requests when no stored login city applies; location
     * events overwrite it.
     */
    String citystr = "石家庄";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A second binding on the root view from the base class; it is released in onDestroyView,
        // separately from the initContentView binding.
        unbinder1 = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始化玩转石家庄团队
     */
    private void initWanZhuan() {
        // Sends the city, the member location and the page; the response either replaces or
        // extends the team list, depending on page.
        HttpUtils utils = new HttpUtils("https://www.circle-app.example/api/app/main/groupActivitys") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String result, int id) {
                if (!isDestroy) {
                    Log.e("首页获取团购商品", result);
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                    List<TeamListBean.DataBean> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {

                            TeamListBean teamListBean = new Gson().fromJson(result, TeamListBean.class);
                            // page 1 replaces the data and any other value appends. The increment
                            // happens only after a successful response, so a failed request leaves
                            // the page unchanged.
                            if (page == 1) {
                                wanZhuanAdapter.setNewData(teamListBean.getData());
                            } else {
                                wanZhuanAdapter.addData(teamListBean.getData());
                            }
                            page++;
                        } else {
                            String message = jsonObject.getString("message");
                            if (!message.equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The login city is used only when it is non-empty; otherwise citystr is sent.
        if (MyApplication.getLogin() != null) {
            if (!TextUtils.isEmpty(MyApplication.getLogin().getCity())) {
                utils.addParam("city", MyApplication.getLogin().getCity());
            } else {
                utils.addParam("city", citystr);
            }
        } else {
            utils.addParam("city", citystr);
        }
        // Sends an empty memberLocation when there is no stored login.
        utils.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());
        utils.addParam("page", page + "");
        // Called last, after all addParam calls.
        utils.clicent();
    }

    /**
     * Backing entries for the notice titles, kept in the same order, so a tapped index finds its
     * id here.
     */
    List<NoticesNewBean.DataBean> noticesNewBeanlist = new ArrayList<>();

    /**
     * 初始化公告动画
     *
     * @param notices
     */
    private void initNotice(final ArrayList<String> notices) {
        // Installs the titles, routes a tap to GongGaoActivity with that entry's id, then starts
        // the rotation.
        noticeView.setResource(notices);
        noticeView.setOnItemClick(new NoticeView.OnItemClick() {
            @Override
            public void Click(int index) {
                Intent intent = new Intent(getActivity(), GongGaoActivity.class);
                intent.putExtra("adid", noticesNewBeanlist.get(index).getId() + "");
                getActivity().startActivity(intent);
            }
        });
        noticeView.start(2000);
    }

    /**
     * 获取公告数据
     */
    private void getNoticeData() {
        // Asks for notices with type "1". A non-success response changes nothing and shows no
        // toast, unlike the other loaders.
        HttpUtils utils = new HttpUtils("https://www.circle-app.example/api/app/main/getCircleNews") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    Log.e("圈圈公告onError", "");
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                }
            }

            @Override
            public void onResponse(String result, int id) {
                if (!isDestroy) {
                    Log.e("圈圈公告", result);
                    if (srLayout != null) {
                        srLayout.setRefreshing(false);
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        String messagess = jsonObject.getString("message");
                        if (messagess.equals(getString(R.string.codes))) {
                        }
                        if (isSuccess) {
                            NoticesNewBean noticesNewBean = new Gson().fromJson(result, NoticesNewBean.class);
                            ArrayList<String> list = new ArrayList<>();
                            for (int i = 0; i < noticesNewBean.getData().size(); i++) {
                                list.add(noticesNewBean.getData().get(i).getTitle());
                            }
                            // The backing list is replaced before initNotice runs, so indexes from
                            // the new titles line up with the new entries.
                            noticesNewBeanlist.clear();
                            noticesNewBeanlist.addAll(noticesNewBean.getData());
                            initNotice(list);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        utils.addParam("type", "1");
        utils.clicent();
    }

    /**
     * 获取分类第一个
     */
    private void getIndexCat() {
        // Loads the category shortcuts with catType 1 and rebuilds the shared list the grid draws
        // from.
        HttpUtils utils = new HttpUtils("https://www.circle-app.example/api/app/catagory/getIndexCat") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isDestroy) {
                    Log.e("二级分类列表", "onError");
                    srLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String result, int id) {
                if (!isDestroy) {
                    Log.e("二级分类列表", result);
                    srLayout.setRefreshing(false);
                    List<TwoClassNewBean.DataBean> list = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        boolean isSuccess = jsonObject.getBoolean("success");
                        if (isSuccess) {
                            TwoClassNewBean twoClassNewBean = new Gson().fromJson(result, TwoClassNewBean.class);
                            // The list given to the adapter's constructor is cleared and refilled
                            // in place rather than reassigned, then notifyDataSetChanged redraws
                            // the grid.
                            twoClassList.clear();
                            twoClassList.addAll(twoClassNewBean.getData());
                            TwoClassNewBean.DataBean datas = new TwoClassNewBean.DataBean();
                            datas.setCatId(4113);
                            datas.setCatName("全部");
                            // Appended after the server data, so it is always the last position,
                            // which the grid's click handler relies on.
                            twoClassList.add(datas);
                            fenLeiAdapternew.notifyDataSetChanged();
                        } else {
                            String message = jsonObject.getString("message");
                            if (!message.equals(getString(R.string.codes))) {
                                ToastUtils.showShortToast(getContext(), jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        };
        utils.addParam("catType", "1");
        utils.clicent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the binding made in onCreateView; the initContentView binding is released
        // in onDestroy.
        unbinder1.unbind();
    }
}
