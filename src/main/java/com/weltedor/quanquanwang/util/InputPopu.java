/*
 * Shows a full-screen popup with a text field for a number of days, at most 30, and hands the
 * entered text to a callback. The constructor inflates the layout, wires the commit and cancel
 * views, and shows the window at once, so creating the object displays it. On commit, text that
 * parses to an int of 30 or less goes to onDialogClick as the trimmed string and the popup closes.
 * Text above 30 or unparsable text shows a toast and leaves the popup open, and empty input just
 * closes it without calling back.
 */
package com.weltedor.quanquanwang.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.base.adev.utils.ToastUtils;
import com.weltedor.quanquanwang.R;

public class InputPopu extends PopupWindow {
    Context context;
    EditText textViewMsg;

    public InputPopu(final Context context, final setOnDialogClickListener onDialogClick) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.input_popu, null);
        final EditText inputet = (EditText) view.findViewById(R.id.pw_input_et);
        TextView cancels = (TextView) view.findViewById(R.id.input_cancel);
        TextView commits = (TextView) view.findViewById(R.id.input_commit);
        commits.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Trimmed first, so input of only spaces counts as empty and closes the popup.
                String s = inputet.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // Integer.valueOf throws NumberFormatException for text like "abc" or a
                        // number outside int range, which the catch turns into the same toast.
                        int day = Integer.valueOf(s);
                        // For example "45" shows the toast and keeps the popup open, while "7"
                        // passes "7" to the callback.
                        if (day > 30) {
                            ToastUtils.showShortToast(context, "最大为30天");
                            return;
                        } else {
                            onDialogClick.onClick(v, s);
                            dismiss();
                        }
                    } catch (ClassCastException | NumberFormatException e) {
                        ToastUtils.showShortToast(context, "最大为30天");
                    }
                } else {
                    dismiss();
                }
            }
        });

        cancels.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the EditText can receive keyboard input inside the popup.
        setFocusable(true);
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        showAsDropDown(view);

    }

    /**
     * Receives the commit view and the trimmed text, only after it parsed to a value no greater
     * than 30.
     */
    public interface setOnDialogClickListener {
        void onClick(View v, String s);
    }
}
