package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The category icon view; the round shape comes from the Glide transformation that loads it.
 */
public class ImageViewPlus extends ImageView {

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
