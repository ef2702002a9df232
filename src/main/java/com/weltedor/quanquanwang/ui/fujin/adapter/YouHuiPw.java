/*
 * Opens a full-screen popup that lists the discount entries from youHuiList in a vertical
 * RecyclerView through ShopsYouHuiPwAdapter1. Tapping an entry reports its position and preferId
 * to the caller's listener but leaves the popup open, so several taps can be reported in turn.
 * Only pw_youhui_btn and top_view dismiss it, and top_ll consumes its own taps.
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
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.bean.YouHuiBean;

import java.util.ArrayList;
import java.util.List;

public class YouHuiPw extends PopupWindow {
    Context context;
    List<YouHuiBean.DataBean> youHuiList = new ArrayList<>();
    ShopsYouHuiPwAdapter1 adapter1;

    public interface setOnDialogClickListener {
        void onClick(View view, int pos, String id);

    }

    public YouHuiPw(final Context context, final List<YouHuiBean.DataBean> youHuiList, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        // The same list is given to ShopsYouHuiPwAdapter1 below, so a row position reported by the
        // adapter indexes this list directly.
        this.youHuiList = youHuiList;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_youhui_pw, null);
        RecyclerView pwYouhuiRv = (RecyclerView) view.findViewById(R.id.pw_youhui_rv);
        View top_view = view.findViewById(R.id.top_view2);
        LinearLayout top_ll = (LinearLayout) view.findViewById(R.id.top_ll2);
        TextView pwYouhuiBtn = (TextView) view.findViewById(R.id.pw_youhui_btn);
        adapter1 = new ShopsYouHuiPwAdapter1(context, youHuiList);
        pwYouhuiRv.setLayoutManager(new LinearLayoutManager(context));
        pwYouhuiRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener2(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The id is looked up in youHuiList by position at the moment of the tap. Unlike a
                // row tap in TuiKuanPw, no dismiss follows.
                onDialogClick.onClick(v, position, youHuiList.get(position).getPreferId());
            }
        });
        // pw_youhui_btn only closes the popup and sends nothing, because each choice was already
        // reported when its row was tapped.
        pwYouhuiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The empty listener makes top_ll clickable, so taps on it are consumed and do not reach
        // views behind it such as top_view.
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
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
    }

}
