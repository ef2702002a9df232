/*
 * Full-screen popup asking the user to log in, with cancel and confirm buttons. The constructor
 * builds the view, wires the buttons and also shows the popup. showpw shows it again on the same
 * anchor. Confirm closes the popup and opens UserLoginActivity. Cancel or a tap on the outer area
 * only closes it.
 */
package com.weltedor.quanquanwang.ui.fujin.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;
import com.weltedor.quanquanwang.ui.fujin.activity.UserLoginActivity;

public class LoginPw extends PopupWindow {
    Context context;
   /**
    * The inflated content view, used as the anchor in showpw.
    */
   View view;


    public LoginPw(Context context) {
        super(context);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.layout_login_dialog, null);

        RelativeLayout share_ll=view.findViewById(R.id.share_ll);
        LinearLayout share_ll2=view.findViewById(R.id.share_ll2);

        // From here the field is reached as this.view, because this local TextView named view
        // hides it.
        TextView view=this.view.findViewById(R.id.msg);
        Button qixiao=this.view.findViewById(R.id.qixiao);
        Button queding=this.view.findViewById(R.id.queding);

        // With this listener the view becomes clickable, so a tap on it is handled there and does
        // nothing.
        share_ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        share_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qixiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the login screen starts.
                dismiss();
                context.startActivity(new Intent(context, UserLoginActivity.class));
            }
        });

        // 导入布局
        this.setContentView(this.view);
        // 设置宽度
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
// The constructor shows the popup straight away, anchored on its own content view.
this.showAsDropDown(this.view);
    }
    public void showpw(){
        // Shows the popup only when the content view exists.
        if (view != null) {
            this.showAsDropDown(view);
        }
    }

    public interface setOnDialogClickListener{

        void onClick(View v, int position);

    }
}
