// Stand-in helper for Android-PickerView 3.2.x (com.bigkoo.pickerview): the bottom dialog that
// OptionsPickerView and TimePickerView share, a bar with "取消" and "确定" above a row of wheels
// (NumberPickers). "确定" runs onSubmit, then both buttons close the dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * Subclasses add wheels with wheel(), fill them with setTexts and read them in onSubmit. setTexts
 * clears the displayed texts before it changes the range, so an older, shorter array is never
 * paired with the new range. It also clamps the old value: a value of 5 with 3 texts becomes 2.
 * The dialog is full width and sits at the bottom of the window.
 */
abstract class BasePickerView {

    final Context context;
    final Dialog dialog;
    final LinearLayout wheels;
    final TextView cancel;
    final TextView submit;
    final View divider;

    BasePickerView(Context context, int submitColor, int cancelColor, int buttonSize) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        cancel = button("取消", cancelColor, buttonSize);
        submit = button("确定", submitColor, buttonSize);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        divider = new View(context);
        divider.setBackgroundColor(0xffd5d5d5);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        root.addView(wheels);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dialog.dismiss();
            }
        });
    }

    private TextView button(String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Gives the wheel these texts (one blank row when empty) and keeps its value in range. */
    static void setTexts(NumberPicker picker, String[] texts) {
        if (texts.length == 0) {
            texts = new String[]{""};
        }
        int value = Math.min(picker.getValue(), texts.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
    }

    abstract void onSubmit();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
