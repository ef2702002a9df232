package com.weltedor.quanquanwang.ui.wode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A group of tag or picture views. The code only uses its OnItemClick callback, which the
 * picture adapters call with the tapped position.
 */
public class SearchTipsGroupView extends LinearLayout {

    public SearchTipsGroupView(Context context) {
        super(context);
    }

    public SearchTipsGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
