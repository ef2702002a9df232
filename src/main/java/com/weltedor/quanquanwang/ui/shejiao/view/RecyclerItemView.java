package com.weltedor.quanquanwang.ui.shejiao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to reveal a menu. Its one child holds the content (as wide as the
 * screen) followed by the menu buttons. On release it settles open when swiped past half the
 * menu, otherwise closed.
 */
public class RecyclerItemView extends HorizontalScrollView {
    private onSlidingButtonListener mListener;

    public RecyclerItemView(Context context) {
        this(context, null);
    }

    public RecyclerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    public void setSlidingButtonListener(onSlidingButtonListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Reported here too, because a tap on a clickable child never reaches onTouchEvent.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mListener.onDownOrMove(this);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                mListener.onDownOrMove(this);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        int menuWidth = getChildAt(0).getWidth() - getWidth();
        if (getScrollX() >= menuWidth / 2) {
            smoothScrollTo(menuWidth, 0);
            mListener.onMenuIsOpen(this);
        } else {
            smoothScrollTo(0, 0);
        }
    }

    public void closeMenu() {
        smoothScrollTo(0, 0);
    }

    public interface onSlidingButtonListener {
        void onMenuIsOpen(View view);

        void onDownOrMove(RecyclerItemView recyclerItemView);
    }
}
