/*
 * Stand-in for Umeng share SDK 6.x (com.umeng.socialize.ShareAction): there is no QQ or WeChat app
 * here, so a share of a web page is reported on the main thread as started and then done; a page
 * without a link is reported as an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (TextUtils.isEmpty(web.getUrl())) {
                    listener.onError(platform, new Throwable("分享链接为空"));
                } else {
                    listener.onResult(platform);
                }
            }
        });
    }
}
