package com.weltedor.quanquanwang.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads with a placeholder (emptyImg, shown while loading) and an error image (erroImg).
 */
public class GlideImgManager {

    public static void glideLoader(Context context, String url, int emptyImg, int erroImg, ImageView iv) {
        Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).into(iv);
    }

    /**
     * tag 0 crops the picture to a circle; any other tag is a plain load.
     */
    public static void glideLoader(Context context, String url, int emptyImg, int erroImg, ImageView iv, int tag) {
        if (tag == 0) {
            Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).transform(new GlideCircleTransform(context)).into(iv);
        } else {
            glideLoader(context, url, emptyImg, erroImg, iv);
        }
    }
}
