/*
 * Callback for a click that reports the view, its position and a selection value.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View view, int position, int select);
}
