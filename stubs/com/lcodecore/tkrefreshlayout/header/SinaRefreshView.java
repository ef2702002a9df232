// Stand-in for com.lcodecore.tkrefreshlayout.header.SinaRefreshView: a refresh header with a
// spinner and the text "正在刷新...".
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SinaRefreshView extends LinearLayout {

    public SinaRefreshView(Context context) {
        this(context, null);
    }

    public SinaRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
        TextView text = new TextView(context);
        // The text is fixed here, while the library's header changes its arrow and text as the
        // pull goes on.
        text.setText("正在刷新...");
        addView(text);
    }
}
