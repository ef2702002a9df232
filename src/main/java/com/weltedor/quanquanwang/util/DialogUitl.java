/*
 * Builds a non-cancelable two-button IosAlertDialog and shows it immediately from its constructor,
 * so creating the object is what displays the dialog. The negative button only closes it, while
 * the positive button, labelled with OneButtom, runs the supplied listener and then dismisses.
 */
package com.weltedor.quanquanwang.util;

import android.content.Context;
import android.view.View;

import com.base.adev.view.IosAlertDialog;

public class DialogUitl {
    IosAlertDialog iosAlertDialog1;


    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public DialogUitl(Context context, String title, String OneButtom, String msg, setOnDialogClickListener onDialogClick) {

        iosAlertDialog1 = new IosAlertDialog(context).builder();
        // With cancel disabled, the two buttons below are the intended way to close it.
        iosAlertDialog1.setCancelable(false);
        iosAlertDialog1.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iosAlertDialog1.dismiss();
            }
        });
        iosAlertDialog1.setPositiveButton(OneButtom, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the dialog is still showing while it
                // executes.
                onDialogClick.onClick(v);
                iosAlertDialog1.dismiss();
            }
        });
        iosAlertDialog1.setTitle(title);
        iosAlertDialog1.setMsg(msg);
        iosAlertDialog1.show();

    }
}
