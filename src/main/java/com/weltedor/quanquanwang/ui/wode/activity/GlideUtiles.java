package com.weltedor.quanquanwang.ui.wode.activity;

import android.content.Context;

import com.bumptech.glide.Glide;

public class GlideUtiles {
    private static final GlideUtiles instance = new GlideUtiles();

    public static GlideUtiles getInstance() {
        return instance;
    }

    /**
     * Empties Glide's memory cache now and its disk cache on a background thread, so freshly
     * uploaded pictures under an old URL load again.
     */
    public void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }
}
