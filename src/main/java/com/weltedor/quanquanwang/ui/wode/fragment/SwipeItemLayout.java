/*
 * Gives RecyclerView rows a swipe-to-reveal menu by scrolling the row's own content. Layout places
 * the menu children to the right of the first child, and scrollX runs from 0 (closed) to the
 * summed menu width (open). OnSwipeItemTouchListener detects a sideways drag, takes the gesture
 * from the RecyclerView, follows the finger and snaps open or closed on release. It also remembers
 * the one open row so that touching elsewhere closes it.
 */
package com.weltedor.quanquanwang.ui.wode.fragment;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a menu behind it: the first child fills the row, the other children (the
 * menu) sit off its right edge and come into view as the row is swiped left. The swiping is done
 * by an OnSwipeItemTouchListener on the RecyclerView.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main.getMeasuredWidth(), widthMeasureSpec);
        int height = main.getMeasuredHeight();
        for (int i = 1; i < getChildCount(); i++) {
            // Menu children take their natural width but exactly the main child's height, so an
            // 80px-tall row gives every menu button a height of 80px.
            measureChild(getChildAt(i), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The main child spans the full row, so menu children start past the right edge. For
            // example, with a 1080-wide row and buttons 200 and 150 wide, the buttons sit at
            // 1080–1280 and 1280–1430.
            int width = i == 0 ? r - l : child.getMeasuredWidth();
            child.layout(x, 0, x + width, b - t);
            x += width;
        }
    }

    private int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            // Uses laid-out widths, so the result is 0 before the first layout pass.
            width += getChildAt(i).getWidth();
        }
        return width;
    }

    private void smoothScrollTo(int x) {
        // Animates scrollX through setScrollX over 200 ms. A positive value shifts the content
        // left and brings the menu into view.
        ObjectAnimator.ofInt(this, "scrollX", x).setDuration(200).start();
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    /**
     * Lets rows of a RecyclerView be swiped open. Only one row stays open: touching another row
     * closes it.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {
        private final int mTouchSlop;
        /**
         * mTouched is the row under the current gesture, and mOpened is the row left open by an
         * earlier gesture, or null.
         */
        private SwipeItemLayout mTouched;
        private SwipeItemLayout mOpened;
        private float mDownX, mDownY;
        private int mStartScrollX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && mOpened != mTouched) {
                        mOpened.close();
                        mOpened = null;
                    }
                    if (mTouched != null) {
                        // Records where the row already is, so dragging an open row continues from
                        // its open offset instead of jumping back to 0.
                        mStartScrollX = mTouched.getScrollX();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - mDownX);
                    // A drag starts only after the finger passes the touch slop and moves more
                    // sideways than vertically, which leaves vertical scrolls to the RecyclerView.
                    if (mTouched != null && dx > mTouchSlop && dx > Math.abs(e.getY() - mDownY)) {
                        mDragging = true;
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            // Returning true routes the rest of the gesture to onTouchEvent.
            return mDragging;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger left increases scrollX. For example, starting closed at 0
                    // and moving from x=500 to x=380 gives 120.
                    int x = mStartScrollX + (int) (mDownX - e.getX());
                    // Clamped to the range 0 to menu width, so the row can neither open past its
                    // menu nor shift to the right.
                    mTouched.scrollTo(Math.max(0, Math.min(x, mTouched.getMenuWidth())), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The snap threshold is half the menu width. With a 350-wide menu, releasing
                    // at 176 opens the row and releasing at 175 closes it, since 350/2 is 175.
                    if (mTouched.getScrollX() > mTouched.getMenuWidth() / 2) {
                        mTouched.open();
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                        mOpened = null;
                    }
                    mDragging = false;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
