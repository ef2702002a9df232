/*
 * A dialog with no title bar that shows an indeterminate spinner above one line of text, with its
 * layout built in code rather than from XML. Callers set the message and cancel behaviour on
 * Builder and then call create(). Showing the dialog is left to the caller.
 */
package com.weltedor.quanquanwang.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message. Built through Builder.
 */
public class LoadingDialog extends Dialog {

    /**
     * Private, so dialogs can only come from Builder.create().
     */
    private LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults to true, so the back key and outside taps dismiss the dialog unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            // Android requires requestWindowFeature before setContentView, which is why it is the
            // first call on the new dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 20 dp of padding on every side, for example 60 px at density 3.0.
            int padding = DensityUtil.dip2px(context, 20);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            // If setMessage was never called, message is null and the text view stays empty.
            text.setText(message);
            layout.addView(text);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            // One flag drives both back-key cancelling and outside-touch cancelling.
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
