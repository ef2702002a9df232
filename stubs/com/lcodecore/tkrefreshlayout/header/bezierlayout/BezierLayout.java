// Stand-in for com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout: a refresh header,
// here a coloured band with a centred spinner.
package com.lcodecore.tkrefreshlayout.header.bezierlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class BezierLayout extends FrameLayout {

    public BezierLayout(Context context) {
        this(context, null);
    }

    public BezierLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A flat band is drawn here, with no bezier wave following the pull as the library draws.
        setBackgroundColor(0xff11bbff);
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
