// Stand-in for com.lcodecore.tkrefreshlayout.header.GoogleDotView: a refresh header drawing a
// row of five dots.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class GoogleDotView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GoogleDotView(Context context) {
        this(context, null);
    }

    public GoogleDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffee4e42);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 4 * getResources().getDisplayMetrics().density;
        // The dots are drawn still here, while the library's header animates them as it is pulled
        // and while refreshing.
        for (int i = -2; i <= 2; i++) {
            canvas.drawCircle(getWidth() / 2f + i * 4 * r, getHeight() / 2f, r, paint);
        }
    }
}
