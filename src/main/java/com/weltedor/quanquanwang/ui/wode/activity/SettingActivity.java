/*
 * Shows the logged-in member's name, account and photo fetched from the personal-info endpoint,
 * and sends each settings row to its own screen. getMemberInfo runs when the content view is set
 * and again on every resume while a login is stored, so changes made in the screens opened from
 * here appear on return. The reply also fills fields for photo, name, account, sex and pay status;
 * only pay status is handed on, to the payment settings screen. The exit button asks for
 * confirmation, then clears the stored login, announces the logout, opens the login screen and
 * signs out of the RongIM chat session.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.adev.activity.BaseActivity;
import com.google.gson.Gson;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.bean.LoginOutEvent;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;
import com.weltedor.quanquanwang.ui.wode.bean.UserBean;
import com.weltedor.quanquanwang.util.DialogUtil;
import com.weltedor.quanquanwang.util.GlideImgManager;
import com.weltedor.quanquanwang.util.HttpUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_info)
    RelativeLayout tvInfo;
    @BindView(R.id.civ_touxiang)
    ImageView civTouxiang;
    @BindView(R.id.iv_shouji)
    RelativeLayout ivShouji;
    @BindView(R.id.iv_guanli)
    RelativeLayout ivGuanli;
    @BindView(R.id.iv_shejiao_accout)
    RelativeLayout ivShejiaoAccout;
    @BindView(R.id.iv_yinhangka)
    RelativeLayout ivYinhangka;
    @BindView(R.id.iv_denglu)
    RelativeLayout ivDenglu;
    @BindView(R.id.iv_zhifu)
    RelativeLayout ivZhifu;
    @BindView(R.id.iv_tongyong)
    RelativeLayout ivTongyong;
    @BindView(R.id.iv_bangzhu)
    RelativeLayout ivBangzhu;
    @BindView(R.id.iv_guanyu)
    RelativeLayout ivGuanyu;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.iv_info)
    ImageView ivInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Set in onDestroy and checked in the success path of the info callback, so a reply that
     * arrives after the screen closes does not touch its views.
     */
    private boolean isDestroy;
    /**
     * Null until a reply carries a pay status; it is passed as the payStatus extra when the
     * payment row is tapped.
     */
    private String payStatus;

    private String picUrl = "", sex = "", name = "", zhanghao = "";

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView because it looks up views in that layout, and
        // getMemberInfo must follow binding because its callback writes to the bound views.
        ButterKnife.bind(this);

        getMemberInfo();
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
    protected void onResume() {
        super.onResume();
        // Guarded because getMemberInfo reads id, token and login name from the stored login,
        // which is null after logout.
        if (MyApplication.getLogin() != null) {
            getMemberInfo();
        }

    }

    private void getMemberInfo() {
        // The stored login supplies the id, token and loginName parameters, which are added below
        // before clicent() sends the request.
        LoginModle login = MyApplication.getLogin();
        HttpUtils httpUtils = new HttpUtils("https://www.backend.example/service/app/personal/getMemberInfo") {
            @Override
            public void onError(Call call, Exception e, int id) {
                showShortToast(R.string.wangluoyichang);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("个人信息", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        // The flag is checked only after success is confirmed, since only this
                        // branch touches views.
                        if (isDestroy) {
                            return;
                        }
                        //展示个人信息
                        UserBean userBean = new Gson().fromJson(response, UserBean.class);
                        userBean.getData().getMemberLevel();
                        tvName.setText(userBean.getData().getMemberName());
                        if (userBean.getData().getMemberPhoto() != null) {
                            // A photo path that already starts with http is loaded as is; any
                            // other value is joined to the service base address, so upload/a.jpg
                            // becomes that base followed by upload/a.jpg. The default image serves
                            // as both placeholder and error image.
                            GlideImgManager.glideLoader(SettingActivity.this, userBean.getData().getMemberPhoto().startsWith("http") ? userBean.getData().getMemberPhoto() : "https://www.backend.example/service/app/" + userBean.getData().getMemberPhoto(), R.mipmap.moren, R.mipmap.moren, civTouxiang, 0);
                        } else {
                            civTouxiang.setImageResource(R.mipmap.moren);
                        }

                        picUrl = userBean.getData().getMemberPhoto();
                        name = userBean.getData().getMemberName();
                        zhanghao = userBean.getData().getMemberLoginName();

                        // The name is set again here so that a missing member name falls back to
                        // the no-nickname placeholder instead of keeping the text set above.
                        if (name != null) {
                            tvName.setText(name);
                        } else {
                            tvName.setText("暂无昵称");
                        }
                        // sex and payStatus are only overwritten by non-null values, so a reply
                        // without them keeps whatever an earlier reply stored.
                        if (userBean.getData().getMemberSex() != null) {
                            sex = userBean.getData().getMemberSex();
                        }

                        // A null account clears the label rather than keeping text from a previous
                        // load.
                        if (zhanghao != null) {
                            tvNumber.setText(zhanghao);
                        } else {
                            tvNumber.setText("");
                        }

                        if (userBean.getData().getPayStatus() != null) {
                            payStatus = userBean.getData().getPayStatus();
                        }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();

        isDestroy = true;
    }

    @OnClick({R.id.iv_back, R.id.tv_info, R.id.civ_touxiang, R.id.iv_shouji, R.id.iv_guanli, R.id.iv_shejiao_accout, R.id.iv_yinhangka, R.id.iv_denglu, R.id.iv_zhifu, R.id.iv_tongyong, R.id.iv_bangzhu, R.id.iv_guanyu, R.id.btn_exit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_info:
                intent = new Intent(this, SetPersonActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_shouji:
                startActivity(new Intent(this, ChangPhoneNumberActivity.class));
                break;
            case R.id.iv_guanli:
                startActivity(new Intent(this, MyAddressActivity.class));
                break;
            case R.id.iv_shejiao_accout:
                startActivity(new Intent(this, BindAccountActivity.class));
                break;
            case R.id.iv_yinhangka:
                startActivity(new Intent(this, MyBankActivity.class));
                break;
            case R.id.iv_denglu:
                startActivity(new Intent(this, XiuGaiLoginPwdActivity.class));
                break;
            case R.id.iv_zhifu:
                // payStatus may still be null if no successful reply has arrived yet; it is passed
                // on as is.
                intent = new Intent(SettingActivity.this, PaySetActivity.class).putExtra("payStatus", payStatus);
                startActivity(intent);
                break;
            case R.id.iv_tongyong:
                startActivity(new Intent(this, TongYongActivity.class));
                break;
            case R.id.iv_bangzhu:
                startActivity(new Intent(this, BangZhuCenterActivity.class));
                break;
            case R.id.iv_guanyu:
                startActivity(new Intent(this, GuanYuQuanQuanActivity.class));
                break;
            case R.id.btn_exit:
                // All of the logout work lives in the listener passed to the dialog.
                new DialogUtil(this, "提示", "确定", "退出登录？"
                        , new DialogUtil.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        Conversation.ConversationType[] mconversationType = new Conversation.ConversationType[]{
                                Conversation.ConversationType.PRIVATE,
                                Conversation.ConversationType.SYSTEM
                        };
                        // The stored login is cleared before the event is posted, so a subscriber
                        // handling it already sees no login. The event is sticky, so subscribers
                        // that register later still receive it.
                        MyApplication.saveLogin(null);
                        EventBus.getDefault().postSticky(new LoginOutEvent("loginOut"));
                        // The login screen gets type 1 as an extra. finish() does not end this
                        // method, so the chat logout and conversation clearing below still run.
                        Intent intent = new Intent(SettingActivity.this, UserLoginActivity.class).putExtra("type", "1");
                        startActivity(intent);
                        finish();
                        RongIM.getInstance().logout();
                        // Only private and system conversations are cleared; both callbacks are
                        // empty, so the result is ignored.
                        RongIM.getInstance().clearConversations(new RongIMClient.ResultCallback() {
                            @Override
                            public void onSuccess(Object o) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        }, mconversationType);
                    }
                });


                break;
        }
    }


}
