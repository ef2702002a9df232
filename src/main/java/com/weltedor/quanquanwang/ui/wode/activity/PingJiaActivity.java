/*
 * Lets the user write an evaluation for an order, pick up to nine photos and upload them. Clicking
 * the add cell of the photo grid sets how many more photos may be picked, asks for storage read
 * permission on Android 6.0 and later, and opens the picker. Picked paths ending in jpg, jpeg or
 * png are appended to list, the shared File list that the grid shows and that the delete handler
 * shrinks. The publish button sends the login fields plus every file in list as a multipart
 * request and stores the returned image path in pic.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.adapter.PingjiaPhotoListAdapter;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class PingJiaActivity extends BaseActivity {

    @BindView(R.id.rv_order_pic)
    RecyclerView rv_order_pic;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_haoping)
    ImageView ivHaoping;
    @BindView(R.id.ll_haoping)
    LinearLayout llHaoping;
    @BindView(R.id.iv_zhongping)
    ImageView ivZhongping;
    @BindView(R.id.ll_zhongping)
    LinearLayout llZhongping;
    @BindView(R.id.iv_chaping)
    ImageView ivChaping;
    @BindView(R.id.ll_chaping)
    LinearLayout llChaping;
    @BindView(R.id.et_pingjia)
    EditText etPingjia;
    @BindView(R.id.ratingBar_miaoshu)
    XLHRatingBar ratingBarMiaoshu;
    @BindView(R.id.ratingBar_fuwu)
    XLHRatingBar ratingBarFuwu;
    @BindView(R.id.ratingBar_fahuo)
    XLHRatingBar ratingBarFahuo;
    private PingjiaPhotoListAdapter adapter;
    private ArrayList<ImageItem> images;
    private ImagePicker imagePicker;
    private static final int IMAGE_PICKER = 1000;
    /**
     * Upper bound on photos per evaluation; each selection limit given to the picker is this
     * number minus the photos already held.
     */
    private final int MAX_PCITURE = 9;
    //上传的图片
    List<File> list = new ArrayList<>();
    private String orderId;
    /**
     * Set only by a successful upload response, to the server's data string.
     */
    private String pic;
    /**
     * Read once when the activity object is created, so the id, token and login name that
     * uploadPic sends come from the login held at that moment.
     */
    LoginModle login= MyApplication.getLogin();
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pingjia);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        initListView();
        initListener();
    }

    @Override
    protected void initLogic() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * Shows photos three per row. imagePicker is still null when these listeners are registered,
     * because initListener runs after this method; the add listener reads it only when the add
     * cell is clicked.
     */
    private void initListView() {
        adapter = new PingjiaPhotoListAdapter(this);
        rv_order_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_order_pic.setAdapter(adapter);
        adapter.setAddListener(new PingjiaPhotoListAdapter.itemOnClickListener() {
            @Override
            public void onImgClick(View v, int num) {
                // With num = 3 the picker may return at most 9 - 3 = 6 more photos.
                imagePicker.setSelectLimit(MAX_PCITURE - num);
                getquanxian(IMAGE_PICKER);

            }
        });
        adapter.setDeleteListener(new PingjiaPhotoListAdapter.itemDeleteOnClickListener() {
            @Override
            public void onImgDeleteClick(View v, int num) {
                // Keeps list in step with the grid by removing the file at the index the adapter
                // reports.
                list.remove(num);
            }
        });
    }
    //权限跳转到ImageGridActivity
    private void getquanxian(int position) {
        // Runtime permission checks exist only from Android 6.0 (M); older versions grant storage
        // access at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If permission is not yet granted, request code 100 asks the user and the picker
            // opens later from onRequestPermissionsResult; otherwise it opens at once with
            // position as its request code.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                //进行权限请求
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        100);
            } else {
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, position);
            }
        } else {
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, position);
        }
    }
    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 100 opens the picker, always under IMAGE_PICKER; a denial or an
        // empty result from a cancelled dialog does nothing.
        if (requestCode == 100 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //requestCode即requestPermissions时传入的权限请求码
            Intent intent = new Intent(context, ImageGridActivity.class);
            startActivityForResult(intent, IMAGE_PICKER);
        }
    }
    /**
     * Rounds to the nearest pixel: at density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, which the cast
     * turns into 21.
     */
    public int dp2px(float dipValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    private void initListener() {
        // The picker is a shared singleton, so these settings stay in force for any later use of
        // it in the process until something changes them.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setShowCamera(true);  //显示拍照按钮
        //选择图片的最大数目
        imagePicker.setSelectLimit(MAX_PCITURE);
        imagePicker.setCrop(false);        //不裁剪
        //裁剪的option
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
        /**
         * 清空裁剪缓存目录中的文件
         */
        File rootFile = imagePicker.getCropCacheFolder(this);
        // listFiles() returns null if the folder does not exist or cannot be read, hence the
        // check; only plain files are deleted, and subfolders stay.
        File file[] = rootFile.listFiles();
        if (file != null) {
            for (int i = 0; i < file.length; i++) {
                // 判断是文件还是文件夹
                if (file[i].isFile()) {
                    file[i].delete();
                }
            }
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the picker's items result code is handled; any other result, such as a cancel, is
        // ignored without a toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS)
            if (intent != null && requestCode == IMAGE_PICKER) {
                images = null;
                images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Each picked path is checked case-insensitively, so photo.PNG is accepted while
                // photo.gif is toasted and skipped.
                for (int i = 0; i < images.size(); i++) {
                    // 图片格式 jpg jpeg png
                    if (!images.get(i).path.toLowerCase().endsWith(".jpg") &&
                            !images.get(i).path.toLowerCase().endsWith(".jpeg") &&
                            !images.get(i).path.toLowerCase().endsWith(".png")) {
                        Toast.makeText(this, "文件格式不支持", Toast.LENGTH_SHORT).show();
                    } else {
                        File file = new File(images.get(i).path);
                        list.add(file);
                        // The adapter is given the whole accumulated list after each accepted
                        // file.
                        adapter.addData(list);
                    }
                    // Recomputed after every picked item: with 2 files held and 3 valid picks, the
                    // limit goes 6, 5, 4.
                    imagePicker.setSelectLimit(MAX_PCITURE - list.size());
                }

            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_fabu, R.id.iv_back})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the binding class; back closes the screen without
        // uploading.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                uploadPic();

                break;
            default:
                break;
        }
    }

    private void uploadPic() {
        HttpUtils httpUtils=new HttpUtils("https://api.example/quanquanwang/app/order/uploadPic") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("pioc",response);
                JSONObject jsonObject;
                try {
                    // The body must be a JSON object with a boolean success. On true its data
                    // string is kept in pic, and on false its message is toasted. Malformed JSON
                    // or a missing key is caught and only logged, so the user sees nothing.
                    jsonObject=new JSONObject(response);
                    boolean status=jsonObject.getBoolean("success");
                    if(status){
                        //获取返回的图片路径
                        pic=jsonObject.getString("data");
                    }else {
                        showShortToast(jsonObject.getString("message"));
                     }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token",login.getToken());
        httpUtils.addParam("loginName",login.getLoginname());
        // Every file goes under the same part name pic, with its file name as the upload name; an
        // empty list sends just the three login fields.
        for(int i=0;i<list.size();i++){
            httpUtils.addFile("pic", list.get(i).getName(),list.get(i));
        }
        // clicent() comes last so that every param and file is in place before it is called.
        httpUtils.clicent();
    }
}
