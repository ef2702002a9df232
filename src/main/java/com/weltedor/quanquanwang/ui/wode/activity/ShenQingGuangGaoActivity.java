/*
 * Runs the screen where a shop applies for an ad slot and pays for it. The user picks a slot from
 * GetGGListActivity (request 291), which sets ADId, ADName and ADPrice. The user also picks a
 * duration (strDays), one JPG/PNG image, contact fields and a payment type. The total shown in
 * tvZongjine is ADPrice times strDays, and that same text is later sent as the price. The submit
 * button validates the form, then upImages uploads the image, then goCommit posts the order.
 * Balance and ledou payments first ask for a password; Alipay and WeChat payments hand the
 * server's reply to their SDK wrappers. A PayEvent of type "payGuanggaoSuccess" closes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.alipay.AlipayUtils;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.PayEvent;
import com.weltedor.quanquanwang.ui.fujin.activity.DialogWidget;
import com.weltedor.quanquanwang.ui.fujin.activity.KeyboardView;
import com.weltedor.quanquanwang.ui.fujin.bean.WxPayBean;
import com.weltedor.quanquanwang.ui.wode.adapter.ApplyGuangGaoAdapter;
import com.weltedor.quanquanwang.ui.wode.bean.ADTimePriceBean;
import com.weltedor.quanquanwang.ui.wode.bean.BaseBean;
import com.weltedor.quanquanwang.ui.wode.bean.UpImagesBean;
import com.weltedor.quanquanwang.ui.wode.view.SearchTipsGroupView;
import com.weltedor.quanquanwang.util.HttpUtils;
import com.weltedor.quanquanwang.util.InputPopu;
import com.weltedor.quanquanwang.wxapi.WXPay;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请广告位
 */
