/*
 * setPageCount and setCurrentPage set the state that onMeasure and onDraw read. A count change
 * alters the view's size, so it requests layout. A page change only redraws.
 */
package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a PageGridView, the current page's dot darker. Nothing is drawn
 * for a single page.
 */
public class MyPageIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3dp in pixels. Each dot is 2 radii across, and each page gets a slot 4 radii wide.
     */
    private final float radius;
    private int mPageCount;
    private int mCurrentPage;

    public MyPageIndicator(Context context) {
        this(context, null);
    }

    public MyPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
        // Pulls an out-of-range page back to 0; for example, page 4 becomes 0 when the count drops
        // to 3.
        if (mCurrentPage >= pageCount) {
            mCurrentPage = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int page) {
        // The value is not range-checked. A page outside 0 to count - 1 leaves every dot light.
        mCurrentPage = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 6 px, so 5 pages ask for 120 px wide and 24 px tall, plus
        // padding.
        int width = (int) (mPageCount * 4 * radius) + getPaddingLeft() + getPaddingRight();
        int height = (int) (4 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageCount < 2) {
            return;
        }
        // Dots 2 radii wide with 2 radii between them, centred in the view.
        float x = (getWidth() - (mPageCount * 4 - 2) * radius) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mPageCount; i++) {
            // Only the dot whose index equals mCurrentPage is dark.
            mPaint.setColor(i == mCurrentPage ? Color.DKGRAY : Color.LTGRAY);
            // Example: width 200, radius 6 and 5 pages give a 108 px row starting at x = 46. The
            // centres are then 52, 76, 100, 124 and 148.
            canvas.drawCircle(x + i * 4 * radius, y, radius, mPaint);
        }
    }
}
