package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;

/**
 * A list divider in the theme's android:listDivider drawable, between rows (VERTICAL) or
 * columns (HORIZONTAL).
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
