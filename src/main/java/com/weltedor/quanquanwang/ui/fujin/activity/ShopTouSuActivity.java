/*
 * Lets the user file a complaint against one shop. The shop's id arrives as the shopId intent
 * extra. Tapping submit checks that the text box is not blank and then calls complaint, which
 * posts the member's id and token, the shopId and the text. A progress HUD covers the request and
 * is hidden in both the error callback and the response callback, and a successful reply closes
 * the screen.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**店铺投诉
 */

public class ShopTouSuActivity extends BaseActivity {



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shop_tous_top)
    RelativeLayout shopTousTop;
    @BindView(R.id.et_tousu)
    EditText etTousu;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    @BindView(R.id.line_top)
    View lineTop;
    String shopId="";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_tou_su);
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shopId");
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

    @OnClick({R.id.iv_back, R.id.btn_tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_tijiao:
                // The input is trimmed only for this blank check. Text made only of whitespace is
                // rejected with a toast, and no request is sent.
                if (TextUtils.isEmpty(etTousu.getText().toString().trim())){
                    ToastUtils.showShortToast(context,"请输入投诉内容");
                    return;
                }
                complaint();
                break;
        }
    }

    /**
     * 店铺投诉
     */
    private void complaint() {
        MyApplication.mSVProgressHUDShow(context, "提交中...");
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/shop/touSuShop") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(ShopTouSuActivity.this.context, "网络异常");
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    // A message equal to the codes string resource opens the login screen; any
                    // other message is shown as a toast. This check runs whether or not success is
                    // true.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(ShopTouSuActivity.this.context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // The screen closes only after the message has been handled, so a success
                    // reply both shows its toast and closes the screen.
                    if (success){
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // The member's id and token identify who files the complaint, so a logged-in member is
        // expected here.
        httpUtils.addParam("id", MyApplication.getLogin().getId());
        httpUtils.addParam("token", MyApplication.getLogin().getToken());
        httpUtils.addParam("shopId", shopId);
        // The text is sent as typed, including any leading or trailing spaces.
        httpUtils.addParam("msg", etTousu.getText().toString());
        httpUtils.clicent();
    }
}
