/*
 * Shows a search screen with two tabs, goods and shops. For the current tab it loads the member's
 * past searches and suggested keywords from the server and shows each one as a tappable chip.
 * getData fetches both keyword lists into list1 and list2, then initData rebuilds the two chip
 * groups from them. It runs when the content view is set up, on every tab switch, on every resume
 * and after a successful clear. The shared searchType field, "1" or "2", decides which lists are
 * requested and whether a search opens GoodsListActivity or ShopListActivity with the searchType
 * and searchKey extras.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseTabLayActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.ui.fujin.bean.SearchJiLuBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopInfoBean;
import com.weltedor.quanquanwang.ui.fujin.view.FNRadioGroup;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseTabLayActivity {
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.fnrg_history)
    FNRadioGroup mFnRgHostory;
    @BindView(R.id.fnrg_hot)
    FNRadioGroup mFnRgHot;
    @BindView(R.id.tv_clear)
    TextView mTvClear;
    @BindView(R.id.tl_base_tab)
    TabLayout tlBaseTab;
    String searchType = "1";//搜索类型  1 商品  2 店铺
    /**
     * Mirrors the edit text's content, updated on every change; stays empty until the user types.
     */
    String searchKey = "";
    /**
     * list1 holds the history keywords and list2 the suggested ones; both are replaced as a whole
     * on each successful fetch and then rendered by initData.
     */
    List<SearchJiLuBean.DataBean.LishiBean> list1 = new ArrayList<>();
    List<SearchJiLuBean.DataBean.TuiianBean> list2 = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        getData();
    }

    private void getData() {
        // The callback parses "success" and "message" with org.json before mapping the whole body
        // with Gson. A JSONException is only printed, so a malformed reply leaves the old lists
        // and chips on screen.
        HttpUtils httpUtils = new HttpUtils("https://www.shop-circle.example/shop/app/main/getMemberSearch") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络异常");
                Log.e("搜索历史记录onError", "");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("搜索历史记录", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // This check runs whether or not success is true, so the login prompt can open
                    // even when the data is also applied.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (success) {
                        SearchJiLuBean searchJiLuBean = new Gson().fromJson(response, SearchJiLuBean.class);
                        // Clearing first means switching tabs replaces the other type's keywords
                        // instead of appending to them.
                        list1.clear();
                        list2.clear();
                        list1.addAll(searchJiLuBean.getData().getLishi());
                        list2.addAll(searchJiLuBean.getData().getTuiian());
                        initData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        // With no logged-in member an empty id is sent.
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        // Sends the current tab's type, so the server returns keywords for goods ("1") or shops
        // ("2").
        httpUtils.addParam("type", searchType);
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initView() {
        // The tab is identified by its displayed text: only "商品" maps to goods, and any other
        // label is treated as shops. Renaming the tab text changes this mapping.
        tlBaseTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().toString().equals("商品")) {
                    searchType = "1";
                    getData();
                } else {
                    searchType = "2";
                    getData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Posted so it runs after the TabLayout has created and laid out its tab views, which
        // setIndicator walks through reflection.
        tlBaseTab.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tlBaseTab, 70, 70);
            }
        });
        // An alpha of 103 out of 255 leaves the search field's background about 40% opaque.
        mEtSearch.getBackground().setAlpha(103);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copying on every change keeps searchKey equal to the full current text when the
                // keyboard action fires.
                searchKey = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search and done keyboard actions submit. Returning false lets the
                // editor also run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    // TextUtils.isEmpty rejects only zero-length text, so a key made only of
                    // spaces is still submitted.
                    if (TextUtils.isEmpty(searchKey)) {
                        ToastUtils.showShortToast(context, "请输入要搜索的内容");
                    } else {
                        if (searchType.equals("1")) {
                            startActivity(new Intent(context, GoodsListActivity.class)
                                    .putExtra("searchType", searchType)
                                    .putExtra("searchKey", searchKey));
                        } else {
                            startActivity(new Intent(context, ShopListActivity.class)
                            .putExtra("searchType", searchType).putExtra("searchKey", searchKey));
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * All chips are removed first so that repeated fetches (tab switch, resume, clear) do not
     * duplicate them. Each keyword becomes a RadioButton with no check drawable, a fixed height of
     * 80 px, 25 px horizontal padding and a shaped background.
     */
    private void initData() {
        mFnRgHostory.removeAllViews();
        mFnRgHot.removeAllViews();
        for (int i = 0; i < list1.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setHeight(80);
            radioButton.setPadding(25, 0, 25, 0);
            radioButton.setText(list1.get(i).getKeywords());
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.shape_radiobutton_bg);
            mFnRgHostory.setChildMargin(15, 10, 15, 10);
            mFnRgHostory.addView(radioButton);

        }
        for (int i = 0; i < list2.size(); i++) {
            RadioButton radioButton = new RadioButton(context);
            radioButton.setHeight(80);
            radioButton.setPadding(25, 0, 25, 0);
            radioButton.setText(list2.get(i).getKeywords());
            radioButton.setButtonDrawable(null);
            radioButton.setBackgroundResource(R.drawable.shape_radiobutton_bg);
            mFnRgHot.setChildMargin(15, 10, 15, 10);
            mFnRgHot.addView(radioButton);

        }
        // The group reports the checked child's id. The button is looked up by that id and its
        // text becomes the search key. searchType is read at tap time, so the chip follows
        // whichever tab is current.
        mFnRgHostory.setOnCheckedChangeListener(new FNRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FNRadioGroup fnRadioGroup, int i) {
                RadioButton radioButton = (RadioButton) fnRadioGroup.findViewById(i);
                if (searchType.equals("1")) {
                    startActivity(new Intent(context, GoodsListActivity.class)
                            .putExtra("searchType", searchType)
                            .putExtra("searchKey", radioButton.getText()));
                } else {
                    startActivity(new Intent(context, ShopListActivity.class)
                    .putExtra("searchType", searchType).putExtra("searchKey", radioButton.getText()));
                }
            }
        });
        // Suggested chips launch searches by the same rule as history chips.
        mFnRgHot.setOnCheckedChangeListener(new FNRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FNRadioGroup fnRadioGroup, int i) {
                RadioButton radioButton = (RadioButton) fnRadioGroup.findViewById(i);
                if (searchType.equals("1")) {
                    startActivity(new Intent(context, GoodsListActivity.class)
                            .putExtra("searchType", searchType)
                            .putExtra("searchKey", radioButton.getText()));
                } else {
                    startActivity(new Intent(context, ShopListActivity.class)
                    .putExtra("searchType", searchType).putExtra("searchKey", radioButton.getText()));
                }
            }
        });
    }

    @Override
    protected void initLogic() {
    }

    /**
     * Cancel hides the soft keyboard before closing; clear asks the server to delete the history.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                // The keyboard is only hidden when the input method reports itself active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.tv_clear:
                clearDada();
                break;
        }
    }

    /**
     * Asks the server to delete the member's search history for the current searchType, sending
     * id, token and type (empty strings when logged out). On success it calls getData, so the
     * chips are rebuilt from the server's state and not cleared locally.
     */
    private void clearDada() {
        HttpUtils httpUtils = new HttpUtils("https://www.shop-circle.example/shop/app/main/cleanMemberSearch") {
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
                    }
                    if (success) {
                        getData();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };
        httpUtils.addParam("id", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getToken());
        httpUtils.addParam("type", searchType);
        httpUtils.clicent();

    }

    /**
     * Reads TabLayout's private field "slidingTabIndicator" by reflection to reach the
     * LinearLayout that holds the tab views. It then gives each tab an equal share of the width
     * with the given left and right margins. It depends on that field name existing in the support
     * library version in use.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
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

        // Dip values are converted with the system display metrics; for example, 70 dip on a
        // density 2.0 screen gives 140 px per side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip's remaining width equally among the tabs
            // after their margins are taken.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);

            child.invalidate();
        }
    }


    /**
     * Sends the keyword with searchType fixed at "2", plus the member's city and location (empty
     * when logged out). It maps each element of "data" into a ShopInfoBean. Every field is read
     * with getString, so one missing key throws JSONException and ends the whole loop.
     */
    private void searchShopInfo(String searchKey) {


        HttpUtils http = new HttpUtils("https://203.0.113.10:9090/shop/shop/app/main/searchGoodsOrShops") {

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
                        ArrayList<ShopInfoBean> list = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            ShopInfoBean infoBean = new ShopInfoBean();
                            JSONObject info = jsonArray.getJSONObject(i);
                            infoBean.setShopID(info.getString("shopId"));
                            infoBean.setShopName(info.getString("shopName"));
                            infoBean.setShopPicture(info.getString("shopPic"));
                            infoBean.setDoesZiti(info.getString("doesZiti"));
                            infoBean.setDoesPeisong(info.getString("doesPeisong"));
                            infoBean.setStoreScore(info.getString("shopScore"));
                            infoBean.setShopCountSaleNum(info.getString("shopSaleVolume"));
                            infoBean.setShopDistance(info.getString("distance"));
                            infoBean.setShopQuantityOfGoods(info.getString("shopGoodsCount"));
                            list.add(infoBean);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        http.addParam("searchVal", searchKey);
        http.addParam("searchType", "2");//1 搜索商品，2 搜索店铺

        http.addParam("city", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getCity());
        //会员的经纬度
        http.addParam("memberLocation", MyApplication.getLogin() == null ? "" : MyApplication.getLogin().getLocation());
        http.clicent();

    }

    /**
     * Fetches the keyword lists again each time the screen returns to the foreground, for
     * whichever tab is selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
