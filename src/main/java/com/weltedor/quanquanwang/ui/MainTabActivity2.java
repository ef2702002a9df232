/*
 * The main bottom-tab screen: it sets up four fragment tabs, a scroll-to-top button and a cart
 * icon, starts a one-shot AMap location fix, and connects to RongIM. The activity registers with
 * EventBus in initContentView and unregisters in onDestroy. Login changes, payment success and
 * refresh events reset the tabs, open the payment result screen or locate again. Each fix is
 * written into the saved LoginModle and posted as a LocationEvent. connect uses the stored RongIM
 * token; on a bad token or an error it calls getRongToken, which fetches and saves a new token and
 * then calls connect again, with the counter x limiting the retries.
 */
package com.weltedor.quanquanwang.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.base.adev.activity.BaseTabBottomActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LocationEvent;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.LoginOutEvent;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.activity.PaySuccessActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.ShopCartNewActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.bean.RefreshEvent;
import com.weltedor.quanquanwang.ui.fujin.fragment.HomeFragment;
import com.weltedor.quanquanwang.ui.fujin.fragment.JiFenShangchengFragment;
import com.weltedor.quanquanwang.ui.rongyun.ConversationFragment;
import com.weltedor.quanquanwang.ui.rongyun.RongTokenBean;
import com.weltedor.quanquanwang.ui.wode.bean.MineRefreshEvent;
import com.weltedor.quanquanwang.ui.wode.fragment.PersonalFragment;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainTabActivity2 extends BaseTabBottomActivity implements AMapLocationListener {


    /**
     * Scroll-to-top button; its visibility is managed per tab in onTabSelected, and a click hides
     * it and scrolls the home fragment up.
     */
    @BindView(R.id.btn_dingbu)
    public Button btn_dingbu;
    @BindView(R.id.iv_shopcar)
    ImageView iv_shopcar;
    Context context;
    /**
     * Visibility of btn_dingbu saved when leaving tab 0 and restored on return to tab 0.
     */
    private int isVisible = View.GONE;
    /**
     * Previously selected tab, used so that only a move away from tab 0 captures the button's
     * visibility.
     */
    private int lastTab = 0;
    /**
     * Location client made by openDingWei; the old one is destroyed before a new one is made, and
     * this one is destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;

     private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    public static String local = null;
    public static String cityName = null;


    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * Time of the last back press that showed the exit hint; 0 makes the first press always show
     * it.
     */
    private long exitTime = 0;

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_main_tab2);
        // Registration here is paired with unregister in onDestroy; the @Subscribe methods below
        // run on the main thread.
        EventBus.getDefault().register(this);
        context=this;
        // Binding after setContentView lets the @BindView fields resolve against this layout.
        ButterKnife.bind(this);
    }

    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initLogic() {

        // The home fragment is kept in a local variable so the top button's listener can call
        // setScrollViewUp on the same instance that was added as tab 0.
        HomeFragment homeFragment = HomeFragment.newInstance(new Bundle());
        addItem(homeFragment, R.mipmap.shouruweixuanzhong, R.string.tab1, 0xffff8e00);
        addItem(JiFenShangchengFragment.newInstance(new Bundle()), R.mipmap.jifenstoreweixuan, R.string.tab2, 0xffff8e00);
        addItem(ConversationFragment.newInstance(new Bundle()), R.mipmap.zanfenweixuanzhong, R.string.tab3, 0xffff8e00);
        addItem(PersonalFragment.newInstance(new Bundle()), R.mipmap.wodeweixuanzhong, R.string.tab4, 0xffff8e00);
        setNavBarStyle(BottomNavigationBar.MODE_FIXED, 1);
        initialise(R.id.ll_content);


        // The activity finishes when brought to the front, but there is no return here, so the
        // listeners and location setup below still run.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        btn_dingbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_dingbu.setVisibility(View.GONE);
                homeFragment.setScrollViewUp();

            }
        });
        iv_shopcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only when a saved login exists; otherwise a toast is shown.
                if (MyApplication.getLogin() == null) {
                    ToastUtils.showShortToast(context, "您还没有登录");
                } else {
                    readyGo(ShopCartNewActivity.class);
                }
            }
        });

        // On API 23 and later, location starts only once ACCESS_FINE_LOCATION is granted; request
        // code 100 is handled in onRequestPermissionsResult. Earlier versions grant permissions at
        // install, so location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {// Android  6 及以上
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            } else {
                openDingWei();
            }
        } else {
            openDingWei();
        }

        // With a saved token the activity connects at once. With no login, getRongToken is called
        // but does nothing, because it needs a login. A login without a token triggers nothing
        // here.
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            if (loginModle.getRongtoken() != null) {
                connect(loginModle);
            }
        } else {
            getRongToken();
        }
    }



    @Override
    public void onTabSelected(int position) {
        super.onTabSelected(position);
        // Tabs 0 and 1 show the cart icon; tabs 2 and 3 hide it only after the login check below
        // passes.
        if (position == 0||position==1){
            iv_shopcar.setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            btn_dingbu.setVisibility(isVisible);
        }
        // Leaving tab 0 for tabs 1 to 3 saves the top button's current visibility in isVisible so
        // that returning to tab 0 restores it. isVisible starts as GONE.
        if (position == 1||position==2 || position == 3) {

            if (lastTab == 0) {
                isVisible = btn_dingbu.getVisibility();
            }
            btn_dingbu.setVisibility(View.GONE);

        }
        // Example with no login: going from tab 0 to tab 2 saves the button's visibility, hides
        // the button, opens UserLoginActivity with type "1", and switches both the fragment and
        // the bar back to tab 0.
        lastTab = position;
        if (position == 2 || position == 3) {
            if (MyApplication.getLogin() == null) {
                startActivity(new Intent(context, UserLoginActivity.class).putExtra("type", "1"));
                showFragment(0);
                bottomNavigationBar.selectTab(0);
                return;
            }else {
                iv_shopcar.setVisibility(View.GONE);
            }
        }if (position==3){
            // Reached only when logged in, because the not-logged-in path for tab 3 returns above;
            // the MineRefreshEvent lets its subscribers reload.
            EventBus.getDefault().post(new MineRefreshEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LoginOutEvent callBack) {
        // Both login and logout send the user back to tab 0 and redo the RongIM connection for
        // whatever login is now saved.
        if (callBack.getType().equals("loginOut") || callBack.getType().equals("loginIn")) {
            showFragment(0);
            bottomNavigationBar.selectTab(0);

            LoginModle loginModle = MyApplication.getLogin();
            if (loginModle != null) {
                if (loginModle.getRongtoken() != null) {
                    connect(loginModle);
                }
            } else {
                getRongToken();
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent callBack) {
        if (callBack.getType().equals("paySuccess")) {
            LoginModle loginModle = MyApplication.getLogin();
            if (loginModle!=null) {
                // A payType of "1" marks a pending payment result; after PaySuccessActivity opens
                // with the order, payType is reset to "0" and the order cleared and saved, so a
                // repeated paySuccess event does not open the screen again.
                if (loginModle.getPayType().equals("1")) {
                    startActivity(new Intent(context, PaySuccessActivity.class).putExtra("blanketOrder", loginModle.getBlanketOrder()));
                    loginModle.setPayType("0");
                    loginModle.setBlanketOrder("");
                    MyApplication.saveLogin(loginModle);
                }
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent callBack) {
        // A "refresh" event repeats the permission check from initLogic and, when it is granted,
        // starts a new one-shot location.
        if (callBack.getType().equals("refresh")) {
            if (Build.VERSION.SDK_INT >= 23) {// Android  6 及以上
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                } else {
                    openDingWei();
                }
            } else {
                openDingWei();
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releasing the client and clearing the field stops a later openDingWei or this teardown
        // from touching a client that was already destroyed.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    int x=0;
    @Override
    public void onResume() {
        super.onResume();
        // The connection is remade on resume when the status is NETWORK_UNAVAILABLE or
        // DISCONNECTED and a login exists; other statuses leave the connection alone.
        if(RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE)||RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED)) {

            LoginModle loginModle = MyApplication.getLogin();
            if (loginModle != null) {
                connect(loginModle);
            }
        }else if(RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)){
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100, the location request, is handled; a denial shows a toast and no
        // location runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openDingWei();
            } else {
                Toast.makeText(this, "请开启权限,否则某些功能不可用", Toast.LENGTH_SHORT).show();
            }

        }
    }

    //单击退出或返回键返回的方法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK
                && event.getAction() == event.ACTION_DOWN) {
            MyApplication.mSVProgressHUDHide();
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void openDingWei() {
        // The previous client is destroyed before it is replaced, so repeated refreshes keep only
        // one client live in mlocationClient.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        // A new client and option are built on every call and this activity is set as the
        // listener, so onLocationChanged receives each fix.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
//设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//设置只定位一次
        mLocationOption.setOnceLocation(true);
//设置返回地址信息
        mLocationOption.setNeedAddress(true);
// 设置网络请求超时时间
        mLocationOption.setHttpTimeOut(120000);
//设置允许模拟位置
        mLocationOption.setMockEnable(true);
        // The location cache is turned off, so each request asks for a fresh fix rather than a
        // cached one.
        mLocationOption.setLocationCacheEnable(false);
//给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
//启动定位
        mlocationClient.startLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means success; any other code is only logged, and no LocationEvent is
            // posted.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                 String cityss=amapLocation.getCity();
                 String district=amapLocation.getDistrict();
                 // When the city contains 市, the last character is dropped, for example "杭州市"
                 // becomes "杭州"; the check looks anywhere in the string, but the trim always
                 // removes the final character.
                 if (cityss.contains("市")){
                     cityss= cityss.substring(0,cityss.length()-1);
                 }
                LoginModle loginModle=MyApplication.getLogin();
                 if (loginModle!=null) {
                     // The login keeps the trimmed city and, as CityDingWei, the untrimmed one,
                     // with the location as "longitude,latitude", for example "120.15,30.28".
                     loginModle.setCity(cityss);
                     loginModle.setDistrict(amapLocation.getDistrict());
                     loginModle.setCityDingWei(amapLocation.getCity());
                     loginModle.setLocation(amapLocation.getLongitude()+","+amapLocation.getLatitude());
                     MyApplication.saveLogin(loginModle);
                     Log.e("saf1",amapLocation.getLongitude()+","+amapLocation.getLatitude());
                     Log.e("saf2",MyApplication.getLogin().getLocation());
                 }

                // The event is posted normally for current subscribers and also as sticky, so
                // subscribers that register later still get the last fix.
                LocationEvent event = new LocationEvent("11");
                event.setCity(cityss);
                event.setDistrict(district);
                event.setLoctions(amapLocation.getLongitude() +","+ amapLocation.getLatitude());
                EventBus.getDefault().post(event);
                EventBus.getDefault().postSticky(event);
                Log.e("map1", amapLocation.getAddress()+"  ,  "+amapLocation.getCity());
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }

    }

    private void connect( final  LoginModle loginModle) {
         // The connection is made only when the current process name matches the package name,
         // that is, in the main process.
         if (getApplicationInfo().packageName.equals(MyApplication.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(loginModle.getRongtoken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("连接融云成功4","--");
                    // x counts successful token fetches, and a refetch is allowed while x is 0 to
                    // 10, so retries stop after 11 fetched tokens.
                    if (x<=10){
                        getRongToken();
                    }
                }
                @Override
                public void onSuccess(String s) {
                    Log.e("连接融云成功","--onSuccess"+s);
                    // The photo URI is null when no photo URL is saved; the same value is used by
                    // the provider and the cache refresh below.
                    final Uri photo = loginModle.getPhotoUrl() == null ? null : Uri.parse(loginModle.getPhotoUrl());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setUserInfo is run on the UI thread because the connect callback may
                            // arrive on another thread.
                            MyApplication.getInstance().setUserInfo(loginModle);
                        }
                    });
                    // Only the connected user's own id gets the logged-in user's name and photo; a
                    // partner's info comes attached to their messages. The true argument lets
                    // RongIM cache the returned info.
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                        @Override
                        public UserInfo getUserInfo(String userId) {
                            UserInfo userInfo=userId.equals(s)?new UserInfo(userId,loginModle.getName(),photo):null;
                            return userInfo;
                        }
                    },true);
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    // The connected user's own info is pushed into the cache right away, rather
                    // than waiting for the provider to be asked.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(s,loginModle.getName(),photo));
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("连接融云成功5","--");
                    if (x<=10){
                        getRongToken();
                    }
                }
            });
        }
    }
    private void getRongToken() {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            // The request sends the login id and token. On success the body is read twice: once as
            // JSONObject for the success flag and once through Gson for the token, portrait and
            // name, which are saved before reconnecting and incrementing x.
            HttpUtils utils = new HttpUtils("https://app-server.example/app/rongCloud/getRongyunToken") {
                @Override
                public void onError(Call call, Exception e, int i) {
                    ToastUtils.showShortToast(context, getString(R.string.wangluoyichang));
                }
                @Override
                public void onResponse(String response, int i) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            Gson gson = new Gson();
                            RongTokenBean rongTokenBean = gson.fromJson(response, RongTokenBean.class);
                            LoginModle loginModle =   MyApplication.getLogin();
                            loginModle.setRongtoken(rongTokenBean.getData().getToken());
                            loginModle.setPhotoUrl(rongTokenBean.getData().getPortraitUri());
                            loginModle.setName(rongTokenBean.getData().getName());
                            MyApplication.saveLogin(loginModle);
                            connect(loginModle);
                            x++;
                        } else {
                            // Only a failure message equal to R.string.codes opens the login
                            // screen; other failure messages are ignored.
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                             }
                        }
                    } catch (JSONException e) {
                        // A malformed response is only printed, so no reconnect or retry follows.
                        e.printStackTrace();
                    }

                }
            };
            utils.addParam("id", loginModle.getId());
            utils.addParam("token", loginModle.getToken());
            utils.clicent();
        }
    }
}
