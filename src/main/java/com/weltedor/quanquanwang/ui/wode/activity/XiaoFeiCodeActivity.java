/*
 * Shows an order's check code. On start, the screen fetches the code for the order named in the
 * Intent and shows it both as a QR bitmap and as text. Separately, it fetches an agreement text
 * into the title and content views. The two requests run independently, so their callbacks may
 * finish in either order. initLogic also sets a QR bitmap from a fixed string; the image shown is
 * whichever bitmap was set last.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.bean.XieYiBean;
import com.weltedor.quanquanwang.ui.wode.bean.PayCodeBean;
import com.weltedor.quanquanwang.util.DensityUtil;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoFeiCodeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.xiaofei_titile)
    TextView xiaofeiTitile;
    @BindView(R.id.xiaofei_content)
    TextView xiaofeiContent;
    @BindView(R.id.tv_xiaofeicode)
    TextView tvXiaofeicode;
    /**
     * Filled from the "orderId" Intent extra and sent with the check-code request.
     */
    String orderId = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiaofeicode);
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        // Both requests start after binding, so their callbacks can write to the bound views.
        getPayCode();
        getData();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {
        try {
            // The bitmap's side is 200 dp converted to pixels by DensityUtil; any failure is
            // printed and leaves the image view unchanged.
            Bitmap qrCode = MyApplication.createQRCode("二维码内容", DensityUtil.dip2px(this, 200));
            ivErweima.setImageBitmap(qrCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取协议
    private void getData() {
        HttpUtils client = new HttpUtils("https://www.api-server.example/quanquanwang/app/main/getXieyi") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("协议",response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject obj=new JSONObject(response);
                    // Only a true success flag fills the views. A false flag leaves them
                    // unchanged, and a JSONException is only printed.
                    boolean b = obj.getBoolean("success");
                    if(b){
                        XieYiBean bean=new Gson().fromJson(response,XieYiBean.class);
                        // Concatenating with "" turns a null title or content into the text "null"
                        // instead of passing null to setText.
                        xiaofeiTitile.setText("" + bean.getData().getTitle());
                        xiaofeiContent.setText(""+bean.getData().getContent());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // This request sends only the type parameter and no login values.
        client.addParam("type","3");
        client.clicent();
    }

    //获取消费码并生成二维码
    private void getPayCode() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils client = new HttpUtils("https://www.api-server.example/quanquanwang/app/order/getCheckCode") {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike the agreement request, a failure here shows a long toast and does not
                // touch the progress HUD.
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("消费码",response);
                // The whole body maps directly to PayCodeBean, and isSuccess gates every update
                // below.
                PayCodeBean payCodeBean = new Gson().fromJson(response, PayCodeBean.class);
                if (payCodeBean.isSuccess()) {
                    try {
                        Bitmap qrCode = MyApplication.createQRCode(payCodeBean.getCheckCode(), DensityUtil.dip2px(XiaoFeiCodeActivity.this, 200));
                        ivErweima.setImageBitmap(qrCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The code text is set even if QR generation failed, because the try above
                    // covers only the bitmap.
                    tvXiaofeicode.setText("消费码: " + payCodeBean.getCheckCode());
                    String info = payCodeBean.getInfo();
                    if (info.equals("已使用")) {
                    } else if (info.equals("未使用")) {
                    } else if (info.equals("已过期")) {
                    }
                }
            }
        };
        // Sends the current login's id, loginname and token together with the order id.
        client.addParam("id", loginModle.getId());
        client.addParam("loginname", loginModle.getLoginname());
        client.addParam("token", loginModle.getToken());
        client.addParam("orderId", orderId);
        client.clicent();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
