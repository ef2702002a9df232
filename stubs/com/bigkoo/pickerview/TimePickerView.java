// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.2.x): wheels for year,
// month, day, hour, minute and second, shown as setType says, each followed by its label.
// Years run over the range's years; "确定" passes the chosen date, kept within the range, to the
// listener with a null view, since show() is called without one.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int dividerColor = 0xffd5d5d5;
        private int contentSize = 18;
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int backgroundColor = 0xffffffff;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels always stand beside their wheels here. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            backgroundColor = backgroundId;
            return this;
        }

        /** The picker is a dialog of its own, so there is no parent view to attach to. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, builder.submitColor, builder.cancelColor, 17);
        listener = builder.listener;
        startDate = builder.startDate;
        endDate = builder.endDate;
        divider.setBackgroundColor(builder.dividerColor);
        wheels.setBackgroundColor(builder.backgroundColor);
        selected.setTimeInMillis(builder.date.getTimeInMillis());
        selected.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 6; i++) {
            pickers[i] = wheel();
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            // Only the labels get this size here, and the wheel numbers keep NumberPicker's own
            // size; in Android-PickerView, setContentSize sets the text size of the wheel items.
            label.setTextSize(builder.contentSize);
            wheels.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pickers[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            label.setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            final int field = i;
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (FIELDS[field] == Calendar.YEAR || FIELDS[field] == Calendar.MONTH) {
                        // keeps the day valid when the month gets shorter
                        selected.set(Calendar.DAY_OF_MONTH, 1);
                        selected.set(FIELDS[field], newVal - (FIELDS[field] == Calendar.MONTH ? 1 : 0));
                        selected.set(Calendar.DAY_OF_MONTH, Math.min(pickers[2].getValue(),
                                selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        selected.set(FIELDS[field], newVal);
                    }
                    fill();
                }
            });
        }
        fill();
    }

    private void fill() {
        int year = selected.get(Calendar.YEAR);
        range(0, startDate == null ? Math.min(1900, year) : startDate.get(Calendar.YEAR),
                endDate == null ? Math.max(2100, year) : endDate.get(Calendar.YEAR), year);
        range(1, 1, 12, selected.get(Calendar.MONTH) + 1);
        range(2, 1, selected.getActualMaximum(Calendar.DAY_OF_MONTH), selected.get(Calendar.DAY_OF_MONTH));
        range(3, 0, 23, selected.get(Calendar.HOUR_OF_DAY));
        range(4, 0, 59, selected.get(Calendar.MINUTE));
        range(5, 0, 59, selected.get(Calendar.SECOND));
    }

    private void range(int i, int min, int max, int value) {
        pickers[i].setMinValue(min);
        pickers[i].setMaxValue(max);
        pickers[i].setValue(value);
    }

    @Override
    void onSubmit() {
        Calendar date = selected;
        if (startDate != null && date.before(startDate)) {
            date = startDate;
        } else if (endDate != null && date.after(endDate)) {
            date = endDate;
        }
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), null);
        }
    }
}
