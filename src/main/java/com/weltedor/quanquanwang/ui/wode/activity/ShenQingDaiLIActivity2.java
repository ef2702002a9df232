/*
 * Collects a merchant's store-entry application and posts it to the server as one multipart
 * request. The application covers store details, region, industry, bank branch, legal-person data
 * and photos. Picker data comes from JSON string resources, parsed once at startup into nested
 * lists; the index chosen at one level selects the sub-list for the next level, and each choice
 * stores the codes that are sent on submit. Photo slots share one image-picker singleton: a click
 * reconfigures it and launches it with a request code for that slot, and onActivityResult
 * compresses the returned image and routes it to the slot's File field by that code. The bank
 * branch depends on earlier choices: first the bank type, then the bank province and city, which
 * triggers a branch lookup that fills the branch picker.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.city_20170724.CityPickerView;
import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.GoodsclassifyActivity3;
import com.weltedor.quanquanwang.ui.fujin.activity.MapActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.XieYisActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.BankAreaBean;
import com.weltedor.quanquanwang.ui.wode.bean.BankCodeBean;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.ui.wode.bean.MccDataBean;
import com.weltedor.quanquanwang.ui.wode.bean.XieYiBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZhiHangListBean;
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
 * Fields fall into three groups: view bindings filled by ButterKnife.bind, selection codes written
 * by picker callbacks, and File fields written by the compression callback. The submit request
 * reads all three groups when it is built, so anything changed after that moment is not part of
 * the request.
 */
