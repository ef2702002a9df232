/*
 * Collects a merchant's application: store details, legal representative, settlement account, bank
 * branch and photo documents. It is first filled from the saved application on the server, then
 * sent as one multipart request. On creation it binds the views, builds the local picker datasets
 * from JSON string resources and fetches the saved application to fill the fields and show stored
 * image URLs. Each image tile opens the shared ImagePicker with its own request code, and
 * onActivityResult compresses the chosen picture and routes it to the matching imgFile field and
 * preview. Submitting walks a fixed list of checks and then calls toApplyagent22, which posts the
 * text fields plus every local image file that exists.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Context;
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
import com.weltedor.quanquanwang.ui.fujin.activity.MapActivity;
import com.weltedor.quanquanwang.ui.fujin.activity.XieYisActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.BankAreaBean;
import com.weltedor.quanquanwang.ui.wode.bean.BankCodeBean;
import com.weltedor.quanquanwang.ui.wode.bean.GaincityBean;
import com.weltedor.quanquanwang.ui.wode.bean.GetShopApplyBean;
import com.weltedor.quanquanwang.ui.wode.bean.MccDataBean;
import com.weltedor.quanquanwang.ui.wode.bean.XieYiBean;
import com.weltedor.quanquanwang.ui.wode.bean.ZhiHangListBean;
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

public class ShenQingDaiLIActivity3 extends BaseActivity {
    private static final int MAX_PCITURE = 1;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.shop_phone_tv)
    EditText shopPhoneTv;
    @BindView(R.id.shop_address_tv)
    TextView shopAddressTv;
    @BindView(R.id.shop_address_ll)
    LinearLayout shopAddressLl;
    @BindView(R.id.shop_phone_detail_et)
    EditText shopPhoneDetailEt;
    @BindView(R.id.shop_zhuce_name)
    EditText shopZhuceName;
    @BindView(R.id.shop_zhuce_hao)
    EditText shopZhuceHao;
    @BindView(R.id.shop_men_tou_img)
    ImageView shopMenTouImg;
    @BindView(R.id.shop_shou_yin_tai_img)
    ImageView shopShouYinTaiImg;
    @BindView(R.id.shop_dian_mian_img)
    ImageView shopDianMianImg;
    @BindView(R.id.et_lianxiren_name)
    EditText etLianxirenName;
    @BindView(R.id.et_lianxiren_shenfenzheng)
    EditText etLianxirenShenfenzheng;
    @BindView(R.id.shenfenzheng_zheng_img)
    ImageView shenfenzhengZhengImg;
    @BindView(R.id.shenfenzheng_fan_img)
    ImageView shenfenzhengFanImg;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.shop_yingye_zhizhao_img)
    ImageView shopYingyeZhizhaoImg;
    @BindView(R.id.shop_hangye_tv)
    TextView shopHangyeTv;
    @BindView(R.id.shop_hangye_ll)
    LinearLayout shopHangyeLl;
    @BindView(R.id.jie_suan_name)
    EditText jieSuanName;
    @BindView(R.id.jie_suan_id_card_no_et)
    EditText jieSuanIdCardNoEt;
    @BindView(R.id.jie_suan_id_card_zheng_img)
    ImageView jieSuanIdCardZhengImg;
    @BindView(R.id.jie_suan_id_card_fan_img)
    ImageView jieSuanIdCardFanImg;
    @BindView(R.id.jie_suan_ka_hao_et)
    EditText jieSuanKaHaoEt;
    @BindView(R.id.jie_suan_bank_zheng_img)
    ImageView jieSuanBankZhengImg;
    @BindView(R.id.jie_suan_bank_fan_img)
    ImageView jieSuanBankFanImg;
    @BindView(R.id.iv_faren_shi_img)
    ImageView ivFarenShiImg;
    @BindView(R.id.iv_faren_fou_img)
    ImageView ivFarenFouImg;
    @BindView(R.id.shi_faren_ll)
    LinearLayout shiFarenLl;
    @BindView(R.id.fou_faren_ll)
    LinearLayout fouFarenLl;
    @BindView(R.id.shou_quan_han_img)
    ImageView shouQuanHanImg;
    @BindView(R.id.zhihang_tv)
    TextView zhihangTv;//开户支行名称
    @BindView(R.id.zhihang_ll)
    LinearLayout zhihangLl;//开户支行
    @BindView(R.id.shop_desc_et)
    EditText shopDescEt;
    @BindView(R.id.kaihuhang_info_tv)
    TextView kaihuhangInfoTv;
    @BindView(R.id.kaihuhang_info_ll)
    LinearLayout kaihuhangInfoLl;
    @BindView(R.id.kaihuhang_info_zhu_tv)
    TextView kaihuhangInfoZhuTv;//总行
    @BindView(R.id.kaihuhang_info_zhu_ll)
    LinearLayout kaihuhangInfoZhuLl;
    final String gumo[] = new String[]{"20以下", "20-99", "100-499", "500-1000"};
    final String leiixng[] = new String[]{"小型", "中型", "大型"};
    private ProgressBar progressBar;
    private AlertDialog.Builder builder;
    /**
     * State of the agreement checkbox; it starts checked. The xieyi_ll click flips it, and submit
     * stops with a toast while it is false.
     */
    boolean bxuan = true;
    private boolean type = false;
    private String title = "";
    private String content = "";
    private String address = "";
    private String msg = "";
    /**
     * Holds 1 when the legal representative is also the settlement person and 0 otherwise. It is
     * set by the two radio rows or by getData, and sent as blLegalSettlesame. When it is 0 the
     * authorization-letter section is shown, that letter becomes required, and the separate
     * settlement name and ID number are sent.
     */
    private int legalPerson = 1;

    @BindView(R.id.btn_commit_apply)
    Button btnCommitApply;
    @BindView(R.id.cb_xieyi_img)
    ImageView cbXieyiImg;
    @BindView(R.id.xieyi_ll)
    LinearLayout xieyiLl;
    @BindView(R.id.ruzhu_top_ll)
    RelativeLayout ruzhuTopLl;
    @BindView(R.id.ruzhu_top_ll2)
    NestedScrollView ruzhuTopLl2;
    @BindView(R.id.feifaren_shouquan_han_ll)
    LinearLayout feifarenShouquanHanLl;
    @BindView(R.id.map_selecet_ll)
    LinearLayout map_selecet_ll;
    LinearLayout jieSuanLl;


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        // The layout must be set and bound first, because every later step writes into bound
        // views.
        setContentView(R.layout.activity_shenqingdaili3);
        ButterKnife.bind(this);
        GlideUtiles.getInstance().clearImageAllCache(this);
        // The picker is a singleton, so it is configured for single selection before any tile can
        // be tapped. Each tile click configures it again before launching.
        initListener(1);
        initDialog();
        // The four parsers append to their lists with addAll and never clear them, so they must
        // run exactly once per instance. They run synchronously here, which lets the address,
        // industry and bank pickers open without waiting for anything.
        initJsonData();
        initJsonData2();
        initJsonData3();
        initJsonData4();
        // The saved application is requested last, after the pickers' data exists. Its callback
        // overwrites the fields and the selected codes with the server's values.
        getData();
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


    }

    /**
     * Passed to the picker as both the output width and the output height.
     */
    private static final int IMAGE_PICKER = 1000;

    /**
     * 注意requestCode在图片选择的时候不能重复
     */
    private static final int REQUEST_CODE_SELECT1 = 257;
    /**
     * Each image slot has its own request code, and onActivityResult and upPic compare against
     * these constants to decide which field and ImageView receive a result. A new slot needs a new
     * value that differs from every other one, and it must be added to those chains.
     */
    private static final int REQUEST_CODE_SELECT2 = 258;
    private static final int REQUEST_CODE_SELECT3 = 259;
    private static final int REQUEST_CODE_SELECT4 = 260;
    private static final int REQUEST_CODE_SELECT5 = 261;
    private static final int REQUEST_CODE_SELECT6 = 262;
    private static final int REQUEST_CODE_SELECT7 = 263;
    private static final int REQUEST_CODE_SELECT8 = 264;
    private static final int REQUEST_CODE_SELECT9 = 265;
    private static final int REQUEST_CODE_SELECT10 = 272;
    private static final int REQUEST_CODE_SELECT11 = 273;
    /**
     * Holds the item list from the most recent picker result; each new result replaces it.
     */
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;

    /**
     * 配置图片选择器；x 为 44 时清空裁剪缓存
     */
    private void initListener(int x) {
        // The picker is configured by changing state on a shared instance, so every setting made
        // here stays in force for whichever screen opens the picker next. Parameter x becomes the
        // selection limit: 1 for single-photo tiles and 4 for the storefront tile.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setCrop(false);
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        // onDestroy passes 44, so at that point the selection limit also becomes 44 on the shared
        // picker.
        imagePicker.setSelectLimit(x);
        imagePicker.setOutPutX(IMAGE_PICKER);
        imagePicker.setOutPutY(IMAGE_PICKER);
        if (x == 44) {
            File cropCacheFolder = imagePicker.getCropCacheFolder(ShenQingDaiLIActivity3.this);
            // listFiles returns null when the folder is missing or cannot be read, which is why
            // the loop is guarded. Only plain files are deleted; subfolders are left in place.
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

    @Override
    protected void onDestroy() {
        // The crop cache is emptied before the superclass tears down the activity, while this
        // instance is still usable as the context for locating the folder.
        initListener(44);
        super.onDestroy();
    }

    private AlertDialog alertDialog;

    /**
     * Builds a titled dialog holding a spinner and stores the result in alertDialog. Its OK button
     * only dismisses the dialog and does not stop any request that is in progress.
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
     * Queries the media provider for the DATA column of contentUri and returns the value in the
     * first row. loadInBackground runs the query synchronously on the calling thread, so the
     * caller waits for the provider.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }


    /**
     * listPics collects compressed storefront files. It is cleared before each accepted image is
     * compressed and filled only by the asynchronous subscriber.
     */
    List<ImageItem> list = new ArrayList<>();
    List<File> listPics = new ArrayList<>();
    private File file = new File(content);
    /**
     * The storePic fields hold server image URLs, which getData or upPic fill in. Submit treats a
     * value that starts with "http" as a photo that is already on the server for that slot, so no
     * new local file is needed.
     */
    String storePic1 = "";
    String storePic2 = "";
    String storePic3 = "";//收银台照片
    String storePic4 = "";//店面照片,多张
    String storePic5 = "";
    String storePic6 = "";
    String storePic7 = "";//结算卡人身份证正面
    String storePic8 = "";
    String storePic9 = "";
    String storePic10 = "";
    String storePic11 = "";
    /**
     * The imgFile fields receive the compressed local files from onActivityResult, numbered to
     * match the REQUEST_CODE_SELECT constants. toApplyagent22 attaches each one only if it exists
     * on disk at submit time.
     */
    File imgFile1 = new File(content);
    File imgFile11 = new File(content);
    File imgFile2 = new File(content);
    File imgFile3 = new File(content);//收银台照片
    File imgFile4 = new File(content);//店面照片,多张
    File imgFile5 = new File(content);
    File imgFile6 = new File(content);
    File imgFile7 = new File(content);
    File imgFile8 = new File(content);
    File imgFile9 = new File(content);
    File imgFile10 = new File(content);
    /**
     * Filled from the saved application (wei/jing) or from the map result, and sent back under the
     * same keys.
     */
    String latitude = "";//纬度
    String longitude = "";//经度

    /**
     * Handles two independent kinds of result. Picker results are recognised by
     * ImagePicker.RESULT_CODE_ITEMS. The map branch below is checked on every call, whatever
     * resultCode is, as long as data is not null.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = null;
                data.getExtras().getSerializable("");
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // With a limit of 1 the loop normally sees one item. The storefront tile can
                // return up to 4, and each item is then compressed and routed separately.
                for (int i = 0; i < images.size(); i++) {
                    // The extension test is case-insensitive and accepts .jpg, .jpeg and .png. Any
                    // other path shows the unsupported-format toast, and that item does not change
                    // any slot.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg") || images.get(i).path.toLowerCase().endsWith(".png")) {
                        // The chain below compresses the file with Luban on the io scheduler and
                        // delivers it on the main thread. Glide calls and field writes therefore
                        // happen on the UI thread, after this method has returned.
                        listPics.clear();
                        //压缩所选照片，然后按requestCode保存并显示
                        Luban.get(ShenQingDaiLIActivity3.this).load(new File(images.get(i).path)).putGear(Luban.THIRD_GEAR).asObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
                            // Logs the failure. The following onErrorResumeNext still decides what
                            // the subscriber receives.
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            // Shows a toast and swaps the failed stream for an empty one. The
                            // subscriber then receives no file, so the slot keeps whatever file or
                            // URL it held before.
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                Toast.makeText(ShenQingDaiLIActivity3.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            // requestCode is the final parameter captured by this closure, so each
                            // compressed file goes to the slot that launched the picker, even
                            // though it arrives later.
                            @Override
                            public void call(File file) {
                                Log.e("照片", file.getName());
                                Log.e("照片2", file.getPath());
                                Log.e("照片3", file.getAbsolutePath());
                                if (requestCode == REQUEST_CODE_SELECT1) {
                                    imgFile1 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopYingyeZhizhaoImg);
                                } else if (requestCode == REQUEST_CODE_SELECT2) {
                                    imgFile2 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopMenTouImg);
                                } else if (requestCode == REQUEST_CODE_SELECT3) {
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopShouYinTaiImg);
                                    imgFile3 = file;
                                } else if (requestCode == REQUEST_CODE_SELECT4) {
                                    // A storefront file is added to listPics and also becomes
                                    // imgFile4. The preview and imgFile4 therefore always show the
                                    // last file to finish compressing.
                                    listPics.add(file);
                                    imgFile4 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopDianMianImg);
                                } else if (requestCode == REQUEST_CODE_SELECT5) {
                                    imgFile5 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shenfenzhengZhengImg);
                                } else if (requestCode == REQUEST_CODE_SELECT6) {
                                    imgFile6 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shenfenzhengFanImg);
                                } else if (requestCode == REQUEST_CODE_SELECT7) {
                                    imgFile7 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanIdCardZhengImg);
                                } else if (requestCode == REQUEST_CODE_SELECT8) {
                                    imgFile8 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanIdCardFanImg);
                                } else if (requestCode == REQUEST_CODE_SELECT9) {
                                    imgFile9 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanBankZhengImg);
                                } else if (requestCode == REQUEST_CODE_SELECT10) {
                                    imgFile10 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanBankFanImg);
                                } else if (requestCode == REQUEST_CODE_SELECT11) {
                                    imgFile11 = file;
                                    Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shouQuanHanImg);
                                }
                            }
                        });
                    } else {
                        Toast.makeText(ShenQingDaiLIActivity3.this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // Sets the selection limit for the next launch: the storefront slot gets 4
                    // minus the files collected so far, and every other slot gets 1. Because
                    // listPics is filled asynchronously, it counts only files whose compression
                    // has already been delivered.
                    if (requestCode == REQUEST_CODE_SELECT4) {
                        imagePicker.setSelectLimit(4 - listPics.size());
                    } else {
                        imagePicker.setSelectLimit(1);
                    }
                }
            } else {
                Toast.makeText(ShenQingDaiLIActivity3.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        /********************选择位置***************************/
        if (requestCode == 546 && data != null) {
            // The map screen returns the address text and the coordinates as string extras. The
            // address goes into the detail-address field that submit checks and sends as
            // cprRegAddr.
            String locantionAddress = data.getStringExtra("address");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            shopPhoneDetailEt.setText(locantionAddress);
        }
    }


    /**
     * One handler serves every clickable id. The picker intent is built up front even for clicks
     * that never launch it. Each image case reconfigures the shared picker first, because a
     * previous storefront launch may have left a different limit.
     */
    @OnClick({R.id.iv_back, R.id.shop_men_tou_img, R.id.shop_shou_yin_tai_img,
            R.id.shop_dian_mian_img, R.id.shenfenzheng_zheng_img,
            R.id.shenfenzheng_fan_img, R.id.shi_faren_ll, R.id.fou_faren_ll,
            R.id.jie_suan_id_card_zheng_img, R.id.jie_suan_id_card_fan_img,
            R.id.jie_suan_bank_zheng_img, R.id.jie_suan_bank_fan_img, R.id.shou_quan_han_img,
            R.id.xieyi_ll, R.id.disanfangxieyi, R.id.ruzhuhetongqueren, R.id.btn_commit_apply, R.id.shop_yingye_zhizhao_img, R.id.shop_address_ll, R.id.zhihang_ll, R.id.shop_hangye_ll, R.id.map_selecet_ll})
    public void onViewClicked(View view) {
        final Intent intent = new Intent(this, ImageGridActivity.class);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_address_ll:
                openCity();
                break;
            case R.id.shop_hangye_ll:
                openCity2();
                break;
            case R.id.shop_yingye_zhizhao_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT1);
                break;
            case R.id.shop_men_tou_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT2);
                break;
            case R.id.shop_shou_yin_tai_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT3);
                break;
            case R.id.shop_dian_mian_img:
                // The storefront slot is the only one that allows several images; it starts at 4.
                initListener(4);
                startActivityForResult(intent, REQUEST_CODE_SELECT4);
                break;
            case R.id.shenfenzheng_zheng_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT5);
                break;
            case R.id.shenfenzheng_fan_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT6);
                break;
            // Marks "is legal representative" selected by swapping the two icons, sets legalPerson
            // to 1 and hides the authorization-letter section. Submit then stops requiring that
            // letter.
            case R.id.shi_faren_ll:
                ivFarenShiImg.setImageResource(R.mipmap.weixuanzhong1);
                ivFarenFouImg.setImageResource(R.mipmap.weixuanzhong);
                legalPerson = 1;
                feifarenShouquanHanLl.setVisibility(View.GONE);

                break;
            // Marks "not legal representative": legalPerson becomes 0 and the authorization-letter
            // section is shown. That letter becomes a required photo on submit.
            case R.id.fou_faren_ll:

                ivFarenShiImg.setImageResource(R.mipmap.weixuanzhong);
                ivFarenFouImg.setImageResource(R.mipmap.weixuanzhong1);
                legalPerson = 0;
                feifarenShouquanHanLl.setVisibility(View.VISIBLE);

                break;
            case R.id.shou_quan_han_img://授权函
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT11);
                break;
            case R.id.jie_suan_id_card_zheng_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT7);
                break;
            case R.id.jie_suan_id_card_fan_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT8);
                break;
            case R.id.jie_suan_bank_zheng_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT9);
                break;
            case R.id.jie_suan_bank_fan_img:
                initListener(1);
                startActivityForResult(intent, REQUEST_CODE_SELECT10);
                break;
            case R.id.zhihang_ll:
                openCity4();
                break;
            case R.id.xieyi_ll:
                // The checked state lives only in bxuan; the icon is swapped to match it after
                // each toggle.
                bxuan = !bxuan;
                if (bxuan) {
                    cbXieyiImg.setImageResource(R.drawable.xuanzhong111);
                } else {
                    cbXieyiImg.setImageResource(R.drawable.weixuanzhong1111);
                }
                break;
            case R.id.disanfangxieyi:
                // Opens the agreement viewer with a type string, "4" here and "5" below, which
                // picks the text to show.
                startActivity(new Intent(context, XieYisActivity.class).putExtra("type", "4"));
                break;
            case R.id.ruzhuhetongqueren:
                startActivity(new Intent(context, XieYisActivity.class).putExtra("type", "5"));
                break;
            case R.id.btn_commit_apply:// 立即申请
                // The checks run in a fixed order, and the first one that fails shows a toast and
                // returns, so the user sees one message at a time. A photo check passes when
                // either the server URL starts with "http" or the local compressed file exists.
                // For example, storePic2 holding a URL from getData lets the storefront-sign check
                // pass with no new photo.
                if (TextUtils.isEmpty(etShopName.getText().toString().trim())) {
                    showShortToast("请填写店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(shopPhoneTv.getText().toString().trim())) {
                    showShortToast("请填写店铺电话");
                    return;
                }
                if (TextUtils.isEmpty(shopAddressTv.getText().toString().trim())) {
                    showShortToast("请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(shopPhoneDetailEt.getText().toString().trim())) {
                    showShortToast("请选择详细地址");
                    return;
                }
                if (TextUtils.isEmpty(shopHangyeTv.getText().toString().trim())) {
                    showShortToast("请选择行业");
                    return;
                }
                if (TextUtils.isEmpty(shopZhuceName.getText().toString().trim())) {
                    showShortToast("请填写营业执照注册名");
                    return;
                }
                if (TextUtils.isEmpty(shopZhuceHao.getText().toString().trim())) {
                    showShortToast("请填写营业执照注册号");
                    return;
                }
                if (!storePic2.startsWith("http") && !imgFile2.exists()) {
                    showShortToast("请上传门头照");
                    return;
                }
                if (TextUtils.isEmpty(etLianxirenName.getText().toString().trim())) {
                    showShortToast("请填写法人姓名");
                    return;
                }
                if (TextUtils.isEmpty(etLianxirenShenfenzheng.getText().toString().trim())) {
                    showShortToast("请填写法人身份证号");
                    return;
                }
                if (!storePic5.startsWith("http") && !imgFile5.exists()) {
                    showShortToast("请上传法人身份证正面照");
                    return;
                }
                if (!storePic6.startsWith("http") && !imgFile6.exists()) {
                    showShortToast("请上传法人身份证反面照");
                    return;
                }
                // The authorization letter is required only when legalPerson is 0. Otherwise
                // neither storePic11 nor imgFile11 is looked at.
                if (legalPerson == 0 && !storePic11.startsWith("http") && !imgFile11.exists()) {
                    showShortToast("请上传授权函");
                    return;
                }
                // The settlement name and ID number are required here whatever legalPerson is.
                // When legalPerson is 1, though, toApplyagent22 sends the legal representative's
                // name and ID in their place.
                if (TextUtils.isEmpty(jieSuanName.getText().toString().trim())) {
                    showShortToast("请填写结算账户名");
                    return;
                }
                if (TextUtils.isEmpty(jieSuanIdCardNoEt.getText().toString().trim())) {
                    showShortToast("请填写结算账户人身份证号");
                    return;
                }
                if (!storePic7.startsWith("http") && !imgFile7.exists()) {
                    showShortToast("请上传结算账户人身份证正面照");
                    return;
                }
                if (!storePic8.startsWith("http") && !imgFile8.exists()) {
                    showShortToast("请上传结算账户人身份证反面照");
                    return;
                }
                if (TextUtils.isEmpty(jieSuanKaHaoEt.getText().toString().trim())) {
                    showShortToast("请填写结算卡号");
                    return;
                }
                if (TextUtils.isEmpty(jieSuanKaHaoEt.getText().toString().trim())) {
                    showShortToast("请填写结算卡号");
                    return;
                }
                if (!storePic9.startsWith("http") && !imgFile9.exists()) {
                    showShortToast("请上传银行卡正面正面照");
                    return;
                }
                if (!storePic10.startsWith("http") && !imgFile10.exists()) {
                    showShortToast("请上传银行卡正面反面照");
                    return;
                }
                // The branch name comes either from getData's lbnkNm or from the branch picker in
                // openCity5. Both of those paths also set bankNo5, which is sent alongside it.
                if (TextUtils.isEmpty(zhihangTv.getText().toString())) {
                    showShortToast("请选择开户行信息");
                    return;
                }
                if (!bxuan) {
                    showShortToast("请勾选入驻协议");
                    return;
                }
                // Reached only after every check has passed; the request itself decides whether
                // the activity closes.
                toApplyagent22();
                break;
            case R.id.map_selecet_ll:
                // Uses the same request code that onActivityResult checks to read the address and
                // coordinates.
                Intent intent1 = new Intent(context, MapActivity.class);
                startActivityForResult(intent1, 546);
                break;
        }
    }

    /**
     * 获取商家申请资料
     */
    private void getData() {
        // Shows the progress HUD and requests the saved application. Both callbacks hide the HUD
        // again, so it cannot stay up after a response or an error.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/shop/getShopApplyInfos") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("获取商家申请资料", response);
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // A message equal to the codes string resource opens the login screen. This
                    // check runs before the success flag is read, so it applies to failed
                    // responses as well as successful ones.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                    if (status) {
                        // Copies the saved values into the views and also into the code fields
                        // (provinceId, cityId, districtId, mCCNo, mccNm, bankNo5). Resubmitting
                        // without reopening the pickers therefore sends the same codes that were
                        // saved.
                        GetShopApplyBean bean = new Gson().fromJson(response, GetShopApplyBean.class);
                        latitude=bean.getData().getWei();
                        longitude=bean.getData().getJing();
                        etShopName.setText(bean.getData().getMecDisNm());//店铺名称
                        shopDescEt.setText(bean.getData().getShopDesc());//店铺描述
                        shopPhoneTv.setText(bean.getData().getMblNo());//店铺电话
                        shopAddressTv.setText(bean.getData().getSimpleAddress());//店铺地址
                        provinceId=bean.getData().getRegProvCd();//省
                        cityId=bean.getData().getRegCityCd();//市
                        districtId=bean.getData().getRegDistCd();//区县
                        shopPhoneDetailEt.setText(bean.getData().getCprRegAddr());//详细地址
                        shopHangyeTv.setText(bean.getData().getMccNm());//店铺行业
                        mCCNo = bean.getData().getMccCd();
                        mccNm = bean.getData().getMccNm();
                        shopZhuceHao.setText(bean.getData().getRegistCode());//营业执照注册号
                        shopZhuceName.setText(bean.getData().getCprRegNmCn());//营业执照注册名
                        storePic1 = bean.getData().getLicensePic();//营业执照照片
                        storePic2 = bean.getData().getStorePic();//门头照照片
                        // Only non-empty URLs are loaded, with morentu as placeholder and error
                        // image. An empty URL leaves the tile's default image in place.
                        if(!TextUtils.isEmpty(storePic1)){
                            GlideImgManager.glideLoader(context, storePic1, R.mipmap.morentu, R.mipmap.morentu, shopYingyeZhizhaoImg, 1);//营业执照照片
                        }
                        if(!TextUtils.isEmpty(storePic2)){
                            GlideImgManager.glideLoader(context, storePic2, R.mipmap.morentu, R.mipmap.morentu, shopMenTouImg, 1);//门头照照片
                        }
                        etLianxirenName.setText(bean.getData().getIdentityName());//法人姓名
                        etLianxirenShenfenzheng.setText(bean.getData().getIdentityNo());//法人身份证

                        // These URLs are what later lets the ID-photo checks in onViewClicked pass
                        // without picking new images.
                        storePic5 = bean.getData().getLegalPersonidPositivePic();//法人身份证正面
                        storePic6 = bean.getData().getLegalPersonidOppositePic();//法人身份证背面
                        if(!TextUtils.isEmpty(storePic5)){
                            GlideImgManager.glideLoader(context, storePic5, R.mipmap.morentu, R.mipmap.morentu, shenfenzhengZhengImg, 1);//法人身份证正面照片
                        }
                        if(!TextUtils.isEmpty(storePic6)){
                            GlideImgManager.glideLoader(context, storePic6, R.mipmap.morentu, R.mipmap.morentu, shenfenzhengFanImg, 1);//法人身份证反面照片
                        }
                        //判断结算人是否为法人
                        if(TextUtils.isEmpty(bean.getData().getBlLegalSettlesame())){
                            // An empty flag is read as 0. A non-empty one goes through
                            // Integer.valueOf, and a non-numeric value throws; the outer catch
                            // logs it, and every field after this point stays unfilled.
                            legalPerson=0;
                        }else{
                            legalPerson=Integer.valueOf(bean.getData().getBlLegalSettlesame()) ;
                        }

                        if (legalPerson == 0) {
                            // The letter URL is read only when the settlement person is not the
                            // legal representative. With legalPerson 1, storePic11 keeps its
                            // earlier value.
                            storePic11= bean.getData().getLetterOfAuthPic();//授权函照片
                            if(!TextUtils.isEmpty(storePic11)){
                                GlideImgManager.glideLoader(context, storePic11, R.mipmap.morentu, R.mipmap.morentu, shouQuanHanImg, 1);//授权函照片
                            }
                        }
                        // The letter section's visibility follows the loaded flag, in the same way
                        // as the two radio-row clicks set it.
                        if (legalPerson == 1) {
                            feifarenShouquanHanLl.setVisibility(View.GONE);
                        } else {
                            feifarenShouquanHanLl.setVisibility(View.VISIBLE);
                        }
                        jieSuanName.setText(bean.getData().getActNm());//结算户名
                        jieSuanIdCardNoEt.setText(bean.getData().getStmManIdNo());//结算人身份证号
                        storePic7=bean.getData().getSettlePersonIdcardPositive();//结算人身份证
                        storePic8=bean.getData().getSettlePersonIdcardOpposite();//结算人身份证反面
                        if(!TextUtils.isEmpty(storePic7)){
                            GlideImgManager.glideLoader(context, storePic7, R.mipmap.morentu, R.mipmap.morentu, jieSuanIdCardZhengImg, 1);//结算人身份证正面照片
                        }
                        if(!TextUtils.isEmpty(storePic8)){
                            GlideImgManager.glideLoader(context, storePic8, R.mipmap.morentu, R.mipmap.morentu, jieSuanIdCardFanImg, 1);//结算人身份证反面照片
                        }
                        jieSuanKaHaoEt.setText(bean.getData().getActNo());//结算卡号
                        storePic9= bean.getData().getBankCardPositivePic();//银行卡正面
                        storePic10=  bean.getData().getBankCardOppositePic();//银行卡反面
                        if(!TextUtils.isEmpty(storePic9)){
                            GlideImgManager.glideLoader(context, storePic9, R.mipmap.morentu, R.mipmap.morentu, jieSuanBankZhengImg, 1);//银行卡正面照片
                        }
                        if(!TextUtils.isEmpty(storePic10)){//银行卡反面照片
                            GlideImgManager.glideLoader(context, storePic10, R.mipmap.morentu, R.mipmap.morentu, jieSuanBankFanImg, 1);
                        }
                        zhihangTv.setText(bean.getData().getLbnkNm());//开户银行
                        // Restoring the branch number with its name keeps the lbnkNo that submit
                        // sends consistent with the zhihangTv text that is shown.
                        bankNo5 = bean.getData().getLbnkNo();//开户支行
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // When nobody is logged in, id and token are sent as empty strings rather than skipped.
        utils.addParam("id", login == null ? "" : login.getId());
        utils.addParam("token", login == null ? "" : login.getToken());
        utils.clicent();
    }

    //完整联动
    OptionsPickerView pvOptions3;
    /**
     * The bank-area and head-bank pickers are kept in fields; each opening replaces the previous
     * instance.
     */
    OptionsPickerView pvOptions4;
    /**
     * Area codes chosen in openCity or loaded by getData, sent as regProvCd, regCityCd and
     * regDistCd.
     */
    String provinceId = "";
    String cityId = "";
    String districtId = "";
    String provinceId2 = "";
    String cityId2 = "";
    /**
     * Bank province and city chosen in openCity3 and passed straight to getBankInfo.
     */
    String provinceId3 = "";
    String cityId3 = "";
    /**
     * Head-bank code chosen in openCity4; it becomes the bnkCd of the branch query.
     */
    String bankNo4 = "";
    String bankNm4 = "";
    /**
     * Branch number from openCity5 or getData, sent as lbnkNo.
     */
    String bankNo5 = "";
    String bankNm5 = "";
    String catNo = "";
    /**
     * Industry code and name from openCity2 or getData, sent as mccCd and mccNm.
     */
    String mCCNo = "";
    String mccNm = "";
    /**
     * The three lists are parallel by index: options2Items.get(p) holds province p's cities, and
     * options3Items.get(p).get(c) holds the districts of city c. The picker's wheel indices
     * therefore map straight into them.
     */
    private ArrayList<GaincityBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<GaincityBean.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>>> options3Items = new ArrayList<>();

    //完整联动2
    private ArrayList<MccDataBean.DataBean> options1Items2 = new ArrayList<>();
    /**
     * options2Items2.get(k) holds the industry entries of category k, in the same order as
     * options1Items2.
     */
    private ArrayList<ArrayList<MccDataBean.DataBean.MCCsBean>> options2Items2 = new ArrayList<>();
    //完整联动3
    private ArrayList<BankAreaBean.DataBean> options1Items3 = new ArrayList<>();
    /**
     * options2Items3.get(p) holds the bank cities of province p and drives the second wheel. The
     * selection listener reads the city from options1Items3's own list, which has the same order.
     */
    private ArrayList<ArrayList<BankAreaBean.DataBean.CitysBean>> options2Items3 = new ArrayList<>();
    //完整联动4
    private ArrayList<BankCodeBean.DataBean> options1Items4 = new ArrayList<>();
    private ArrayList<ArrayList<BankCodeBean.DataBean>> options2Items4 = new ArrayList<>();
    //完整联动5
    private ArrayList<ZhiHangListBean.DataBean> options1Items5 = new ArrayList<>();
    private ArrayList<ArrayList<BankCodeBean.DataBean>> options2Items5 = new ArrayList<>();

    /**
     * 选择地址
     */
    private void ShowPickView() {// 弹出选择器

        // With onlyShowProvinceAndCity(false) all three levels are shown, and the listener depends
        // on that when it calls getName on city and district. The selection only writes the
        // combined name into shopAddressTv; it does not change provinceId, cityId or districtId.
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

        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                //返回结果
                //province 省份信息。
                //city 城市信息，不显示城市时为null。
                //district 区县信息，不显示县时为null。
                String mProvince = province.getName();
                // Names are joined without a separator, for example a province "A", a city "B" and
                // a district "C" give "ABC".
                String mCity = city.getName();
                String mDistrict = district.getName();
                address = mProvince + mCity + mDistrict;
                shopAddressTv.setText(address);
                Log.e("cityNo", city.getId() + "   " + city.getZipcode());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 选择地址
     */
    private void openCity() {

        // The keyboard is hidden first so the bottom picker is not covered by it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);    //隐藏键盘

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Names are joined without separators. For a city that has no districts, the
                // parser put in a placeholder with an empty name and number, so the text is just
                // province plus city and districtId becomes the placeholder's empty number.
                String tx = options1Items.get(options1).getAreaNm() + options2Items.get(options1).get(option2).getAreaNm() + options3Items.get(options1).get(option2).get(options3).getAreaNm();
                shopAddressTv.setText(tx);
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

        // Wheel positions index the parallel lists built by initJsonData, so those lists must be
        // filled before this runs.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 选择行业
     */
    private void openCity2() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);    //隐藏键盘

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The display text joins the category name and the industry name. catNo is kept,
                // while only mCCNo and mccNm are sent on submit.
                String tx = options1Items2.get(options1).getCatNm() + options2Items2.get(options1).get(option2).getMCCNm();
                shopHangyeTv.setText(tx);
                catNo = options1Items2.get(options1).getCatNo();
                mCCNo = options2Items2.get(options1).get(option2).getMCCNo();
                mccNm = options2Items2.get(options1).get(option2).getMCCNm();
                Log.e("cityNo2", provinceId2 + "     " + cityId2 + "    ");
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();

        pvOptions.setPicker(options1Items2, options2Items2);
        pvOptions.show();
    }

    /**
     * 选择行银行地区
     */
    private void openCity3(final String bnkCd) {


        // Reached only from openCity4 with the chosen head-bank code. Confirming a bank province
        // and city triggers the branch query, whose result opens the final picker.
        pvOptions3 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The city comes from the chosen province's own city list, at the index of the
                // second wheel.
                String tx = options1Items3.get(options1).getProvNm() + options1Items3.get(options1).getCitys().get(option2).getCityNm();
                kaihuhangInfoTv.setText(tx);
                provinceId3 = options1Items3.get(options1).getProvNo();
                cityId3 = options1Items3.get(options1).getCitys().get(option2).getCityNo();
                getBankInfo(provinceId3, cityId3, bnkCd);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();

        pvOptions3.setPicker(options1Items3, options2Items3);
        pvOptions3.show();
    }

    /**
     * 开户行
     */
    private void openCity4() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);    //隐藏键盘

        // First step of the bank chain. Picking a head bank clears the area text, because the area
        // has to be chosen again for the new bank, and it opens the area picker at once.
        pvOptions4 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = options1Items4.get(options1).getBankNm();
                kaihuhangInfoZhuTv.setText(tx);
                kaihuhangInfoTv.setText("");
                bankNo4 = options1Items4.get(options1).getBankNo();
                bankNm4 = options1Items4.get(options1).getBankNm();
                openCity3(bankNo4);
            }
        })
                .setSubCalSize(15)
                .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                .build();

        // A single wheel of head banks taken from the BankCode resource.
        pvOptions4.setPicker(options1Items4);
        pvOptions4.show();
    }

    /**
     * Latest branch-query result, kept after each successful getBankInfo response.
     */
    ZhiHangListBean zhiHangListBean;

    /**
     * 开户支行
     */
    private void openCity5() {
        // Called through runOnUiThread after a network response, so it first checks that context
        // is still set before building a picker on it.
        if (context != null) {


            OptionsPickerView pvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen branch sets the visible name and bankNo5 together, and those are
                    // the two values submit sends as lbnkNm and lbnkNo.
                    String tx = options1Items5.get(options1).getLbnkNm();
                    zhihangTv.setText(tx);
                    bankNo5 = options1Items5.get(options1).getLbnkNo();
                    bankNm5 = options1Items5.get(options1).getLbnkNm();
                }
            })
                    .setSubCalSize(15)
                    .setSubmitColor(ContextCompat.getColor(this, R.color.orange))
                    .setCancelColor(ContextCompat.getColor(this, R.color.text_33))
                    .build();
            pvOptions.setPicker(options1Items5);
            pvOptions.show();
        }
    }


    /**
     * Parses the MecArea string resource into provinces and builds the city and district lists
     * that openCity's three-level picker indexes.
     */
    private void initJsonData() {//解析数据

        GaincityBean bean = new Gson().fromJson(getString(R.string.MecArea), GaincityBean.class);
        options1Items.addAll(bean.getData());
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<GaincityBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<GaincityBean.DataBean.CitysBean.DistsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                // Copies only each city's number, name and type into a new bean, so the cities in
                // options2Items hold no districts; those live in options3Items.
                GaincityBean.DataBean.CitysBean cityListBean = new GaincityBean.DataBean.CitysBean();
                String CityName = options1Items.get(i).getCitys().get(c).getAreaNm();
                String CityId = options1Items.get(i).getCitys().get(c).getAreaNo();
                String Cityty = options1Items.get(i).getCitys().get(c).getAreaTy();
                cityListBean.setAreaNo(CityId);
                cityListBean.setAreaNm(CityName);
                cityListBean.setAreaTy(Cityty);
                CityList.add(cityListBean);//添加城市
                ArrayList<GaincityBean.DataBean.CitysBean.DistsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A null or empty district list is replaced by one placeholder whose fields are
                // all empty. The third wheel then always has an entry, and index 0 stays valid.
                if (options1Items.get(i).getCitys().get(c).getDists() == null || options1Items.get(i).getCitys().get(c).getDists().size() == 0) {  //添加地区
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
                // Added in city order so that options3Items.get(p).get(c) lines up with
                // options2Items.get(p).get(c).
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * 开户行解析
     */
    private void initJsonData4() {//解析数据

        // A flat list of head banks; openCity4 needs no second level.
        BankCodeBean bean = new Gson().fromJson(getString(R.string.BankCode), BankCodeBean.class);
        options1Items4.addAll(bean.getData());
    }

    /**
     * 开户行地区
     */
    private void initJsonData3() {//解析数据

        // Builds one city list per bank province, in the same order, so the area picker's second
        // wheel lines up with its first.
        BankAreaBean bean = new Gson().fromJson(getString(R.string.BankArea), BankAreaBean.class);
        options1Items3.addAll(bean.getData());
        for (int i = 0; i < options1Items3.size(); i++) {//遍历省份
            ArrayList<BankAreaBean.DataBean.CitysBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < options1Items3.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                BankAreaBean.DataBean.CitysBean cityListBean = new BankAreaBean.DataBean.CitysBean();
                String CityName = options1Items3.get(i).getCitys().get(c).getCityNm();
                String CityId = options1Items3.get(i).getCitys().get(c).getCityNo();
                cityListBean.setCityNo(CityId);
                cityListBean.setCityNm(CityName);
                CityList.add(cityListBean);//添加城市
            }
            options2Items3.add(CityList);
        }
    }

    /**
     * 行业类型
     */
    private void initJsonData2() {//解析数据

        // Builds one industry list per category from the MCC resource; openCity2's two wheels
        // index these lists.
        MccDataBean bean = new Gson().fromJson(getString(R.string.MCC), MccDataBean.class);
        options1Items2.addAll(bean.getData());
        for (int i = 0; i < options1Items2.size(); i++) {//遍历行业类别
            ArrayList<MccDataBean.DataBean.MCCsBean> mccList = new ArrayList<>();//该类别的行业列表（第二级）
            for (int c = 0; c < options1Items2.get(i).getMCCs().size(); c++) {//遍历该类别的所有行业
                MccDataBean.DataBean.MCCsBean mccBean = new MccDataBean.DataBean.MCCsBean();
                String mccName = options1Items2.get(i).getMCCs().get(c).getMCCNm();
                String mccNo = options1Items2.get(i).getMCCs().get(c).getMCCNo();
                mccBean.setMCCNo(mccNo);
                mccBean.setMCCNm(mccName);
                mccList.add(mccBean);//添加行业
            }
            options2Items2.add(mccList);
        }
    }

    /**
     * Replaces the previous branch list and then opens the branch picker on the UI thread. The
     * caller is a network callback, so the picker is not built on that callback's thread.
     */
    private void initJsonData5(ZhiHangListBean bean) {//支行列表
        options1Items5.clear();
        options1Items5.addAll(bean.getData());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openCity5();
            }
        });

    }

    /**
     * Shows whatever title and content hold at call time; farenxieyi fills them from the server.
     * The OK button only dismisses the dialog.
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


    /**
     * 法人合同
     */
    private void farenxieyi() {
        // Fetches agreement text for the logged-in user. On success it stores the title and body
        // for tankuang, and on failure it shows the server's message. No HUD is shown during this
        // request.
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/agent/CheckTheAgreement") {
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
     * 支行信息
     *
     * @param lbnkProv
     * @param lbnkCity
     * @param bnkCd
     */
    private void getBankInfo(String lbnkProv, String lbnkCity, String bnkCd) {
        // Requests the branches of bank bnkCd in the chosen province and city. A successful
        // response goes through initJsonData5, which opens the branch picker; otherwise the server
        // message is shown.
        LoginModle login = MyApplication.getLogin();
        HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/shop/getOpenBankInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("支行信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        zhiHangListBean = new Gson().fromJson(response, ZhiHangListBean.class);
                        initJsonData5(zhiHangListBean);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // The session check runs after either branch, so an expired-session reply
                    // shows its message and then opens the login screen.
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
        utils.addParam("lbnkProv", lbnkProv);
        utils.addParam("lbnkCity", lbnkCity);
        utils.addParam("bnkCd", bnkCd);
        utils.clicent();
    }

    /**
     * 上传单张图片
     */
    private void upPic(final int code, final File file) {
        // Uploads one file and, on success, stores the returned data string in the storePic field
        // for that code, which satisfies that slot's check on submit. The HUD is shown before the
        // login test; codes outside SELECT1 to SELECT10 change nothing.
        MyApplication.mSVProgressHUDShow(context, "上传中...");
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/shop/shopPicPathPic") {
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
                            if (code == REQUEST_CODE_SELECT1) {//营业执照照片
                                storePic1 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopYingyeZhizhaoImg);
                            } else if (code == REQUEST_CODE_SELECT2) {//门头照照片
                                storePic2 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopMenTouImg);
                            } else if (code == REQUEST_CODE_SELECT3) {//收银台照片
                                storePic3 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopShouYinTaiImg);
                            } else if (code == REQUEST_CODE_SELECT4) {//店面照片
                                storePic4 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shopDianMianImg);
                            } else if (code == REQUEST_CODE_SELECT5) {//身份证正面照
                                storePic5 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shenfenzhengZhengImg);
                            } else if (code == REQUEST_CODE_SELECT6) {//身份证反面照
                                storePic6 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(shenfenzhengFanImg);
                            } else if (code == REQUEST_CODE_SELECT7) {//结算人身份证正面照
                                storePic7 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanIdCardZhengImg);
                            } else if (code == REQUEST_CODE_SELECT8) {//结算人身份证反面照
                                storePic8 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanIdCardFanImg);
                            } else if (code == REQUEST_CODE_SELECT9) {//银行卡正面照
                                storePic9 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanBankZhengImg);
                            } else if (code == REQUEST_CODE_SELECT10) {//银行卡反面照
                                storePic10 = jsonObject.getString("data");
                                Glide.with(ShenQingDaiLIActivity3.this).load(file).into(jieSuanBankFanImg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            utils.addParam("id", loginModle.getId());
            utils.addParam("token", loginModle.getToken());
            // The file is sent under the form name pic, with its local path as the file name.
            utils.addFile("pic", "" + file.getPath(), file);
            utils.clicent();
        }
    }

    /**
     * Shows items as a list. A choice stores the item text in msg and flips type, so an even
     * number of choices leaves type where it started.
     */
    private void selectDialog(final String[] items) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //先得到构造器
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                msg = items[which];
                if (!type) {
                    type = true;
                } else {
                    type = false;
                }
            }
        });
        builder.create();
        builder.create().show();
    }

    /**
     * 保存申请
     */
    private void toApplyagent22() {
        // Posts the whole application with the HUD showing. Both callbacks hide the HUD, and the
        // activity closes only when the server reports success.
        LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils utils = new HttpUtils("https://www.app-server.example/quanquanwang/app/shop/shopJoinJHApply") {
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
                    // A session-expired message opens the login screen, and any other message is
                    // shown as a toast. After that, the success flag alone decides whether the
                    // activity finishes.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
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
        utils.addParam("mecDisNm", etShopName.getText().toString().trim());//店铺名称
        // Sent as the text form of the int, either "1" or "0".
        utils.addParam("blLegalSettlesame", legalPerson + "");
        utils.addParam("mblNo", shopPhoneTv.getText().toString().trim());//联系电话
        utils.addParam("cprRegNmCn", shopZhuceName.getText().toString().trim());//营业执照注册名
        utils.addParam("registCode", shopZhuceHao.getText().toString().trim());//营业执照注册号
        utils.addParam("cprRegAddr", shopPhoneDetailEt.getText().toString());//营业执照所在地（详细地址）
        utils.addParam("regProvCd", provinceId);
        utils.addParam("regCityCd", cityId);
        utils.addParam("regDistCd", districtId);
        utils.addParam("simpleAddress", shopAddressTv.getText().toString());
        utils.addParam("qrcodeRate", shopPhoneTv.getText().toString().trim());//扫码费率
        utils.addParam("mccCd", mCCNo);//所属行业
        utils.addParam("mccNm", mccNm);
        utils.addParam("identityName", etLianxirenName.getText().toString().trim());//法人姓名
        utils.addParam("identityNo", etLianxirenShenfenzheng.getText().toString().trim());//法人身份证号
        // When legalPerson is 1, the legal representative's name and ID are sent as the settlement
        // values, and the settlement fields are ignored. When it is 0, the settlement person's own
        // fields are used.
        utils.addParam("actNm", legalPerson == 1 ? etLianxirenName.getText().toString().trim() : jieSuanName.getText().toString().trim());//结算账户名文本、实名认证姓名

        utils.addParam("stmManIdNo", legalPerson == 1 ? etLianxirenShenfenzheng.getText().toString().trim() : jieSuanIdCardNoEt.getText().toString().trim());//结算账户人身份证号
        utils.addParam("actNo", jieSuanKaHaoEt.getText().toString().trim());//账户号
        utils.addParam("lbnkNo", bankNo5);//银行支行联行号
        utils.addParam("lbnkNm", zhihangTv.getText().toString());//银行支行名称
        // A file is attached only when a compressed image exists for that slot. A slot that keeps
        // its server URL sends no file, and so no new image is uploaded for it.
        if (imgFile1.exists()) {
            utils.addFile("licensePic", "" + imgFile1.getPath(), imgFile1);//营业执照照片
        }
        if (imgFile2.exists()) {
            utils.addFile("storePic", "" + imgFile2.getPath(), imgFile2);//门头照
        }
        // The authorization letter is attached only for a non-legal-representative settlement,
        // which matches the check in onViewClicked.
        if (legalPerson == 0) {
            if (imgFile11.exists()) {
                utils.addFile("letterOfAuthPic", "" + imgFile11.getPath(), imgFile11);//授权函
            }
        }

        if (imgFile5.exists()) {
            utils.addFile("legalPersonidPositivePic", "" + imgFile5.getPath(), imgFile5);//法人身份证正面照
        }
        if (imgFile6.exists()) {
            utils.addFile("legalPersonidOppositePic", "" + imgFile6.getPath(), imgFile6);//法人身份证背面照
        }
        if (imgFile7.exists()) {
            utils.addFile("settlePersonIdcardPositive", "" + imgFile7.getPath(), imgFile7);//结算账户人身份证正面照
        }
        if (imgFile8.exists()) {
            utils.addFile("settlePersonIdcardOpposite", "" + imgFile8.getPath(), imgFile8);//结算人身份证反面照
        }
        if (imgFile9.exists()) {
            utils.addFile("bankCardPositivePic", "" + imgFile9.getPath(), imgFile9);//银行卡正面照
        }
        if (imgFile10.exists()) {
            utils.addFile("bankCardOppositePic", "" + imgFile10.getPath(), imgFile10);//银行卡反面照
        }
        utils.addParam("shopDesc", shopDescEt.getText().toString().trim());//店铺描述


        // Sends the coordinates from the map result or from getData. If neither has run, the field
        // initial values are sent.
        utils.addParam("wei", latitude);//纬度
        utils.addParam("jing", longitude);//经度
        utils.clicent();
    }


}
