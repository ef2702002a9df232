/*
 * Displays the static coupon layout for the goods detail screen, with no data or logic of its own.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.quanquanwang.R;

/**
 * 商品详情--优惠券
 */
public class GoodsInfoCouponFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_goods_info_coupon, container, false);
        return view;
    }
}
