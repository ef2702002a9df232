/*
 * Shows the wealth-score page and, once the view is ready, asks the shop wealth-score endpoint
 * with the stored login's id and token. Only a failed reply is handled: the re-login code opens
 * the password login screen, and any other message is toasted.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.CaifuAdapter1;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CaiFuJiFenActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_jifen)
    RecyclerView rvJifen;

    private CaifuAdapter1 adapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_caifujifen);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initLogic() {
        // The score request starts from initLogic, after the layout is bound.
        getCaiFujifen();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    private void getCaiFujifen(){

        LoginModle loginModle = MyApplication.getLogin();
        // Without a stored login, no request is made.
        if (loginModle!=null){
            HttpUtils httpUtils = new HttpUtils("https://www.app-host.example/quanquanwang/app/shop/getShopWealthScore") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                   Log.e("财富积分" , response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean aBoolean = jsonObject.getBoolean("success");
                        // When success is false, the message decides the outcome: the
                        // R.string.codes text leads to re-login, and anything else is toasted.
                        if(!aBoolean){
                            if(jsonObject.getString("message").equals(context.getString(R.string.codes))){
                                MyApplication.openLoginPw(context);
                            }else {
                                showShortToast(jsonObject.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Only id and token are sent here; no loginName parameter is added.
            httpUtils.addParam("id" , loginModle.getId());
            httpUtils.addParam("token" , loginModle.getToken());
            httpUtils.clicent();
        }
   }
}
