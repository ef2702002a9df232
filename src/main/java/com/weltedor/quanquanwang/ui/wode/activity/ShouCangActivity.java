/*
 * Shows the logged-in user's collected goods in a two-column grid and lets them open or delete
 * entries. initLogic sends a user with no login to the login screen. Otherwise it wires the grid
 * and pull-to-refresh, and getMemberCollect fetches a page into the shared list that the adapter
 * displays. The "清理"/"完成" label switches between browse mode and edit mode, tracked by istiao. In
 * browse mode a tap opens a detail screen; in edit mode a tap toggles an item's check. The delete
 * button sends the checked ids to memberDeleteCollect, which reloads page 1 on success.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.JiFenDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.TeamDetailActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.MyShoucangListAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.SpaceItemDecoration;
import com.weltedor.quanquanwang.ui.wode.bean.MyShouCangBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouCangActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_shoucang_goods)
    RecyclerView rvShoucangGoods;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    /**
     * Read once when the activity is constructed; null means no user is logged in, and initLogic
     * tests it before the first request.
     */
    LoginModle login = MyApplication.getLogin();
    private String result;
    private MyShouCangBean bean;
    /**
     * Page number sent by the next request; it is reset to 1 before a refresh or a post-delete
     * reload and advanced after each response that carries a goods list.
     */
    private int page = 1;
    /**
     * The single list that the adapter is given through setNewData, so click positions index
     * straight into it.
     */
    private ArrayList<MyShouCangBean.DataBean.GoodsBean> list = new ArrayList<>();
    private MyShoucangListAdapter adapter;
    /**
     * Set after the first initLogic call so the adapter, grid and refresh listener are set up only
     * once.
     */
    private Boolean isLoad = false;
    /**
     * Built as comma-terminated goods ids; for example, checked goods 5 and 9 give "5,9,".
     */
    String ids = "";
    /**
     * True in browse mode, where a tap opens details; false in edit mode, where a tap toggles
     * isCheck and the delete button is visible.
     */
    boolean istiao = true;

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.fragment_shoucang_goods);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        if (!isLoad) {
            // The adapter and refresh setup below still run after finish() is requested, since
            // they sit outside this if/else.
            if (login == null) {
                readyGo(UserLoginActivity.class);
                finish();
            } else {
                MyApplication.mSVProgressHUDShow(this, "加载中");
                getMemberCollect();
            }
            adapter = new MyShoucangListAdapter(this);
            GridLayoutManager layoutManage = new GridLayoutManager(this, 2);
            rvShoucangGoods.setLayoutManager(layoutManage);
            rvShoucangGoods.addItemDecoration(new SpaceItemDecoration(10, 12));
            rvShoucangGoods.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    if (istiao){
                        // goodsStatus "1", "2" and "3" pick the goods, team and points detail
                        // screens. Any other value does nothing, and the team screen receives the
                        // goods id under "actorId".
                        if (list.get(i).getGoodsStatus().equals("1")){
                            startActivity(new Intent(context, GoodsInfoActivity.class)
                                    .putExtra("goodsId", list.get(i).getGoodsId())
                                    .putExtra("shopId", list.get(i).getShopId()));
                        }else if (list.get(i).getGoodsStatus().equals("2")){
                            startActivity(new Intent(context, TeamDetailActivity.class)
                                    .putExtra("actorId", list.get(i).getGoodsId())
                                    .putExtra("shopId", list.get(i).getShopId()));
                        }else if (list.get(i).getGoodsStatus().equals("3")){
                            startActivity(new Intent(context, JiFenDetailActivity.class)
                                    .putExtra("goodsId", list.get(i).getGoodsId())
                                    .putExtra("shopId", list.get(i).getShopId()));
                        }
                    }else {
                        // Flips isCheck between 0 and 1, then hands the same list back to the
                        // adapter so it redraws the check state.
                        if (list.get(i).getIsCheck()==1){
                            list.get(i).setIsCheck(0);
                        }else {
                            list.get(i).setIsCheck(1);
                        }
                        adapter.setNewData(list);
                    }

                }
            });
            refreshLayout.setColorScheme(R.color.blue, R.color.green, R.color.orange, R.color.red);
            refreshLayout.setRefreshing(false);
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Restarting at page 1 makes the response replace the list instead of
                    // appending to it.
                    page = 1;
                    getMemberCollect();
                }
            });
        }
        isLoad = true;
    }

    private void getMemberCollect() {
        // Posts id, token, type "1" and the current page; both callbacks hide the loading HUD and
        // stop the refresh spinner.
        HttpUtils utils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getMemberCollect") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("123", response);
                MyApplication.mSVProgressHUDHide();
                refreshLayout.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // Gson parses the body only when "success" is true; a null goods list
                        // leaves both the list and page unchanged.
                        bean = new Gson().fromJson(response, MyShouCangBean.class);
                        if (bean.getData().getGoods() != null) {
                            // Only page 1 clears the list, so later pages append.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData().getGoods());
                            // Every item, old and new, gets isShow matching the current mode and
                            // isCheck reset to 0, so any selection is lost on each reload.
                            for (int i=0;i<list.size();i++){
                                list.get(i).setIsShow(istiao ? 0 : 1);
                                list.get(i).setIsCheck(0);
                            }
                            adapter.setNewData(list);
                            page++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("type", "1");
        utils.addParam("page", page + "");
        utils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @OnClick({ R.id.iv_back, R.id.tv_clear, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // The label text itself holds the mode, so the check compares against the exact
                // string shown.
                if (tvClear.getText().toString().equals("清理")){
                    tvClear.setText("完成");
                    istiao = false;
                    btnDelete.setVisibility(View.VISIBLE);
                    if (list.size()>0){
                        for (int i=0;i<list.size();i++){
                            // Each item is marked isShow 1 for the adapter while editing.
                            list.get(i).setIsShow(1);
                        }
                    }
                    adapter.setNewData(list);
                }else {
                    if (list.size()>0){
                        for (int i=0;i<list.size();i++){
                            list.get(i).setIsShow(0);
                        }
                    }
                    istiao = true;
                    adapter.setNewData(list);
                    tvClear.setText("清理");
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_delete:
                // ids is cleared before each build; with nothing checked, an empty string is still
                // sent.
                ids = "";
                for (int i=0;i<list.size();i++){
                    if (list.get(i).getIsCheck()==1){
                        ids+= list.get(i).getGoodsId() + ",";
                    }
                }
                memberDeleteCollect(ids);
                break;
        }
    }
    /**
     * Posts the comma-terminated ids with type "1". A message equal to R.string.codes opens the
     * login prompt, and any other message is shown as a toast. A true "success" then reloads from
     * page 1, which also clears all checks.
     */
    private void memberDeleteCollect(String ids) {
        HttpUtils utils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/memberDeleteCollect") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("message");
                    if (status.equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        page=1;
                        getMemberCollect();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("type", "1");
        utils.addParam("ids", ids);
        utils.clicent();
    }
}
