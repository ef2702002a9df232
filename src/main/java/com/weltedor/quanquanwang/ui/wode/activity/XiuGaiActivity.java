/*
 * Lets a shop edit one goods item's name and base price and save them on the server. initView
 * takes the item id from the "goodsId" Intent extra. The save button checks that both fields are
 * non-empty and then calls updateGoodsInTheShop. That method posts the stored login id and token,
 * the two field values and the goods id through an HttpUtils subclass. Its callbacks show a toast
 * and close the screen on success, or open the login flow when the server's message matches
 * R.string.codes.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.util.HttpUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XiuGaiActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.btn_baocun)
    Button btnBaocun;
    /**
     * Set once in initView from the launching Intent; it is null when the extra is missing and is
     * sent unchanged as the "goodsId" parameter.
     */
    private String goodsId;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiugai);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the layout that was just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.btn_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_baocun:
                // Only an exactly empty string is rejected, so a field holding only spaces passes
                // and is sent as typed.
                if(!etName.getText().toString().equals("")&&!etPrice.getText().toString().equals("")){
                    updateGoodsInTheShop();
                }else{
                    showShortToast("请将信息填写完整");
                }

                break;
        }
    }

    /**
     * 商超编辑商品保存
     */
    private void updateGoodsInTheShop() {
        LoginModle login = MyApplication.getLogin();
        // The request is configured after construction: the addParam calls below fill it in and
        // clicent() sends it, and HttpUtils later calls these two overrides with the outcome.
        HttpUtils httpUtils = new HttpUtils("https://shop.example/quanquanwang/app/goods/updateGoodsInTheShop") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("修改", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getBoolean throws JSONException if "success" is missing or not a boolean;
                    // the catch below only prints it, so the user sees no toast.
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        showShortToast("修改成功");
                        finish();
                    }else {
                        // A failure message equal to the R.string.codes text opens login through
                        // MyApplication.openLoginPw, and any other failure message is shown as is.
                        if (jsonObject.getString("message").equals(getString(R.string.codes))){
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
        httpUtils.addParam("id",login.getId());
        httpUtils.addParam("token",login.getToken());
        httpUtils.addParam("goodsName",etName.getText().toString());
        httpUtils.addParam("basePrice",etPrice.getText().toString());
        httpUtils.addParam("goodsId",goodsId);
        httpUtils.clicent();

    }
}
