/*
 * Lists advertising locations fetched from the server and returns the one the user taps to the
 * calling activity. initView wires a RecyclerView to an adapter over the shared list field and
 * only then starts the request, so the adapter exists before the response callback calls
 * notifyDataSetChanged. The response refills that same list in place. An item tap reads the bean
 * at that position and hands back its id, name and cost with result code 291. A server message
 * equal to R.string.codes sends the user to the login screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.GetAdListAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.ADLocationBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:广告位列表
 */
public class GetGGListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    RecyclerView getAdRv;
    GetAdListAdapter adapter;
    /**
     * Owned by the activity and passed to the adapter by reference, so it is mutated in place
     * rather than replaced; a new list object would not be seen by the adapter.
     */
    List<ADLocationBean.DataBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * 获取广告列表
     */
    private void getAdList() {
        // The stored login supplies the id and token sent as request parameters below.
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.circleapp.example/quanquanwang/app/shop/getAdLocations") {

            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取广告位置",response);
                try {
                    JSONObject jsonObject  = new JSONObject(response);
                    // Reading "success" throws JSONException when the key is missing, which skips
                    // the rest of this block through the catch below.
                    if(jsonObject.getBoolean("success")){
                        ADLocationBean bean = new Gson().fromJson(response, ADLocationBean.class);
                        if(bean.isSuccess()){
                            // Clearing before addAll drops rows from any earlier load while
                            // keeping the adapter's list reference valid.
                            list.clear();
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }else{
                            showShortToast("数据请求失败");
                        }
                    }

                    // This check sits outside the success branch, so it runs for both outcomes; a
                    // missing "message" key throws and is caught below.
                    if(jsonObject.getString("message").equals(getString(R.string.codes))){
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_get_gglist);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Looked up by id rather than bound with BindView, so it needs the layout set in
        // initContentView to already be in place.
        getAdRv = (RecyclerView) findViewById(R.id.get_ad_rv);
        adapter = new GetAdListAdapter(this, list);
        getAdRv.setLayoutManager(new LinearLayoutManager(context));
        getAdRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent i = new Intent();
                i.putExtra("ADId",list.get(position).getAdLocationId());
                i.putExtra("ADName",list.get(position).getAdLocationName());
                i.putExtra("ADPrice",list.get(position).getAdLocationCost());
                // The three extras reach the caller only together with result code 291, so a
                // caller must check for that code; finish() then delivers the result.
                setResult(291,i);
                finish();
            }
        });

        // Called last so that the list, adapter and layout manager are all ready before any
        // response arrives.
        getAdList();
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
