/*
 * Shows the goods of one shop, whose id comes from the hosting activity's "shopId" extra, in a
 * RecyclerView that switches between a two-column grid and a single-column list. Creating the
 * content view wires adapter1 to the shared lists field and starts the first fetch. Each radio
 * button sets sortType and fetches again, and every successful reply replaces lists wholesale
 * before the adapter is notified. The type field and each item's view type are kept equal, so the
 * adapter's rows match the layout manager in use. The tag flag is set when the view is destroyed,
 * and replies that arrive after that are ignored.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsInfoActivity;
import com.weltedor.quanquanwang.ui.fujin.adapter.MyStoreListAdapter;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.StoreGoodsNewAdapter22;
import com.weltedor.quanquanwang.ui.fujin.bean.GoodsInfoBean;
import com.weltedor.quanquanwang.ui.fujin.bean.ShopDetailBean;
import com.weltedor.quanquanwang.ui.wode.bean.ShopGoodsListNewBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Store_goodsFragment extends BaseFragment {
    @BindView(R.id.re_store)
    RecyclerView reStore;
    Unbinder unbinder;
    @BindView(R.id.radio_1)
    RadioButton radio1;
    @BindView(R.id.radio_2)
    RadioButton radio2;
    @BindView(R.id.radio_3)
    RadioButton radio3;
    private MyStoreListAdapter adapter;
    private StoreGoodsNewAdapter22 adapter1;
    /**
     * Current layout mode: 1 is the two-column grid and is the starting mode, 2 is the vertical
     * list. The same value is written into every item's view type.
     */
    private int type = 1;
    @BindView(R.id.iv_list_type)
    ImageView ivListType;
    String shopId = "";//商铺的id
    /**
     * Sort key sent with each fetch: empty by default and for radio_1, "1" for radio_2, "5" for
     * radio_3.
     */
    String sortType = "";
    ShopDetailBean bean = new ShopDetailBean();
    /**
     * Shared with adapter1 and only changed in place, so notifyDataSetChanged sees the new
     * content. Click positions index into this list.
     */
    List<ShopGoodsListNewBean.DataBean> lists = new ArrayList<>();
    // 视图销毁后不再处理网络返回
    boolean tag = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        //建立与fragment的联系
        rootUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private List<GoodsInfoBean> list;
    private Unbinder rootUnbinder;

    @Override
    protected View initContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        view = layoutInflater.inflate(R.layout.fragment_store_goods, viewGroup, false);
        ButterKnife.bind(this, view);
        // Read before the adapter and the first fetch are set up, because getData sends it as the
        // shopId parameter. It is null if the activity was started without that extra.
        shopId = getActivity().getIntent().getStringExtra("shopId");
        adapter1 = new StoreGoodsNewAdapter22(context, lists);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        reStore.setLayoutManager(gridLayoutManager);
        reStore.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the tapped item's goodsId together with the shop id, so the detail screen
                // gets both.
                startActivity(new Intent(context, GoodsInfoActivity.class).putExtra("goodsId", lists.get(position).getGoodsId()).putExtra("shopId", shopId));
            }
        });
        getData();
        return view;
    }

    private void getData() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.app-server.example/app/main/getGoodsList") {

            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                // Replies that arrive after onDestroyView are dropped, so the views and adapter of
                // a destroyed view are not touched.
                if (!tag) {
                    Log.e("moren", response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A message equal to the codes string opens the login screen. The success
                        // flag is still checked afterwards.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            //操作失败刷新登录信息
                            MyApplication.openLoginPw(context);
                        }
                        boolean status = jsonObject.getBoolean("success");
                        if (status) {
                            ShopGoodsListNewBean bean = new Gson().fromJson(response, ShopGoodsListNewBean.class);
                            for (int i = 0; i < bean.getData().size(); i++) {
                                bean.getData().get(i).setViewType(1);
                            }
                            // Clearing first makes each reply, such as one after a sort change,
                            // replace the shown goods instead of adding to them.
                            lists.clear();
                            lists.addAll(bean.getData());
                            // Items take the current type, so if the user has switched to the list
                            // (type 2), a refresh keeps list-style rows.
                            for (int i = 0; i < lists.size(); i++) {
                                lists.get(i).setViewType(type);
                            }
                            adapter1.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Without a saved login, the id and token are sent as empty strings and the request still
        // goes out.
        httpUtils.addParam("id", loginModle == null ? "" : loginModle.getId());
        httpUtils.addParam("token", loginModle == null ? "" : loginModle.getToken());
        httpUtils.addParam("shopId", shopId);
        httpUtils.addParam("sortType", sortType);
        httpUtils.clicent();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public int dp2px(float dpValue) {
        // Rounds to the nearest pixel. At density 1.5, 5dp gives 7.5 + 0.5 = 8.0, which casts to
        // 8. At density 2.0, 10dp gives 20.5, which casts to 20.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tag = true;
    }

    @OnClick(R.id.iv_list_type)
    public void onViewClicked() {
        // Toggles the mode: from list (2) back to the grid (1), otherwise from grid to list. In
        // both branches the items' view type, the icon and the layout manager change together
        // before the adapter is notified.
        if (type == 2) {
            //切换为网格列表,改变type,修改图标
            ivListType.setImageResource(R.drawable.liebiaopailie);
            type = 1;
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setViewType(type);
            }
            // The layout manager decides the columns, so a new one with two spans is set to get
            // the grid back.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            reStore.setLayoutManager(gridLayoutManager);
            adapter1.notifyDataSetChanged();
        } else {
            type = 2;
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).setViewType(type);
            }
            ivListType.setImageResource(R.drawable.liebiaopailie2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            reStore.setLayoutManager(linearLayoutManager);
            adapter1.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.radio_1, R.id.radio_2, R.id.radio_3})
    public void onViewClicked(View view) {
        // Each option only changes sortType and fetches again; the shop id and login parameters
        // stay the same.
        switch (view.getId()) {
            case R.id.radio_1:
                sortType = "";
                getData();
                break;
            case R.id.radio_2:
                sortType = "1";
                getData();
                break;
            case R.id.radio_3:
                sortType = "5";
                getData();
                break;
        }
    }
}
