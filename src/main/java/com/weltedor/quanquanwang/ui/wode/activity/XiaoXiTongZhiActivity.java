/*
 * Notification settings screen with three toggles: sound (ringer mode), vibration, and JPush
 * delivery. onCreate restores each toggle from the saved login's voiceType, shakeType and
 * sysMsgType strings, sets its icon and applies the setting to the device. A tap flips the
 * matching flag, applies the change, writes the new value into the login object and saves it
 * through MyApplication. The ringer mode is changed only when do-not-disturb policy access is
 * available; on Android N and above, that means the user has granted access in system settings.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.base.adev.activity.BaseActivity;
import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.application.MyApplication;
import com.weltedor.quanquanwang.bean.LoginModle;

public class XiaoXiTongZhiActivity extends BaseActivity {
    @BindView(R.id.iv_shengyin)
    ImageView ivShengyin;
    @BindView(R.id.iv_zhendong)
    ImageView ivZhendong;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    private Vibrator vibrator;
    private AudioManager mAudioManager;
    /**
     * True means sound is off; it mirrors voiceType "0".
     */
    private boolean voiceMuted = false;
    /**
     * Mirrors shakeType "1".
     */
    private boolean vibrateOn = false;
    /**
     * Mirrors sysMsgType "1".
     */
    private boolean pushOn = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Captured when the instance is created. The toggles change and save this object, while
     * onCreate reads through MyApplication.getLogin() again.
     */
    LoginModle login = MyApplication.getLogin();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_xiaoxitongzhi);
    }

    @Override
    protected void initView() {
        //获取系统震动服务
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // On N and above without policy access, the settings screen opens as soon as the screen
        // starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        }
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
        ButterKnife.bind(this);
        // An empty or null voiceType leaves voiceMuted false and the icon at its layout default.
        if (!TextUtils.isEmpty(MyApplication.getLogin().getVoiceType())) {
            AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Only "0" means off; any other non-empty value counts as on.
            if (MyApplication.getLogin().getVoiceType().equals("0")) {//在关
                voiceMuted = true;
                ivShengyin.setImageResource(R.mipmap.nav_kaiguan);
                // On N and above, switching the ringer to or from silent without policy access
                // throws SecurityException, so the mode is applied only when access exists.
                if (hasDoNotDisturbAccess()) {
                    mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                }
            } else {   //是开
                voiceMuted = false;
                ivShengyin.setImageResource(R.mipmap.nav_kaiguan_pre);
                if (hasDoNotDisturbAccess()) {
                    mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                }
            }
        }
        if (!TextUtils.isEmpty(MyApplication.getLogin().getShakeType())) {
            // Here only "1" counts as on, the reverse of voiceType's rule, where only "0" counts
            // as off.
            if (MyApplication.getLogin().getShakeType().equals("1")) {  //1是开
                vibrateOn = true;
                ivZhendong.setImageResource(R.mipmap.nav_kaiguan_pre);
                // Restoring the "on" state also vibrates for 1000 ms every time the screen opens.
                vibrator.vibrate(1000);
            } else {  //0是关
                vibrateOn = false;
                vibrator.cancel();
                ivZhendong.setImageResource(R.mipmap.nav_kaiguan);
            }
        }

        if (!TextUtils.isEmpty(MyApplication.getLogin().getSysMsgType())) {
            if (MyApplication.getLogin().getSysMsgType().equals("1")) {//开得
                pushOn = true;
                JPushInterface.resumePush(XiaoXiTongZhiActivity.this);//恢复推送服务
                ivNotice.setImageResource(R.mipmap.nav_kaiguan_pre);
            } else { //关得
                JPushInterface.stopPush(XiaoXiTongZhiActivity.this);//停止推送服务
                pushOn = false;
                ivNotice.setImageResource(R.mipmap.nav_kaiguan);
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.iv_shengyin, R.id.iv_zhendong, R.id.iv_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shengyin:
                //未获得勿扰权限时打开授权设置
                getDoNotDisturb();
                // getDoNotDisturb may open the settings screen. If access is still missing, the
                // tap changes nothing and nothing is saved.
                if (!hasDoNotDisturbAccess()) {
                    break;
                }
                AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                if (!voiceMuted) {//关闭声音
                    ivShengyin.setImageResource(R.mipmap.nav_kaiguan);
                    mAudioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    login.setVoiceType("0");
                    voiceMuted = true;
                } else {   //开启声音
                    ivShengyin.setImageResource(R.mipmap.nav_kaiguan_pre);
                    login.setVoiceType("1");
                    mAudioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                    voiceMuted = false;
                }
                // Saving after either branch persists the new voiceType.
                MyApplication.saveLogin(login);
                break;
            case R.id.iv_zhendong:
                if (!vibrateOn) {  //开启 1
                    ivZhendong.setImageResource(R.mipmap.nav_kaiguan_pre);
                    vibrator.vibrate(1000);
                    login.setShakeType("1");
                    // A toast appears only when vibration is turned on.
                    showShortToast("震动已开启");
                    vibrateOn = true;
                } else {   //关闭 0
                    ivZhendong.setImageResource(R.mipmap.nav_kaiguan);
                    login.setShakeType("0");
                    vibrator.cancel();
                    vibrateOn = false;
                }
                MyApplication.saveLogin(login);
                break;
            case R.id.iv_notice:
                if (!pushOn) {//开
                    ivNotice.setImageResource(R.mipmap.nav_kaiguan_pre);
                    login.setSysMsgType("1");
                    JPushInterface.resumePush(XiaoXiTongZhiActivity.this);//恢复推送服务
                    pushOn = true;
                } else { //关
                    ivNotice.setImageResource(R.mipmap.nav_kaiguan);
                    login.setSysMsgType("0");
                    JPushInterface.stopPush(XiaoXiTongZhiActivity.this);//停止推送服务
                    pushOn = false;
                }
                // Persists the new sysMsgType after either branch.
                MyApplication.saveLogin(login);
                break;
            default:
                break;
        }
    }

    /**
     * Below N, no policy access is required, so this returns true; on N and above it returns
     * whether the user granted access.
     */
    private boolean hasDoNotDisturbAccess() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    //未获得勿扰权限时打开授权设置
    private void getDoNotDisturb() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
            startActivity(intent);
        }
    }

}
