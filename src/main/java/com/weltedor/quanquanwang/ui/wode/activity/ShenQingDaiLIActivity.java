/*
 * Runs the form for applying to become an agent. It collects company name, region, detailed
 * address, phone, email, licence number, scale, type, legal-person choice, range and a licence
 * image, then posts them. On start it checks for a stored login: with none it opens the login
 * screen and closes, otherwise it fetches an agreement title and content for later display. A
 * picked image is checked by extension, compressed with Luban and uploaded by upPic, which stores
 * the server-returned path in storePicPath. Submitting validates the fields, requires that path,
 * and sends everything through toApplyagent22.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.XieYiBean;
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
 * 申请代理
 */

public class ShenQingDaiLIActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_gongsi_name)
    EditText etGongsiName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_yingyezhizhao)
    EditText etYingyezhizhao;
    @BindView(R.id.iv_sctp)
    ImageView ivSctp;
    @BindView(R.id.btn_tijiao)
    Button btnTijiao;
    /**
     * Choices shown by selectDialog for company scale; the picked text lands in tvGumo and is sent
     * as "scale".
     */
    final String[] gumo = {"20以下", "20-99", "100-499", "500-1000"};
    /**
     * Choices for company type; the picked text lands in tvLeixing and is sent as "companyType".
     */
    final String[] leiixng = {"小型", "中型", "大型"};
    @BindView(R.id.tv_gumo)
    TextView tvGumo;
    @BindView(R.id.tv_leixing)
    TextView tvLeixing;
    @BindView(R.id.rl_gongsi_address)
    RelativeLayout rlGongsiAddress;
    @BindView(R.id.rl_gongsi_guimo)
    RelativeLayout rlGongsiGuimo;
    @BindView(R.id.rl_gongsi_leixing)
    RelativeLayout rlGongsiLeixing;
    @BindView(R.id.iv_faren_shi)
    ImageView ivFarenShi;
    @BindView(R.id.iv_faren_fou)
    ImageView ivFarenFou;
    @BindView(R.id.et_phonenum)
    EditText etPhonenum;
    /**
     * Tells the selectDialog callback which TextView gets the choice: false routes to tvGumo, true
     * to tvLeixing. onViewClicked sets it after opening a list, and the callback flips it after
     * writing.
     */
    private boolean type = false;
    private static final int IMAGE_PICKER = 1000;
    private static final int MAX_PCITURE = 1;
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;
    @BindView(R.id.et_emailNum)
    EditText etEmailNum;
    @BindView(R.id.et_fanwei)
    EditText etFanwei;
    @BindView(R.id.textsdf)
    TextView textsdf;
    private String title = "", content = "";
    /**
     * Concatenated province, city and district from the city picker; tvAddress shows it, and
     * toApplyagent22 reads tvAddress rather than this field.
     */
    private String address = "";

    /**
     * Text of the last item picked in selectDialog, whichever list it came from.
     */
    private String msg = "";
    /**
     * Starts at 5, the same value iv_faren_shi sets; iv_faren_fou sets 6. It is sent as a decimal
     * string, e.g. "6".
     */
    private int legalPerson = 5;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private ProgressBar progressBar;
    List<ImageItem> list = new ArrayList<>();
    /**
     * Holds the compressed licence image; it is cleared before each compression, so upPic always
     * uploads element 0, the newest file.
     */
    List<File> listPics = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shenqingdaili);
        // Binding must follow setContentView so the @BindView fields find their views; the picker
        // setup and dialog build rely on nothing bound.
        ButterKnife.bind(this);
        initListener();
        initDialog();
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initLogic() {
        // Without a login the screen redirects and finishes before any request runs; the request
        // methods read getLogin() again and use it without a null check.
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            farenxieyi();//获取协议
        } else {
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

    @OnClick({R.id.iv_back, R.id.iv_faren_shi, R.id.btn_tijiao, R.id.iv_faren_fou, R.id.rl_gongsi_guimo, R.id.rl_gongsi_leixing, R.id.rl_gongsi_address,R.id.iv_sctp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the image grid; the result returns through onActivityResult under
            // IMAGE_PICKER.
            case R.id.iv_sctp:
                Intent intent = new Intent(ShenQingDaiLIActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Swaps the two radio-style icons so only the tapped one shows as selected.
            case R.id.iv_faren_shi:
                ivFarenShi.setImageResource(R.drawable.weixuanzhong1);
                ivFarenFou.setImageResource(R.drawable.weixuanzhong);
                legalPerson = 5;
                break;
            case R.id.iv_faren_fou:
                ivFarenFou.setImageResource(R.drawable.weixuanzhong1);
                ivFarenShi.setImageResource(R.drawable.weixuanzhong);
                // Choosing the second option shows the agreement dialog with whatever title and
                // content farenxieyi has stored so far.
                tankuang();
                legalPerson = 6;
                break;
            case R.id.btn_tijiao:
                // Checks run in order and the first failure toasts and stops, e.g. a filled name
                // with no region picked shows "请选择店铺地址". Scale, type and range are not checked.
                if (TextUtils.isEmpty(etGongsiName.getText().toString().trim())) {
                    showShortToast("请填写公司名称");
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString())) {
                    showShortToast("请选择店铺地址");
                    return;
                }
                if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                    showShortToast("请填写详细地址");
                    return;
                }
                if (TextUtils.isEmpty(etPhonenum.getText().toString().trim())) {
                    showShortToast("请输入联系电话");
                    return;
                }
                if (TextUtils.isEmpty(etEmailNum.getText().toString().trim())) {
                    showShortToast("请输入邮箱");
                    return;
                }
                if (TextUtils.isEmpty(etYingyezhizhao.getText().toString().trim())) {
                    showShortToast("请填写营业执照编号");
                    return;
                }
                // storePicPath is only filled by a successful upload in upPic, so a picked but
                // failed image still blocks submission.
                if (TextUtils.isEmpty(storePicPath)){
                    showShortToast("请上传电子版营业执照");
                    return;
                }

                toApplyagent22();//提交信息
                break;

            case R.id.rl_gongsi_guimo:
                // selectDialog returns as soon as the list is shown, so type is assigned before
                // the user can tap; the callback then sees false and writes tvGumo.
                selectDialog(gumo);
                type = false;
                break;
            case R.id.rl_gongsi_leixing:
                selectDialog(leiixng);
                type = true;
                break;
            case R.id.rl_gongsi_address:
                ShowPickView();
                break;
        }
    }

    private void initListener() {
        // ImagePicker is a shared instance, so these settings apply to the ImageGridActivity
        // started later. Multi mode is on, but the limit of one keeps the result to a single item.
        imagePicker = ImagePicker.getInstance();
        //设置可以多选
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());
        //设置显示拍照按钮
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setSelectLimit(1);    //最多选择1张
        imagePicker.setOutPutX(1000);//保存文件的宽度
        imagePicker.setOutPutY(1000);//保存文件的高度
        // Clears plain files left in the crop cache; subfolders are kept, and a null listing, such
        // as a missing folder, skips the loop.
        File file = imagePicker.getCropCacheFolder(this);//裁剪缓存文件夹
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }


    private void initDialog() {
        // Builds an upload-progress dialog with a spinner and an OK button that only dismisses it;
        // the dialog is created here, not shown.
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


    private File file = new File(content);
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only ImagePicker's item result code is handled; any other result code, such as a
        // cancelled pick, is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                // Each path is tested case-insensitively, so "IMG.JPG" passes while a ".gif" only
                // shows the unsupported-format toast and is skipped.
                for (int i=0;i<images.size();i++){
                    if (!images.get(i).path.toLowerCase().endsWith(".jpg")
                            && !images.get(i).path.toLowerCase().endsWith(".jpeg")
                            && !images.get(i).path.toLowerCase().endsWith(".png")) {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    } else {
                        listPics.clear();
                        // Compression runs on the io scheduler and delivers on the main thread. On
                        // failure the stack trace is printed, a toast asks for another image, and
                        // the empty Observable means subscribe gets nothing, so upPic is not
                        // called.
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
                                }).onErrorResumeNext(new Func1<Throwable, Observable<? extends File>>() {
                            @Override
                            public Observable<? extends File> call(Throwable throwable) {
                                Toast.makeText(ShenQingDaiLIActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                return Observable.empty();
                            }
                        }).subscribe(new Action1<File>() {
                            @Override
                            public void call(File file) {
                                // Adds the compressed file and uploads at once; upPic reads
                                // listPics.get(0), which is this file because the list was cleared
                                // just before.
                                listPics.add(file);
                                upPic();

                            }
                        });
                    }
                    imagePicker.setSelectLimit(1);
                }

            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    //申请代理
    private void toApplyagent22() {

        // On a reply the HUD is hidden first. success=true closes the screen. Otherwise a message
        // equal to R.string.codes opens the login prompt and any other message is toasted. A
        // malformed reply only prints the JSONException.
        LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/agent/toApplyAgent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
                Log.e("申请代理商2", "onError");
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                Log.e("申请代理商2", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        finish();
                    } else {
                        if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                            MyApplication.openLoginPw(context);
                        } else {
                            showShortToast(jsonObject.getString("message"));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("companyName", etGongsiName.getText().toString().trim());
        // Sends the displayed region text; if the picker was never used this is whatever tvAddress
        // holds from the layout.
        httpUtils.addParam("site", tvAddress.getText().toString());
        httpUtils.addParam("detail", etAddress.getText().toString().trim());
        httpUtils.addParam("bussNumber", etYingyezhizhao.getText().toString().trim());
        // The licence goes as the server path from upPic, not as a file part.
        httpUtils.addParam("bussLicense",storePicPath);
        httpUtils.addParam("agentPhone", etPhonenum.getText().toString().trim());
        httpUtils.addParam("agentEmail", etEmailNum.getText().toString().trim());
        httpUtils.addParam("trueName", "");
        // Scale and type come from the TextViews, so an untouched list sends the layout's initial
        // text.
        httpUtils.addParam("scale", tvGumo.getText().toString());
        httpUtils.addParam("companyType", tvLeixing.getText().toString());
        httpUtils.addParam("legalPerson", legalPerson + "");
        httpUtils.addParam("distance", etFanwei.getText().toString().trim());
        httpUtils.clicent();
    }

    /**
     * Same endpoint as toApplyagent22, but it attaches the licence as a file part, sends the
     * address field and uses msg for both scale and companyType. The reply message is toasted or
     * sends the user to login before success is checked, so a success reply also shows its message
     * before finishing.
     */
    private void toApplyAgent() {


        LoginModle login = MyApplication.getLogin();
        MyApplication.mSVProgressHUDShow(this, "加载中");
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/agent/toApplyAgent") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                MyApplication.mSVProgressHUDHide();
                try {
                    JSONObject jsonObject = new JSONObject(response);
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
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("companyName", etGongsiName.getText().toString());
        httpUtils.addParam("site", address);
        httpUtils.addParam("detail", etAddress.getText().toString());
        httpUtils.addParam("bussNumber", etYingyezhizhao.getText().toString());
        httpUtils.addFile("bussLicense", file.getName(), file);
        httpUtils.addParam("agentPhone", "");
        httpUtils.addParam("agentEmail", "");
        httpUtils.addParam("trueName", "");
        httpUtils.addParam("scale", msg);
        httpUtils.addParam("companyType", msg);
        httpUtils.addParam("legalPerson", legalPerson + "");
        httpUtils.addParam("distance", etFanwei.getText().toString());
        Log.e("代理申请", "companyName " + etGongsiName.getText().toString() + "address  " + address +
                "  bussNumber  " + etYingyezhizhao.getText().toString() + "  file  " + file.getName() + " msg " + msg + "  legalPerson  "
                + legalPerson + "  etFanwei " + etFanwei.getText().toString());
        httpUtils.clicent();
    }

    private void ShowPickView() {// 弹出选择器
        // The popup background colour is set twice with the same value; list wheels do not wrap
        // and show province, city and district.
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

        // The listener is attached right after show; a pick can only arrive on a later main-thread
        // event, so it is in place in time.
        cityPicker.show();
        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPickerView.OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                String mProvince = province.getName();
                String mCity = city.getName();
                String mDistrict = district.getName();
                // Names are joined with no separator, e.g. "A省" + "B市" + "C区" gives "A省B市C区".
                address = mProvince + mCity + mDistrict;
                tvAddress.setText(address);
            }

            @Override
            public void onCancel() {
            }
        });

    }

    /**
     * Builds a one-button dialog from the stored agreement title and content; if farenxieyi has
     * not answered yet, the initial field values are shown.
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
        // The first create() result is discarded; the second instance is the one shown.
        builder.create();
        builder.create().show();
    }

    private void farenxieyi() {
        LoginModle login = MyApplication.getLogin();
        // Fetches the agreement for the current user and keeps its title and content for tankuang.
        HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/agent/CheckTheAgreement") {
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
                        // Gson re-reads the whole reply into XieYiBean; a reply without a data
                        // object would make getData() return null here.
                        XieYiBean xieYiBean = new Gson().fromJson(response, XieYiBean.class);
                        title = xieYiBean.getData().getAgmTitle();
                        content = xieYiBean.getData().getAgmContent();
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    // This check runs whatever success was, so a failed reply carrying the
                    // R.string.codes message both toasts and opens the login prompt.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.clicent();
    }

    /**
     * Server-side path of the uploaded licence; it stays empty until an upload succeeds and
     * btn_tijiao refuses to submit while it is empty.
     */
    String storePicPath = "";
    //上传营业执照图片
    private void upPic() {
        // The HUD is shown before the login check; both callbacks hide it once the request
        // answers.
        MyApplication.mSVProgressHUDShow(context, "上传中...");
        LoginModle loginModle = MyApplication.getLogin();
        if (loginModle != null) {
            HttpUtils httpUtils = new HttpUtils("https://api.example/quanquanwang/app/shop/shopPicPathPic") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("申请代理商2pic ", response);
                    MyApplication.mSVProgressHUDHide();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            // Keeps the "data" string as the path to submit, then previews the
                            // local compressed file in ivSctp via Glide.
                            storePicPath = jsonObject.getString("data");
                            Glide.with(ShenQingDaiLIActivity.this)
                                    .load(new File(listPics.get(0).getPath()))
                                    .into(ivSctp);
                        } else {
                            // optString is used here, so a reply without "message" toasts an empty
                            // text instead of throwing.
                            showShortToast(jsonObject.optString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            httpUtils.addParam("id", loginModle.getId());
            httpUtils.addParam("token", loginModle.getToken());
            // Only the first file is attached, with its full path used as the part's filename.
            if (listPics.size() > 0) {
                httpUtils.addFile("pic", listPics.get(0).getPath() + "", new File(listPics.get(0).getPath()));
            }
            httpUtils.clicent();
        }
    }

    /**
     * Shows a tap-to-choose list; the choice is saved in msg and routed by type.
     */
    private void selectDialog(final String[] items) {
        AlertDialog.Builder builder;
        AlertDialog alertDialog;

        builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the tapped index, e.g. index 1 of gumo yields "20-99".
                msg = items[which];
                if (!type) {
                    tvGumo.setText(msg);
                    // Flipping type after each write means the next pick goes to the other view
                    // unless onViewClicked resets it, which it does on every open.
                    type = true;
                } else {
                    tvLeixing.setText(msg);
                    type = false;
                }
            }
        });
        builder.create();
        alertDialog = builder.create();
        alertDialog.show();
    }
}
