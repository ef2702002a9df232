/*
 * A full-screen popup that offers two delivery choices; constructing it inflates the layout, wires
 * the clicks and shows it at once. Choosing self pickup or shop delivery calls the listener with 1
 * or 2 and then dismisses the popup. Tapping the surrounding area only dismisses it, so the
 * listener is not called.
 */
package com.weltedor.quanquanwang.ui.fujin.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;

public class SendTypePopu extends PopupWindow {
    Context context;

    public SendTypePopu(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View convertView = inflater.inflate(R.layout.send_type_popu, null);
        TextView tvSelf = (TextView) convertView.findViewById(R.id.pw_send_type_self);
        TextView tvShopSend = (TextView) convertView.findViewById(R.id.pw_send_type_shopsend);
        RelativeLayout backLe = (RelativeLayout) convertView.findViewById(R.id.pw_send_type_ll);

        tvSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and receives the tapped view and the choice
                // code.
                onDialogClick.onClick(v, 1);
                dismiss();
            }
        });
        tvShopSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onClick(v, 2);
                dismiss();
            }
        });
        // The outer layout covers the screen, so a tap outside the two options closes the popup
        // without making a choice.
        backLe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (isOutsideTouchable()) {
            dismiss();
        }
        setContentView(convertView);
        //设置弹出布局大小
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //这里设置弹出布局填满父布局，
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        // Being focusable lets the popup take touches and the back key away from the window below.
        setFocusable(true);
        // An ARGB value with alpha 0x50 (80 of 255) over black, which dims the screen behind the
        // options.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        showAsDropDown(convertView);
    }

    //点击监听
    public interface setOnDialogClickListener {
        //type=1是自取,type=2是商家配送
        void onClick(View v, int type);
    }

}
