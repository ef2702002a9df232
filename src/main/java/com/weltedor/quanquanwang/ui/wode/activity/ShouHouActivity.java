/*
 * Shop-side review of an after-sale refund for the order named by the "orderId" extra. getData
 * runs during setup and fills the reason, description, amount, refund pictures and a horizontal
 * goods strip from the shopAfterSale response. The approve and reject buttons set auditApply and
 * call getData2, which posts the decision and, on success, broadcasts two refresh events over
 * EventBus before closing. getquanxian, onRequestPermissionsResult, initListener and
 * onActivityResult form an image-picking path. It checks the storage permission, configures the
 * shared ImagePicker, and compresses chosen JPEG/PNG files with Luban into list.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.adapter.ShangJiaRuZhuAdapter2;
import com.weltedor.quanquanwang.ui.wode.adapter.ShopShouHouAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.ShopShouHouPicAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.OrderEvent;
import com.weltedor.quanquanwang.ui.wode.bean.ShopShouHouBean;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ShouHouActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_shouhoulist)
    RecyclerView rvShouhoulist;
    @BindView(R.id.rl_yuanyi)
    RelativeLayout rlYuanyi;
    @BindView(R.id.tv_yuanyin)
    TextView tvYuanyin;
    @BindView(R.id.et_tuikuan_des)
    TextView etTuikuanDes;
    @BindView(R.id.et_jine)
    TextView etJine;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.btn_tongyi)
    Button btnTongyi;
    @BindView(R.id.bottom_btn_lls)
    LinearLayout bottomBtnLls;
    @BindView(R.id.btn_bohui)
    Button btnBohui;
    private ShangJiaRuZhuAdapter2 adapter;
    /**
     * Feeds the horizontal strip of goods in the refund request.
     */
    ShopShouHouAdapter goodsAdapter;
    /**
     * Feeds the three-column grid of refund pictures from the server.
     */
    ShopShouHouPicAdapter picAdapter;
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> images;
    /**
     * Request code that onActivityResult requires and that the permission callback uses when it
     * opens the picker.
     */
    private static final int IMAGE_PICKER = 1000;
    /**
     * Upper bound on picked images; the remaining allowance is recomputed from list after each
     * picked item.
     */
    private final int MAX_PCITURE = 3;
    /**
     * Compressed image files, appended as each Luban compression finishes.
     */
    List<File> list = new ArrayList<>();
    /**
     * Sent with both the load and the audit requests to identify the refund.
     */
    String orderId = "";
    /**
     * Assigned by the button handler just before getData2 reads it.
     */
    String auditApply = ""; // 1.拒绝  2.同意

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_shouhou);
        ButterKnife.bind(this);
        // Read before getData runs so the first request carries the order id.
        orderId = getIntent().getStringExtra("orderId");
        picAdapter = new ShopShouHouPicAdapter(this);
        rvPic.setLayoutManager(new GridLayoutManager(context, 3));
        rvPic.setAdapter(picAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsAdapter = new ShopShouHouAdapter(this);
        rvShouhoulist.setLayoutManager(manager);
        rvShouhoulist.setAdapter(goodsAdapter);
        // Called last so both adapters exist when the response arrives.
        getData();
    }

    private void getData() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/shop/shopAfterSale") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("售后信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // A message equal to R.string.codes opens the login prompt; this test is
                    // independent of "success", so both branches can run for one response.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (status) {
                        ShopShouHouBean bean = new Gson().fromJson(response, ShopShouHouBean.class);
                        tvYuanyin.setText(bean.getData().getAuditYuanYin());
                        etTuikuanDes.setText(bean.getData().getAuditShuoMing());
                        // The amount is prefixed with a yuan sign, so an orderPrice of 12.5 shows
                        // "￥12.5".
                        etJine.setText("￥" + bean.getData().getOrderPrice());
                        picAdapter.setNewData(bean.getData().getRefundPic());
                        goodsAdapter.setNewData(bean.getData().getGoods());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("orderId", orderId);
        utils.clicent();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initLogic() {

    }

    /**
     * On Android M and later, a missing READ_EXTERNAL_STORAGE grant triggers a request with code
     * 100 and the picker is not opened yet. With the grant, or below M, the picker opens with the
     * caller's request code.
     */
    private void getquanxian(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, id);
            }
        } else {
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, id);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant the picker opens with IMAGE_PICKER, not the request code first passed to
        // getquanxian.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Sets up the ImagePicker singleton for multi-select up to MAX_PCITURE with camera and no
     * crop, and a 1000×1000 output size. It then deletes plain files in the crop cache folder,
     * leaving subfolders, and skips deletion when listFiles returns null.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setSelectLimit(MAX_PCITURE);              //选中数量限制
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
        // 清空裁剪缓存目录中的文件
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        File[] files = cropCacheFolder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker item results are handled; any other result code is ignored silently, and a
        // wrong request code or null data shows the unsupported-format toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension is compared in lower case, so ".JPG" passes; anything but jpg,
                    // jpeg or png is skipped with a toast.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg") || images.get(i).path.toLowerCase().endsWith(".png")) {

                        // Each accepted image is compressed on the IO scheduler and delivered on
                        // the main thread. On failure, the stack trace is printed and a toast is
                        // shown, and an empty Observable ends the stream so the subscriber
                        // receives nothing.
                        Luban.get(this).load(new File(images.get(i).path)).putGear(Luban.THIRD_GEAR)
                                .asObservable().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                Toast.makeText(ShouHouActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                list.add(file);
                                adapter.setList(list);
                                Log.e("压缩成功", (file.length() / 1024) + "");
                            }
                        });
                    } else {
                        Toast.makeText(ShouHouActivity.this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // Compression is asynchronous, so list.size() here counts only files already
                    // delivered. With one file in list, the limit becomes 2.
                    imagePicker.setSelectLimit(MAX_PCITURE - list.size());
                }
            } else {
                Toast.makeText(ShouHouActivity.this, "文件格式不支持", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.iv_back, R.id.btn_tongyi, R.id.btn_bohui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both decision buttons share getData2; only auditApply differs.
            case R.id.btn_tongyi:
                auditApply = "2";
                getData2();
                break;
            case R.id.btn_bohui:
                auditApply = "1";
                getData2();
                break;
        }
    }

    /**
     * Posts id, loginName, token, orderId and auditApply to auditRefundOrder, and shows a
     * network-error toast on failure.
     */
    private void getData2() {
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.shop-app.example/quanquanwang/app/shop/auditRefundOrder") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("售后信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The login prompt replaces the message toast only when the message equals
                    // R.string.codes.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (status) {
                        // On success it posts PayEvent "refreshShop" and OrderEvent "refresh" for
                        // any EventBus subscribers, then closes this screen.
                        EventBus.getDefault().post(new PayEvent("refreshShop"));
                        EventBus.getDefault().post(new OrderEvent("refresh"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("loginName", login.getLoginname());
        utils.addParam("token", login.getToken());
        utils.addParam("orderId", orderId);
        utils.addParam("auditApply", auditApply);
        utils.clicent();
    }
}
