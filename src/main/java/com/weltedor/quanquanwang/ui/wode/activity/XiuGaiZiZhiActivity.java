/*
 * Lets a merchant edit their shop qualification record: name, industry, area, detailed address,
 * contact person, phone and business-licence picture. `initContentView` fills the form from intent
 * extras and parses the bundled area data, and `initLogic` loads the industry spinner. Map,
 * image-grid and area-picker results come back through `onActivityResult` and the picker
 * callbacks, and each one updates the form fields or the coordinate and image fields. The confirm
 * button checks the text fields and then posts everything to the server in `updateShopZiZhi`. On
 * success it broadcasts a `ZiZhiEvent` and closes.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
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
import com.weltedor.quanquanwang.ui.fujin.activity.MapActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.ZiZhiAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.ui.wode.bean.HangYeBean;
import com.weltedor.quanquanwang.ui.wode.bean.UpImagesBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZiZhiEvent;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.GlideRoundTransform;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.LoadingDialog;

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

/**
 * 修改资质
 */
public class XiuGaiZiZhiActivity extends BaseActivity implements SearchTipsGroupView.OnItemClick, OnAddressSelectedListener, AddressSelector.onSelectorAreaPositionListener, AddressSelector.OnDialogCloseListener {
    /**
     * Request code for the image grid; `onActivityResult` only handles picked images when the
     * result carries this code.
     */
    private static final int IMAGE_PICKER = 1000;
    /**
     * Largest number of licence pictures that can be chosen; the picker limit is reset to this
     * before and after each pick.
     */
    private final int MAX_PCITURE = 1;

