/*
 * Callback that reports a tapped view and its position in the list.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
