// Stand-in for com.bigkoo.svprogresshud.SVProgressHUD: a modal busy indicator (spinner and an
// optional status text) laid over the content of the Activity it was made for, which blocks
// touches until dismiss.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SVProgressHUD {

    private final Context context;
    private final FrameLayout overlay;
    private final TextView status;

    public SVProgressHUD(Context context) {
        this.context = context;
        overlay = new FrameLayout(context);
        overlay.setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(0xcc000000);
        box.addView(new ProgressBar(context));
        status = new TextView(context);
        status.setTextColor(0xffffffff);
        box.addView(status);
        overlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String string) {
        status.setText(string);
        status.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
        if (overlay.getParent() == null && context instanceof Activity) {
            ViewGroup content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        // The overlay is removed at once, with no fade-out, whereas SVProgressHUD plays an exit
        // animation on dismiss.
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
