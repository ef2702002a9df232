/*
 * Binds each MeiTuanBean of the city picker to a row of the caller's layout, writing only its city
 * name into tvCity.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.MeiTuanBean;
import com.weltedor.quanquanwang.ui.fujin.view.ViewHolder;

import java.util.List;

/**
 * City rows of the city picker: one city name per row.
 */
public class MeituanAdapter extends CommonAdapter<MeiTuanBean> {

    public MeituanAdapter(Context context, int layoutId, List<MeiTuanBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, MeiTuanBean cityBean) {
        holder.setText(R.id.tvCity, cityBean.getCity());
    }
}
