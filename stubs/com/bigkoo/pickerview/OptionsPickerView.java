// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.2.x): one to three
// linked wheels (the second lists options2Items.get(first), the third
// options3Items.get(first).get(second)); "确定" passes the chosen indexes to the listener (0 for
// unused wheels) with a null view, since show() is called without one.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize = 17;
        private int submitColor = 0xff057dff;
        private int cancelColor = 0xff057dff;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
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

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.submitColor, builder.cancelColor, builder.subCalSize);
        listener = builder.listener;
        // The three wheels here are platform NumberPickers from the inherited wheel(), where the
        // library draws its own WheelView with its 3D scrolling look.
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1) {
                    wheel2.setValue(0);
                }
                wheel3.setValue(0);
                fill();
            }
        };
        wheel1.setOnValueChangedListener(relink);
        wheel2.setOnValueChangedListener(relink);
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<?> optionsItems, List<? extends List<?>> options2Items) {
        setPicker(optionsItems, options2Items, null);
    }

    public void setPicker(List<?> optionsItems, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = optionsItems;
        items2 = options2Items;
        items3 = options3Items;
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fill();
    }

    private void fill() {
        setTexts(wheel1, texts(items1));
        int i1 = wheel1.getValue();
        List<?> level2 = items2 != null && i1 < items2.size() ? items2.get(i1) : Collections.emptyList();
        setTexts(wheel2, texts(level2));
        int i2 = wheel2.getValue();
        List<?> level3 = items3 != null && i1 < items3.size() && i2 < items3.get(i1).size()
                ? items3.get(i1).get(i2) : Collections.emptyList();
        setTexts(wheel3, texts(level3));
    }

    private static String[] texts(List<?> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        return texts;
    }

    @Override
    void onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(),
                    items3 == null ? 0 : wheel3.getValue(), null);
        }
    }
}
