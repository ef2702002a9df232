/*
 * Edits an existing shop's profile: the form is filled from a MyStoreBean passed in the launching
 * Intent, and the user can replace the picture, pick a region from bundled area JSON, pick a map
 * location and choose an industry fetched from the server. Callbacks store their results in fields
 * (imgFile, provinceId/cityId/districtId, latitude/longitude, sid), and upData later reads those
 * fields and the form text into one multipart request. The region picker reads three parallel
 * lists that initJsonData must build first, and the industry response handler reads myStoreBean,
 * so the bean has to be loaded before that reply is handled.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.smarttop.library.widget.BottomDialog;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.MapActivity;
import com.weltedor.quanquanwang.ui.fujin.view.CreateRoundImageWithBorder;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.adapter.ModifyZizhiListAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.ui.wode.bean.HangYeBean;
import com.weltedor.quanquanwang.ui.wode.bean.MyStoreBean;
import com.weltedor.quanquanwang.util.GlideCircleTransform;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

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
 * 修改店铺信息
 */
public class XiuGaiStoreInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Request code for the image grid; onActivityResult accepts a picker result only when both
     * this code and ImagePicker.RESULT_CODE_ITEMS match.
     */
    private static final int IMAGE_PICKER = 1000;
    /**
     * Selection limit of one picture, set in initListener and set again after each picker result.
     */
    private final int MAX_PCITURE = 1;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.et_store_phone)
    EditText etStorePhone;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    @BindView(R.id.et_dianpu_jieshao)
    EditText etDianpuJieshao;
    @BindView(R.id.btn_queding)
    Button btnQueding;
    @BindView(R.id.listViewRV)
    RecyclerView listView;
    /**
     * Collects every accepted picked image across results; shopPicPathPic uploads only index 0, so
     * it needs at least one entry.
     */
    List<ImageItem> list = new ArrayList<>();
    @BindView(R.id.iv_store_pic)
    ImageView iv_icon;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_address_ll)
    LinearLayout tv_store_address_ll;
    @BindView(R.id.xingxi_dizhi_ll)
    LinearLayout xingxi_dizhi_ll;
    @BindView(R.id.et_detailaddress)
    TextView etDetailaddress;
    @BindView(R.id.tv_zhizhao)
    TextView tvZhizhao;
    /**
     * The batch from the latest picker result, replaced on every result.
     */
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;
    private BottomDialog dialog;
    private String provinceCode, cityCode, countyCode, streetCode, region;
    private int provincePosition, cityPosition, countyPosition, streetPosition;
    /**
     * Starts as the picture path from the bean and is replaced by the path the picture upload in
     * shopPicPathPic returns.
     */
    private String storePicPath = "";
    private MyStoreBean myStoreBean;
    private ModifyZizhiListAdapter adapter;
    private Spinner spHangye;
    private ArrayList<String> strs;
    /**
     * Industry id sent as industryId; it stays empty until the spinner's selection callback runs.
     */
    private String sid = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiugai_storeinfo);

        GlideUtiles.getInstance().clearImageAllCache(context);
        ButterKnife.bind(this);
        // The bean arrives as a serializable extra under the key "MyStoreBean". Without it the
        // screen closes, and the return stops the getData() calls below from running on null.
        myStoreBean = (MyStoreBean) getIntent().getSerializableExtra("MyStoreBean");
        spHangye = (Spinner) findViewById(R.id.sp_hangye);
        if (myStoreBean == null) {
            showShortToast("未获取到店铺信息");
            finish();
            return;
        }
        etStoreName.setText(myStoreBean.getData().getShopName());
        etStorePhone.setText(myStoreBean.getData().getTelephone());
        tvStoreTime.setText(myStoreBean.getData().getMerchantTime());
        etDianpuJieshao.setText(myStoreBean.getData().getShopNotice());
        tvStoreAddress.setText(myStoreBean.getData().getShopSimpleAddress());
        etDetailaddress.setText(myStoreBean.getData().getShopAddress());
        storePicPath = myStoreBean.getData().getShopPicPath();
        GlideImgManager.glideLoader(context, myStoreBean.getData().getShopPicPath(), R.mipmap.morentu, R.mipmap.morentu, iv_icon, 0);
        // Tapping the picture opens the image grid, and its result comes back to onActivityResult
        // under IMAGE_PICKER.
        iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
            }
        });
        // The picker is configured here before the user can tap. The area lists are parsed once
        // here so that openCity always has data.
        initListener();
        initJsonData();
    }

    @Override
    protected void initView() {
        // Puts a bundled drawable, made round with a border, into the picture view.
        iv_icon.setImageDrawable(new CreateRoundImageWithBorder(this).getRoundImageWithBorder(BitmapFactory.decodeResource(getResources(), R.drawable.download_test)));
    }


    @Override
    protected void initLogic() {
        // The only startup logic is the industry list request.
        initData();
    }

    /**
     * Filled by the region picker and the map result. latitude and longitude stay empty until a
     * map result arrives, and upData leaves them out while longitude is empty.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    String latitude = "";
    String longitude = "";

    /**
     * The three picker levels are parallel lists: options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the districts of city c in province p. The
     * indexes must stay aligned because onOptionsSelect uses the same positions to read all three.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    /**
     * Parses the area JSON kept in the MecArea string resource into the three picker levels.
     * Example: if province 0 has two cities, the first with three districts and the second with
     * none, then options2Items.get(0) has 2 entries and options3Items.get(0) holds lists of size 3
     * and 1, where the 1 is the blank placeholder.
     */
    private void initJsonData() {
        GaincityBean bean = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        options1Items.addAll(bean.getData());
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表
            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                // Copies only the number, name and type, so second-level entries do not carry
                // their district lists.
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);//添加城市
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数组越界
                if (options1Items.get(i).getCitys().get(c).getDists() == null
                        || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {
                    // A blank entry keeps every third-level list non-empty, so the picker always
                    // has a district to index. Picking it adds an empty name to the region and
                    // sets districtId to "".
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
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    private void initData() {
        getIndustry();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Sets up the ImagePicker instance the image grid uses: multi-select mode with a limit of one,
     * a camera button, no cropping, and a 1000x1000 output size.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);  // true多选   false 单选
        imagePicker.setImageLoader(new ImageLoaderUtils());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(MAX_PCITURE);    //选中数量限制
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        //清空裁剪缓存目录中的文件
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

    /**
     * Handles two kinds of result: picker results, recognised by result code, and map results,
     * recognised by request code 546.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//添加图片返回
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension check ignores case, so "IMG_1.JPG" passes, while a ".webp"
                    // file gets a toast and is not added to list.
                    if (!images.get(i).path.toLowerCase().endsWith(".jpg") && !images.get(i).path.toLowerCase().endsWith(".jpeg") &&
                            !images.get(i).path.toLowerCase().endsWith(".png")) {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    } else {
                        list.add(images.get(i));
                        // Luban compresses the image on the io scheduler and delivers the file on
                        // the main thread. On failure the error is printed, a toast is shown, and
                        // an empty Observable ends the chain, so the subscriber never runs and
                        // imgFile keeps its earlier value.
                        Luban.get(this)
                                .load(new File(images.get(i).path))
                                .putGear(Luban.THIRD_GEAR)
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
                                    @Override
                                    public Observable<? extends File> call(Throwable throwable) {
                                        Toast.makeText(XiuGaiStoreInfoActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                        return Observable.empty();
                                    }
                                })
                                .subscribe(new Action1<File>() {
                                    @Override
                                    public void call(File file) {
                                        // Setting imgFile is what makes upData attach the new
                                        // picture as storePic.
                                        imgFile = file;
                                        Glide.with(context).load(file).transform(new BitmapTransformation[]{new CenterCrop(context), new GlideCircleTransform(context)}).into(iv_icon);
                                    }
                                });
                    }
                    imagePicker.setSelectLimit(MAX_PCITURE);
                }
            } else {
                // Reached when the picker result code arrives with null data or a different
                // request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }

        // Matches the 546 used when MapActivity is started. Only the request code is checked, so a
        // cancelled map screen comes back with null data and the early return skips it.
        if (requestCode == 546) {
            if (data == null) return;
            String locantionAddress = data.getStringExtra("address");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            // The picked address fills the detail-address view only; the region text set by
            // openCity stays as it was.
            etDetailaddress.setText(locantionAddress);
        }
    }

    /**
     * A File with an empty path reports exists() as false, so upData sends no picture until a
     * compressed file replaces this one.
     */
    File imgFile = new File("");

    /**
     * tv_zhizhao is bound here but reaches the default branch, so tapping it does nothing.
     */
    @OnClick({R.id.iv_back, R.id.btn_queding, R.id.tv_store_address_ll, R.id.tv_zhizhao, R.id.xingxi_dizhi_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_queding:
                upData();
                break;

            case R.id.tv_store_address_ll:
                openCity();
                break;
            case R.id.xingxi_dizhi_ll:
                startActivityForResult(new Intent(context, MapActivity.class), 546);
                break;
            default:
                break;

        }
    }

    /**
     * Hides the soft keyboard first so it does not cover the picker, then opens a three-level
     * region picker.
     */
    private void openCity() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String region = options1Items.get(options1).getAreaNm()
                        + options2Items.get(options1).get(option2).getAreaNm()
                        + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                tvStoreAddress.setText(region);
                // The area numbers of the three chosen levels are kept in provinceId, cityId and
                // districtId.
                provinceId = options1Items.get(options1).getAreaNo();
                cityId = options2Items.get(options1).get(option2).getAreaNo();
                districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();

            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        // The picker needs all three lists set before show().
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Sends the edited shop profile as one form request. On success the screen finishes and then
     * shows the server message; on failure it shows the message only. If the message equals the
     * codes string resource, the login screen opens as well.
     */
    private void upData() {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/updateShopInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("修改店铺信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    if (status) {
                        finish();
                        showShortToast(jsonObject.getString("message"));

                    } else {
                        showShortToast(jsonObject.getString("message"));

                    }
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Session id and token come from the stored login and are sent with every field.
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("shopId", myStoreBean.getData().getShopId());
        httpUtils.addParam("shopName", etStoreName.getText().toString().trim());
        // A picture file is attached only once a compressed image exists.
        if (imgFile.exists()) {
            httpUtils.addFile("storePic", "" + imgFile.getPath(), imgFile);
        }
        httpUtils.addParam("shopPhone", etStorePhone.getText().toString());
        httpUtils.addParam("shopSimpleAddress", tvStoreAddress.getText().toString());
        httpUtils.addParam("shopAddress", etDetailaddress.getText().toString());
        httpUtils.addParam("shopDesc", etDianpuJieshao.getText().toString());
        // Sends sid as industryId, which is empty if the spinner never reported a selection.
        httpUtils.addParam("industryId", sid);

        // Coordinates are sent only when the map returned a longitude; latitude is sent alongside
        // it without its own check.
        if (!TextUtils.isEmpty(longitude)) {
            httpUtils.addParam("jing", longitude);
            httpUtils.addParam("wei", latitude);
        }
        // clicent sends the request; onError or onResponse above runs later with the outcome.
        httpUtils.clicent();
    }

    /**
     * Uploads the first picked image on its own. On success it stores the returned path in
     * storePicPath and then calls upData, chaining the two requests. A progress HUD is shown after
     * sending and hidden in both callbacks. It needs list to be non-empty, because get(0) throws
     * otherwise.
     */
    private void shopPicPathPic() {
        File file = new File(list.get(0).path);
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/shopPicPathPic") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.i("pic", response);
                    MyApplication.mSVProgressHUDHide();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            storePicPath = jsonObject.getString("data");
                            upData();
                        }
                        // A message of "800" opens the login screen, whatever the success flag
                        // says.
                        if (jsonObject.getString("message").equals("800")) {
                            MyApplication.openLoginPw(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", loginModle.getId());
            httpUtils.addParam("token", loginModle.getToken());
            if (file != null) {
                httpUtils.addFile("pic", file.getName(), file);
                httpUtils.clicent();
                MyApplication.mSVProgressHUDShow(context, "上传中...");
            }
        }
    }

    /**
     * Dismisses the bottom dialog if one was created.
     */
    public void dialogclose() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Stores the province, city and county positions in fields.
     */
    public void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition) {
        this.provincePosition = provincePosition;
        this.cityPosition = cityPosition;
        this.countyPosition = countyPosition;
    }

    /**
     * 获取行业列表
     *
     */
    private void getIndustry() {
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils httpUtils = new HttpUtils("https://www.shop-service.example/quanquanwang/app/shop/getIndustry") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);

                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            HangYeBean bean = new Gson().fromJson(response, HangYeBean.class);
                            int hangyePostion =0;
                            strs = new ArrayList<>();
                            // With null data the spinner gets an empty list, and hangyePostion
                            // stays 0.
                            if (bean.getData() != null) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    if (myStoreBean.getData().getIndustryId().equals(bean.getData().get(i).getId())) {
                                        hangyePostion =i;
                                    }
                                    strs.add(bean.getData().get(i).getIndustryName());

                                }
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(XiuGaiStoreInfoActivity.this,
                                    R.layout.spinner_item, strs);
//                设置样式
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
//                加载适配器
                            spHangye.setAdapter(arrayAdapter);
                            spHangye.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Maps the spinner position back to the same index in the
                                    // response, so strs and bean.getData() must keep the same
                                    // order. Android's Spinner normally reports its initial
                                    // selection as well, so sid is usually set even if the user
                                    // never touches it.
                                    sid = String.valueOf(bean.getData().get(position).getId());

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // Sets the preselected industry once the adapter and listener are in
                            // place.
                            spHangye.setSelection(hangyePostion);

                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }
                        // A message of "800" opens the login screen, and this is checked after the
                        // success or failure handling above.
                        if (jsonObject.getString("message").equals("800")) {
                            MyApplication.openLoginPw(context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            };
            httpUtils.addParam("id", loginModle.getId());
            httpUtils.addParam("token", loginModle.getToken());
            httpUtils.clicent();
        }

    }
}
