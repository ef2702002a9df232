/*
 * Shows a QR code for collecting shop payments and links to ShouKuanJiluActivity for the payment
 * records. initContentView sets the layout, binds the views and starts the request. onCreate binds
 * again after super.onCreate. The server returns a string in data, which is encoded into a bitmap
 * and placed in ivCode. A failure message either leads to the login screen or is shown as a toast.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.zxing.WriterException;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.DensityUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouQianCodeActivity extends BaseActivity {


    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_shouqian_jilu)
    TextView tvShouqianJilu;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_shouqian);
        ButterKnife.bind(this);
        getData();
    }

    /**
     * Shows the progress HUD before sending id and token. Both callbacks hide it, so it does not
     * stay on screen after either outcome.
     */
    private void getData() {
        MyApplication.mSVProgressHUDShow(context,"加载中...");
        LoginModle modle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/getShopChargeQrcode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }
            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("二维码",response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The data string is encoded at 230 dp converted to pixels for this device, so
                    // the code keeps the same physical size on different screen densities.
                    if (jsonObject.getBoolean("success")) {
                        try {
                            Bitmap bitmap = MyApplication.createQRCode(jsonObject.getString("data"), DensityUtil.dip2px(ShouQianCodeActivity.this, 230.0F));
                            ivCode.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When the message matches the codes string resource, the login screen
                        // opens instead of a toast. Any other failure message is shown to the user
                        // as is.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                            return;
                        }
                        showShortToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", modle.getId());
        httpUtils.addParam("token", modle.getToken());
        httpUtils.clicent();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * The back icon closes this screen. The record link opens ShouKuanJiluActivity on top of it.
     */
    @OnClick({R.id.iv_back, R.id.tv_shouqian_jilu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shouqian_jilu:
                startActivity(new Intent(context,ShouKuanJiluActivity.class));
                break;
        }
    }
}
