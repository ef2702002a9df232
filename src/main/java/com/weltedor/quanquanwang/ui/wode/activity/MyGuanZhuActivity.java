/*
 * Shows the signed-in member's collected shops from the getMemberCollect endpoint (type 2) in a
 * pull-to-refresh list, and lets the user pick shops and remove them through memberDeleteCollect.
 * The field list is handed to MyGuanZhuAdapterNew, and every response or click that changes it is
 * followed by notifyDataSetChanged. Two fields steer the flow: page is the page number sent next,
 * and type is 0 in normal mode and 1 in selection mode, switched by tv_queding. A successful
 * delete, like a swipe refresh, resets both to page 1 and mode 0 and reloads, so the rows are
 * cleared and rebuilt from the first page.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.adapter.BaseFragmentStatePagerAdapter;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;
import com.weltedor.quanquanwang.ui.wode.adapter.MyGuanZhuAdapterNew;
import com.weltedor.quanquanwang.ui.wode.bean.MyCollectStoreBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGuanZhuActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    private CreateRoundImageWithBorder createRoundImageWithBorder;

    /**
     * Rows shown by the adapter; each ShopBean carries the isChecked and isShow flags (0 or 1)
     * that selection mode writes.
     */
    private ArrayList<MyCollectStoreBean.DataBean.ShopBean> list = new ArrayList<>();
    private BaseFragmentStatePagerAdapter mBaseFragmentStatePagerAdapter;
    MyGuanZhuAdapterNew adapter;

    /**
     * Page number the next getMemberCollect request sends; it starts at 1 and advances only after
     * a response whose shop list is non-null.
     */
    private int page = 1;
    /**
     * Login read when the activity object is created; its id and token go with every list request.
     */
    LoginModle login = MyApplication.getLogin();
    /**
     * Comma-joined shop ids built by the delete button, rebuilt from empty on each press.
     */
    String ids = "";
    /**
     * 0 is normal browsing, 1 is selection mode, in which row taps flip isChecked; loaded pages
     * reset all row flags only while it is 0.
     */
    int type=0;
    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.fragment_shoucang_store);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listview.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        adapter = new MyGuanZhuAdapterNew(this,list);
        listview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()){
                    case R.id.shoucang_shop_ll:
                        // Outside selection mode a tap changes no flag but still redraws the list.
                        if (type==1){
                            // Toggles between 1 and 0, so a second tap on the same row unselects
                            // it.
                            if (list.get(position).getIsChecked()==1){

                                list.get(position).setIsChecked(0);
                            }else {
                                list.get(position).setIsChecked(1);
                            }
                        }
                        adapter.notifyDataSetChanged();

                        break;

                }
            }
        });
        refreshLayout.setColorScheme(R.color.blue, R.color.green,
                R.color.orange, R.color.red);
        refreshLayout.setRefreshing(false);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 and normal mode are restored before reloading, so the response clears the
                // old rows and the delete button hides along with selection mode.
                page = 1;
                type=0;
                tvQueding.setText("清理");

                btnDelete.setVisibility(View.GONE);
                getMemberCollect();
            }
        });

        getMemberCollect();
    }

    /**
     * Requests page `page` of the member's collection; both callbacks stop the refresh spinner and
     * hide the progress HUD, whether the request fails or succeeds.
     */
    private void getMemberCollect() {
        HttpUtils utils = new HttpUtils("https://www.circle.example/quanquanwang/app/personal/getMemberCollect") {
            @Override
            public void onError(Call call, Exception e, int i) {
                refreshLayout.setRefreshing(false);
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                refreshLayout.setRefreshing(false);
                Log.i("我的关注", s);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A response with success false, or one whose JSON cannot be parsed, leaves
                    // the list as it was.
                    if (jsonObject.getBoolean("success")) {
                        MyCollectStoreBean bean = new Gson().fromJson(s, MyCollectStoreBean.class);
                        // A null shop list leaves rows and page unchanged, so the next request
                        // asks for the same page again.
                        if (bean.getData().getShop() != null) {
                            // Only a first-page load replaces the rows; later pages append.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getShop());
                            // In normal mode every row, old and new, gets isChecked and isShow
                            // cleared; in selection mode the flags stay as parsed.
                            if (type==0) {
                                for (int j = 0; j < list.size(); j++) {
                                    list.get(j).setIsChecked(0);
                                    list.get(j).setIsShow(0);
                                }
                            }
                            adapter.notifyDataSetChanged();
                            page++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Parameters go out as strings: with page 3 the request carries page=3 alongside the fixed
        // type 2.
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("type", "2");
        utils.addParam("page", page + "");
        utils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * dp和px转换
     */
    public int dp2px(float dipValue) {
        float scale = this.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }


    /**
     * ButterKnife.bind routes taps on both ids to this method.
     */
    @OnClick({R.id.tv_queding, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_queding:
                // The label text doubles as the mode test: while it reads 清理 the tap enters
                // selection mode, sets isShow to 1 and clears isChecked on every row, and shows
                // the delete button.
                if (tvQueding.getText().toString().equals("清理")) {
                    type=1;
                    tvQueding.setText("完成");
                    btnDelete.setVisibility(View.VISIBLE);
                    if (list.size()>0){
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsShow(1);
                            list.get(i).setIsChecked(0);
                        }
                    }

                }else {
                    // Leaving selection mode drops any pending picks, so they cannot carry into
                    // the next selection.
                    if (list.size()>0){
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setIsShow(0);
                            list.get(i).setIsChecked(0);
                        }
                    }
                    type=0;
                    tvQueding.setText("清理");
                    btnDelete.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_delete:
               // Collects the shopId of each checked row with a trailing comma: checked shops 5
               // and 9 give "5,9,", which is sent as is.
               ids="";
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsChecked() == 1) {
                        ids += list.get(i).getShopId() + ",";
                    }
                }

                // An empty string here means no row is checked.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShortToast(context, "请选择要删除的店铺");
                } else {
                    // Copied into a final local so the anonymous dialog listener can capture it.
                    final String finalStrs = ids;
                    DialogUtil dialogUtil = new DialogUtil(context, "提示", "确定", "确定删除?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                                // Only the dialog's confirm action starts the delete request.
                                memberDeleteCollect(finalStrs);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Sends the comma-joined ids to memberDeleteCollect with the same id, token and type 2 used
     * for loading.
     */
    private void memberDeleteCollect(final String finalStrs) {
        final LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.circle.example/quanquanwang/app/personal/memberDeleteCollect") {
            @Override
            public void onError(Call call, Exception e, int i) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String s, int i) {
                Log.i("message", s + " finalStrs:  " + finalStrs);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A message equal to R.string.codes opens the login screen via openLoginPw;
                    // any other message, success text included, is shown as a toast.
                    if (
                            jsonObject.getString("message").equals(getString(R.string.codes)))
                    {
                        MyApplication.openLoginPw(context);
                    }else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // On success the view returns to normal mode and page 1, so the reload
                    // replaces the rows and the deleted shops drop out.
                    if (jsonObject.getBoolean("success")) {
                        page = 1;
                        type=0;
                        tvQueding.setText("清理");

                        btnDelete.setVisibility(View.GONE);
                        getMemberCollect();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("type", "2");
        utils.addParam("ids", finalStrs);
        utils.clicent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