    private String shopName = "";
    private String shopId = "";
    private String trade = "";
    private String shopContact = "";
    private String shopContactTel = "";
    private String simpleAddr = "";
    private String shoAddress = "";
    /**
     * Starts as the URL of the current licence image passed in by the caller; `bussLicensePicPath`
     * rebuilds it as a comma-joined list of server paths.
     */
    private String pics = "";
    private String shopPic = "";
    private String type = "";
    /**
     * Paths joined, in order, in front of the newly uploaded path when `bussLicensePicPath`
     * rebuilds `pics`.
     */
    List<String> picstr = new ArrayList<>();
    /**
     * Picked items whose paths not starting with "http" are uploaded by `bussLicensePicPath`;
     * `onClick` removes entries by position.
     */
    List<ImageItem> list = new ArrayList<ImageItem>();
    /**
     * Industry id sent as `industryId`; it starts as `trade` and is replaced whenever the spinner
     * reports a selection.
     */
    private String sid = "";
    private String region = "";
    private String merchantTime = "";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_queding)
    TextView tvQueding;
    /**
     * Compressed licence image set by the Luban subscriber; `updateShopZiZhi` attaches it as
     * `shopPic` only when the file exists on disk.
     */
    File imgFile = new File("");
    @BindView(R.id.et_store_name)
    EditText etHangye;
    @BindView(R.id.store_location_ll)
    LinearLayout storeLocationLl;
    @BindView(R.id.store_location_ll2)
    LinearLayout storeLocationLl2;
    @BindView(R.id.et_store_location)
    TextView etStoreLocation;
    @BindView(R.id.et_store_location2)
    TextView etStoreLocation2;
    @BindView(R.id.et_store_person)
    EditText etStorePerson;
    @BindView(R.id.et_store_number)
    EditText etStoreNumber;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.yingye_img)
    ImageView yingyeImg;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ProgressBar progressBar;
    private ArrayList<String> strs;
    //区域dialog
    private BottomDialog dialog;
    /**
     * Positions reported by the address selector through `selectorAreaPosition`.
     */
    private int provincePosition;
    private int cityPosition;
    private int countyPosition;
    private int streetPosition;
    /**
     * Codes taken from the bottom-dialog address selection; a level that is null becomes an empty
     * string.
     */
    private String provinceCode, cityCode, countyCode, streetCode;
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;
    private ZiZhiAdapter adapter;
    /**
     * Filled only by the map result (request 546); an empty `longitude` means no coordinates are
     * sent.
     */
    String latitude = "";
    String longitude = "";
    private RecyclerView rv_pic;
    private Spinner spHangye;
    private EditText et_store_name;
    private EditText et_store_number;
    private EditText et_store_person;
    /**
     * Area numbers of the levels chosen in the three-level picker opened by `openCity`.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";

    LoadingDialog loadingDialog;
    /**
     * Three parallel levels built by `initJsonData`: index p in `options1Items` matches index p in
     * `options2Items` and `options3Items`, and city c under p matches
     * `options3Items.get(p).get(c)`.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiugai_zizhi);
        GlideUtiles.getInstance().clearImageAllCache(context);//清除glide缓存

        initListener();
        initDialog();
        initJsonData();
        ButterKnife.bind(this);
        rv_pic = (RecyclerView) findViewById(R.id.rv_pic);
        spHangye = (Spinner) findViewById(R.id.sp_hangye);
        shopName = getIntent().getStringExtra("shopName");
        shopId = getIntent().getStringExtra("shopId");
        // `finish()` only asks the activity to close; the rest of this method still runs.
        if (shopId == null) {
            finish();
        }
        trade = getIntent().getStringExtra("trade");
        // Seeding `sid` with `trade` keeps the current industry id if the spinner never reports a
        // selection.
        sid = trade;
        shopContact = getIntent().getStringExtra("shopContact");
        shopContactTel = getIntent().getStringExtra("shopContactTel");
        simpleAddr = getIntent().getStringExtra("simpleAddr");
        shoAddress = getIntent().getStringExtra("shoAddress");
        merchantTime = getIntent().getStringExtra("merchantTime");
        tvTime.setText(merchantTime);
        pics = getIntent().getStringExtra("pics");
        // Loads the existing licence picture from the `pics` URL, using `morentu` as both
        // placeholder and error image.
        GlideImgManager.glideLoader(context, pics, R.mipmap.morentu, R.mipmap.morentu, yingyeImg, 1);//这里只做普通加载

        et_store_name = (EditText) findViewById(R.id.et_store_name);
        et_store_name.setText(shopName);
        etStoreLocation.setText(simpleAddr);
        etStoreLocation2.setText(shoAddress);
        et_store_person = (EditText) findViewById(R.id.et_store_person);
        et_store_person.setText(shopContact);
        et_store_number = (EditText) findViewById(R.id.et_store_number);
        et_store_number.setText(shopContactTel);//名称，位置，地址，联系人，电话

        // Built once and reused; every network callback below dismisses it on error or when a
        // response arrives.
        LoadingDialog.Builder loadingBuilder = new LoadingDialog.Builder(context);
        loadingBuilder.setMessage("加载中...");
        loadingDialog = loadingBuilder.create();

    }

    /**
     * Creates and configures the bottom area dialog on the first call, wiring this activity as the
     * selection, close and position listener; later calls just show the same instance again.
     */
    private void showpick() {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new BottomDialog(XiuGaiZiZhiActivity.this);
            dialog.setOnAddressSelectedListener(XiuGaiZiZhiActivity.this);
            dialog.setDialogDismisListener(XiuGaiZiZhiActivity.this);
            dialog.setTextSize(14);
            dialog.setIndicatorBackgroundColor(android.R.color.holo_orange_light);
            dialog.setTextSelectedColor(android.R.color.holo_orange_light);
            dialog.setTextUnSelectedColor(android.R.color.holo_blue_light);
            dialog.setSelectorAreaPositionListener(this);
            dialog.show();
        }
    }

    @Override
    protected void initView() {
    }

    /**
     * Configures the shared `ImagePicker` instance for uncropped picks with the camera option,
     * capped at `MAX_PCITURE`, then deletes plain files left in its crop cache folder.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(MAX_PCITURE);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        // `listFiles` returns null when the folder is missing or unreadable, so the loop is
        // guarded.
        File[] files = cropCacheFolder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Builds an upload alert holding a progress bar; its only button dismisses it.
     */
    private void initDialog() {
        builder = new AlertDialog.Builder(this);
        progressBar = new ProgressBar(this);
        builder.setTitle("发布到服务器");
        builder.setMessage("正在上传，请稍后");
        builder.setView(progressBar);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension check works on the lowercased path, so "IMG_1.JPG" passes as
                    // ".jpg" while "a.gif" only shows the unsupported-format toast; accepted files
                    // are compressed off the main thread and delivered back on it.
                    if (!images.get(i).path.toLowerCase().endsWith(".jpg") && !images.get(i).path.toLowerCase().endsWith(".jpeg") && !images.get(i).path.toLowerCase().endsWith(".png")) {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    } else {
                        //压缩图片
                        Luban.get(this)
                                .load(new File(images.get(i).path))                     //传人要压缩的图片
                                .putGear(Luban.THIRD_GEAR)                      //设定压缩档次
                                .asObservable()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                })
                                .onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                                    // A compression failure is turned into an empty stream, so the
                                    // subscriber never runs and `imgFile` keeps its earlier value.
                                    @Override
                                    public Observable<? extends File> call(Throwable throwable) {
                                        Toast.makeText(XiuGaiZiZhiActivity.this, "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show();
                                        return Observable.empty();
                                    }
                                })
                                .subscribe(new Action1<File>() {
                                    @Override
                                    public void call(File file) {
                                        // Each compressed file replaces `imgFile` and is previewed
                                        // center-cropped with rounded corners; with a limit of 1
                                        // only one file arrives.
                                        imgFile = file; //这个对应商家资质中营业执照图片路径
                                        Glide.with(context).load(imgFile)
                                                .placeholder(R.mipmap.morentu)
                                                .error(R.mipmap.morentu)
                                                //CenterCrop是充满剪切  GlideRoundTransform是圆角
                                                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                .crossFade()
                                                .into(yingyeImg);
                                    }
                                });
                    }
                    // Restores the picker limit after each item, so the next pick again allows
                    // `MAX_PCITURE` images.
                    imagePicker.setSelectLimit(MAX_PCITURE);
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

        // Result from `MapActivity` (started with 546): the address fills the detailed-address
        // field, and the coordinates are kept for `updateShopZiZhi`.
        if (requestCode == 546 && data != null) {//当位置选择时执行这个
            String locantionAddress = data.getStringExtra("address");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            etStoreLocation2.setText(locantionAddress);
        }
    }

    @Override
    protected void initLogic() {
        getIndustry();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @OnClick({R.id.iv_back, R.id.tv_queding, R.id.store_location_ll, R.id.store_location_ll2, R.id.yingye_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_queding:
                // Fields are checked in order (name, area, detailed address, contact, phone); the
                // first empty one shows its toast and stops, and only when all five are non-empty
                // is the update posted.
                if (TextUtils.isEmpty(et_store_name.getText().toString().trim())) {
                    Toast.makeText(context, "请输入店铺名称", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etStoreLocation.getText().toString().trim())) {
                    Toast.makeText(context, "请选择店铺位置", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etStoreLocation2.getText().toString().trim())) {
                    Toast.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_store_person.getText().toString().trim())) {
                    Toast.makeText(context, "请输入联系人", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(et_store_number.getText().toString().trim())) {
                    Toast.makeText(context, "请输入联系电话", Toast.LENGTH_SHORT).show();
                } else {
                    updateShopZiZhi();
                }
                break;
            case R.id.store_location_ll:
                openCity();
                break;
            case R.id.store_location_ll2:
                // The request code 546 must match the branch in `onActivityResult` that reads the
                // address and coordinates.
                startActivityForResult(new Intent(context, MapActivity.class), 546);
                break;
            case R.id.yingye_img:
                // Resets the limit in case `onClick` lowered it after a removal.
                imagePicker.setSelectLimit(MAX_PCITURE);
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard so it does not cover the picker, then opens a three-level
     * province/city/district picker over the lists from `initJsonData`.
     */
    private void openCity() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String region = options1Items.get(options1).getAreaNm()
                        + options2Items.get(options1).get(option2).getAreaNm()
                        + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                // The label is the three area names concatenated with no separator, e.g. "A" + "B"
                // + "C" gives "ABC"; a placeholder district from `initJsonData` adds nothing.
                etStoreLocation.setText(region);
                // Keeps the area numbers of all three chosen levels alongside the displayed text.
                provinceId = options1Items.get(options1).getAreaNo();
                cityId = options2Items.get(options1).get(option2).getAreaNo();
                districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();
            }
        }).setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))//确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))//取消按钮文字颜色
                .build();
        // The three lists must stay index-aligned, or the listener above would read past a list's
        // end.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Uploads each local (non-http) image in `list` as a "pic" part. If the server reports
     * success, rebuilds `pics` from `picstr` plus the returned path and then sends the full
     * update; otherwise it only closes the loading dialog.
     */
    private void bussLicensePicPath() {
        final LoginModle login = MyApplication.getLogin();
        //上传资质图片
        HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/shop/bussLicensePicPath") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("营业执照图片上传", response);
                try {
                    if (new JSONObject(response).getBoolean("success")) {
                        UpImagesBean bean = new Gson().fromJson(response, UpImagesBean.class);
                        pics = "";
                        for (int i = 0; i < picstr.size(); i++) {
                            // Each earlier path gets a trailing comma, so `picstr` ["a","b"] and
                            // returned data "c" give "a,b,c".
                            pics = pics + picstr.get(i) + ",";
                        }
                        pics = pics + bean.getData();
                        // Chains straight into the qualification update once the new picture path
                        // is known.
                        updateShopZiZhi();
                    } else {
                        loadingDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());

        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Paths starting with "http" already point to the server, so only local files are
                // attached.
                if (!list.get(i).path.startsWith("http")) {
                    utils.addFile("pic", new File(list.get(i).path).getName(), new File(list.get(i).path));
                }
            }
        }
        // `clicent` is called last, after all params and files have been added.
        utils.clicent();
    }

    /**
     * Parses the `MecArea` string resource with Gson and splits it into the three aligned picker
     * levels: provinces, per-province city lists, and per-city district lists.
     */
    private void initJsonData() {//解析数据
        GaincityBean bean = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);

        //添加省份数据
        options1Items.addAll(bean.getData());
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Copies the number, name and type of each city into a new bean for the second level.
            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();

                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);//添加城市

                //该城市的所有地区列表
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();

                //如果无地区数据，添加空数据，防止数组越界
                if (options1Items.get(i).getCitys().get(c).getDists() == null
                        || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {
                    // A city with null or empty districts gets one blank district, so
                    // `options3Items.get(p).get(c).get(0)` always exists when the picker reads the
                    // third level.
                    GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                    countyListBean.setAreaNm("");
                    countyListBean.setAreaNo("");
                    countyListBean.setAreaTy("");
                    City_AreaList.add(countyListBean);
                } else {

                    for (int d = 0; d < options1Items.get(i).getCitys().get(c).getDists().size(); d++) {//该城市对应地区所有数据
                        String AreaName = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNm();
                        String AreaId = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNo();
                        String Areaty = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaTy();
                        GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                        countyListBean.setAreaNo(AreaId);
                        countyListBean.setAreaNm(AreaName);
                        countyListBean.setAreaTy(Areaty);
                        City_AreaList.add(countyListBean);
                    }
                }

                // District lists are added in city order, keeping index c aligned with `CityList`.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            //添加城市数据
            options2Items.add(CityList);

            //添加地区数据
            options3Items.add(Province_AreaList);
        }
    }

    //修改商家认证资质   shopPic
    private void updateShopZiZhi() {
        // Posts the whole form (trimmed name, contact and phone; area and address as shown), the
        // industry `sid`, the shop id and time, the coordinates if a map location was picked, and
        // the compressed licence image if one exists.
        Log.e("传资shopPic", pics);
        final LoginModle login = MyApplication.getLogin();

        HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/shop/updateShopZiZhi") {//修改资质
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDialog.dismiss();
                Log.e("传资shopPic", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success it shows the server message, posts a `ZiZhiEvent` on the default
                    // EventBus and closes this screen; on failure it only shows the message.
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        showShortToast(jsonObject.getString("message"));
                        EventBus.getDefault().post(new ZiZhiEvent());
                        finish();
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }

                    // Checked after either branch: a message equal to the `codes` string resource
                    // opens the login screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("shopId", shopId);
        utils.addParam("merchantTime", merchantTime);
        utils.addParam("shopName", et_store_name.getText().toString().trim());
        utils.addParam("industryId", sid);
        utils.addParam("shopCity", etStoreLocation.getText().toString());
        utils.addParam("shopAddress", etStoreLocation2.getText().toString());
        utils.addParam("shopContact", et_store_person.getText().toString().trim());
        utils.addParam("shopContactTel", et_store_number.getText().toString().trim());
        // Coordinates are only filled by the map result, so they are sent only after a location
        // was picked there.
        if (!TextUtils.isEmpty(longitude)) {
            utils.addParam("jing", longitude);
            utils.addParam("wei", latitude);
        }

        if (imgFile.exists()) {
            // The part's file name is the file's full path, prefixed with an empty string.
            utils.addFile("shopPic", "" + imgFile.getPath(), imgFile);
        }

        utils.clicent();
    }

    @Override
    public void onClick(int position) {//删除图片，这里只能添加一张
        list.remove(position);
        imagePicker.setSelectLimit(MAX_PCITURE - list.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views again after the superclass has run its own creation steps.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Loads the industry list only when a login exists; it fills the spinner and pre-selects the
     * shop's current industry.
     */
    private void getIndustry() {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils utils = new HttpUtils("https://www.shop-server.example/app/shop/getIndustry") {//行业列表
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(final String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            // Index of the shop's current industry, kept in a one-element final
                            // array and defaulting to 0 when no id matches.
                            final int[] postion1 = {0};

                            final HangYeBean bean = new Gson().fromJson(response, HangYeBean.class);
                            strs = new ArrayList<>();
                            if (bean.getData() != null) {

                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // Ids such as [1, 3, 5] with `trade` "3" give index 1; names
                                    // go into `strs` in the same order as the data list.
                                    if (trade.equals(bean.getData().get(i).getId())) {
                                        postion1[0] = i;
                                    }
                                    strs.add(bean.getData().get(i).getIndustryName());
                                }

                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(XiuGaiZiZhiActivity.this, R.layout.spinner_item, strs);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spHangye.setAdapter(arrayAdapter);

                                /*添加Spinner事件监听  */
                            spHangye.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {//id:0 - n
                                    // Spinner positions line up with `bean.getData()` because
                                    // `strs` was built in the same order.
                                    sid = String.valueOf(bean.getData().get(position).getId());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                            //选中当前行业
                            spHangye.setSelection(postion1[0]);


                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            utils.addParam("id", loginModle.getId());
            utils.addParam("token", loginModle.getToken());
            utils.clicent();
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
        // Only the province, city and county positions are stored.
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // Each level may be null, so its code falls back to an empty string.
        provinceCode = province == null ? "" : province.code;
        cityCode = city == null ? "" : city.code;
        countyCode = county == null ? "" : county.code;

        // Joins the non-null names without separators, e.g. a province and city with no county
        // give just the two names joined, then writes them to the area field and closes the
        // dialog.
        region = (province == null ? "" : province.name) +
                (city == null ? "" : city.name) +
                (county == null ? "" : county.name);

        etStoreLocation.setText(region);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
