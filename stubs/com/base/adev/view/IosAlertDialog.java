/*
 * Stand-in for com.base.adev.view.IosAlertDialog (the author's unserved base library): an iOS-style
 * confirm dialog built in code (title, message, a negative and a positive button; a button shows
 * once it is set and calls its listener when tapped). builder() makes the dialog; setters chain.
 */
package com.base.adev.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * builder() must run before any setter, show or dismiss, because they all use the dialog and the
 * views it makes. Each part stays hidden until its setter runs. The two buttons split one row in
 * equal halves, and sizes scale with screen density. A tap calls only the listener that was given,
 * so the listener must call dismiss to close the dialog.
 */
public class IosAlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView msg;
    private TextView negative;
    private TextView positive;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    public IosAlertDialog builder() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * dp);
        root.setBackground(background);
        root.setMinimumWidth((int) (270 * dp));
        title = text(18, Color.BLACK, dp);
        msg = text(15, Color.DKGRAY, dp);
        LinearLayout buttons = new LinearLayout(context);
        negative = text(17, Color.parseColor("#007aff"), dp);
        positive = text(17, Color.parseColor("#007aff"), dp);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(negative, half);
        buttons.addView(positive, new LinearLayout.LayoutParams(half));
        root.addView(title);
        root.addView(msg);
        root.addView(buttons);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    private TextView text(int sp, int color, float dp) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding((int) (15 * dp), (int) (12 * dp), (int) (15 * dp), (int) (12 * dp));
        view.setVisibility(View.GONE);
        return view;
    }

    public IosAlertDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setMsg(String text) {
        msg.setText(text);
        msg.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        negative.setText(text);
        negative.setOnClickListener(listener);
        negative.setVisibility(View.VISIBLE);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        positive.setText(text);
        positive.setOnClickListener(listener);
        positive.setVisibility(View.VISIBLE);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
