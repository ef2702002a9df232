/*
 * Reads the display width in pixels from the context's resources.
 */
package com.weltedor.quanquanwang.util;

import android.content.Context;

public class RecyclerUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
