/*
 * A pull-to-refresh layout that stops claiming a gesture once the finger has moved more than 20
 * pixels sideways from where it went down, so horizontally scrolling children keep the touch. The
 * down event records the start point, and later move and up events compare the current x against
 * it.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRefreshView extends SwipeRefreshLayout {

    public MyRefreshView(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    private int xDown;
    private int xUp;
    private int yDown;
    private int yUp;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is always passed to the base class as well, so it can begin
                // tracking a possible pull.
                xDown =(int) event.getX();
                yDown =(int) event.getY();
                // 记录触摸点坐标
                return super.onInterceptTouchEvent(event);
            case MotionEvent.ACTION_UP:
                // 计算偏移量
                xUp = (int) event.getX();
                int offectX = xUp - xDown;
                //如果横向偏移量过大则不拦截事件
                if (offectX > 20 || offectX < -20) return false;
                break;
            case MotionEvent.ACTION_MOVE:
                xUp = (int) event.getX();
                yDown = (int) event.getY();
                int offectX1 = xUp - xDown;
                // Example: down at x=100 and a move to x=125 gives an offset of 25, so false is
                // returned and the child keeps the gesture; at x=115 the offset is 10 and the base
                // class decides.
                if (offectX1 > 20 || offectX1 < -20) return false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


}
