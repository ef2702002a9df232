/*
 * Shows a horizontal list of goods the user has not yet reviewed, above two review tabs. Both tabs
 * are AllMypingjiaFragment, with type "0" for 全部 and type "1" for 有图. initLogic checks the login
 * first: with none, it starts UserLoginActivity and finishes; otherwise it requests the unreviewed
 * goods. The response fills MyPingjiaAdapter, which initLogic creates only after sending the
 * request, so the callback depends on that assignment having run. Indicator then sets tab margins
 * through reflection.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.MyPingjiaAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.WeiPingJiaBean;
import com.weltedor.quanquanwang.ui.wode.fragment.AllMypingjiaFragment;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.lang.reflect.Field;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPingJiaActivity extends BaseTabLayActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_pingjia_goods)
    RecyclerView rvPingjiaGoods;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mypingjia);
        ButterKnife.bind(this);
    }




    @Override
    protected void initLogic() {
        // finish() does not stop the code below, so the list, the adapter and both tabs are still
        // built before the activity closes.
        if (MyApplication.getLogin() == null) {
            readyGo(UserLoginActivity.class);
            finish();
        } else {
            getMemberNotCommentGoods(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPingjiaGoods.setLayoutManager(linearLayoutManager);
        adapter = new MyPingjiaAdapter(this);
        rvPingjiaGoods.setAdapter(adapter);
        fragment1 = new AllMypingjiaFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "0");
        fragment1.setArguments(bundle1);
        addFragment(fragment1,"全部");
        fragment2 = new AllMypingjiaFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragment2.setArguments(bundle2);
        addFragment(fragment2, "有图");
        // Runs after both tabs are added, so the loop in Indicator sees both tab views and gives
        // each a 50 dp margin on either side.
        Indicator(tlBaseTab, 50, 50);
    }
    /**
     * Reads TabLayout's private slidingTabIndicator field through reflection to get the
     * LinearLayout that holds the tab views. It then gives each tab zero padding, equal weight and
     * the given side margins. The field name must match the TabLayout class used at run time.
     */
    private void Indicator(final TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels with the system display metrics, and the cast truncates. For
        // example, 50 dp at density 2.0 gives 100 px, and at density 1.5 gives 75 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip width equally between the tabs once the
            // margins are taken out.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Created in initLogic after the goods request is sent, and filled by that request's callback.
     */
    MyPingjiaAdapter adapter;

    /**
     * 获取用户未评价的商品
     */
    private void getMemberNotCommentGoods(final boolean isRefresh) {
        // With isRefresh true, as initLogic passes, the progress HUD is not hidden on either
        // success or error. Only a false value hides it.
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/mall/app/personal/getMemberNotCommentGoods") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!isRefresh) {
                    MyApplication.mSVProgressHUDHide();
                }
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("", response);
                if (!isRefresh) {
                    MyApplication.mSVProgressHUDHide();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        WeiPingJiaBean weiPingJiaBean = new Gson().fromJson(response, WeiPingJiaBean.class);
                        // A successful body with null data leaves the adapter unchanged. Otherwise
                        // setNewData replaces the whole list.
                        if (weiPingJiaBean.getData() != null) {
                            adapter.setNewData(weiPingJiaBean.getData());
                        }
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // getLogin() is read again for each parameter. initLogic calls this method only when
        // getLogin() is non-null.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private AllMypingjiaFragment fragment1;
    private AllMypingjiaFragment fragment2;

}
