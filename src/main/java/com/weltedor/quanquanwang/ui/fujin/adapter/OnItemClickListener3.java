/*
 * Callback for a click that reports the quick adapter, the clicked view and the position.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener3 {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
