/*
 * Opens a full-screen popup that lists YouHui2Bean entries through ShopsYouHuiPwAdapter2 and
 * reports choices to the caller. A row tap passes the position, the entry's preferId, doecCheck as
 * text, preferName, preferMoney and leastConsume, and the popup stays open. pw_youhui_btn1 sends a
 * call that carries no entry data. pw_youhui_btn and top_view close the popup without a callback,
 * and top_ll consumes its own taps.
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
import com.weltedor.quanquanwang.ui.fujin.bean.YouHui2Bean;

import java.util.ArrayList;
import java.util.List;

public class YouHuiPw2 extends PopupWindow {
    Context context;
    List<YouHui2Bean.DataBean> youHuiList = new ArrayList<>();
    ShopsYouHuiPwAdapter2 adapter1;

    public interface setOnDialogClickListener {
        void onClick(View view, int pos, String id, String type,String name,String price,String condition);

    }

    public YouHuiPw2(final Context context, final List<YouHui2Bean.DataBean> youHuiList, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        // The adapter receives this same list, so the positions it reports index youHuiList
        // directly in the click handler below.
        this.youHuiList = youHuiList;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.shop_youhui_pw2, null);
        RecyclerView pwYouhuiRv = (RecyclerView) view.findViewById(R.id.pw_youhui_rv2);
        View top_view = view.findViewById(R.id.top_view2);
        LinearLayout top_ll = (LinearLayout) view.findViewById(R.id.top_ll2);
        TextView pwYouhuiBtn = (TextView) view.findViewById(R.id.pw_youhui_btn);
        TextView pwYouhuiBtn1 = (TextView) view.findViewById(R.id.pw_youhui_btn1);
        adapter1 = new ShopsYouHuiPwAdapter2(context, youHuiList);
        pwYouhuiRv.setLayoutManager(new LinearLayoutManager(context));
        pwYouhuiRv.setAdapter(adapter1);
        adapter1.setOnItemClickListener2(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Concatenating doecCheck with an empty string turns it into a String whatever its
                // return type. For example, an int value 2 reaches the caller as "2". The other
                // four values are read from the same entry at tap time.
                onDialogClick.onClick(v, position, youHuiList.get(position).getPreferId(), youHuiList.get(position).getDoecCheck() + "", youHuiList.get(position).getPreferName(), youHuiList.get(position).getPreferMoney(), youHuiList.get(position).getLeastConsume());
            }
        });
        pwYouhuiBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is sent here although no row was tapped, and all five strings are
                // empty instead of row data. The popup stays open after this call.
                onDialogClick.onClick(view, 0, "", "", "", "", "");

            }
        });
        // This button only dismisses; it reports nothing to onDialogClick.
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
        // The empty listener makes top_ll clickable, so its taps are consumed and do not fall
        // through to top_view, which would close the popup.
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
        // Width and height are MATCH_PARENT, so this background fills the whole screen area around
        // the inflated content.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
    }

}
