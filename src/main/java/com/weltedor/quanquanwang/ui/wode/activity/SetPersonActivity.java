/*
 * Fills a profile form from the server when the screen starts, lets the user pick a new head
 * picture, and sends the edited profile back. The login record from MyApplication supplies id,
 * token and loginName to both requests. Picking a picture stores the file in photo and shows a
 * preview. Until a pick, photo is null and a save sends no file. A successful save writes the new
 * name into the login record, saves it, and closes the screen.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.wode.adapter.ImageLoaderUtils;
import com.weltedor.quanquanwang.ui.wode.bean.UserBean;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息: head picture, nickname and sex ("1" man, "2" woman), loaded from getMemberInfo and
 * saved with updateMemberInfo (a new head picture goes along as the file "photo").
 */
public class SetPersonActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_touxiang)
    ImageView civTouxiang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.btn_baocun)
    Button btnBaocun;

    private File photo;
    /**
     * Read once when the activity is created and used by both requests. After a successful save
     * its name is changed and it is stored again with saveLogin.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set_person);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Sets up the shared ImagePicker before any pick: one picture only, a camera tile, and no
        // cropping. That is why onActivityResult reads only index 0 of the result list.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImageLoaderUtils());
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
    }

    @Override
    protected void initLogic() {
        // Fills the form from the server as soon as the screen starts.
        getMemberInfo();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    /**
     * If success is true, the same response is parsed into a UserBean, which fills the name, the
     * sex buttons and the head picture. If success is false and the message equals the codes
     * string, the login screen opens. Any other failure shows nothing, and JSON errors are only
     * printed.
     */
    private void getMemberInfo() {
        HttpUtils httpUtils = new HttpUtils("https://www.mall.example/quanquanwang/app/personal/getMemberInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("个人信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("success")) {
                        UserBean userBean = new Gson().fromJson(response, UserBean.class);
                        etName.setText(userBean.getData().getMemberName());
                        // Each button is set from its own code, so a sex other than "1" or "2"
                        // leaves both buttons unchecked.
                        rbNan.setChecked("1".equals(userBean.getData().getMemberSex()));
                        rbNv.setChecked("2".equals(userBean.getData().getMemberSex()));
                        // The moren mipmap is used both as the placeholder and as the image shown
                        // on error.
                        GlideImgManager.glideLoader(context, userBean.getData().getMemberPhoto(), R.mipmap.moren, R.mipmap.moren, civTouxiang, 0);
                    } else if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.clicent();
    }

    private void updateMemberInfo() {
        // Trimmed once and kept final, so the callback stores exactly the name that was sent.
        final String name = etName.getText().toString().trim();
        HttpUtils httpUtils = new HttpUtils("https://www.mall.example/quanquanwang/app/personal/updateMemberInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Every reply shows its message as a toast, except the codes message, which
                    // opens login instead. The success check below runs on its own, so a
                    // successful reply both shows its toast and closes the screen.
                    if (jsonObject.getString("message").equals(getString(R.string.codes))) {
                        MyApplication.openLoginPw(context);
                    } else {
                        showShortToast(jsonObject.getString("message"));
                    }
                    if (jsonObject.getBoolean("success")) {
                        // Only the name goes into the local login record; sex and photo are not
                        // stored here.
                        login.setName(name);
                        MyApplication.saveLogin(login);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        httpUtils.addParam("id", login.getId());
        httpUtils.addParam("token", login.getToken());
        httpUtils.addParam("loginName", login.getLoginname());
        httpUtils.addParam("memberName", name);
        // "2" is sent only when the woman button is checked; anything else sends "1". For example,
        // a profile loaded with an unknown sex leaves both buttons unchecked, and saving then
        // sends "1".
        httpUtils.addParam("memberSex", rbNv.isChecked() ? "2" : "1");
        // The file goes with the request only after a picture has been picked on this screen;
        // otherwise the server keeps the current picture.
        if (photo != null) {
            httpUtils.addFile("photo", photo.getName(), photo);
        }
        httpUtils.clicent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check uses ImagePicker's result code, not the request code 100, so any result
        // carrying picker items becomes the new head picture.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first item is used. With multi mode off, the picker returns a single
            // picture.
            photo = new File(images.get(0).path);
            // This is a local preview only; the file is uploaded when the user saves.
            Glide.with(context).load(photo).into(civTouxiang);
        }
    }

    @OnClick({R.id.iv_back, R.id.civ_touxiang, R.id.btn_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_touxiang:
                startActivityForResult(new Intent(context, ImageGridActivity.class), 100);
                break;
            case R.id.btn_baocun:
                // An empty or all-space nickname stops the save. Sex and picture are not checked.
                if (etName.getText().toString().trim().equals("")) {
                    showShortToast("昵称不能为空");
                } else {
                    updateMemberInfo();
                }
                break;
        }
    }
}
