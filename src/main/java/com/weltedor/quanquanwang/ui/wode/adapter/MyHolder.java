/*
 * A package-private view holder whose constructor only passes the view up, leaving both ImageView
 * fields null.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

class MyHolder extends RecyclerView.ViewHolder {

    ImageView imageView;
    ImageView remove;

    MyHolder(View itemView) {
        super(itemView);
    }
}
