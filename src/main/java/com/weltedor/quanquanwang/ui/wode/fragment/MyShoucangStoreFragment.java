/*
 * Shows the member's collected shops. initContentView only inflates and binds the view; initLogic
 * sets a vertical layout manager and requests data, sending type 2 and the current page number. A
 * successful response with a non-null shop list goes to updateInterface only while page is 1, and
 * page is then incremented. updateInterface creates ShoucangRecyclerViewAdapter on first use and
 * registers this fragment as its slide listener, so item taps show a toast with the position and
 * delete taps remove that row through the adapter.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.adev.fragment.BaseFragment;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;
import com.weltedor.quanquanwang.ui.wode.adapter.ShoucangRecyclerViewAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.MyCollectStoreBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏-店铺
 */
public class MyShoucangStoreFragment extends BaseFragment implements ShoucangRecyclerViewAdapter.onSlidingViewClickListener {

    @BindView(R.id.listview)
    RecyclerView listView;
    private ArrayList<MyCollectStoreBean.DataBean.ShopBean> list;
    ShoucangRecyclerViewAdapter adapter;
    private Unbinder unbinder1;
    /**
     * One-based page number sent with each request; it advances after every successful response
     * that contains a shop list.
     */
    private int page=1;
    private CreateRoundImageWithBorder createRoundImageWithBorder;

    public static MyShoucangStoreFragment newInstance(Bundle bundle){

        MyShoucangStoreFragment fragment = new MyShoucangStoreFragment();

        if (bundle != null){
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    /**
     * Read once when the fragment is constructed; this login's id and token go out with every
     * request.
     */
    LoginModle login= MyApplication.getLogin();

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shoucang_store, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initLogic() {
        listView.setLayoutManager(new LinearLayoutManager(context));
        getMemberCollect();
    }

    private void getMemberCollect() {
        MyApplication.mSVProgressHUDShow(getActivity(),"加载中");
        HttpUtils mHttpUtils=new HttpUtils("https://www.shop-app.example/quanquanwang/app/personal/getMemberCollect") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("收藏店铺",response);
                MyApplication.mSVProgressHUDHide();
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    boolean isSuccess=jsonObject.getBoolean("success");
                    if (isSuccess){
                        MyCollectStoreBean myCollectStoreBean=new Gson().fromJson(response, MyCollectStoreBean.class);
                        // A null shop list leaves both the screen and page unchanged.
                        if (myCollectStoreBean.getData().getShop() != null){
                            // Only the first page is shown; later successful responses just
                            // advance page.
                            if (page == 1){
                                updateInterface(myCollectStoreBean.getData().getShop());
                            }
                            page++;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        mHttpUtils.addParam("id", login.getId());
        mHttpUtils.addParam("token",login.getToken());
        mHttpUtils.addParam("type","2");
        // Sent as a decimal string, for example "1" on the first call.
        mHttpUtils.addParam("page",page+"");
        mHttpUtils.clicent();
    }


    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    //dp2px
    public int dp2px(float dipValue) {
        float m = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 10.3dp gives
        // 20.6 + 0.5 = 21.1, which truncates to 21.
        return (int) (dipValue * m + 0.5f);
    }


    @Override
    public void onItemClick(View view, int position) {
        Toast.makeText(getActivity(), "点击了：" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
        // Removal goes through the adapter's removeData with the tapped position; no request is
        // sent to the server here.
        adapter.removeData(position);
    }

    public void updateInterface(List<MyCollectStoreBean.DataBean.ShopBean> data) {
        // The adapter is built on the first call and receives data through setList; on later calls
        // only notifyDataSetChanged runs, and the data argument is not passed to the adapter.
        if (adapter == null) {
            adapter = new ShoucangRecyclerViewAdapter(getActivity());
            adapter.setList(data);
            listView.setAdapter(adapter);
            listView.setItemAnimator(new DefaultItemAnimator());
        } else {
            adapter.notifyDataSetChanged();
        }
        // Registered on every call so that this fragment receives onItemClick and onDeleteBtnCilck
        // from the rows.
        adapter.setOnSlidListener(this);
    }

}
