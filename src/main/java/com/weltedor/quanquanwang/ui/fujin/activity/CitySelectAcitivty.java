/*
 * Lets the user pick a city, either from an alphabetically indexed list with three header sections
 * or from a substring search over province names. Each pick posts a LocationEvent on EventBus,
 * saves the city with setzuijin, and closes the screen. initContentView builds both lists and
 * starts initDatas, which loads the indexed body after one second. After two seconds it refills
 * the headers and calls getzuijin to load recent cities. The header beans in mHeaderDatas are
 * shared by the header wrapper, the sticky decoration and the index bar, so header changes are
 * made on those beans and then mHeaderAdapter is notified.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LocationEvent;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.CommonAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.HangYeAdapter22;
import com.weltedor.quanquanwang.ui.fujin.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.MeituanAdapter;
import com.weltedor.quanquanwang.ui.fujin.bean.CitySelectSBean;
import com.weltedor.quanquanwang.ui.fujin.bean.MeiTuanBean;
import com.weltedor.quanquanwang.ui.fujin.bean.MeituanHeaderBean;
import com.weltedor.quanquanwang.ui.fujin.bean.MeituanTopHeaderBean;
import com.weltedor.quanquanwang.ui.fujin.view.DividerItemDecoration;
import com.weltedor.quanquanwang.ui.fujin.view.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.view.ViewHolder;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CitySelectAcitivty extends BaseActivity {
    /**
     * Adapter for the search list rv2. It is created after the TextWatcher is attached, so the
     * watcher depends on it being set before any text is typed.
     */
    HangYeAdapter22 adapter22;
    @BindView(R.id.tv_title_sousuo)
    EditText tvTitleSousuo;
    @BindView(R.id.quxiao_tv)
    TextView quxiaoTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.indexBar)
    IndexBar indexBar;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    private SuspensionDecoration mDecoration;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private RecyclerView mRv;
    private LinearLayoutManager mManager;
    private List<BaseIndexPinyinBean> mSourceDatas;//索引栏与悬停标题的数据源（头部 + 排序后的城市）
    private List<MeituanHeaderBean> mHeaderDatas;//头部数据源
    /**
     * City rows of the indexed list. The field is null until the one-second runnable in initDatas
     * fills it, and the body click listener reads positions from it.
     */
    private List<MeiTuanBean> mBodyDatas;
    private MeituanAdapter mAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    /**
     * Province names from R.array.provinces. They form the body of the indexed list and, copied
     * into citylist2, the search source; citylist3 holds the current search matches.
     */
    String citylist[] = {};
    private EditText tv_title_sousuo;
    List<String> citylist2 =new ArrayList<String>();
    List<String> citylist3 =new ArrayList<String>();
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cityselect);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        citylist=getResources().getStringArray(R.array.provinces);
        citylist2.clear();
        for (int i = 0; i < citylist.length; i++) {
            citylist2.add(citylist[i]);
        }
        tv_title_sousuo = findViewById(R.id.tv_title_sousuo);
        // An alpha of 103 out of 255 leaves the search box background about 40% opaque.
        tv_title_sousuo.getBackground().setAlpha(103);
        tv_title_sousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The emptiness test uses the raw text but matching uses the trimmed text. With "
                // a ", names containing "a" are kept. A box of only spaces trims to "", which
                // every name contains, so the whole list is shown.
                if (!TextUtils.isEmpty(s.toString())) {
                    rv.setVisibility(View.GONE);
                    rv2.setVisibility(View.VISIBLE);
                    citylist3.clear();
                    for (int i = 0; i < citylist2.size(); i++) {
                        if (citylist2.get(i).contains(s.toString().trim())) {
                            citylist3.add(citylist2.get(i));
                        }
                    }
                    // citylist3 is cleared and refilled on each keystroke, and the same list
                    // object is handed to adapter22 each time.
                    adapter22.setNewData(citylist3);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    rv2.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter22 = new HangYeAdapter22(context);
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter22);
        // A tapped search result posts a type "1" event with coordinates "0.0,0.0", records the
        // city on the server and closes the screen.
        adapter22.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> list = adapter.getData();
                LocationEvent event2 = new LocationEvent("1");
                event2.setCity(list.get(position));
                event2.setLoctions("0.0,0.0");
                event2.setType("1");
                EventBus.getDefault().post(event2);
                Log.e("city", list.get(position));
                setzuijin(list.get(position));
                finish();


            }
        });


        // mRv is the same view as the bound field rv, so the search watcher's visibility toggles
        // affect this list.
        mRv = (RecyclerView) findViewById(R.id.rv);
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));

        //初始化数据
        mSourceDatas = new ArrayList<>();
        mHeaderDatas = new ArrayList<>();

            // With no login, locationCity stays empty, so the location section shows nothing until
            // the two-second refresh in initDatas adds the placeholder.
            LoginModle loginModle = MyApplication.getLogin();
            List<String> locationCity = new ArrayList<>();
            if (loginModle != null) {
                if (loginModle.getCityDingWei() != null) {
                    locationCity.add(loginModle.getCityDingWei());
                } else {
                    locationCity.add("暂无定位");
                }
            }

        // The sections are added in a fixed order: index 0 is location, 1 is recent and 2 is hot.
        // onLocationEvent, getzuijin and initDatas address them by these indices.
        mHeaderDatas.add(new MeituanHeaderBean(locationCity, "定位城市", "定"));

        List<String> recentCitys = new ArrayList<>();
        mHeaderDatas.add(new MeituanHeaderBean(recentCitys, "最近访问城市", "近"));

        List<String> hotCitys = new ArrayList<>();
        mHeaderDatas.add(new MeituanHeaderBean(hotCitys, "热门城市", "热"));
        // Headers go into mSourceDatas first, so the index bar and sticky titles list them ahead
        // of the sorted cities appended later.
        mSourceDatas.addAll(mHeaderDatas);

        // mBodyDatas is still null here; the adapter receives its rows through setDatas in
        // initDatas.
        mAdapter = new MeituanAdapter(this, R.layout.meituan_item_select_city, mBodyDatas);
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, final int layoutId, Object o) {
                switch (layoutId) {
                    case R.layout.meituan_item_header_top:
                        holder.setText(R.id.tvCurrent, ((MeituanTopHeaderBean) o).getTxt());

                        break;
                    case R.layout.meituan_item_header:
                        MeituanHeaderBean bean = (MeituanHeaderBean) o;
                        RecyclerView rvCity = holder.getView(R.id.rvCity);
                        CommonAdapter<String> cityAdapter = new CommonAdapter<String>(context, R.layout.meituan_item_header_item, bean.getCityList()) {
                            @Override
                            public void convert(ViewHolder holder, final String cityName) {
                                holder.setText(R.id.tvName, cityName);
                                // A tapped header city follows the same path as a search result:
                                // type "1" event, placeholder coordinates, setzuijin, then finish.
                                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LocationEvent event2 = new LocationEvent("1");
                                        event2.setCity(cityName);
                                        event2.setLoctions("0.0,0.0");
                                        event2.setType("1");
                                        EventBus.getDefault().post(event2);
                                        Log.e("最近城市", cityName);
                                        setzuijin(cityName);
                                        finish();
                                    }
                                });
                            }
                        };
                        rvCity.setAdapter(cityAdapter);
                        rvCity.setLayoutManager(new GridLayoutManager(context, 3));
                        break;
                }


            }


        };

        // Body rows are read from mBodyDatas by position. Unlike the other two paths, this event
        // carries no coordinate string.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                LocationEvent event2 = new LocationEvent("1");
                event2.setCity(mBodyDatas.get(position).getCity());
                event2.setType("1");

                EventBus.getDefault().post(event2);
                Log.e("最近城市3", mBodyDatas.get(position).getCity());
                setzuijin(mBodyDatas.get(position).getCity());
                finish();
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
        // Each of the three section beans is registered with the wrapper using the section layout,
        // under keys 1 to 3.
        mHeaderAdapter.setHeaderView(1, R.layout.meituan_item_header, mHeaderDatas.get(0));
        mHeaderAdapter.setHeaderView(2, R.layout.meituan_item_header, mHeaderDatas.get(1));
        mHeaderAdapter.setHeaderView(3, R.layout.meituan_item_header, mHeaderDatas.get(2));
        mRv.setAdapter(mHeaderAdapter);
        // The header offset is the wrapper's header count minus the three section beans. If the
        // wrapper counts only these three, the offset is 3 - 3 = 0, and the decoration treats the
        // sections as ordinary entries of mSourceDatas. Title height is 35dp and font size 16sp,
        // converted to pixels; the background is opaque light grey.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
                .setColorTitleBg(0xFFefefef)
                .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()))
                .setColorTitleFont(context.getResources().getColor(android.R.color.black))
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size()));
        mRv.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = ((IndexBar) findViewById(R.id.indexBar));//IndexBar
        // The index bar gets the same header offset as the decoration, so letter taps scroll to
        // matching positions in mManager.
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager)//设置RecyclerView的LayoutManager
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount() - mHeaderDatas.size());


        //延迟装入城市数据并建立索引
        initDatas(citylist);
    }

    /**
     * Only type "11" events with a non-empty city are handled. Events posted by this screen use
     * type "1", so they are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        if (!event.getType().equals("11")) {
            return;
        }
        if (TextUtils.isEmpty(event.getCity())) {
            return;
        }
        List<String> locationCity = new ArrayList<>();

        // The event's city is shown only when the login has a non-empty location city; a missing
        // login or a null or empty location city shows the placeholder instead.
        if (MyApplication.getLogin() != null) {
            if (MyApplication.getLogin().getCityDingWei() != null) {
                if (!MyApplication.getLogin().getCityDingWei().equals("")) {
                    locationCity.add(event.getCity());
                } else {
                    locationCity.add("暂无定位");
                }
            } else {
                locationCity.add("暂无定位");
            }
        } else {
            locationCity.add("暂无定位");
        }


        // Replacing the list on section 0 and notifying the wrapper rebinds its grid. The
        // two-second refresh in initDatas overwrites any list set before it runs.
        mHeaderDatas.get(0).setCityList(locationCity);
        mHeaderAdapter.notifyDataSetChanged();


    }

    /**
     * Requests recent cities with the login id and token, or empty strings when no one is logged
     * in. Both callbacks hide the progress HUD.
     */
    private void getzuijin() {

        HttpUtils httpUtils = new HttpUtils("https://www.city-service.example/quanquanwang/app/main/getSerachtyCity") {


            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("最近城市", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject object = new JSONObject(response);
                    boolean succe = object.getBoolean("success");
                    // The message comparison runs whether or not success is true; a match opens
                    // the login screen.
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (succe) {
                        CitySelectSBean body = new Gson().fromJson(response, CitySelectSBean.class);
                        // A successful reply with at least one entry fills section 1 with each
                        // entry's city name. An empty data list shows the single placeholder
                        // instead.
                        if (body.getData().size() > 0) {
                            List<String> recentCitys = new ArrayList<>();
                            for (int i = 0; i < body.getData().size(); i++) {
                                recentCitys.add(body.getData().get(i).getCityName());
                            }
                            mHeaderDatas.get(1).setCityList(recentCitys);
                            mHeaderAdapter.notifyDataSetChanged();
                        } else {
                            List<String> recentCitys = new ArrayList<>();
                            recentCitys.add("暂无历史");
                            mHeaderDatas.get(1).setCityList(recentCitys);
                            mHeaderAdapter.notifyDataSetChanged();
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",MyApplication.getLogin()==null?"":MyApplication.getLogin().getId());
        httpUtils.addParam("token",MyApplication.getLogin()==null?"":MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }

    /**
     * Sends the chosen city with id and token. Callers call finish() right after, so the reply is
     * handled while the screen is closing, and only its message is checked for the login case.
     */
    private void setzuijin(String cityName){
        HttpUtils httpUtils = new HttpUtils("https://www.city-service.example/quanquanwang/app/main/saveCityName") {


            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(context, "网络异常");
                MyApplication.mSVProgressHUDHide();
                Log.e("最近城市1", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("最近城市1", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject object = new JSONObject(response);
                    object.getBoolean("success");
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id",MyApplication.getLogin()==null?"":MyApplication.getLogin().getId());
        httpUtils.addParam("token",MyApplication.getLogin()==null?"":MyApplication.getLogin().getToken());
        httpUtils.addParam("cityName",cityName);
        httpUtils.clicent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initContentView, so events stop reaching this
        // screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * 这里初始化数据，建立索引
     *
     * @param data 城市列表
     */
    private void initDatas(final String[] data) {
        //延迟1秒装入城市数据
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBodyDatas = new ArrayList<>();
                for (int i = 0; i < data.length; i++) {
                    MeiTuanBean cityBean = new MeiTuanBean();
                    cityBean.setCity(data[i]);//设置城市名称
                    mBodyDatas.add(cityBean);
                }
                //先排序
                mIndexBar.getDataHelper().sortSourceDatas(mBodyDatas);
                //更新数据
                mAdapter.setDatas(mBodyDatas);
                mHeaderAdapter.notifyDataSetChanged();
                //添加索引栏数据源，更新索引栏
                mSourceDatas.addAll(mBodyDatas);
                // mSourceDatas now holds the three sections followed by the sorted cities. Both
                // the index bar and the decoration are pointed at this combined list.
                mIndexBar.setmSourceDatas(mSourceDatas)//设置数据
                        .invalidate();
                mDecoration.setmDatas(mSourceDatas);

            }
        }, 1000);

        //数据更新:第二次延迟
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                final MeituanHeaderBean mHeader_0 = mHeaderDatas.get(0);
                // Section 0's list is cleared in place, so a city delivered earlier by
                // onLocationEvent is replaced by the login's location city or the placeholder.
                mHeader_0.getCityList().clear();
                if (MyApplication.getLogin() != null) {
                    String citys = "暂无定位";
                    // TextUtils.isEmpty covers both null and "", so either case keeps the
                    // placeholder.
                    if (!TextUtils.isEmpty(MyApplication.getLogin().getCityDingWei())) {
                        citys = MyApplication.getLogin().getCityDingWei();
                    }
                    mHeader_0.getCityList().add(citys);
                } else {
                    mHeader_0.getCityList().add("暂无定位");
                }
                MeituanHeaderBean mHeader_1 = mHeaderDatas.get(1);
                List<String> recentCitys = new ArrayList<>();
                recentCitys.add("暂无历史");
                mHeader_1.setCityList(recentCitys);

                MeituanHeaderBean mHeader_2 = mHeaderDatas.get(2);
                List<String> hotCitys = new ArrayList<>();
                hotCitys.add("上海");
                hotCitys.add("北京");
                hotCitys.add("杭州");
                hotCitys.add("广州");
                hotCitys.add("深圳");
                hotCitys.add("成都");
                mHeader_2.setCityList(hotCitys);

                // This notifies three items starting at wrapper position 1, rebinding the grids
                // with the lists set above.
                mHeaderAdapter.notifyItemRangeChanged(1, 3);

                //从服务器获取最近访问城市
                getzuijin();

            }
        }, 2000);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Cancel closes the screen without posting an event or saving a city.
     */
    @OnClick(R.id.quxiao_tv)
    public void onViewClicked() {
        finish();
    }
}
