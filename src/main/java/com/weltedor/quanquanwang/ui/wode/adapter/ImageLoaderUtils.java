/*
 * Lets ImagePicker show local picture files through Glide.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * Draws the image picker's picture files with Glide.
 */
public class ImageLoaderUtils implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is a local file path, turned into a file Uri. The width and height hints are
        // not used, so Glide and the ImageView decide the size.
        Glide.with(activity).load(Uri.fromFile(new File(path))).into(imageView);
    }
}
