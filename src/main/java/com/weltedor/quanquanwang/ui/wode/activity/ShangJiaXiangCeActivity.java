/*
 * Shows a shop's photo album in a three-column grid and lets the owner select photos for deletion
 * or upload new ones. initData fetches the album into list2, which the adapter renders. The manage
 * toggle and item clicks change each item's isShow and type flags. The bottom button either sends
 * the selected photo ids to delShopPic or opens the image picker. Picked images are compressed
 * into list and counted against pending. upIdPics then posts the files, and the data string it
 * gets back goes to addShopPic, whose success reloads the album through initData.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.OnItemClickListener;
import com.weltedor.quanquanwang.ui.fujin.adapter.ShopsPicesNewAdapter;
import com.weltedor.quanquanwang.ui.wode.adapter.SpaceItemDecoration;
import com.weltedor.quanquanwang.ui.wode.bean.ShopPicesBean;
import com.weltedor.quanquanwang.ui.wode.bean.UpImagesBean;
import com.weltedor.quanquanwang.util.DialogUtil;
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
 * 编辑店铺相册
 */
public class ShangJiaXiangCeActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_guanli)
    TextView tvGuanli;
    @BindView(R.id.iv_guanli)
    ImageView ivGuanli;
    @BindView(R.id.ll_guanli)
    LinearLayout llGuanli;
    @BindView(R.id.btn_shangchuan)
    Button btnShangchuan;
    @BindView(R.id.shop_pics_refresh)
    SwipeRefreshLayout shopPicsRefresh;


    /**
     * Album items shared with the adapter; the grid changes only after list2 is mutated and
     * notifyDataSetChanged is called. On each item, type "1" marks it selected for deletion and
     * "0" unselected, and isShow is "1" while manage mode is on.
     */
    private ArrayList<ShopPicesBean.DataBean> list2 = new ArrayList<ShopPicesBean.DataBean>();//相册图片集合
    /**
     * Sent as the page parameter; every reload path sets it back to 1 before calling initData.
     */
    int page = 1;

    private ShopsPicesNewAdapter adapter;

    /**
     * Request code used both to launch the picker and to recognise its result in onActivityResult.
     */
    private static final int IMAGE_PICKER = 1000;
    private ArrayList<ImageItem> images;//选择的图片
    private ProgressBar progressBar;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    /**
     * Album size cap; the picker's selection limit is this minus the current album size, e.g. 20 -
     * 7 = 13 new images.
     */
    private final int MAX_PCITURE = 20;//最大可以选择几张图片
    /**
     * Compressed files for the current upload batch; cleared at the start of each picker result.
     */
    List<File> list = new ArrayList<File>();//上传的图片集合
    /**
     * Number of picked images still expected to yield a compressed file; it drops for unsupported
     * formats and failed compressions, and the upload starts once list.size() reaches it.
     */
    private int pending;//待压缩上传的图片数量
    String shopId = "";
    String type = "";// type 为 1 时不能管理图片

    private ImagePicker imagePicker;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shangjiaxiangce);
        ButterKnife.bind(this);

        // May be null when the extra is absent; initData and addShopPic then send no request.
        shopId = getIntent().getStringExtra("shopId");

        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
            // A type of "1" means a view-only album, so the upload button and manage toggle are
            // hidden.
            if (type.equals("1")) {
                btnShangchuan.setVisibility(View.GONE);
                llGuanli.setVisibility(View.GONE);
            }
        }


        adapter = new ShopsPicesNewAdapter(context, list2);

        GridLayoutManager layoutManage = new GridLayoutManager(this, 3);
        rvPic.setLayoutManager(layoutManage);
        int space = 10;
        // The decoration gets the same column count (3) as the grid layout so spacing lines up
        // with the columns.
        rvPic.addItemDecoration(new SpaceItemDecoration(space, 3));
        rvPic.setAdapter(adapter);

        // Toggles selection on tap: a null or "0" type becomes "1", and "1" becomes "0".
        adapter.setOnItemClickListener2(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (list2.get(position).getType() == null) {
                    list2.get(position).setType("1");
                } else {
                    if (list2.get(position).getType().equals("1")) {
                        list2.get(position).setType("0");
                    } else {
                        list2.get(position).setType("1");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        initData();
        // initData is asynchronous, so the spinner is cleared here and again when the response or
        // error arrives.
        shopPicsRefresh.setRefreshing(false);
        shopPicsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restores the normal labels; the item flags are reset when the
                // reloaded data arrives in initData.
                tvGuanli.setText("管理");
                btnShangchuan.setText("上传照片");
                btnShangchuan.setBackgroundResource(R.color.orange);
                page = 1;
                initData();
            }
        });
        // initListener must run before any click, because onViewClicked calls setSelectLimit on
        // the imagePicker it creates.
        initListener();
        initDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        // Sends no request without a login or a shopId. Both the error and response callbacks hide
        // the progress HUD and the refresh spinner.
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://api.example/app/shop/getShopPic") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                    MyApplication.mSVProgressHUDHide();
                    shopPicsRefresh.setRefreshing(false);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("获取相册信息", response + "   id : " + shopId);
                    MyApplication.mSVProgressHUDHide();
                    shopPicsRefresh.setRefreshing(false);
                    // onDestroy nulls the adapter, so a response arriving after the activity is
                    // gone skips the UI update.
                    if (login != null && adapter != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("success");
                            if (status) {
                                // A successful response carrying this exact message means the
                                // album is empty, so the grid is cleared instead of parsing data.
                                if (jsonObject.getString("message").equals("您的店铺还没有相册图片")) {
                                    list2.clear();
                                    adapter.notifyDataSetChanged();
                                    showShortToast(jsonObject.getString("message"));
                                } else {
                                    ShopPicesBean bean = new Gson().fromJson(response,
                                            ShopPicesBean.class);
                                    list2.clear();
                                    list2.addAll(bean.getData());
                                    // Fresh items start unselected and outside manage mode, which
                                    // also exits manage mode after any reload.
                                    for (int i = 0; i < list2.size(); i++) {
                                        list2.get(i).setType("0");
                                        list2.get(i).setIsShow("0");
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // A message equal to R.string.codes is treated as a login problem
                                // and opens the login screen; any other failure message is
                                // toasted.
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
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            if (shopId != null) {
                httpUtils.addParam("shopId", shopId);
                httpUtils.addParam("page", page + "");
                httpUtils.clicent();
            }
        }
    }

    private void delShopPic(String photoId) {
        // photoId is the comma-joined id string built in onViewClicked, e.g. "12,15,". The server
        // message is toasted unless it is the login code, whatever the success flag.
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://api.example/app/shop/shopDeletePhoto") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("删除", response);
                    if (login != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("success");
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                showShortToast(jsonObject.getString("message"));
                            }

                            // After a successful delete, the album reloads from page 1 and the
                            // labels return to normal mode.
                            if (status) {
                                page = 1;
                                initData();
                                tvGuanli.setText("管理");
                                btnShangchuan.setText("上传照片");
                                btnShangchuan.setBackgroundResource(R.color.orange);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            httpUtils.addParam("photoId", photoId);
            httpUtils.clicent();
            Log.e("删除", photoId);
        }
    }

    /**
     * 添加相册
     *
     * @param picUrl 添加图片
     */
    private void addShopPic(String picUrl) {
        // picUrl is the data string returned by upIdPics; a successful add reloads the album from
        // page 1 so the new photos appear.
        final LoginModle login = MyApplication.getLogin();
        if (login != null) {
            HttpUtils httpUtils = new HttpUtils("https://api.example/app/shop/shopAddPhoto") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showShortToast(R.string.wangluoyichang);
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.e("添加", response);
                    if (login != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean status = jsonObject.getBoolean("success");
                            if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                                MyApplication.openLoginPw(context);
                            } else {
                                showShortToast(jsonObject.getString("message"));
                            }
                            if (status) {
                                page = 1;
                                initData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            httpUtils.addParam("id", login.getId());
            httpUtils.addParam("token", login.getToken());
            if (shopId != null) {
                httpUtils.addParam("shopId", shopId);
                httpUtils.addParam("picUrls", picUrl);
                httpUtils.clicent();
            }

        }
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

    @OnClick(R.id.ll_guanli)
    public void onViewClicked() {

    }

    @OnClick({R.id.iv_back, R.id.ll_guanli, R.id.btn_shangchuan})
    public void onViewClicked(View view) {
        // The bottom button's action depends on its label: "删除" means manage mode (delete),
        // anything else means upload.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_shangchuan:
                final String finalStrs;
                String strs = "";
                if (btnShangchuan.getText().equals("删除")) {
                    // Collects the ids of items with type "1", each followed by a comma; e.g.
                    // selected ids 12 and 15 give "12,15,".
                    for (int i = 0; i < list2.size(); i++) {
                        if (list2.get(i).getType().equals("1")) {
                            strs = strs + list2.get(i).getPhotoId() + ",";
                        }
                    }
                    // With nothing selected, the break leaves the switch before the confirmation
                    // dialog is built.
                    if (TextUtils.isEmpty(strs)) {
                        ToastUtils.showShortToast(context, "请选择要删除的图片");
                        break;
                    }
                }
                // The anonymous dialog listener can only capture a final local, hence the copy
                // into finalStrs.
                finalStrs = strs;
                if (btnShangchuan.getText().equals("删除")) {
                    new DialogUtil(context, "提示", "确定", "确定删除?", new DialogUtil.setOnDialogClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The delete request is sent only when the user confirms in the
                            // dialog.
                            delShopPic(finalStrs);
                        }
                    });
                    break;
                }

                // Caps the picker at the space left in the album before opening it.
                imagePicker.setSelectLimit(MAX_PCITURE - list2.size());
                getquanxian(IMAGE_PICKER);
                break;
            case R.id.ll_guanli:
                // Entering manage mode shows the selection state on every item and clears any
                // earlier selection. Leaving it hides the state, clears the selection again and
                // restores the upload label.
                if (tvGuanli.getText().toString().equals("管理")) {
                    tvGuanli.setText("完成");
                    btnShangchuan.setText("删除");
                    btnShangchuan.setBackgroundResource(R.color.orange_trans2);
                    for (int i = 0; i < list2.size(); i++) {
                        list2.get(i).setIsShow("1");
                        list2.get(i).setType("0");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < list2.size(); i++) {
                        list2.get(i).setIsShow("0");
                        list2.get(i).setType("0");
                    }
                    tvGuanli.setText("管理");
                    btnShangchuan.setText("上传照片");
                    btnShangchuan.setBackgroundResource(R.color.orange);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //申请读取存储权限
    private void getquanxian(int requestCode) {
        //android6.0 以后需动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, storage read access is checked at runtime. If it is missing,
            // the picker opens later from onRequestPermissionsResult under request code 100.
            int storagePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            } else {
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, requestCode);
            }
        } else {
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // An empty result array or a denial leaves the picker closed; only a grant opens
                // it, with the IMAGE_PICKER code.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    break;
                }
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
        }


    }


    private void initListener() {
        // ImagePicker is obtained through getInstance, so these settings (multi-select, camera
        // button, no cropping, a 20-image limit, 1000x1000 output) apply to that shared picker.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不裁剪
        imagePicker.setSelectLimit(MAX_PCITURE);              //选中数量限制
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);

        //删除裁剪缓存文件
        File cropCacheFolder = imagePicker.getCropCacheFolder(this);
        // listFiles returns null when the folder is missing or unreadable, hence the null check;
        // only regular files are deleted, subfolders stay.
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
        // Builds an upload-progress dialog whose only button dismisses it.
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
        // Handles only picker results that carry data; anything else, such as a cancelled pick,
        // shows the "没有数据" toast.
        if (data != null && requestCode == IMAGE_PICKER) {
            images = null;
            images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            list.clear();
            // e.g. 3 picked images with one .gif: pending drops to 2, and the upload starts when
            // the second compressed file lands in list.
            pending = images.size();
            for (int i = 0; i < images.size(); i++) {

                // The extension check is case-insensitive, so "IMG.JPG" passes.
                if (!images.get(i).path.toLowerCase().endsWith(".jpg") &&
                        !images.get(i).path.toLowerCase().endsWith(".jpeg") &&
                        !images.get(i).path.toLowerCase().endsWith(".png")) {
                    Toast.makeText(this , "文件格式不支持", Toast.LENGTH_SHORT).show();
                    pending--;
                } else {
                    // Compression runs on an io thread, and results are delivered on the main
                    // thread, where list and pending are updated.
                    adapter.notifyDataSetChanged();
                    //压缩图片
                    Luban.get(ShangJiaXiangCeActivity.this)
                            .load(new File(images.get(i).path))
                            .putGear(Luban.THIRD_GEAR)
                            .asObservable()//使用RxJava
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
                                    // A failed compression lowers the expected count. The upload
                                    // can then start if the files already collected match it, and
                                    // pending > 0 keeps an all-failed batch from uploading
                                    // nothing. Returning an empty Observable ends that image's
                                    // stream without a file.
                                    pending--;
                                    if (pending > 0 && pending == list.size()) {
                                        upIdPics();
                                        MyApplication.mSVProgressHUDShow(context, "上传中...");
                                    }
                                    return Observable.empty();
                                }
                            })
                            .subscribe(new Action1<File>() {
                                @Override
                                public void call(File file) {
                                    //全部压缩完成后上传至服务器
                                    list.add(file);
                                    Log.e("上传图片onError  ", file.length() / 1024 + "kb");
                                    // Upload fires once every remaining expected image has
                                    // produced a file.
                                    if (pending == list.size()) {
                                        upIdPics();
                                        MyApplication.mSVProgressHUDShow(context, "上传中...");
                                    }
                                }
                            });
                }
                // Recomputed from the album size, which does not change until the next reload.
                imagePicker.setSelectLimit(MAX_PCITURE - list2.size());
            }

        } else {
            Toast.makeText(ShangJiaXiangCeActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the adapter is what makes initData's pending response skip its UI update.
        if (adapter != null) {
            adapter = null;

        }
        if (list != null) {
            list.clear();
        }

    }

    private void upIdPics() {
        // The login is read without a null check. Each compressed file goes under the repeated
        // "pic" field together with id, loginname, token and shopId. The HUD is shown by the
        // caller after this call starts and is hidden in both callbacks.
        LoginModle loginModle = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://api.example/app/shop/ShopAlbumPic") {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context,
                        R.string.wangluoyichang, Toast.LENGTH_LONG).show();
                MyApplication.mSVProgressHUDHide();
                Log.e("上传图片onError  ", "");
            }

            @Override
            public void onResponse(String response, int id) {

                MyApplication.mSVProgressHUDHide();
                Log.e("上传图片  ", response);
                // The response is parsed straight into UpImagesBean; on success, its data string
                // is handed to addShopPic to register the uploads in the album.
                UpImagesBean bean = new Gson().fromJson(response, UpImagesBean.class);
                if (bean.isSuccess()) {
                    addShopPic(bean.getData());
                }

            }
        };
        httpUtils.addParam("id", loginModle.getId());
        httpUtils.addParam("loginname", loginModle.getLoginname());
        httpUtils.addParam("token", loginModle.getToken());
        httpUtils.addParam("shopId", shopId);


        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                httpUtils.addFile("pic", list.get(i).getName(), list.get(i));
            }
        }
        httpUtils.clicent();
    }

}
