// Stand-in for com.bilibili.magicasakura.widgets.TintRelativeLayout (MagicaSakura): a
// RelativeLayout; the theme tinting of the original is not needed by the app.
package com.bilibili.magicasakura.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TintRelativeLayout extends RelativeLayout {

    public TintRelativeLayout(Context context) {
        super(context);
    }

    public TintRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
