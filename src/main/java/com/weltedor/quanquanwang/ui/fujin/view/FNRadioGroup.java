/*
 * Children flow left to right and wrap. The same wrap rule is run twice: once in onMeasure to size
 * the group, and again in onLayout to place the children. The two loops must use the same margins
 * and test, or buttons land outside the measured area. When a compound button is added, it gets an
 * id and the shared child listener. That listener keeps a single checked id and passes each new
 * check to the registered listener.
 */
package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * A radio group whose buttons flow left to right and wrap onto new lines. Checking one button
 * unchecks the others and reports the checked id.
 */
public class FNRadioGroup extends ViewGroup {
    /**
     * These are added around every child as spacing in both passes. The children's own
     * layout-param margins are not read.
     */
    private int marginLeft, marginTop, marginRight, marginBottom;
    /**
     * Only the child listener updates this, so a button that is already checked when it is added
     * is not recorded.
     */
    private int mCheckedId = View.NO_ID;
    /**
     * True only while the previous button is being unchecked, so its callback returns at once.
     */
    private boolean mProtectFromCheckedChange;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Uncheck events return here, so only a button becoming checked can change the
            // selection or notify the listener.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            // Before the first check nothing is found, and the instanceof test skips the uncheck.
            View old = findViewById(mCheckedId);
            if (old instanceof CompoundButton && old != button) {
                mProtectFromCheckedChange = true;
                ((CompoundButton) old).setChecked(false);
                mProtectFromCheckedChange = false;
            }
            // This is recorded after the old button is unchecked, so by the time the listener runs
            // only one button is checked.
            mCheckedId = button.getId();
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(FNRadioGroup.this, mCheckedId);
            }
        }
    };

    public FNRadioGroup(Context context) {
        super(context);
    }

    public FNRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * Space in pixels around every button.
     */
    public void setChildMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        // Margins change both the measured size and the child positions, so a new layout pass is
        // needed.
        requestLayout();
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Other children are still laid out in the flow but take no part in checking.
        if (child instanceof CompoundButton) {
            // Selection is tracked and found by id, so every button needs one; generateViewId
            // avoids clashing with resource ids.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            ((CompoundButton) child).setOnCheckedChangeListener(mChildListener);
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width the limit is never reached, so all children stay on one line.
        // Otherwise the limit is the content width inside the padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts the group's padding but not the extra margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            // The x > 0 test keeps a child wider than the row from wrapping into an empty row.
            // Example: maxWidth 300 and children 120 wide with margins of 10 give w = 140. The
            // first two reach x = 280, the third would need 420, so it starts row two at y equal
            // to row one's tallest height.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            // The widest row becomes the wrap_content width, instead of always taking maxWidth.
            usedWidth = Math.max(usedWidth, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + marginTop + marginBottom);
        }
        // Height is the rows above the last one (y) plus the last row. resolveSize caps this under
        // AT_MOST and takes an EXACTLY size as given.
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Here the wrap test uses the width actually assigned rather than the measure spec.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth() + marginLeft + marginRight;
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            // The left and top margins shift the child inside its slot. The right and bottom
            // margins only count as spacing in w and rowHeight.
            int left = getPaddingLeft() + x + marginLeft;
            int top = getPaddingTop() + y + marginTop;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + marginTop + marginBottom);
        }
    }

    /**
     * Called each time a button becomes checked, with its id, after the previous button has been
     * unchecked.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(FNRadioGroup group, int checkedId);
    }
}