public class ShenQingGuangGaoActivity extends BaseActivity implements SearchTipsGroupView.OnItemClick {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.et_lianjie)
    EditText etLianjie;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.et_lianxiren)
    EditText etLianxiren;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_lianjie)
    LinearLayout rlLianjie;
    @BindView(R.id.rl_number)
    LinearLayout rlNumber;
    @BindView(R.id.button)
    Button button;
    @BindView(R.id.tv_ledou)
    TextView tv_ledou;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.location_tv)
    TextView locationTv;
    @BindView(R.id.location_tv2)
    TextView locationTv2;
    @BindView(R.id.et_tv_guanggao_name)
    EditText etTvGuanggaoName;
    @BindView(R.id.tv_guanggao_name)
    TextView tvGuanggaoName;
    @BindView(R.id.tv_time5)
    RadioButton tvTime5;
    @BindView(R.id.tv_time10)
    RadioButton tvTime10;
    @BindView(R.id.tv_time20)
    RadioButton tvTime20;
    @BindView(R.id.tv_timeZi)
    RadioButton tvTimeZi;
    @BindView(R.id.tv_zongjine)
    TextView tvZongjine;

    /**
     * Items returned by the most recent image-picker result, before the extension filter copies
     * the accepted ones into list.
     */
    private ArrayList<ImageItem> images;
    /**
     * Caps the upload at one image; the picker's select limit is reset to this minus list.size()
     * after each add or remove, so it reaches 0 once an image is held.
     */
    private final int MAX_PCITURE = 1;
    private AlertDialog.Builder builder;
    private ProgressBar progressBar;
    private AlertDialog alertDialog;
    /**
     * Request code checked in onActivityResult to tell image-picker results apart from the
     * slot-selection result (291).
     */
    private static final int IMAGE_PICKER = 1000;
    /**
     * Images accepted so far; the adapter shows it, and upImages sends only element 0.
     */
    List<ImageItem> list = new ArrayList<>();// 图片集合
    private ApplyGuangGaoAdapter adapter;
    String ADName = "";//广告位名字
    String ADId = "";//广告位ID
    /**
     * Kept as a decimal string because calcTotal parses it; it starts at "0.0" so a total can be
     * computed before any slot is chosen.
     */
    String ADPrice = "0.0"; //广告位单价
    String ADpicUrl = "";//广告图片url
    /**
     * 0 means no duration chosen yet; submit rejects anything below 1.
     */
    int strDays = 0;// 广告时长天数
    String payType = "2";//支付方式 1 支付宝  2 微信  4 余额  5.乐豆
    String payPass = "";//支付密码
    List<ADTimePriceBean.DataBean> listAd = new ArrayList<>();
    /**
     * Password dialog shown only for balance or ledou payment; the keyboard callbacks dismiss it
     * and reset the field to null.
     */
    DialogWidget mDialogWidget;

    private ImagePicker imagePicker;

    @Override
    protected void initContentView(Bundle bundle) {
        setContentView(R.layout.activity_shenqingguanggao);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Looks up the same RecyclerView id that rvPic is bound to; initLogic configures this
        // reference.
        rv_pic = (RecyclerView) findViewById(R.id.rv_pic);
    }

    private RecyclerView rv_pic;

    @Override
    protected void initLogic() {
        // Horizontal layout so selected images sit in one row.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_pic.setLayoutManager(linearLayoutManager2);

        // The activity is passed in both constructor arguments.
        adapter = new ApplyGuangGaoAdapter(this, this);
        rv_pic.setAdapter(adapter);

    }

    /**
     * Configures the shared ImagePicker instance: multi-select, camera shown, no crop, at most
     * MAX_PCITURE images, 1000x1000 output. It then empties the crop cache so leftover files are
     * not reused.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);                      //是否多选 true 多选 false 单选
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);                    //显示拍照按钮
        imagePicker.setCrop(false);                          //允许裁剪（单选才有效）
        imagePicker.setSelectLimit(MAX_PCITURE);              //选中数量限制
        imagePicker.setOutPutX(1000);                       //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                       //保存文件的高度。单位像素
        //清理缓存图片
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        // listFiles returns null when the folder does not exist or cannot be read, hence the null
        // check. Only plain files are deleted; subfolders are left alone.
        File[] files = cropCacheFolder.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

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
     * Handles two kinds of result. Image-picker results are recognised by their result code;
     * slot-selection results are recognised by request code 291. Both checks run independently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A picker result code with a null intent or a different request code falls through to
            // the "no data" toast.
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension test is case-insensitive after lowercasing. For example,
                    // "a/IMG.PNG" is accepted, while "a/clip.gif" is rejected with the
                    // unsupported-format toast and not added.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg") || images.get(i).path.toLowerCase().endsWith(".jpeg") || images.get(i).path.toLowerCase().endsWith(".png")) {
                        list.add(images.get(i)); //添加选中的图片到list集合
                        adapter.setList(list);
                    } else {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    }
                    // Runs for every returned item, accepted or not, so the picker's remaining
                    // quota always tracks list.size(); with one image held it becomes 0.
                    imagePicker.setSelectLimit(MAX_PCITURE - list.size());
                }
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        //选中广告位返回
        if (requestCode == 291 && data != null) {
            // Overwrites all three slot values from the returned extras. ADPrice must be a numeric
            // string, or calcTotal throws NumberFormatException.
            ADId = data.getStringExtra("ADId");
            ADName = data.getStringExtra("ADName");
            ADPrice = data.getStringExtra("ADPrice");
            locationTv2.setText(ADName);
            // The total is recomputed only once a duration exists; otherwise the displayed total
            // keeps its previous text until a duration is tapped.
            if (strDays > 0) {
                tvZongjine.setText(calcTotal());
            }
        }
    }

    /***
     * 上传图片
     */
    private void upImages() {

        final LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/quanquanwang/app/shop/uploadAdPic") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("上传图片onError", "");
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
                MyApplication.mSVProgressHUDHide();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("上传图片", response);
                MyApplication.mSVProgressHUDHide();
                // The reply is parsed without a try block, so a body that is not valid JSON for
                // UpImagesBean ends this callback with an exception.
                UpImagesBean upImagesBean = new Gson().fromJson(response, UpImagesBean.class);
                if (upImagesBean.isSuccess()) {
                    ADpicUrl = upImagesBean.getData();
                    if (payType.equals("4") || payType.equals("5")) {   //余额、乐豆支付 先输入密码。 再申请广告位接口
                        // getDecorViewDialog builds the keyboard before mDialogWidget is assigned.
                        // Its callbacks run only after the user acts, by which time the field is
                        // set.
                        mDialogWidget = new DialogWidget(context, getDecorViewDialog());
                        mDialogWidget.show();
                    } else if (payType.equals("1")) {    //1 支付宝
                        goCommit("");
                    } else if (payType.equals("2")) {    //2 微信
                        goCommit("");
                    }
                } else {
                    Toast.makeText(context, "图片上传失败", Toast.LENGTH_LONG).show();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addFile("pic", "" + list.get(0).name, new File(list.get(0).path));
        httpUtils.clicent();
        // The loading indicator is shown after the request is started. Both onError and onResponse
        // hide it.
        MyApplication.mSVProgressHUDShow(context, "加载中...");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onClick(int position) {
        list.remove(position);
        imagePicker.setSelectLimit(MAX_PCITURE - list.size());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        initListener();
        // Registration is paired with the unregister in onDestroy. The refresh method below gives
        // EventBus the subscriber method it requires.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_wx, R.id.tv_yue, R.id.tv_zfb, R.id.rl_location, R.id.tv_time5, R.id.tv_time10, R.id.tv_time20, R.id.tv_timeZi, R.id.tv_ledou, R.id.button})
    public void onViewClicked(View view) {
        // The four payment cases give the tapped option one background and the other three a
        // second one, then set payType to its code. The four duration cases likewise check one
        // RadioButton, colour it white and the others text_66, then recompute the total.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_wx:
                tvWx.setBackgroundResource(R.drawable.zhifuweixuanzhong);
                tvZfb.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tv_ledou.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvYue.setBackgroundResource(R.drawable.zhifuxuanzhong);
                payType = "2";
                break;
            case R.id.tv_yue:
                tvWx.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvZfb.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tv_ledou.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvYue.setBackgroundResource(R.drawable.zhifuweixuanzhong);
                payType = "4";
                break;
            case R.id.tv_zfb:
                tvWx.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvZfb.setBackgroundResource(R.drawable.zhifuweixuanzhong);
                tv_ledou.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvYue.setBackgroundResource(R.drawable.zhifuxuanzhong);
                payType = "1";
                break;
            case R.id.tv_ledou:
                tvWx.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tvZfb.setBackgroundResource(R.drawable.zhifuxuanzhong);
                tv_ledou.setBackgroundResource(R.drawable.zhifuweixuanzhong);
                tvYue.setBackgroundResource(R.drawable.zhifuxuanzhong);
                payType = "5";
                break;
            case R.id.rl_location:

                // The result comes back in onActivityResult under request code 291.
                startActivityForResult(new Intent(context, GetGGListActivity.class), 291);
                break;
            case R.id.tv_time5:
                tvTime5.setChecked(true);
                tvTime5.setTextColor(getResources().getColor(R.color.white));
                tvTime10.setTextColor(getResources().getColor(R.color.text_66));
                tvTime20.setTextColor(getResources().getColor(R.color.text_66));
                tvTimeZi.setTextColor(getResources().getColor(R.color.text_66));

                strDays = 5;
                tvZongjine.setText(calcTotal());
                break;
            case R.id.tv_time10:
                tvTime10.setChecked(true);
                tvTime5.setTextColor(getResources().getColor(R.color.text_66));
                tvTime10.setTextColor(getResources().getColor(R.color.white));
                tvTime20.setTextColor(getResources().getColor(R.color.text_66));
                tvTimeZi.setTextColor(getResources().getColor(R.color.text_66));

                strDays = 10;
                tvZongjine.setText(calcTotal());
                break;
            case R.id.tv_time20:
                tvTime20.setChecked(true);
                tvTime5.setTextColor(getResources().getColor(R.color.text_66));
                tvTime10.setTextColor(getResources().getColor(R.color.text_66));
                tvTime20.setTextColor(getResources().getColor(R.color.white));
                tvTimeZi.setTextColor(getResources().getColor(R.color.text_66));

                strDays = 20;
                tvZongjine.setText(calcTotal());
                break;
            case R.id.tv_timeZi:
                tvTimeZi.setChecked(true);
                tvTime5.setTextColor(getResources().getColor(R.color.text_66));
                tvTime10.setTextColor(getResources().getColor(R.color.text_66));
                tvTime20.setTextColor(getResources().getColor(R.color.text_66));
                tvTimeZi.setTextColor(getResources().getColor(R.color.white));
                // The custom duration is applied only when the popup reports a value.
                // Integer.valueOf throws NumberFormatException on non-numeric text. For example,
                // "7" sets strDays to 7, labels the button "7天", and with ADPrice "12.5" shows a
                // total of "87.5".
                new InputPopu(context, new InputPopu.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v, String string) {
                        strDays = Integer.valueOf(string);
                        tvTimeZi.setText(string + "天");
                        tvZongjine.setText(calcTotal());
                    }
                });
                break;
            case R.id.button:
                String location = locationTv2.getText().toString();// 广告位
                String adNameStr = etTvGuanggaoName.getText().toString(); //广告名称
                String adlianxir = etLianxiren.getText().toString();//广告联系人
                String ademails = etEmail.getText().toString(); //邮箱
                String adphone = etPhone.getText().toString();  //电话
                // Fields are checked in screen order and only the first missing one is reported.
                // The slot check reads locationTv2, which onActivityResult fills with ADName.
                if (TextUtils.isEmpty(location)) {
                    ToastUtils.showShortToast(context, "请选择广告位置");
                } else if (TextUtils.isEmpty(adNameStr)) {
                    ToastUtils.showShortToast(context, "请输入广告名称");
                }  else if (strDays < 1) {
                    ToastUtils.showShortToast(context, "请选择广告时间");
                } else if (list.size() < 1) {
                    ToastUtils.showShortToast(context, "请上传广告图片");
                } else if (TextUtils.isEmpty(adlianxir)) {
                    ToastUtils.showShortToast(context, "请输入广告联系人");
                } else if (TextUtils.isEmpty(ademails)) {
                    ToastUtils.showShortToast(context, "请输入联系人邮箱");
                } else if (TextUtils.isEmpty(adphone)) {
                    ToastUtils.showShortToast(context, "请输入联系人电话");
                } else if (TextUtils.isEmpty(payType)) {
                    ToastUtils.showShortToast(context, "请选择支付方式");
                } else {
                    // All checks passed; the upload starts the upload-then-commit chain.
                    upImages();
                }
                break;
        }
    }

    /**
     * Builds the six-digit-style payment keyboard view that DialogWidget displays. Confirming
     * sends the entered password to goCommit, then closes the dialog; cancelling only closes it.
     */
    private View getDecorViewDialog() {
        return KeyboardView.getInstance(this, new KeyboardView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
                goCommit(password);
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }

            @Override
            public void onCancelPay() {
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        }).getView();
    }

    /**
     * Delivered on the main thread so finish() runs on the UI thread. Events of any other type are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(PayEvent payEvent) {
        if (payEvent.getType().equals("payGuanggaoSuccess")) {
            finish();
        }
    }

    // 计算总金额
    private String calcTotal() {
        return BigDecimal.valueOf(Double.valueOf(ADPrice)).multiply(BigDecimal.valueOf(strDays)).toPlainString();
    }

    // 提交订单
    private void goCommit(String payPass) {
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.shop.example/quanquanwang/app/shop/shopApplyAd") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context, R.string.wangluoyichang, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("申请广告位",response);
                // getBoolean and getString throw JSONException when the key is missing or has the
                // wrong type. That exception is caught here and only printed, so nothing is shown
                // to the user.
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getBoolean("success")) {
                        // Alipay and WeChat payments finish outside this screen. The screen stays
                        // open until the "payGuanggaoSuccess" PayEvent arrives.
                        if(payType.equals("1")){    //支付宝
                            BaseBean bean =new Gson().fromJson(response, BaseBean.class);
                            new AlipayUtils(context).pay(bean.getData());
                        }else if(payType.equals("2")){    //微信
                            WxPayBean wxPayBean = new Gson().fromJson(response, WxPayBean.class);
                            WXPay payForWX = new WXPay(ShenQingGuangGaoActivity.this);
                            payForWX.pay("" + wxPayBean.getData().getPayQianMing().getPayQianMing().getAppid(),
                                    "" + wxPayBean.getData().getPayQianMing().getPayQianMing().getPartnerid(),
                                    "" + wxPayBean.getData().getPayQianMing().getPayQianMing().getPrepayid(),
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getNoncestr(),
                                    "" + wxPayBean.getData().getPayQianMing().getPayQianMing().getTimestamp(),
                                    wxPayBean.getData().getPayQianMing().getPayQianMing().getSign());
                        }else{
                            ToastUtils.showShortToast(context, jsonObject.getString("message"));
                            finish();
                        }
                    } else {
                        ToastUtils.showShortToast(context, jsonObject.getString("message"));
                    }
                    // Runs after the success/failure branch, even if that branch already called
                    // finish().
                    if(jsonObject.getString("message").equals(getString(R.string.codes))){ // 去登录
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        // The shop id comes from the intent that opened this screen, not from the login.
        httpUtils.addParam("shopId", getIntent().getStringExtra("shopId"));
        httpUtils.addParam("adLocationId", ADId);
        httpUtils.addParam("adTitle", etTvGuanggaoName.getText().toString().trim());
        httpUtils.addParam("adLong", "" + strDays);
        // Sends the displayed total text, so it must have been refreshed after the last slot or
        // duration change.
        httpUtils.addParam("adPrice", tvZongjine.getText().toString());
        // Both branches send the trimmed link text, so a blank link is sent as an empty string.
        if(etLianjie.getText().toString().trim().equals("")){
            httpUtils.addParam("adLink", "");
        }else{
            httpUtils.addParam("adLink", etLianjie.getText().toString().trim());
        }
        httpUtils.addParam("adPic", ADpicUrl);
        httpUtils.addParam("adCity", loginModle.getCity());
        httpUtils.addParam("adContant", etLianxiren.getText().toString().trim());
        httpUtils.addParam("adContantEmail", etEmail.getText().toString().trim());
        httpUtils.addParam("adContantTel", etPhone.getText().toString().trim());
        httpUtils.addParam("adPayType", payType);
        httpUtils.addParam("payPass", payPass);
        httpUtils.clicent();
    }
}