public class ShenQingDaiLIActivity2 extends BaseActivity {
    @BindView(R.id.ruzhu_top_ll2)
    NestedScrollView ruzhuTopLl2;
    private ImagePicker imagePicker;
    /**
     * Limit passed to initListener at startup, so the shared picker begins with a single-image
     * selection.
     */
    private static final int IMAGE_PICKER = 1000;
    private static final int MAX_PCITURE = 1;
    private ArrayList<ImageItem> images;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.xieyi_ll)
    LinearLayout xieyiLl;
    @BindView(R.id.disanfangxieyi)
    TextView disanfangxieyi;
    @BindView(R.id.ruzhuhetongqueren)
    TextView ruzhuhetongqueren;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.shenfenzheng_fan_img)
    ImageView shenfenzhengFanImg;

    /**
     * Holds the last successful branch-lookup response. It stays null until getBankInfo succeeds,
     * and the branch row refuses to open its picker while this field or its data is null.
     */
    ZhiHangListBean zhiHangListBean;
    @BindView(R.id.shenfenzheng_zheng_img)
    ImageView shenfenzhengZhengImg;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.shop_zhuce_name)
    EditText shopZhuceName;
    @BindView(R.id.shop_zhuce_hao)
    EditText shopZhuceHao;

    @BindView(R.id.shop_map_detail_ll)
    LinearLayout shopMapDetailLl;

    @BindView(R.id.shop_hangye_tv)
    TextView shopHangyeTv;
    @BindView(R.id.shop_hangye_ll)
    LinearLayout shopHangyeLl;

    @BindView(R.id.shop_address_ll)
    LinearLayout shopAddressLl;

    @BindView(R.id.shop_phone_tv)
    EditText shopPhoneTv;
    @BindView(R.id.shop_phone_detail_et)
    EditText shopPhoneDetailEt;
    @BindView(R.id.shop_address_tv)
    TextView shopAddressTv;
    @BindView(R.id.shop_map_detail_tv)
    TextView shopMapDetailTv;
    @BindView(R.id.shop_desc_et)
    EditText shopDescEt;

    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ProgressBar progressBar;
    @BindView(R.id.btn_commit_apply)
    Button btnCommitApply;

    @BindView(R.id.add_goods_class_ll2)
    LinearLayout addGoodsClassLl2;

    @BindView(R.id.shop_yingye_zhizhao_img)
    ImageView shopYingyeZhizhaoImg;
    @BindView(R.id.add_goods_class_name22)
    TextView addGoodsClassName22;
    @BindView(R.id.shop_men_tou_img)
    ImageView shopMenTouImg;
    @BindView(R.id.shop_shou_yin_tai_img)
    ImageView shopShouYinTaiImg;
    @BindView(R.id.shop_dian_mian_img)
    ImageView shopDianMianImg;
    @BindView(R.id.shou_quan_han_img)
    ImageView shouQuanHanImg;
    @BindView(R.id.et_lianxiren_name)
    EditText etLianxirenName;
    @BindView(R.id.et_lianxiren_shenfenzheng)
    EditText etLianxirenShenfenzheng;

    @BindView(R.id.shi_faren_ll)
    LinearLayout shiFarenLl;
    @BindView(R.id.iv_faren_shi_img)
    ImageView ivFarenShiImg;
    @BindView(R.id.fou_faren_ll)
    LinearLayout fouFarenLl;
    @BindView(R.id.iv_faren_fou_img)
    ImageView ivFarenFouImg;

    @BindView(R.id.jie_suan_ll)
    LinearLayout jieSuanLl;
    @BindView(R.id.jie_suan_name)
    EditText jieSuanName;
    @BindView(R.id.jie_suan_id_card_no_et)
    EditText jieSuanIdCardNoEt;
    @BindView(R.id.jie_suan_ka_hao_et)
    EditText jieSuanKaHaoEt;
    @BindView(R.id.jie_suan_id_card_zheng_img)
    ImageView jieSuanIdCardZhengImg;
    @BindView(R.id.jie_suan_bank_fan_img)
    ImageView jieSuanBankFanImg;
    @BindView(R.id.jie_suan_bank_zheng_img)
    ImageView jieSuanBankZhengImg;
    @BindView(R.id.jie_suan_id_card_fan_img)
    ImageView jieSuanIdCardFanImg;


    final String[] gumo = {"20以下", "20-99", "100-499", "500-1000"};
    final String[] leiixng = {"小型", "中型", "大型"};
    @BindView(R.id.cb_xieyi_img)
    ImageView cbXieyiImg;
    /**
     * State of the agreement checkbox. It starts checked, each tap on the agreement row flips it,
     * and submit is blocked while it is false.
     */
    boolean bxuan = true;
    @BindView(R.id.ruzhu_top_ll)
    RelativeLayout ruzhuTopLl;
    @BindView(R.id.kaihuhang_info_tv)
    TextView kaihuhangInfoTv;
    @BindView(R.id.kaihuhang_info_ll)
    LinearLayout kaihuhangInfoLl;
    @BindView(R.id.kaihuhang_info_zhu_tv)
    TextView kaihuhangInfoZhuTv;
    @BindView(R.id.kaihuhang_info_zhu_ll)
    LinearLayout kaihuhangInfoZhuLl;
    @BindView(R.id.zhihang_tv)
    TextView zhihangTv;
    @BindView(R.id.zhihang_ll)
    LinearLayout zhihangLl;

    private boolean type = false;
    /**
     * Filled by farenxieyi and shown by tankuang. Field initializers run in declaration order, so
     * content's initial value is also what every placeholder File below is built from.
     */
    private String title = "";
    private String content = "";
    private String address = "";//完整地址
    private String msg = "";
    /**
     * Sent as blLegalSettlesame. With 1 the settlement section is hidden and the settlement name
     * and ID number are copied from the legal-person fields. With 0 the section is shown and the
     * authorization-letter photo is attached when it exists.
     */
    private int legalPerson = 1;//1是法人 0非

    List<ImageItem> list = new ArrayList<>();
    /**
     * Emptied before each accepted image and appended to in the store-interior branch. Its size
     * sets the next picker limit for that slot.
     */
    List<File> listPics = new ArrayList();//店内照集合
    private File file = new File(content);
    String storePic1 = "";//营业执照
    String storePic2 = "";//门头(正面)
    String storePic3 = "";//收银台
    String storePic4 = "";//店内
    String storePic5 = "";//身份证正面照
    String storePic6 = "";//身份证反面照

    //结算账户照片
    String storePic7 = "";//结算人身份证正面照
    String storePic8 = "";//结算人身份证反面照
    String storePic9 = "";//结算人银行卡正面照
    String storePic10 = "";//结算人银行卡反面照

    String locantionAddress = "";
    String latitude = "";
    String longitude = "";

    //分类的id
    String classId2 = "";

    /**
     * Placeholder file for each photo slot. The compression callback replaces it once Luban emits
     * a file for the matching request code. Submit attaches a slot's file only when exists() is
     * true, and the storefront slot must exist before submit proceeds.
     */
    File imgFile1 = new File(content);//营业执照
    File imgFile11 = new File(content);//授权函
    File imgFile2 = new File(content);//门头照
    File imgFile3 = new File(content);//收银台
    File imgFile4 = new File(content);//店内照
    File imgFile5 = new File(content);//身份证正面
    File imgFile6 = new File(content);//身份证反面

    //结算账户
    File imgFile7 = new File(content);//身份证正面
    File imgFile8 = new File(content);//身份证反面
    File imgFile9 = new File(content);//银行卡正面
    File imgFile10 = new File(content);//银行卡反面


    //地区编号
    String provinceId = "";
    String cityId = "";
    String districtId = "";

    String provinceId2 = "";
    String cityId2 = "";


    /**
     * Bank province and city codes from openCity3, sent as lbnkProv and lbnkCity to the branch
     * lookup.
     */
    String provinceId3 = "";
    String cityId3 = "";

    /**
     * Bank type code from openCity4, sent as bnkCd to the branch lookup.
     */
    String bankNo4 = "";
    String bankNm4 = "";

    /**
     * Branch number from openCity5, sent with the application as lbnkNo.
     */
    String bankNo5 = "";
    String bankNm5 = "";


    /**
     * Industry codes from openCity2. mCCNo and mCCNm are sent as mccCd and mccNm.
     */
    String catNo = "";
    String mCCNo = "";
    String mCCNm = "";


    /**
     * Three aligned levels for the region picker. options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the districts of city c in that province.
     * All three must be built together by initJsonData, or the indices stop lining up.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items
            = new ArrayList<>();

    /**
     * Two aligned levels for the industry picker: options2Items2.get(i) holds the subcategories of
     * category i.
     */
    private ArrayList<MccDataBean.DataBean> options1Items2 = new ArrayList<>();
    private ArrayList<ArrayList<MccDataBean.DataBean.MCCsBean>> options2Items2 = new ArrayList<>();

    /**
     * Bank-region levels using the same alignment: options2Items3.get(p) holds the cities of bank
     * province p.
     */
    private ArrayList<BankAreaBean.DataBean> options1Items3 = new ArrayList<>();
    private ArrayList<ArrayList<BankAreaBean.DataBean.CitysBean>> options2Items3 = new ArrayList<>();

    /**
     * Bank types; openCity4 hands only this first level to the picker.
     */
    private ArrayList<BankCodeBean.DataBean> options1Items4 = new ArrayList<>();
    private ArrayList<ArrayList<BankCodeBean.DataBean>> options2Items4 = new ArrayList<>();
    /**
     * Branches for the current bank and region. initJsonData5 replaces the whole list after each
     * successful lookup.
     */
    private ArrayList<ZhiHangListBean.DataBean> options1Items5 = new ArrayList<>();
    private ArrayList<ArrayList<BankCodeBean.DataBean>> options2Items5 = new ArrayList<>();


    /**
     * Binding comes right after setContentView because every view field and the click handler
     * depend on it. The four JSON parses then fill the picker lists, so any picker opened later
     * finds its data ready.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shenqingdaili2);
        ButterKnife.bind(this);//绑定
        initListener(MAX_PCITURE);
        initDialog();//上传时显示的对话框

        initJsonData();//解析地区数据
        initJsonData2();//解析行业
        initJsonData3();//解析银行地区
        initJsonData4();//解析银行编码

    }

    @Override
    protected void initView() {


    }

    /**
     * Without a stored session, sends the user to login and closes this screen. Later requests
     * read getId and getToken from that session.
     */
    @Override
    protected void initLogic() {
        LoginModle login = MyApplication.getLogin();
        if (login == null) {
            readyGo(UserLoginActivity.class);
            finish();
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Configures the ImagePicker singleton. Settings persist on the singleton, so each photo-slot
     * click calls this before launching the picker; that way a limit left by an earlier launch
     * does not carry over. Images are output at 1000 by 1000 pixels, cropping is off, and the
     * camera entry is shown.
     */
    private void initListener(int x) {

        //设置图片选择器
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);//多选模式
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(x);//最大选择的图片数量
        imagePicker.setCrop(false);        // 不进行裁剪
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素

        //清除裁剪缓存
        if (x == 44) {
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


    }


    /**
     * Passes 44 so initListener takes its cache-clearing branch before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        //清理裁剪缓存
        initListener(44);
        super.onDestroy();

    }

    /**
     * 上传时的进度对话框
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

    /**
     * Queries contentUri for the MediaStore DATA column and returns that column from the first row
     * of the cursor.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //按照requestCode来区分是哪张图片

            if (data != null) {
                images = null;
                data.getExtras().getSerializable("");
                // Replaces images with the list the picker returns under EXTRA_RESULT_ITEMS.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension check lowercases the path, so a name ending in .JPG passes.
                    // Any other type shows a toast, that item is skipped, and the loop continues
                    // with the next one.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg") || images.get(i).path.toLowerCase().endsWith(".png")) {
                        listPics.clear();

                        //压缩后显示并保存图片
                        Luban.get(this).load(new File(images.get(i).path)).putGear(Luban.THIRD_GEAR).asObservable().
                                subscribeOn(Schedulers.io())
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
                                        Toast.makeText(ShenQingDaiLIActivity2.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                        return Observable.empty();
                                    }
                                })
                                .subscribe(new Action1<File>() {
                                    @Override
                                    public void call(File file) {
                                        Log.e("照片", file.getName());
                                        Log.e("照片2", file.getPath());
                                        Log.e("照片3", file.getAbsolutePath());


                                        // requestCode is captured from the enclosing method, which
                                        // is why the parameter is final. It matches the code each
                                        // photo click passes to startActivityForResult. For
                                        // example, the storefront click uses 0x102, so the
                                        // compressed file lands in imgFile2 and is shown in
                                        // shopMenTouImg.
                                        if (requestCode == 0x101) {
                                            imgFile1 = file;//营业执照
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopYingyeZhizhaoImg);
                                        } else if (requestCode == 0x102) {
                                            imgFile2 = file;//门头照
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopMenTouImg);
                                        } else if (requestCode == 0x103) {
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopShouYinTaiImg);
                                            imgFile3 = file;//收银台
                                        } else if (requestCode == 0x104) {
                                            listPics.add(file);
                                            imgFile4 = file;//店内照
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopDianMianImg);


                                        } else if (requestCode == 0x105) {
                                            imgFile5 = file;//身份证正面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shenfenzhengZhengImg);
                                        } else if (requestCode == 0x106) {
                                            imgFile6 = file;//身份证反面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shenfenzhengFanImg);
                                        } else if (requestCode == 0x107) {
                                            imgFile7 = file;//结算人身份证正面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanIdCardZhengImg);
                                        } else if (requestCode == 0x108) {
                                            imgFile8 = file;//结算人身份证反面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanIdCardFanImg);
                                        } else if (requestCode == 0x109) {
                                            imgFile9 = file;//银行卡正面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanBankZhengImg);
                                        } else if (requestCode == 0x110) {
                                            imgFile10 = file;//银行卡反面
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanBankFanImg);
                                        } else if (requestCode == 0x111) {
                                            imgFile11 = file;//授权函
                                            Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shouQuanHanImg);
                                        }
                                    }
                                });


                    } else {

                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }

                    // Sets the limit for the next launch of the shared picker. The store-interior
                    // slot gets 4 minus the current size of listPics; every other slot gets 1.
                    if (requestCode == 0x104) {
                        imagePicker.setSelectLimit(4 - listPics.size());
                    } else {
                        imagePicker.setSelectLimit(1);//其余图片每次只选一张
                    }
                }
            }else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }


        }
        // Shows the map address in both detail-address views. Latitude and longitude are kept as
        // strings for the jing and wei params on submit.
        if (requestCode == 0x222 && data != null) {

            locantionAddress = data.getStringExtra("address");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            shopPhoneDetailEt.setText(locantionAddress);
            shopMapDetailTv.setText(locantionAddress);
        }


        // Keeps the returned classification id for shopCatId; the name is only displayed.
        if (resultCode == 0x119) {
            if (data != null) {
                String className = data.getStringExtra("className");
                classId2 = data.getStringExtra("classId");
                addGoodsClassName22.setText(className);
            }

        }


    }

    /**
     * 显示地区选择器   三级联动
     */
    private void ShowPickView() {// 弹出地区选择器
        CityPickerView cityPicker = new CityPickerView.Builder(this)
                .textSize(17)
                .title("地址选择")
                .backgroundPop(0xa0000000)
                .titleBackgroundColor("#ffffff")
                .titleTextColor("#000000")
                .backgroundPop(0xa0000000)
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

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String mProvince = province.getName();
                String mCity = city.getName();
                String mDistrict = district.getName();
                address = mProvince + mCity + mDistrict;
                shopAddressTv.setText(address);
                Log.e("cityNo", city.getId() + "   " + city.getZipcode());
            }

            //取消
            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * 弹出省市区三级地址选择器
     */
    private void openCity() {
        // Hides the soft keyboard before the picker appears so it is not covered.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String region = options1Items.get(options1).getAreaNm() + options2Items.get(options1).get(option2).getAreaNm() + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                        shopAddressTv.setText(region);
                        provinceId = options1Items.get(options1).getAreaNo();
                        cityId = options2Items.get(options1).get(option2).getAreaNo();
                        districtId = options3Items.get(options1).get(option2).get(options3).getAreaNo();
                        Log.e("cityNo2", provinceId + "     " + cityId + "    " + districtId);
                    }
                })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        // Passing three lists makes the picker cascade: changing the province reloads the city and
        // district columns from the same index.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();


    }

    /**
     * 行业选择
     */
    private void openCity2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String region = options1Items2.get(options1).getCatNm() + options2Items2.get(options1).get(option2).getMCCNm();
                        shopHangyeTv.setText(region);
                        catNo = options1Items2.get(options1).getCatNo();
                        mCCNo = options2Items2.get(options1).get(option2).getMCCNo();
                        mCCNm = options2Items2.get(options1).get(option2).getMCCNm();
                        Log.e("cityNo2", provinceId2 + "     " + cityId2 + "    ");
                    }
                })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        pvOptions.setPicker(options1Items2, options2Items2);//二级选择器
        pvOptions.show();
    }

    /**
     * 开户行省市
     */
    private void openCity3() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Reads the city from the province bean's own getCitys list rather than
                        // from options2Items3. Both lists give the same names and codes at the
                        // same index, because initJsonData3 copies them one to one.
                        String region = options1Items3.get(options1).getProvNm() + options1Items3.get(options1).getCitys().get(option2).getCityNm();
                        kaihuhangInfoTv.setText(region);
                        provinceId3 = options1Items3.get(options1).getProvNo();
                        cityId3 = options1Items3.get(options1).getCitys().get(option2).getCityNo();
                        //获取支行
                        getBankInfo();
                    }
                })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        pvOptions.setPicker(options1Items3, options2Items3);//二级选择器
        pvOptions.show();
    }

    /**
     * 银行类别
     */
    private void openCity4() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String region = options1Items4.get(options1).getBankNm();
                        kaihuhangInfoZhuTv.setText(region);
                        // Choosing a bank type blanks the bank-region and branch texts. The click
                        // guards test those texts, so the region has to be picked again, and that
                        // reruns the branch lookup for the new bank.
                        kaihuhangInfoTv.setText("");
                        zhihangTv.setText("");
                        bankNo4 = options1Items4.get(options1).getBankNo();
                        bankNm4 = options1Items4.get(options1).getBankNm();
                    }
                })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        pvOptions.setPicker(options1Items4);//一级选择器
        pvOptions.show();
    }
    /**
     * 支行信息
     */
    private void openCity5() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String region = options1Items5.get(options1).getLbnkNm();
                        zhihangTv.setText(region);
                        bankNo5 = options1Items5.get(options1).getLbnkNo();
                        bankNm5 = options1Items5.get(options1).getLbnkNm();
                    }
                })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();
        pvOptions.setPicker(options1Items5);//一级选择器
        pvOptions.show();
    }

    /**
     * 解析地区数据    省市区三级
     */
    private void initJsonData() {//解析数据
        GaincityBean bean = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        options1Items.addAll(bean.getData());

        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();

                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();//市的名称
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();//市的编号
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();//市的类型
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);

                CityList.add(cityListBean);//添加市

                /*  添加县*/
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();//该市的所有地区列表
                // A city whose district list is null or empty gets one blank district. This
                // guarantees that every city has an index 0 at the third level.
                if (options1Items.get(i).getCitys().get(c).getDists() == null || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {//如果无地区数据，添加空数据，防止三个选项长度不匹配造成崩溃
                    GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                    countyListBean.setAreaNm("");
                    countyListBean.setAreaNo("");
                    countyListBean.setAreaTy("");
                    City_AreaList.add(countyListBean);
                } else {
                    for (int d = 0; d < options1Items.get(i).getCitys().get(c).getDists().size(); d++) {//该市的所有地区的集合
                        String AreaName = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNm();//区(县)名称
                        String AreaId = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaNo();//区(县)编号
                        String Areaty = options1Items.get(i).getCitys().get(c).getDists().get(d).getAreaTy();//区(县)类型

                        GaincityBean.DataBean.CitysBean.DistsBean countyListBean = new GaincityBean.DataBean.CitysBean.DistsBean();
                        countyListBean.setAreaNo(AreaId);
                        countyListBean.setAreaNm(AreaName);
                        countyListBean.setAreaTy(Areaty);
                        City_AreaList.add(countyListBean);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该市的县的所有地区的集合
            }
            options2Items.add(CityList);//添加城市
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 解析 银行编码
     */
    private void initJsonData4() {//解析数据
        // The bank types form one level, so no sub-lists are built.
        BankCodeBean bean = new Gson().fromJson(getString(R.string.BankCode), BankCodeBean.class);
        options1Items4.addAll(bean.getData());
    }
    /**
     * 解析银行地区    省 城市
     */
    private void initJsonData3() {//解析数据
        BankAreaBean bean = new Gson().fromJson(getString(R.string.BankArea), BankAreaBean.class);
        options1Items3.addAll(bean.getData());

        for (int i = 0; i < options1Items3.size(); i++) {
            ArrayList<BankAreaBean.DataBean.CitysBean> CityList = new ArrayList<>();

            for (int c = 0; c < options1Items3.get(i).getCitys().size(); c++) {
                BankAreaBean.DataBean.CitysBean cityListBean = new BankAreaBean.DataBean.CitysBean();

                String CityName = options1Items3.get(i).getCitys().get(c).getCityNm();//市的名称
                String CityId = options1Items3.get(i).getCitys().get(c).getCityNo();//市的编号
                cityListBean.setCityNo(CityId);
                cityListBean.setCityNm(CityName);

                CityList.add(cityListBean);
            }
            options2Items3.add(CityList);//添加城市
        }
    }
    /**
     * 解析行业数据    大类 细类
     */
    private void initJsonData2() {//解析数据
        MccDataBean bean = new Gson().fromJson(getString(R.string.MCC), MccDataBean.class);
        options1Items2.addAll(bean.getData());

        for (int i = 0; i < options1Items2.size(); i++) {
            ArrayList<MccDataBean.DataBean.MCCsBean> mccList = new ArrayList<>();

            for (int c = 0; c < options1Items2.get(i).getMCCs().size(); c++) {
                MccDataBean.DataBean.MCCsBean mccBean = new MccDataBean.DataBean.MCCsBean();

                String mccName = options1Items2.get(i).getMCCs().get(c).getMCCNm();//行业名称
                String mccNo = options1Items2.get(i).getMCCs().get(c).getMCCNo();//行业编码
                mccBean.setMCCNo(mccNo);
                mccBean.setMCCNm(mccName);

                mccList.add(mccBean);
            }
            options2Items2.add(mccList);//添加细类
        }
    }



    /**
     * Clears the list before adding, so a new lookup replaces the previous branches instead of
     * appending to them.
     */
    private void initJsonData5(ZhiHangListBean bean) {//解析数据
        options1Items5.clear();
        options1Items5.addAll(bean.getData());
    }

    /**
     * 入驻提示
     */
    private void tankuang() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.create().show();
    }

    //获取入驻须知
    private void farenxieyi() {
        LoginModle login = MyApplication.getLogin();

        HttpUtils utils = new HttpUtils("https://app.example/app/agent/CheckTheAgreement") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("法人", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        XieYiBean bean = new Gson().fromJson(response, XieYiBean.class);
                        title = bean.getData().getAgmTitle();
                        content = bean.getData().getAgmContent();
                    } else {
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
     * 获取支行号
     */
    private void getBankInfo() {
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://app.example/app/shop/getOpenBankInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("支行信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success, the parsed response is kept both in zhiHangListBean, which the
                    // branch-row guard checks, and in the picker list.
                    if (jsonObject.getBoolean("success")) {

                        zhiHangListBean = new Gson().fromJson(response, ZhiHangListBean.class);
                        initJsonData5(zhiHangListBean);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // Runs whether or not the request succeeded: a message equal to R.string.codes
                    // opens the login prompt. A response without a message field throws
                    // JSONException, which is caught below.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {//如果不能登录
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        //省市编码, 银行编码
        utils.addParam("lbnkProv", provinceId3);
        utils.addParam("lbnkCity", cityId3);
        utils.addParam("bnkCd", bankNo4);

        utils.clicent();

    }


    /*图片上传*/
    private void upPic(final int code, final File file) {
        MyApplication.mSVProgressHUDShow(context, "上传中...");
        final LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils utils = new HttpUtils("https://app.example/app/shop/shopPicPathPic") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();

                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("申请pic ", response);
                    MyApplication.mSVProgressHUDHide();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            if (code == 0x101) {
                                storePic1 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopYingyeZhizhaoImg);
                            } else if (code == 0x102) {
                                storePic2 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopMenTouImg);
                            } else if (code == 0x103) {
                                storePic3 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopShouYinTaiImg);
                            } else if (code == 0x104) {
                                storePic4 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shopDianMianImg);
                            } else if (code == 0x105) {
                                storePic5 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shenfenzhengZhengImg);
                            } else if (code == 0x106) {
                                storePic6 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(shenfenzhengFanImg);
                            } else if (code == 0x107) {
                                storePic7 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanIdCardZhengImg);
                            } else if (code == 0x108) {
                                storePic8 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanIdCardFanImg);
                            } else if (code == 0x109) {
                                storePic9 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanBankZhengImg);
                            } else if (code == 0x110) {
                                storePic10 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity2.this).load(file).into(jieSuanBankFanImg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };

            utils.addParam("id", loginModle.getId());
            utils.addParam("token", loginModle.getToken());
            utils.addFile("pic", "" + file.getPath(), file);
            utils.clicent();
        }
    }

    //选择分类
    private void selectDialog(String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                msg = items[which];

                if (type == false) {
                    type = true;
                } else {
                    type = false;
                }
            }
        });
        builder.create();
        builder.create().show();
    }

    @OnClick({R.id.iv_back, R.id.shop_address_ll, R.id.add_goods_class_ll2, R.id.shop_map_detail_ll, R.id.shop_hangye_ll, R.id.shop_yingye_zhizhao_img, R.id.shop_men_tou_img, R.id.shop_shou_yin_tai_img, R.id.shop_dian_mian_img, R.id.shenfenzheng_zheng_img, R.id.shenfenzheng_fan_img, R.id.shi_faren_ll, R.id.fou_faren_ll, R.id.shou_quan_han_img, R.id.jie_suan_id_card_zheng_img, R.id.jie_suan_id_card_fan_img, R.id.jie_suan_bank_zheng_img, R.id.jie_suan_bank_fan_img, R.id.kaihuhang_info_zhu_ll, R.id.kaihuhang_info_ll, R.id.zhihang_ll, R.id.xieyi_ll, R.id.disanfangxieyi, R.id.ruzhuhetongqueren, R.id.btn_commit_apply})
    public void onViewClicked(View view) {
        // Builds the picker Intent up front; only the photo-slot cases use it.
        Intent intent = new Intent(this, ImageGridActivity.class);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //店铺地址
            case R.id.shop_address_ll:
                openCity();
                break;
            //分类
            case R.id.add_goods_class_ll2:
                // Launches with 0x119 as both the request code and the resultCode extra.
                // onActivityResult matches that value against resultCode.
                startActivityForResult(new Intent(context, GoodsclassifyActivity3.class).putExtra("resultCode", 0x119), 0x119);
                break;

            //详细地址
            case R.id.shop_map_detail_ll:
                startActivityForResult(new Intent(context, MapActivity.class), 0x222);
                break;
            case R.id.shop_hangye_ll:
                //行业
                openCity2();
                break;
            case R.id.shop_yingye_zhizhao_img:
                // Each photo case first resets the picker limit and then launches with the slot's
                // request code, which onActivityResult uses for routing. Only the store-interior
                // case allows 4 images.
                initListener(1);
                startActivityForResult(intent, 0x101);
                break;
            case R.id.shop_men_tou_img:
                initListener(1);
                startActivityForResult(intent, 0x102);
                break;
            case R.id.shop_shou_yin_tai_img:
                initListener(1);
                startActivityForResult(intent, 0x103);
                break;
            case R.id.shop_dian_mian_img:
                initListener(4);
                startActivityForResult(intent, 0x104);
                break;
            case R.id.shenfenzheng_zheng_img:
                initListener(1);
                startActivityForResult(intent, 0x105);
                break;
            case R.id.shenfenzheng_fan_img:
                initListener(1);
                startActivityForResult(intent, 0x106);

                break;
            //1 是法人,0 非法人
            case R.id.shi_faren_ll:
                // Swaps the two radio icons. Choosing legal person stores 1 and hides the
                // settlement section.
                ivFarenShiImg.setImageResource(R.mipmap.weixuanzhong1);
                ivFarenFouImg.setImageResource(R.mipmap.weixuanzhong);
                legalPerson = 1;
                jieSuanLl.setVisibility(View.GONE);
                break;
            case R.id.fou_faren_ll:
                ivFarenShiImg.setImageResource(R.mipmap.weixuanzhong);
                ivFarenFouImg.setImageResource(R.mipmap.weixuanzhong1);
                legalPerson = 0;
                jieSuanLl.setVisibility(View.VISIBLE);
                break;
            case R.id.shou_quan_han_img:
                initListener(1);
                startActivityForResult(intent, 0x111);//授权函
                break;
            case R.id.jie_suan_id_card_zheng_img:
                initListener(1);
                startActivityForResult(intent, 0x107);
                break;
            case R.id.jie_suan_id_card_fan_img:
                initListener(1);
                startActivityForResult(intent, 0x108);
                break;
            case R.id.jie_suan_bank_zheng_img:
                initListener(1);
                startActivityForResult(intent, 0x109);
                break;
            case R.id.jie_suan_bank_fan_img:
                initListener(1);
                startActivityForResult(intent, 0x110);
                break;
            //开户行信息
            case R.id.kaihuhang_info_zhu_ll:
                //开户银行
                openCity4();
                break;
            case R.id.kaihuhang_info_ll:
                //开户行省市
                if (TextUtils.isEmpty(kaihuhangInfoZhuTv.getText().toString())) {
                    ToastUtils.showShortToast(context, "请选择银行类别");
                } else {
                    openCity3();
                }
                break;
            case R.id.zhihang_ll:
                //支行,需要先选择银行和开户行省市,才可以选择支行
                if (TextUtils.isEmpty(kaihuhangInfoZhuTv.getText().toString())) {
                    ToastUtils.showShortToast(context, "请选择银行类别");
                } else if (TextUtils.isEmpty(kaihuhangInfoTv.getText().toString())) {
                    ToastUtils.showShortToast(context, "请选择支行省市");
                } else if (zhiHangListBean == null) {
                    showShortToast("支行信息未获获取失败");
                } else if (zhiHangListBean.getData() == null) {
                    showShortToast("支行信息未获获取失败");
                } else {
                    openCity5();
                }
                break;
            case R.id.xieyi_ll:
                // Flips the checkbox state and swaps its checked and unchecked images.
                bxuan = !bxuan;//点击取反
                if (bxuan) {
                    cbXieyiImg.setImageResource(R.drawable.xuanzhong111);
                } else {
                    cbXieyiImg.setImageResource(R.drawable.weixuanzhong1111);
                }
                break;
            case R.id.disanfangxieyi:
                // Both agreement rows open the same screen and tell the documents apart with the
                // type extra.
                startActivity(new Intent(context, XieYisActivity.class).putExtra("type", "4"));
                break;
            case R.id.ruzhuhetongqueren:
                startActivity(new Intent(context, XieYisActivity.class).putExtra("type", "5"));//入驻协议

                break;

            case R.id.btn_commit_apply://申请按钮
                // Only the first failed check shows its toast. Text is trimmed, so whitespace-only
                // input counts as empty. Only these fields block submit. The storefront check uses
                // imgFile2.exists(), so it fails until the compression callback has delivered a
                // file for that slot.
                if (TextUtils.isEmpty(etShopName.getText().toString().trim())) {//店铺名称
                    showShortToast("请填写店铺名称");
                } else if (TextUtils.isEmpty(shopPhoneTv.getText().toString().trim())) {//店家电话
                    showShortToast("请填写店铺电话");
                } else if (TextUtils.isEmpty(shopAddressTv.getText().toString().trim())) {//店家地址
                    showShortToast("请选择店铺地址");
                } else if (TextUtils.isEmpty(shopMapDetailTv.getText().toString().trim())) {//详细地址
                    showShortToast("请选择详细地址");
                } else if (TextUtils.isEmpty(shopHangyeTv.getText().toString().trim())) {//行业
                    showShortToast("请选择行业");
                }
                else if (!imgFile2.exists()) {//门头照
                    showShortToast("请上传门头照");
                }
                //必须勾选入驻协议
                else if (!bxuan) {
                    showShortToast("请勾选入驻协议");
                }
                else {
                    toApplyagent22();
                }
                break;
        }
    }

    /**
     * 提交入驻申请
     */
    private void toApplyagent22() {
        final LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils utils = new HttpUtils("https://app.example/app/shop/shopJoinApply") {//申请
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
                Log.e("新商户入驻", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("新商户入驻", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // The login check runs before the success check, and any other message is
                    // toasted as is.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {//如果不能登录
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // Only a successful response closes the screen. On failure the user's input
                    // stays on screen for another attempt.
                    if (jsonObject.getBoolean("success")) {

                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        utils.addParam("id", login.getId());
        utils.addParam("token", login.getToken());
        utils.addParam("mecDisNm", etShopName.getText().toString().trim());//商户及店铺全称

        utils.addParam("blLegalSettlesame", legalPerson + "");//是否法人    1是法人 0非法人

        utils.addParam("mblNo", shopPhoneTv.getText().toString().trim());//联系电话

        utils.addParam("cprRegNmCn", shopZhuceName.getText().toString().trim());//注册名称
        utils.addParam("registCode", shopZhuceHao.getText().toString().trim());//注册号码
        utils.addParam("cprRegAddr", shopMapDetailTv.getText().toString().trim());//公司地址


        //商户入驻地址         省市区地址
        utils.addParam("regProvCd", provinceId);
        utils.addParam("regCityCd", cityId);
        utils.addParam("regDistCd", districtId);
        utils.addParam("simpleAddress", shopAddressTv.getText().toString());//经营地址


        utils.addParam("qrcodeRate", shopPhoneTv.getText().toString().trim());//微信费率


        utils.addParam("mccCd", mCCNo);//行业编码
        utils.addParam("mccNm", mCCNm);//行业名称


        //法人信息
        utils.addParam("identityName", etLianxirenName.getText().toString().trim());//法人姓名
        utils.addParam("identityNo", etLianxirenShenfenzheng.getText().toString().trim());//法人身份证号

        //结算账户信息
        utils.addParam("actNm", legalPerson == 1 ? etLianxirenName.getText().toString().trim() : jieSuanName.getText().toString().trim());//账号名称( 如果非法人,就是填写的姓名, 如果是法人, 就是法人的姓名)
        utils.addParam("stmManIdNo", legalPerson == 1 ? etLianxirenShenfenzheng.getText().toString().trim() : jieSuanIdCardNoEt.getText().toString().trim());//结算人身份证号 (如果是法人,就是法人的身份证.  如果不是, 就是结算人身份证号)
        utils.addParam("actNo", jieSuanKaHaoEt.getText().toString().trim());//结算人卡号


        //支行
        utils.addParam("lbnkNo", bankNo5);//支行号

        //文件上传部分
        //营业执照
        if (imgFile1.exists()) {
            utils.addFile("licensePic", "" + imgFile1.getPath(), imgFile1);
        }
        //门头照
        if (imgFile2.exists()) {

            utils.addFile("storePic", "" + imgFile2.getPath(), imgFile2);
        }

        //法人身份证正面
        if (imgFile5.exists()) {
            utils.addFile("legalPersonidPositivePic", "" + imgFile5.getPath(), imgFile5);
        }
        //法人身份证反面
        if (imgFile6.exists()) {
            utils.addFile("legalPersonidOppositePic", "" + imgFile6.getPath(), imgFile6);
        }
        //授权函
        if (legalPerson == 0) {
            if (imgFile11.exists()) {
                utils.addFile("letterOfAuthPic", "" + imgFile11.getPath(), imgFile11);
            }
        }
        //结算人身份证正面
        if (imgFile7.exists()) {
            utils.addFile("settlePersonIdcardPositive", "" + imgFile7.getPath(), imgFile7);
        }
        //结算人身份证反面
        if (imgFile8.exists()) {
            utils.addFile("settlePersonIdcardOpposite", "" + imgFile8.getPath(), imgFile8);
        }
        //银行卡正面
        if (imgFile9.exists()) {
            utils.addFile("bankCardPositivePic", "" + imgFile9.getPath(), imgFile9);
        }
        //银行卡反面
        if (imgFile10.exists()) {
            utils.addFile("bankCardOppositePic", "" + imgFile10.getPath(), imgFile10);
        }

        utils.addParam("shopDesc", shopDescEt.getText().toString().trim());//店铺描述
        // Longitude goes to jing and latitude to wei. Both still hold their initial values if the
        // map screen never returned a result.
        utils.addParam("jing", longitude);//经度
        utils.addParam("wei", latitude);//纬度
        utils.addParam("shopCatId", classId2);//分类id号
        utils.clicent();

    }
}
