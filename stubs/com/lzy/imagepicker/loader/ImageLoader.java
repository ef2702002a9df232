/*
 * Stand-in for com.lzy.imagepicker.loader.ImageLoader: how the picker screen draws a picture file
 * (the app supplies ImageLoaderUtils).
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
