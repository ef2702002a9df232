/*
 * Abstract BaseAdapter for list views. Subclasses must implement every data and view method plus
 * setList, which returns the adapter so the update call can be chained.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 花式美化ListView适配器的父类
 */
public abstract class FatherAdapter<T> extends BaseAdapter {

    /**
     * 返回条目个数
     */
    @Override
    public abstract int getCount();

    @Override
    public abstract Object getItem(int i);

    /**
     * Subclasses choose the id scheme; position is the usual choice when items have no ids of
     * their own.
     */
    @Override
    public abstract long getItemId(int i);

    /**
     * 返回View
     */
    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);
    /**
     * 此方法一定要写，ListView条目的更新在此方法中实现
     *
     * @param list 集合为ListView展示的作为数据
     */
    public abstract BaseAdapter setList(List<T> list);
}
