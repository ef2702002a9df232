/*
 * Runs the identity-verification screen: the user enters a name and ID number and picks a front
 * and a back ID photo. Each pick comes back through onActivityResult, which checks the file
 * extension, compresses the image with Luban and passes it to upPic for the slot chosen when the
 * pick arrived. upPic uploads the file and stores the returned server path in storePicPath1 or
 * storePicPath2. Saving only submits, through upLoadIdentity, once the name, number and both
 * stored paths are non-empty, so both uploads must succeed before the form can be sent.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.base.adev.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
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
 * 实名认证界面
 */
public class ShiMingRenZhengActivity extends BaseActivity {

    /**
     * Request code shared by both photo taps; the result is routed to the front or back slot by
     * zhengfan, not by this code.
     */
    private static final int IMAGE_PICKER = 1000;
    //存储图片集合路径
    List<ImageItem> list = new ArrayList<>();
    /**
     * Compressed front-photo files; upPic(0) uploads only the element at index 0.
     */
    List<File> listPics1 = new ArrayList<>();
    /**
     * Compressed back-photo files; upPic(1) uploads only the element at index 0.
     */
    List<File> listPics2 = new ArrayList<>();
    /**
     * Picker singleton, configured in initListener before any photo can be tapped.
     */
    private ImagePicker imagePicker;
    private ArrayList<ImageItem> images;
    private View selectPhotoView;
    private Dialog dialog;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_frontOfIDPhoto)
    ImageView ivFrontOfIDPhoto;
    @BindView(R.id.iv_identityCardPhoto)
    ImageView ivIdentityCardPhoto;
    @BindView(R.id.btn_baocun)
    Button btnBaocun;
    /**
     * Picker selection limit, so a pick normally returns one image.
     */
    private final int MAX_PCITURE = 1;


    /**
     * Compressed back image, shown in ivIdentityCardPhoto once its upload succeeds.
     */
    private File fanFile;
    /**
     * Selects which slot the next pick fills: 0 after tapping the front photo, 1 after the back.
     * Each pick result takes its value when it arrives, and its compression and upload keep that
     * slot even if another photo is tapped before they finish.
     */
    private int zhengfan = 0;
    /**
     * Holds the server's "data" value from a successful front upload and stays empty until then,
     * which is what the save check tests.
     */
    String storePicPath1 = "";//身份证正面照
    String storePicPath2 = "";//身份证反面照


    /**
     * Found in initView with findViewById rather than bound by ButterKnife.
     */
    EditText etName;//姓名
    EditText etNumber;//身份证

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shimingrenzheng);
        // Binding must follow setContentView so the annotated views exist; initListener then
        // prepares the picker before any click can open it.
        ButterKnife.bind(this);
        initListener();
    }

    @Override
    protected void initView() {
        etName = (EditText) findViewById(R.id.et_name);
        etNumber = (EditText) findViewById(R.id.et_number);

    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.iv_back, R.id.iv_frontOfIDPhoto, R.id.iv_identityCardPhoto, R.id.btn_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_frontOfIDPhoto://点击身份证正面照
                // Set before launching the picker so the result is assigned to the front slot.
                zhengfan = 0;
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, IMAGE_PICKER);

                break;
            case R.id.iv_identityCardPhoto://点击身份证反面照
                zhengfan = 1;
                Intent intent2 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent2, IMAGE_PICKER);
                break;
            case R.id.btn_baocun://保存
                // Checks run in a fixed order and only the first failure is shown; for example, a
                // filled name with a blank number shows the ID-number prompt and sends nothing.
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    showShortToast("请输入本人姓名");
                } else if (TextUtils.isEmpty(etNumber.getText().toString().trim())) {
                    showShortToast("请输入本人身份证号");
                } else if (TextUtils.isEmpty(storePicPath1)) {
                    showShortToast("请上传身份证正面照");
                } else if (TextUtils.isEmpty(storePicPath2)) {
                    showShortToast("请上传身份证反面照");
                } else {
                    upLoadIdentity();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Uploads the first compressed file of the given side (0 for front, anything else for back)
     * with the user's id and token. On a response whose "success" is true, the returned "data"
     * becomes that side's stored path and the compressed file is loaded into its image view. A
     * false "success" or unparsable JSON leaves the stored path unchanged without a message.
     * Nothing is sent when no login is present.
     */
    private void upPic(final int side) {
        MyApplication.mSVProgressHUDShow(context, "上传中...");
        LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils utils = new HttpUtils("https://www.backend.example/quanquanwang/app/shop/shopPicPathPic") {

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Network failure shows a generic message and hides the progress indicator;
                    // the stored path keeps its previous value.
                    ShiMingRenZhengActivity.this.showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("申请代理商2pic ", response);
                    MyApplication.mSVProgressHUDHide();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("success")) {
                            // Uses the side captured by the caller rather than zhengfan, so a
                            // later tap on the other photo does not redirect this response.
                            if (side == 0) {
                                storePicPath1 = jsonObject.getString("data");
                                Glide.with(ShiMingRenZhengActivity.this).load(zhengFile).into(ivFrontOfIDPhoto);
                            } else {
                                storePicPath2 = jsonObject.getString("data");
                                Glide.with(ShiMingRenZhengActivity.this).load(fanFile).into(ivIdentityCardPhoto);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            utils.addParam("id", login.getId());
            utils.addParam("token", login.getToken());
            if (side == 0) {
                // If this side's list is empty, the request still goes out with only id and token.
                if (listPics1.size() > 0) {
                    utils.addFile("pic", "" + listPics1.get(0).getPath(), new File(listPics1.get(0).getPath()));
                }
            } else {
                if (listPics2.size() > 0) {
                    utils.addFile("pic", "" + listPics2.get(0).getPath(), new File(listPics2.get(0).getPath()));
                }
            }
            utils.clicent();

        }
    }

    /**
     * Shows the given view as a dialog anchored to the bottom of the window, raised 25 pixels by
     * the y offset. Back and outside taps do not close it, so one of its buttons must call
     * dismiss.
     */
    private void initWindow(View v) {
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(v);
        dialog.setCancelable(false); // 禁止取消
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM); // 设置弹出位置为底部
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.y = 25; // 设置y坐标
        w.setAttributes(lp);
        dialog.show();
    }

    /**
     * Compressed front image, shown in ivFrontOfIDPhoto once its upload succeeds.
     */
    private File zhengFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //获取选择集合
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                images = null;
                final int side = zhengfan;
                // Both lists are emptied on every pick, so each list holds only files compressed
                // since the latest result.
                listPics1.clear();
                listPics2.clear();
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (int i = 0; i < images.size(); i++) {
                    // The extension test is case-insensitive: "IMG_1.JPG" passes, while "clip.gif"
                    // shows the unsupported-format toast and is skipped.
                    if (images.get(i).path.toLowerCase().endsWith(".jpg") ||
                            images.get(i).path.toLowerCase().endsWith(".jpeg") ||
                            images.get(i).path.toLowerCase().endsWith(".png")) {

                    } else {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                        continue;
                    }
                    // Compression runs on the io scheduler and the result comes back on the main
                    // thread. An error is printed, shown as a toast and replaced by an empty stream,
                    // so nothing is uploaded and the slot keeps its previous photo.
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
                                    Toast.makeText(ShiMingRenZhengActivity.this, "图片压缩失败，请重新选择", Toast.LENGTH_SHORT).show();
                                    return Observable.empty();
                                }
                            })
                            .subscribe(new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    // Each compressed file both updates its side's list and starts
                                    // its own upload, so every accepted image triggers one upPic
                                    // call.
                                    if (side == 0) {
                                        listPics1.add(file);
                                        zhengFile = file;
                                    } else {
                                        fanFile = file;
                                        listPics2.add(file);
                                    }
                                    upPic(side);
                                }
                            });
                }
                // Sets the limit back to MAX_PCITURE, as at startup.
                imagePicker.setSelectLimit(MAX_PCITURE);

            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sets up the shared picker with multi-select, a camera entry, no cropping, the one-image
     * limit and a 1000 by 1000 output size. It then deletes the plain files in the crop cache
     * folder and leaves subfolders in place.
     */
    private void initListener() {
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //不裁剪
        imagePicker.setSelectLimit(MAX_PCITURE);
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
        //清空裁剪缓存目录中的文件
        File file = imagePicker.getCropCacheFolder(this);
        File files[] = file.listFiles();
        // listFiles returns null when the folder is missing or cannot be read, so there is nothing
        // to delete in that case.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Builds a bottom sheet with gallery, camera and cancel buttons. Gallery opens the picker grid
     * and camera opens it straight into capture; both use IMAGE_PICKER, so their results go
     * through onActivityResult, and each button closes the dialog.
     */
    private void toSelectPhoto() {
        selectPhotoView = View.inflate(this, R.layout.pop_pickpic, null);
        initWindow(selectPhotoView);
        Button btn_quxiao = (Button) selectPhotoView.findViewById(R.id.btn_quxiao);
        Button btn_takepic = (Button) selectPhotoView.findViewById(R.id.btn_takepic);
        Button btn_xiangce = (Button) selectPhotoView.findViewById(R.id.btn_xiangce);
        btn_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShiMingRenZhengActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                dialog.dismiss();
            }
        });
        btn_takepic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShiMingRenZhengActivity.this, ImageGridActivity.class);
                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                startActivityForResult(intent, IMAGE_PICKER);
                dialog.dismiss();
            }
        });
        btn_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    //提交身份信息
    private void upLoadIdentity() {
        LoginModle login = MyApplication.getLogin();
        // Submits the name, ID number and both stored photo paths with the login credentials.
        HttpUtils utils = new HttpUtils("https://www.backend.example/quanquanwang/app/personal/realNameAudit") {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), getString(R.string.wangluoyichang));
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("实名认证", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean status = jsonObject.getBoolean("success");
                    // The message is checked before the status, so a successful response still
                    // shows its message as a toast. A message equal to R.string.codes opens the
                    // login prompt instead.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), jsonObject.getString("message"));
                    }
                    // The screen closes only when "success" is true; otherwise the user stays on
                    // the form.
                    if (status) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        utils.addParam("id", login.getId());//登陆者id
        utils.addParam("loginName", login.getLoginname());//登陆者登陆名
        utils.addParam("token", login.getToken());//登陆者token
        // Name and number are sent as typed, without the trim used by the save check.
        utils.addParam("realName", etName.getText().toString());//实名
        utils.addParam("identityID", etNumber.getText().toString());//身份证号码
        utils.addParam("identityFront", storePicPath1);//身份证正面照
        utils.addParam("identityBack", storePicPath2);//身份证反面照
        utils.clicent();
    }

}
