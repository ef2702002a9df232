package com.weltedor.quanquanwang.ui.fujin.view;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {

    /**
     * 短按回调
     *
     * @param parent
     *            当前RecyclerView
     * @param view
     *            当前项holder中的View
     * @param t
     *            当前项数据
     * @param position
     *            当前项位置
     */
    void onItemClick(ViewGroup parent, View view, T t, int position);

    /**
     * 长按回调
     *
     * @param parent
     *            当前RecyclerView
     * @param view
     *            当前项holder中的View
     * @param t
     *            当前项数据
     * @param position
     *            当前项位置
     * @return 是否已处理
     */
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
