/*
 * Stand-in for Umeng share SDK 6.x (com.umeng.socialize.UMShareAPI): the QQ and WeChat apps count
 * as installed, and signing in with one completes on the main thread with that platform's user:
 * uid/openid/unionid, name, iconurl and gender, the same on every sign-in with that platform.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    /** The action code the sign-in callbacks carry for "get the user's profile". */
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public boolean isInstall(Context context, SHARE_MEDIA platform) {
        return true;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final String id = "standin-" + platform.name().toLowerCase() + "-user";
        final Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("unionid", id);
        data.put("name", platform.name() + "用户");
        data.put("iconurl", "");
        data.put("gender", "男");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
