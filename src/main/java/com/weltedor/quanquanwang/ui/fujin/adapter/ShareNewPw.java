/*
 * Builds and shows a full-screen share popup as soon as it is constructed, so callers only pass a
 * context and a listener. Tapping one of the four target icons reports a fixed code to the
 * listener and then dismisses. Tapping the dimmed outer area or the close icon dismisses without a
 * callback. The constructor inflates layout_share_dialog, wires each click, sets size, focus and
 * background, and finally calls showAsDropDown.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weltedor.quanquanwang.R;

public class ShareNewPw extends PopupWindow {
    Context context;

    public ShareNewPw(Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context= context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_share_dialog, null);

        //控件
        RelativeLayout share_ll=view.findViewById(R.id.share_ll);
        LinearLayout share_ll2=view.findViewById(R.id.share_ll2);
        ImageView ivClose=view.findViewById(R.id.iv_close);
        ImageView ivQQ=view.findViewById(R.id.iv_qq);
        ImageView ivQQZone=view.findViewById(R.id.iv_qqzone);
        ImageView ivWX=view.findViewById(R.id.iv_wx);
        ImageView ivWXCircle=view.findViewById(R.id.iv_wx_circle);


        // An empty listener makes the inner panel consume its taps, so they do not reach share_ll
        // and close the popup.
        share_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // share_ll is the outer area; a tap there dismisses.
        share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Target codes passed to the listener: 1 for iv_qq, 2 for iv_qqzone, 3 for iv_wx, 4 for
        // iv_wx_circle. The callback runs before dismiss.
        ivQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view,1);
                dismiss();
            }
        });
        ivQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view,2);
                dismiss();
            }
        });
        ivWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view,3);
                dismiss();
            }
        });
        ivWXCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClick.onClick(view,4);
                dismiss();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
        setContentView(view);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup receives key input, so the back key dismisses it.
        setFocusable(true);
        // 设置半透明背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        showAsDropDown(view);

    }


    //点击事件
    public interface setOnDialogClickListener{
        /**
         * position carries the target code 1 to 4, not a list index.
         */
        void onClick(View view,int position);
    }
}
