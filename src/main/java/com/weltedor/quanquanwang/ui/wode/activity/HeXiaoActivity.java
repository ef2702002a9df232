/*
 * Lets a logged-in user look up an order by a code, either typed into the search field or read by
 * a barcode scan, and shows the returned price and goods list; the submit button then posts that
 * order to the checkOrder endpoint. The code is kept in str and the returned order id in orderId.
 * Submitting only proceeds when orderId is non-empty, so a lookup reply that sets orderId must
 * come first. A successful submit re-runs the lookup with the same code so the list shows the
 * server's new state. Both requests send the stored login's id and token, and a reply whose
 * message equals the codes string resource opens the login screen instead of a toast.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.HeXiaoAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.HeXiaoBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HeXiaoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_hexiao)
    EditText etHexiao;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.hexiao_goods_rv)
    RecyclerView hexiaoGoodsRv;
    @BindView(R.id.tv_hexiao_hexiao)
    TextView tvHexiaoHexiao;
    @BindView(R.id.iv_saoyisao)
    ImageView ivSaoyisao;
    @BindView(R.id.hexiao_goods_ll)
    LinearLayout hexiaoGoodsLl;
    @BindView(R.id.tv_hexiao_price)
    TextView tvHexiaoPrice;

    private RecyclerView rv_hexiao;

    /**
     * Read from the launching intent's "shopId" extra; it is null when that extra is absent.
     */
    String shopId = "";
    /**
     * Set by a lookup reply with success true and reset to empty by one with success false; the
     * submit click tests it and goHeXiao sends it.
     */
    String orderId = "";
    HeXiaoAdapter adapter;
    /**
     * Last code used for a lookup, from the field or a scan; it is set before the lookup reply
     * arrives, and goHeXiao and its reload reuse it.
     */
    String str="";
    /**
     * Backing list handed to the adapter; each lookup reply clears and refills it.
     */
    List<HeXiaoBean.DataBean.GoodsInfoBean> list = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hexiao);
        ButterKnife.bind(this);

        shopId = getIntent().getStringExtra("shopId");

        adapter = new HeXiaoAdapter(context);

        hexiaoGoodsRv.setLayoutManager(new LinearLayoutManager(context));
        hexiaoGoodsRv.setAdapter(adapter);
        // The goods container stays hidden until a lookup returns at least one goods item.
        hexiaoGoodsLl.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initLogic() {
    }

    /**
     * 请求核销列表
     * @param content
     */
    private void initData(String content) {

        // Sends the code as checkCode with the login's id and token. A success fills orderId, the
        // price and the goods list, and a failure empties them. The reply's message is then
        // handled the same way for both outcomes.
        final LoginModle loginModle = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/pay/getOrderHeXiao") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("核销列表", response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getBoolean("success")) {
                        HeXiaoBean heXiaoBean = new Gson().fromJson(response, HeXiaoBean.class);
                        // Clearing before addAll makes a repeated lookup replace the list instead
                        // of appending to it.
                        list.clear();
                        orderId = heXiaoBean.getData().getOrderId();
                        tvHexiaoPrice.setText(heXiaoBean.getData().getOrderPrice());
                        list.addAll(heXiaoBean.getData().getGoodsInfo());
                        adapter.setNewData(list);

                        // For example, a reply with zero goods leaves the container hidden even
                        // though the lookup succeeded.
                        if (list.size() > 0) {
                            hexiaoGoodsLl.setVisibility(View.VISIBLE);
                        } else {
                            hexiaoGoodsLl.setVisibility(View.GONE);
                        }
                    } else {
                        // Clearing orderId makes a later submit click show the prompt instead of
                        // posting a stale order.
                        orderId = "";
                        list.clear();
                        adapter.setNewData(list);
                        hexiaoGoodsLl.setVisibility(View.GONE);
                    }
                    // This runs after both branches, so a successful lookup also toasts its
                    // message.
                    if (object.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        Toast.makeText(context,object.getString("message"),Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("checkCode", content);
        httpUtils.clicent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_saoyisao, R.id.tv_hexiao_hexiao})
    public void onViewClicked(View view) {
        // Each bound view id leads to one action: close the screen, look up a typed code, start a
        // scan, or submit.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                //点击查询按钮

                if (TextUtils.isEmpty(etHexiao.getText().toString().trim())) {
                    ToastUtils.showShortToast(context, "请输入核销码");
                } else {
                    // The trimmed text is stored before the lookup so the submit click sends the
                    // same code that was looked up.
                    str=etHexiao.getText().toString().trim();
                    initData(etHexiao.getText().toString().trim());
                }
                break;
            case R.id.iv_saoyisao:
                // The ZXing scanner runs with ScanActivity as its capture screen, and its result
                // comes back through onActivityResult.
                new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(ScanActivity.class).initiateScan(); // 打开扫描界面扫描条形码或二维码
                break;

            case R.id.tv_hexiao_hexiao:
                //点击核销按钮

                 if (TextUtils.isEmpty(orderId)) {
                    Toast.makeText(context, "请先输入核销码或扫二维码", Toast.LENGTH_SHORT).show();
                } else {
                    // The code sent is str, the last code looked up, not whatever the field holds
                    // now.
                    goHeXiao(str);
                }
                break;
        }
    }

    /**
     * 去核销
     */
    private void goHeXiao(String checkCode) {
        // Posts orderId and the given code with the login's id and token. On success it repeats
        // the lookup with str so the list refreshes. The message is handled as in initData.
        final LoginModle loginModle = MyApplication.getLogin();

        HttpUtils httpUtils = new HttpUtils("https://www.server.example/quanquanwang/app/pay/checkOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("核销 ", response);
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (jsonobj.getBoolean("success")) {

                        // The reload reuses str so the refreshed list belongs to the code that was
                        // just submitted.
                        initData(str);
                    }
                    if (jsonobj.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        Toast.makeText(context, jsonobj.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());

        httpUtils.addParam("orderId", orderId);
        httpUtils.addParam("checkCode", checkCode);
        httpUtils.clicent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZXing returns null here for results that are not its own scan, and those go to super
        // below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Contents are null when the scan ends without a read, for example when it is
            // cancelled.
            if (result.getContents() == null) {
                Toast.makeText(this, "内容为空", Toast.LENGTH_LONG).show();
            } else {
                String ScanResult = result.getContents();
                // A scanned code replaces any typed one as the code that a later submit sends.
                str=ScanResult;
                Log.e("核销扫描成功", ScanResult);

                initData(ScanResult);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
