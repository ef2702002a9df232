/*
 * Opens a full-screen popup that lists the given strings in a vertical RecyclerView and reports
 * which row was picked. A row tap first calls the caller's setOnDialogClickListener with the view
 * and index, then dismisses the popup. A tap on top_view closes the popup without any callback.
 * top_ll swallows its own taps so they do nothing.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHui2Bean;

import java.util.ArrayList;
import java.util.List;

public class TuiKuanPw extends PopupWindow {
    Context context;
    List<YouHui2Bean.DataBean> youHuiList = new ArrayList<>();
    List<String> strs = new ArrayList<>();
    TuiKuanPwAdapter2 adapter1;

    public interface setOnDialogClickListener {
        void onClick(View view, int pos);

    }

    public TuiKuanPw(final Context context, List<String> strs, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        // The same list instance goes to TuiKuanPwAdapter2 below, so the indices reported to
        // onDialogClick are indices into this list.
        this.strs = strs;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_tuikuan_pw2, null);
        RecyclerView pw_tuikuan_rv2 = (RecyclerView) view.findViewById(R.id.pw_tuikuan_rv2);
        View top_view = view.findViewById(R.id.top_view2);
        LinearLayout top_ll = (LinearLayout) view.findViewById(R.id.top_ll2);
        adapter1 = new TuiKuanPwAdapter2(context, strs);
        pw_tuikuan_rv2.setLayoutManager(new LinearLayoutManager(context));
        pw_tuikuan_rv2.setAdapter(adapter1);
        // The caller is notified before dismiss runs, so it handles the choice while the popup is
        // still showing.
        adapter1.setOnItemClickListener2(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onDialogClick.onClick(v, position);
                dismiss();
            }
        });
        top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // An empty listener makes top_ll clickable, so it consumes taps that land on it and they
        // are not passed on to views behind it such as top_view.
        top_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // The popup is MATCH_PARENT in both directions, so this background covers the whole screen
        // behind the inflated content.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
    }

}
