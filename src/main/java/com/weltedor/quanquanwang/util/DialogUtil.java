/*
 * Creating an instance shows an IosAlertDialog at once with a title, a message, a fixed negative
 * button and a positive button labelled by OneButtom. Only the positive button forwards the click
 * to the caller's listener before the dialog closes.
 */
package com.weltedor.quanquanwang.util;

import android.content.Context;
import android.view.View;

import com.base.adev.view.IosAlertDialog;

public class DialogUtil {
    IosAlertDialog iosAlertDialog1;


    public interface setOnDialogClickListener {
        void onClick(View v);
    }

    public DialogUtil(Context context, String title, String OneButtom, String msg, setOnDialogClickListener onDialogClick) {

        iosAlertDialog1 = new IosAlertDialog(context).builder();
        // Not cancelable, so the dialog waits for one of its two buttons.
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
                // The listener sees the click before dismiss is called, while the dialog is still
                // visible.
                onDialogClick.onClick(v);
                iosAlertDialog1.dismiss();
            }
        });
        iosAlertDialog1.setTitle(title);
        iosAlertDialog1.setMsg(msg);
        iosAlertDialog1.show();

    }
}
