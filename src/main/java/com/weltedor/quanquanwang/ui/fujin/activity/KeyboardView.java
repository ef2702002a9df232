/*
 * Inflates the keypad layout, binds six digit boxes and a twelve-key grid, and keeps the typed
 * digits in a StringBuilder that the grid's click handler appends to or trims. Each keystroke
 * updates only the box at the end of the password, so the filled boxes always match the password
 * length. Callers show getView(), for example in DialogWidget.
 */
package com.weltedor.quanquanwang.ui.fujin.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.weltedor.quanquanwang.R;

/**
 * Pay-password keypad: digits fill six boxes; the sixth digit hands the password to
 * OnPayListener.onSurePay, the close button calls onCancelPay.
 */
public class KeyboardView {
    /**
     * The click handler uses positions, not labels: 9 is the blank filler key and 11 is delete.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    private View view;
    private TextView[] boxes = new TextView[6];
    private StringBuilder password = new StringBuilder();

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }

    public static KeyboardView getInstance(Activity activity, OnPayListener listener) {
        return new KeyboardView(activity, listener);
    }

    /**
     * Private, so instances come only from getInstance; the layout must contain all six box ids.
     */
    private KeyboardView(Activity activity, final OnPayListener listener) {
        view = LayoutInflater.from(activity).inflate(R.layout.pay_keyboard, null);
        int[] ids = {R.id.pay_box1, R.id.pay_box2, R.id.pay_box3, R.id.pay_box4, R.id.pay_box5, R.id.pay_box6};
        for (int i = 0; i < 6; i++) {
            boxes[i] = (TextView) view.findViewById(ids[i]);
        }
        view.findViewById(R.id.pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelPay();
            }
        });
        GridView keys = (GridView) view.findViewById(R.id.pay_keys);
        keys.setAdapter(new ArrayAdapter<>(activity, R.layout.item_pay_key, KEYS));
        keys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (position == 11) {
                    if (password.length() > 0) {
                        password.deleteCharAt(password.length() - 1);
                        // After the removal, the length equals the index of the box that held the
                        // removed digit: "123" becomes "12" and boxes[2] is cleared.
                        boxes[password.length()].setText("");
                    }
                } else if (position != 9 && password.length() < 6) {
                    password.append(KEYS[position]);
                    boxes[password.length() - 1].setText("●");
                    // Fires once, on the sixth digit; the password is not cleared, so deleting a
                    // digit and retyping it fires the listener again.
                    if (password.length() == 6) {
                        listener.onSurePay(password.toString());
                    }
                }
            }
        });
    }

    public View getView() {
        return view;
    }
}
