package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * A LinearLayoutManager for lists inside scroll views: auto-measure (on by default since
 * RecyclerView 23.2) gives a wrap_content list the full height of all its rows.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
