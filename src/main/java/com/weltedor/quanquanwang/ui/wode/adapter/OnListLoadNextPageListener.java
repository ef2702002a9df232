/*
 * Callback asked to load the next page, given the view that triggered the request.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.view.View;

public interface OnListLoadNextPageListener {
    void onLoadNextPage(View view);
}
