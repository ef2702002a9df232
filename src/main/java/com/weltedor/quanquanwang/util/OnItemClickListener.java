/*
 * Callback for a click on a list item, given its view and position.
 */
package com.weltedor.quanquanwang.util;

import android.view.View;

public interface OnItemClickListener {
	void onItemClick(View view, int position);
}
