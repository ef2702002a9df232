/*
 * Adds spacing around RecyclerView items. The left, top and bottom insets come from the item's
 * layout position and the lieshu value given to the constructor. lieshu 2, lieshu 12 and every
 * other value each follow their own pattern. The static isHeader flag skips the offsets for one
 * call and is then reset; all instances share it.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 是否有头部
     */
    public static boolean isHeader = false;

    /**
     * Inset in pixels, used for each gap that getItemOffsets sets.
     */
    private int space;
    private int lieshu;

    public SpaceItemDecoration(int space, int lieshu) {
        this.space = space;
        this.lieshu = lieshu;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (!isHeader) {
            if (lieshu == 2) {
                // Both branches set left and bottom to space and top to 0, so with lieshu 2 every
                // item gets the same offsets.
                if ((parent.getChildLayoutPosition(view) % 3 != 0) && (parent.getChildLayoutPosition(view) % 2 != 0)) {
                    outRect.left = space;
                    outRect.bottom = space;
                    outRect.top = 0;
                } else {
                    outRect.left = space;
                    outRect.bottom = space;
                    outRect.top = 0;
                }
            } else if (lieshu == 12) {
                // With lieshu 12, even positions get only a top gap and odd positions get a left
                // gap as well; e.g. position 0 has left 0 and position 1 has left space.
                if ((parent.getChildLayoutPosition(view) % 2 == 0)) {
                    outRect.left = 0;
                    outRect.bottom = 0;
                    outRect.top = space;
                } else {
                    outRect.left = space;
                    outRect.bottom = 0;
                    outRect.top = space;
                }
            } else {
                // Otherwise positions divisible by 3 (0, 3, 6, …) get no left gap and the rest do;
                // e.g. position 4 gets left space. Every item gets a top gap.
                if ((parent.getChildLayoutPosition(view) % 3 == 0)) {
                    outRect.left = 0;
                    outRect.bottom = 0;
                    outRect.top = space;
                } else {
                    outRect.left = space;
                    outRect.bottom = 0;
                    outRect.top = space;
                }
            }
        }
        // The reset runs after every call, so setting isHeader to true affects only the next item
        // measured, whichever instance measures it.
        isHeader = false;
    }
}
