package com.weltedor.quanquanwang.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltedor.quanquanwang.bean.LoginModle;
import com.weltedor.quanquanwang.ui.fujin.adapter.LoginPw;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The app's Application. Keeps the logged-in user (as JSON in SharedPreferences, so it survives
 * restarts), the shared progress HUD and the screen width.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    /**
     * Screen width in pixels, set in onCreate.
     */
    public static int width;
    private static SVProgressHUD mSVProgressHUD;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        width = getResources().getDisplayMetrics().widthPixels;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private static SharedPreferences loginPreferences() {
        return instance.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    /**
     * The saved login, or null when nobody is logged in. Each call returns a fresh copy, so
     * changes count only after saveLogin.
     */
    public static LoginModle getLogin() {
        String json = loginPreferences().getString("login", null);
        return json == null ? null : new Gson().fromJson(json, LoginModle.class);
    }

    /**
     * Saves the login; null logs out.
     */
    public static void saveLogin(LoginModle login) {
        if (login == null) {
            loginPreferences().edit().remove("login").apply();
        } else {
            loginPreferences().edit().putString("login", new Gson().toJson(login)).apply();
        }
    }

    /**
     * Shows the "please log in" popup over the given activity.
     */
    public static void openLoginPw(Context context) {
        LoginPw loginPw = new LoginPw(context);
        loginPw.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public static void mSVProgressHUDShow(Context context, String msg) {
        mSVProgressHUD = new SVProgressHUD(context);
        mSVProgressHUD.showWithStatus(msg);
    }

    public static void mSVProgressHUDHide() {
        if (mSVProgressHUD != null) {
            mSVProgressHUD.dismiss();
        }
    }

    public static boolean isSVProgressHUDShowing() {
        return mSVProgressHUD != null && mSVProgressHUD.isShowing();
    }

    /**
     * A size x size black-on-white QR code of str (UTF-8).
     */
    public static Bitmap createQRCode(String str, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hints);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Puts the user's name and photo into RongIM's user cache.
     */
    public void setUserInfo(LoginModle login) {
        String photoUrl = login.getPhotoUrl();
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(login.getId(), login.getName(), photoUrl == null ? null : Uri.parse(photoUrl)));
    }

    public String getpackageName() {
        return getPackageName();
    }

    /**
     * The name of the process this code runs in, or null if it is not listed.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
