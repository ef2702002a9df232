/*
 * Collects a merchant's shop application: shop name, phone numbers, industry, region and street
 * address, the owner's identity and bank details, one storefront photo, up to nine license images
 * and up to two ID images. On start, industry options are fetched and bound to a spinner whose
 * selection sets sid. Images chosen in ImageGridActivity come back through onActivityResult,
 * routed by request code; license and ID images are compressed with Luban and kept in list2 and
 * list3. Submitting checks the form, then runs four requests in a fixed order: storefront upload,
 * license upload, ID upload, then the application itself. Each success callback stores the server
 * path it got back and starts the next step.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.adapter.ShangJiaRuZhuAdapter1;
import com.weltedor.quanquanwang.ui.wode.adapter.ShangJiaRuZhuAdapter2;
import com.weltedor.quanquanwang.ui.wode.bean.HangYeBean;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Besides its own views, the activity listens to the BottomDialog address selector: a chosen
 * address, the close button, and a reset of the selector's positions.
 */
public class ShangJiaRuZhuActivity extends BaseActivity implements OnAddressSelectedListener, AddressSelector.onSelectorAreaPositionListener, AddressSelector.OnDialogCloseListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_dpmc)
    TextView tvDpmc;
    @BindView(R.id.et_dianpu)
    EditText etDianpu;
    @BindView(R.id.tv_lxdh)
    TextView tvLxdh;
    @BindView(R.id.et_dianhua)
    EditText etDianhua;
    @BindView(R.id.tv_sshy)
    TextView tvSshy;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_dpdz)
    RelativeLayout rlDpdz;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.tv_dh)
    TextView tvDh;
    @BindView(R.id.et_dh)
    EditText etDh;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.et_sfz)
    EditText etSfz;
    @BindView(R.id.tv_khm)
    TextView tvKhm;
    @BindView(R.id.et_khm)
    EditText etKhm;
    @BindView(R.id.tv_kh)
    TextView tvKh;
    @BindView(R.id.et_kh)
    EditText etKh;
    @BindView(R.id.btn_queren)
    Button btnQueren;
    @BindView(R.id.rv_yyzz)
    RecyclerView rvYyzz;
    @BindView(R.id.rv_sfz)
    RecyclerView rvSfz;
    @BindView(R.id.iv_dianpu)
    ImageView ivDianpu;
    @BindView(R.id.cb_queren)
    CheckBox cbQueren;


    /**
     * Built on the first showpick call and reused after that, so the selector keeps its state
     * between openings.
     */
    private BottomDialog dialog;

    /**
     * Read once when the activity is constructed. Every request sends its id and token, and
     * initLogic sends the user to login when it is null.
     */
    LoginModle login = MyApplication.getLogin();
    private ShangJiaRuZhuAdapter1 adapter1;
    private ShangJiaRuZhuAdapter2 adapter2;

    private final int MAX_PCITURE = 1;

    /**
     * Storefront picks. On submit only its size is checked; the upload itself sends the file
     * field.
     */
    List<ImageItem> list = new ArrayList<>();
    /**
     * Compressed license images in the order they finished compressing. adapter1 shows them, and
     * its delete callback removes entries by index.
     */
    List<File> list2 = new ArrayList<>();
    /**
     * Compressed ID images, shown by adapter2 and sent by upIdPics. At most two are allowed by the
     * select limits.
     */
    List<File> list3 = new ArrayList<>();
    private Spinner spHangye;
    private ArrayList<String> strs;
    /**
     * Id of the chosen industry, as a string. It stays null until the spinner reports a selection,
     * and it is sent as industryId.
     */
    private String sid;
    /**
     * The last storefront image that passed the extension check. It is shown in ivDianpu and
     * uploaded by shopPicPathPic.
     */
    private File file;
    /**
     * Bottom sheet from initWindow. A new one is created on every storefront tap, and only its
     * buttons close it.
     */
    private Dialog dialog1;
    /**
     * Shared picker singleton. Its select limit is changed before each launch, so every caller
     * must set the limit it needs.
     */
    private ImagePicker imagePicker;
    private ProgressBar progressBar;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shangjiaruzhu);
        ButterKnife.bind(this);
        // Sets up the ImagePicker singleton that the adapter listeners and onActivityResult depend
        // on.
        initListener();
    }


    @Override
    protected void initView() {
        cbQueren.setClickable(true);
        // Found by id because it has no @BindView field.
        spHangye = (Spinner) findViewById(R.id.sp_hangye);
        // The dialog cannot be cancelled by the user, so the upload error paths dismiss it in
        // code.
        loadingBuilder = new LoadingDialog.Builder(this)
                .setMessage("提交中...")
                .setCancelable(false);
        loadingDialog = loadingBuilder.create();
    }

    LoadingDialog.Builder loadingBuilder;
    LoadingDialog loadingDialog;

    @Override
    protected void initLogic() {
        // With no login, the activity opens the login screen and finishes. The adapter setup below
        // still runs in both branches.
        if (login != null) {
            getIndustry();
        } else {
            readyGo(UserLoginActivity.class);
            finish();
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter1 = new ShangJiaRuZhuAdapter1(this);
        rvYyzz.setLayoutManager(manager);
        rvYyzz.setAdapter(adapter1);
        adapter2 = new ShangJiaRuZhuAdapter2(this);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSfz.setLayoutManager(manager2);
        rvSfz.setAdapter(adapter2);

        adapter1.setAddListener(new ShangJiaRuZhuAdapter1.itemOnClickListener() {
            @Override
            public void onImgClick(View v, int num) {
                // Keeps the license total at nine. With num at 3, the picker allows 6 more.
                imagePicker.setSelectLimit(9 - num);
                // Uses IMAGE_PICKER2 so the results land in the license branch of
                // onActivityResult.
                getquanxian(IMAGE_PICKER2);
            }
        });

        adapter1.setDeleteListener(new ShangJiaRuZhuAdapter1.itemDeleteOnClickListener() {
            @Override
            public void onImgDeleteClick(View v, int num) {
                // Removes by the same index the adapter reports, so list2 must stay in the
                // adapter's order.
                list2.remove(num);
            }
        });
        adapter2.setAddListener(new ShangJiaRuZhuAdapter2.itemOnClickListener() {
            @Override
            public void onImgClick(View v, int num) {
                // Keeps the ID images at two in total. With num at 1, one more can be picked.
                imagePicker.setSelectLimit(2 - num);
                getquanxian(IMAGE_PICKER3);
            }
        });

        adapter2.setDeleteListener(new ShangJiaRuZhuAdapter2.itemDeleteOnClickListener() {
            @Override
            public void onImgDeleteClick(View v, int num) {
                list3.remove(num);
            }
        });
    }


    /**
     * Opens the image grid with request code x. On API 23 and above, if READ_EXTERNAL_STORAGE is
     * missing, it only asks for the permission with request code 100 and does not remember x; the
     * grant callback below then opens the picker itself.
     */
    private void getquanxian(int x) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, x);
            }
        } else {
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, x);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a first result of PERMISSION_GRANTED for request code 100 opens the picker. That
        // launch always uses IMAGE_PICKER, the storefront branch of onActivityResult, no matter
        // which adapter asked.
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
     * Request codes that onActivityResult uses to tell the storefront, license and ID picks apart.
     */
    private static final int IMAGE_PICKER = 1000;
    private static final int IMAGE_PICKER2 = 100;
    private static final int IMAGE_PICKER3 = 10;
    private ArrayList<ImageItem> images;


    /**
     * Multi-select with a camera tile and no cropping. The limit starts at 1, the storefront
     * default.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        // 清空裁剪缓存目录中的文件
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // deleted.
        File[] files = cropCacheFolder.listFiles();
        if (files == null) {
        } else {
            for (int i = 0; i < files.length; i++) {
                // Deletes only plain files. Subdirectories of the crop cache are left in place.
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying picked items is handled. A cancelled pick changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The check ignores case, so "IMG.JPG" passes, while a ".gif" or ".webp" path
                    // only shows the unsupported-format toast.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg")
                            || images.get(i).path.toLowerCase().endsWith(".jpeg")
                            || images.get(i).path.toLowerCase().endsWith(".png")) {

                        // Inserts at index i, so list keeps growing across picks. Submission only
                        // needs it to be non-empty.
                        list.add(i, images.get(i));
                        // Overwritten for each accepted item, so when several are picked, the last
                        // valid one is shown and uploaded.
                        file = new File(images.get(i).path);
                        Glide.with(this).load(file).into(ivDianpu);
                    } else {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // Resets the limit so the next storefront pick again allows only one image.
                    imagePicker.setSelectLimit(1);

                }
            } else if (data != null && requestCode == IMAGE_PICKER2) {

                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).path.toLowerCase().endsWith(".jpg")
                            || images.get(i).path.toLowerCase().endsWith(".jpeg")
                            || images.get(i).path.toLowerCase().endsWith(".png")) {
                        // Compresses on the io scheduler and delivers on the main thread. On
                        // failure the stack trace is printed, a retry toast is shown, and
                        // onErrorResumeNext returns an empty stream, so the failed image is simply
                        // not added.
                        Luban.get(this).load(new File(images.get(i).path)).putGear(Luban.THIRD_GEAR).asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                Toast.makeText(ShangJiaRuZhuActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                // Runs on the main thread, so list2 and the adapter are only
                                // changed there. The adapter gets the whole list again after each
                                // image.
                                list2.add(file);
                                adapter1.setList(list2);
                                // Logs the compressed size in whole kilobytes. For example, 150000
                                // bytes logs 146.
                                Log.e("压缩成功", file.length() / 1024 + "");
                            }
                        });
                    } else {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // The limit is recomputed from list2's current size. Because compression
                    // results are posted to the main thread, this count does not yet include
                    // images from the current batch.
                    imagePicker.setSelectLimit(9 - list2.size());
                }
            } else if (data != null && requestCode == IMAGE_PICKER3) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).path.toLowerCase().endsWith(".jpg")
                            || images.get(i).path.toLowerCase().endsWith(".jpeg")
                            || images.get(i).path.toLowerCase().endsWith(".png")) {
                        // Same compression pipeline as the license branch, but the results go to
                        // list3 and adapter2.
                        Luban.get(this).load(new File(images.get(i).path)).putGear(Luban.THIRD_GEAR).asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                Toast.makeText(ShangJiaRuZhuActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                list3.add(file);
                                adapter2.setList(list3);
                            }
                        });
                    } else {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // Caps the ID images at two, counting only those whose compression has already
                    // finished.
                    imagePicker.setSelectLimit(2 - list3.size());
                }
            }
        }
    }

    /**
     * Region text from whichever address picker was used last. It is sent as shopSimpleAddress and
     * is null if no address was picked.
     */
    private String region;


    @OnClick({R.id.iv_back, R.id.tv_address, R.id.btn_queren, R.id.iv_dianpu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_address:
                ShowPickView();
                break;
            case R.id.btn_queren:
                // Checks run in this order, and only the first empty field shows a toast. Region
                // and industry are not checked here.
                if (TextUtils.isEmpty(etDianpu.getText().toString())) {
                    showShortToast("请填写店铺名称");
                } else if (TextUtils.isEmpty(etDianhua.getText().toString())) {
                    showShortToast("请填写联系电话");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showShortToast("请填写详细地址");
                } else if (TextUtils.isEmpty(etXm.getText().toString())) {
                    showShortToast("请填写姓名");
                } else if (TextUtils.isEmpty(etDh.getText().toString())) {
                    showShortToast("请填写电话");
                } else if (TextUtils.isEmpty(etSfz.getText().toString())) {
                    showShortToast("请填写身份证号码");
                } else if (TextUtils.isEmpty(etKhm.getText().toString())) {
                    showShortToast("请填写银行开户名");
                } else if (TextUtils.isEmpty(etKh.getText().toString())) {
                    showShortToast("请填写银行卡号");
                } else if (list.size() == 0 || list2.size() == 0 || list3.size() == 0) {
                    showShortToast("请将图片上传完整");
                } else if (!cbQueren.isChecked()) {
                    showShortToast("请勾选入驻协议");
                } else {
                    // Starts the upload chain. Each step starts the next one only when the server
                    // reports success.
                    shopPicPathPic();
                }


                break;
            case R.id.iv_dianpu:
                // Bottom sheet offering the album, the camera or cancel. Both picks return with
                // IMAGE_PICKER.
                View v1 = View.inflate(this, R.layout.pop_pickpic, null);
                initWindow(v1);
                Button btn_quxiao = (Button) v1.findViewById(R.id.btn_quxiao);
                Button btn_takepic = (Button) v1.findViewById(R.id.btn_takepic);
                Button btn_xiangce = (Button) v1.findViewById(R.id.btn_xiangce);
                btn_xiangce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShangJiaRuZhuActivity.this, ImageGridActivity.class);
                        // This path opens the picker directly, without the permission check in
                        // getquanxian.
                        startActivityForResult(intent, IMAGE_PICKER);
                        dialog1.dismiss();
                    }
                });
                btn_takepic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ShangJiaRuZhuActivity.this, ImageGridActivity.class);
                        // The EXTRAS_TAKE_PICKERS extra asks the image grid to start with the camera.
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
                        startActivityForResult(intent, IMAGE_PICKER);
                        dialog1.dismiss();
                    }
                });
                btn_quxiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                break;
        }
    }

    //申请店铺流程1
    private String storePicPath;

    //门面图片
    private void shopPicPathPic() {
        // The HUD stays up across all four requests and is hidden on errors, on failed responses,
        // or when the final response arrives.
        MyApplication.mSVProgressHUDShow(context, "申请中...");
        // Anonymous HttpUtils subclass. The parameters and files are added after the callbacks are
        // defined, and clicent sends the request.
        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/shopPicPathPic") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("pic", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing or non-boolean "success" key throws JSONException, which is caught
                    // and only printed.
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // Server path of the storefront image, later sent as shopPicPath.
                        storePicPath = jsonObject.getString("data");
                        bussLicensePicPath();
                    } else {
                        loadingDialog.dismiss();
                        MyApplication.mSVProgressHUDHide();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        // Sends the single storefront file under the field "pic".
        utils.addFile("pic", file.getName(), file);
        utils.clicent();
    }

    private String bussLicensePicPath;

    /**
     * Second step: uploads every license image and keeps the returned path for shopJoinApply.
     */
    private void bussLicensePicPath() {
        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/bussLicensePicPath") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                loadingDialog.dismiss();
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("pic", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        bussLicensePicPath = jsonObject.getString("data");
                        upIdPics();
                    } else {
                        loadingDialog.dismiss();
                        MyApplication.mSVProgressHUDHide();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        // Every license file goes under the same "pic" field name, in list2 order.
        for (int i = 0; i < list2.size(); i++) {
            utils.addFile("pic", list2.get(i).getName(), list2.get(i));
        }
        utils.clicent();
    }

    private String merchantIdentity;

    /**
     * Third step: uploads the ID images. shopJoinApply expects the returned data to be two paths
     * joined by ';'.
     */
    private void upIdPics() {
        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/identityFrontBact") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                loadingDialog.dismiss();
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("pic", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // Expected to look like "front;back", which shopJoinApply splits.
                        merchantIdentity = jsonObject.getString("data");
                        shopJoinApply();
                    } else {
                        MyApplication.mSVProgressHUDHide();
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        for (int i = 0; i < list3.size(); i++) {
            utils.addFile("pic", list3.get(i).getName(), list3.get(i));
        }
        utils.clicent();
    }

    private void initWindow(View v) {


        // The dialog cannot be cancelled with back or an outside tap, so each button has to
        // dismiss it.
        dialog1 = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog1.setContentView(v);
        dialog1.setCancelable(false);
        // 获取dialog所在的窗体
        Window w = dialog1.getWindow();
        // 设置dialog在屏幕底部
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = w.getAttributes();
        // With bottom gravity, y moves the sheet 25 pixels up from the bottom edge.
        lp.y = 25;
        w.setAttributes(lp);
        dialog1.show();

    }


    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;

    /**
     * Shows the BottomDialog address selector and wires this activity in as its listener the first
     * time it is built.
     */
    private void showpick() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(this);
            // 设置点击每个地址监听
            dialog.setOnAddressSelectedListener(this);
            // 设置点击取消按钮监听
            dialog.setDialogDismisListener(this);
            // 设置标题字体大小
            dialog.setTextSize(14);
            // 设置indicator的背景颜色
            dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
            // 设置列表中被选中的item的文字颜色
            dialog.setTextSelectedColor(android.R.color.holo_orange_light);
            // 设置列表中没有被选中的文字颜色
            dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
            // 设置完重设时候的监听
            dialog.setSelectorAreaPositionListener(this);

            dialog.show();
        }
    }

    @Override
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
    }

    private String provinceCode, cityCode, countyCode, streetCode;

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Any missing level becomes an empty string. For example, a province and city with no
        // county give a region of just the two names joined.
        provinceCode = (province == null ? "" : province.code);
        cityCode = (city == null ? "" : city.code);
        countyCode = (county == null ? "" : county.code);
        region = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name);
        tvAddress.setText(region);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Loads the industry list when the activity starts and fills the spinner with it.
     */
    private void getIndustry() {
        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/getIndustry") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        // The body is parsed a second time into HangYeBean to get the typed
                        // industry list.
                        final HangYeBean bean = new Gson().fromJson(response, HangYeBean.class);
                        strs = new ArrayList<>();
                        // A null data list leaves strs empty, so the spinner has no items and sid
                        // stays null.
                        if (bean.getData() != null) {
                            for (int i = 0; i < bean.getData().size(); i++) {
                                strs.add(bean.getData().get(i).getIndustryName());
                            }
                        }

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ShangJiaRuZhuActivity.this, R.layout.spinner_item, strs);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //设置下拉列表的风格
                        spHangye.setAdapter(arrayAdapter);

                        spHangye.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The position maps straight into bean.getData(), because strs was
                                // filled from that list in the same order.
                                sid = String.valueOf(bean.getData().get(position).getId());
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        // On failure, the server's message is shown as is.
                        showShortToast(jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        utils.clicent();
    }


    /**
     * Final step: sends the form fields together with the three server paths returned by the
     * earlier uploads.
     */
    private void shopJoinApply() {
        HttpUtils utils = new HttpUtils("https://www.server.example/quanquanwang/app/shop/shopJoinApply") {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyApplication.mSVProgressHUDHide();
                showShortToast(R.string.wangluoyichang);

            }

            @Override
            public void onResponse(String response, int id) {
                // Hides the HUD for any response, whether it succeeded or not.
                MyApplication.mSVProgressHUDHide();
                Log.i("商家入驻", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // A message equal to R.string.codes opens the login password flow instead of a
                    // toast. The activity finishes whenever success is true.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (status) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        utils.addParam("shopPicPath", storePicPath);
        utils.addParam("shopName", etDianpu.getText().toString().trim());
        utils.addParam("shopPhone", etDianhua.getText().toString().trim());
        utils.addParam("industryId", sid);
        utils.addParam("bussLicensePicPath", bussLicensePicPath);
        utils.addParam("shopSimpleAddress", region);
        utils.addParam("shopAddress", etAddress.getText().toString().trim());
        utils.addParam("merchantName", etXm.getText().toString().trim());
        utils.addParam("merchantTel", etDh.getText().toString().trim());
        utils.addParam("merchantIdentityID", etSfz.getText().toString().trim());
        // Only when the path contains ';' are the ID and bank parameters added and the request
        // sent. For "a.jpg;b.jpg", identityFront is a.jpg and identityBack is b.jpg.
        if (merchantIdentity.contains(";")) {
            utils.addParam("identityFront", merchantIdentity.split(";")[0]);
            utils.addParam("identityBack", merchantIdentity.split(";")[1]);
            utils.addParam("bankName", etKhm.getText().toString().trim());
            utils.addParam("bankCardNo", etKh.getText().toString().trim());
            utils.clicent();
        }
    }


    /**
     * Builds a new CityPickerView on every tap of the address text. The listener is attached right
     * after show and before any selection can come back.
     */
    private void ShowPickView() {
        CityPickerView cityPicker = new CityPickerView.Builder(this)
                .textSize(15)
                .title("地址选择")
                .backgroundPop(0xA0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xA0000000)
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();

        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //省份
                String mProvince = province.getName();
                //城市
                String mCity = city.getName();
                //区县
                String mDistrict = district.getName();
                // The names are joined with no separator, for example a province, a city and a
                // district run together into one string. This replaces any region chosen through
                // the BottomDialog.
                region = mProvince + mCity + mDistrict;
                tvAddress.setText(region);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
