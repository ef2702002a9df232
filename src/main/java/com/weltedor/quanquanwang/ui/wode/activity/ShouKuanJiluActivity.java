/*
 * Shows payment-collection figures for a chosen period, together with a paged list of collection
 * records. Each load sends two separate requests. getjilu fills the four summary TextViews.
 * getjilu2 replaces or extends list, which the adapter displays. The fields page and type are
 * shared state that both requests read when they are built. getjilu2 captures them so it can
 * ignore late responses and roll back a failed load-more. Pull-to-refresh, load-more and the three
 * period buttons each reset or advance page, and sometimes type, before calling both methods.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.ShouKuanJiLu11Adapter;
import com.weltedor.quanquanwang.ui.wode.bean.ShouKuanJiLuBean1;
import com.weltedor.quanquanwang.ui.wode.bean.ShouKuanJiLuBean2;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class ShouKuanJiluActivity extends BaseActivity {


    @BindView(R.id.shoukuan_jilu_price)
    TextView shoukuanJiluPrice;
    @BindView(R.id.guke_num)
    TextView gukeNum;
    @BindView(R.id.shoukuanbishu_num)
    TextView shoukuanbishuNum;
    @BindView(R.id.xinhuiyuan_num)
    TextView xinhuiyuanNum;
    @BindView(R.id.ribao_btn)
    Button ribaoBtn;
    @BindView(R.id.zhoubao_btn)
    Button zhoubaoBtn;
    @BindView(R.id.yuebao_btn)
    Button yuebaoBtn;
    @BindView(R.id.rv_shoukuan_rv)
    RecyclerView rvShoukuanRv;
    @BindView(R.id.refresh_layout_jilu)
    TwinklingRefreshLayout refreshLayoutJilu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Page index (starting at 1) sent by getjilu2. A successful response for page 1 replaces list,
     * and any later page appends to it.
     */
    int page = 1;
    /**
     * Period sent as dateType by both requests: 1, 2 or 3, set by the ribao, zhoubao and yuebao
     * buttons in onViewClicked.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_kuan_jilu);
        ButterKnife.bind(this);
        // The adapter gets the same list instance that getjilu2 fills, so notifyDataSetChanged
        // alone is enough to refresh the rows.
        adapter = new ShouKuanJiLu11Adapter(context, list);
        rvShoukuanRv.setLayoutManager(new LinearLayoutManager(context));
        rvShoukuanRv.setAdapter(adapter);
        refreshLayoutJilu.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Going back to page 1 makes getjilu2 clear the list before adding the fresh rows.
                page = 1;
                getjilu();
                getjilu2();

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // page is advanced before the request. If the request fails, getjilu2 decrements
                // it again, so the same page can be asked for on the next load-more.
                page++;
                getjilu();
                getjilu2();

            }
        });
        // First load uses page 1 and type 1.
        getjilu();
        getjilu2();
    }

    @Override
    protected void initContentView(Bundle bundle) {

    }

    @Override
    protected void initView() {
        
    }

    @Override
    protected void initLogic() {
        
    }

    /**
     * Requests the summary for the current type only, without a page parameter. Both callbacks
     * stop the refresh and the load-more animation, because it is not recorded which one started
     * the request.
     */
    private void getjilu(){
        LoginModle modle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/personal/getjhOrderInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayoutJilu != null) {
                    refreshLayoutJilu.finishLoadmore();
                    refreshLayoutJilu.finishRefreshing();
                }
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                if (refreshLayoutJilu != null) {
                    refreshLayoutJilu.finishLoadmore();
                    refreshLayoutJilu.finishRefreshing();
                }
                Log.i("收款记录1",response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success, Gson reads the whole response into bean1. The amount is shown
                    // with a ￥ prefix, and the counts become text by string concatenation.
                    if (jsonObject.getBoolean("success")) {
                        ShouKuanJiLuBean1 bean1 = new Gson().fromJson(response,ShouKuanJiLuBean1.class);
                        shoukuanJiluPrice.setText("￥"+bean1.getData().getPayMoney());
                        gukeNum.setText(""+bean1.getData().getBuyerCount());
                        shoukuanbishuNum.setText(""+bean1.getData().getPayCount());
                        xinhuiyuanNum.setText(""+bean1.getData().getNewMemberCount());
                    }
                    // The message is checked whether or not success was true. If it matches the
                    // codes string resource, the login screen is opened.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        };
        httpUtils.addParam("id", modle.getId());
        httpUtils.addParam("loginName", modle.getLoginname());
        httpUtils.addParam("token", modle.getToken());
        // Sent as a decimal string, for example type 2 gives "2".
        httpUtils.addParam("dateType", "" + type);

        httpUtils.clicent();
    }

    private ShouKuanJiLu11Adapter adapter;

    /**
     * Rows shown by the adapter: cleared for page 1 and appended to for later pages.
     */
    List<ShouKuanJiLuBean2.DataBean.DatasBean> list = new ArrayList<>();
    private void getjilu2(){
        LoginModle modle = MyApplication.getLogin();
        // Captures the page and period this request was built for, so the callbacks can tell
        // whether the screen has moved on since.
        final int reqPage = page;
        final int reqType = type;
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/personal/getjhOrderRecord") {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayoutJilu != null) {
                    refreshLayoutJilu.finishLoadmore();
                    refreshLayoutJilu.finishRefreshing();
                }
                // Rolls back a failed load-more only when nothing has changed since. For example,
                // page goes from 2 to 3, the request fails, reqPage is 3 and page is 3, so page
                // returns to 2. A failed page 1 request is never decremented, which keeps page at
                // 1 or above.
                if (reqPage > 1 && reqPage == page && reqType == type) {
                    page--;
                }
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                if (refreshLayoutJilu != null) {
                    refreshLayoutJilu.finishLoadmore();
                    refreshLayoutJilu.finishRefreshing();
                }
                Log.i("收款记录2",response);
                MyApplication.mSVProgressHUDHide();
                // Drops stale responses. For example, a type 1 page 2 load is in flight when the
                // user taps zhoubao (type 2, page 1). When the old response arrives, reqPage 2
                // does not equal page 1, so it is ignored instead of appending rows from the wrong
                // period. The animations and the HUD are still handled above.
                if (reqPage != page || reqType != type) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        ShouKuanJiLuBean2 bean2 = new Gson().fromJson(response,ShouKuanJiLuBean2.class);
                        // After the staleness check, page equals reqPage, so this clears the list
                        // only for a first-page response.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean2.getData().getDatas());
                        adapter.notifyDataSetChanged();
                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        };
        httpUtils.addParam("id", modle.getId());
        httpUtils.addParam("loginName", modle.getLoginname());
        httpUtils.addParam("token", modle.getToken());
        // The page sent matches the reqPage captured above.
        httpUtils.addParam("page", "" + page);
        httpUtils.addParam("dateType", "" + type);

        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        
    }

    /**
     * Each period button highlights itself with bg_conner_blue and white text and resets the other
     * two to bg_conner_blue2 and blue text. It then sets type, resets page to 1 and reloads both
     * requests.
     */
    @OnClick({R.id.iv_back, R.id.ribao_btn, R.id.zhoubao_btn, R.id.yuebao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ribao_btn:
                ribaoBtn.setBackgroundResource(R.drawable.bg_conner_blue);
                zhoubaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);
                yuebaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);

                ribaoBtn.setTextColor(getResources().getColor(R.color.white));
                zhoubaoBtn.setTextColor(getResources().getColor(R.color.blue));
                yuebaoBtn.setTextColor(getResources().getColor(R.color.blue));
                // Changing type and page before the requests makes any in-flight getjilu2 response
                // stale and ensures the new first page replaces the list.
                type = 1;
                page = 1;
                getjilu();
                getjilu2();
                break;
            case R.id.zhoubao_btn:
                ribaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);
                zhoubaoBtn.setBackgroundResource(R.drawable.bg_conner_blue);
                yuebaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);

                ribaoBtn.setTextColor(getResources().getColor(R.color.blue));
                zhoubaoBtn.setTextColor(getResources().getColor(R.color.white));
                yuebaoBtn.setTextColor(getResources().getColor(R.color.blue));
                type = 2;
                page = 1;
                getjilu();
                getjilu2();
                break;
            case R.id.yuebao_btn:
                ribaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);
                zhoubaoBtn.setBackgroundResource(R.drawable.bg_conner_blue2);
                yuebaoBtn.setBackgroundResource(R.drawable.bg_conner_blue);

                ribaoBtn.setTextColor(getResources().getColor(R.color.blue));
                zhoubaoBtn.setTextColor(getResources().getColor(R.color.blue));
                yuebaoBtn.setTextColor(getResources().getColor(R.color.white));
                type = 3;
                page = 1;
                getjilu();
                getjilu2();
                break;
        }
    }

}
