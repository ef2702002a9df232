// Stand-in for com.lljjcoder.city_20170724.CityPickerView (citypickerview 2.0.x): a bottom dialog
// with province, city and district wheels over a small built-in list of regions. "确定" reports
// the picked beans (district null when onlyShowProvinceAndCity), "取消" or closing reports onCancel.
package com.lljjcoder.city_20170724;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.city_20170724.bean.CityBean;
import com.lljjcoder.city_20170724.bean.DistrictBean;
import com.lljjcoder.city_20170724.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    public interface OnCityItemClickListener {
        void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "选择地区";
        private int backgroundPop = 0xa0000000;
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private int textColor = 0xff585858;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder backgroundPop(int color) {
            backgroundPop = color;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** The wheels always show their own three rows. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** The wheels keep their own row spacing. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPickerView build() {
            return new CityPickerView(this);
        }
    }

    /** Provinces; one leading space marks a city (name, area code, postal code), two a district. */
    private static final String[] REGIONS = {
            "北京市", " 北京市 110100 100000", "  东城区", "  西城区", "  朝阳区", "  海淀区",
            "上海市", " 上海市 310100 200000", "  黄浦区", "  徐汇区", "  浦东新区",
            "河北省", " 石家庄市 130100 050000", "  长安区", "  桥西区", "  新华区", "  裕华区",
            " 保定市 130600 071000", "  竞秀区", "  莲池区",
            "广东省", " 广州市 440100 510000", "  越秀区", "  天河区", "  白云区",
            " 深圳市 440300 518000", "  罗湖区", "  福田区", "  南山区",
            "浙江省", " 杭州市 330100 310000", "  上城区", "  西湖区", "  滨江区",
    };

    private final List<ProvinceBean> provinces = new ArrayList<>();
    private final List<List<CityBean>> cities = new ArrayList<>();
    private final List<List<List<DistrictBean>>> districts = new ArrayList<>();
    private final Dialog dialog;
    private final NumberPicker provinceWheel, cityWheel, districtWheel;
    private final boolean onlyShowProvinceAndCity;
    private OnCityItemClickListener listener;
    private boolean picked;

    private CityPickerView(Builder builder) {
        for (String line : REGIONS) {
            String[] parts = line.trim().split(" ");
            if (!line.startsWith(" ")) {
                provinces.add(new ProvinceBean(parts[0]));
                cities.add(new ArrayList<CityBean>());
                districts.add(new ArrayList<List<DistrictBean>>());
            } else if (!line.startsWith("  ")) {
                cities.get(cities.size() - 1).add(new CityBean(parts[0], parts[1], parts[2]));
                districts.get(districts.size() - 1).add(new ArrayList<DistrictBean>());
            } else {
                List<List<DistrictBean>> ofProvince = districts.get(districts.size() - 1);
                ofProvince.get(ofProvince.size() - 1).add(new DistrictBean(parts[0]));
            }
        }
        Context context = builder.context;
        onlyShowProvinceAndCity = builder.onlyShowProvinceAndCity;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = text(context, "取消", Color.parseColor(builder.cancelTextColor), builder.textSize);
        TextView title = text(context, builder.title, Color.parseColor(builder.titleTextColor), builder.textSize);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(context, "确定", Color.parseColor(builder.confirmTextColor), builder.textSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        root.addView(wheels);
        provinceWheel = wheel(wheels, builder.provinceCyclic);
        cityWheel = wheel(wheels, builder.cityCyclic);
        districtWheel = wheel(wheels, builder.districtCyclic);
        districtWheel.setVisibility(onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(Color.alpha(builder.backgroundPop) / 255f);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == provinceWheel) {
                    cityWheel.setValue(0);
                }
                districtWheel.setValue(0);
                fill();
            }
        };
        provinceWheel.setOnValueChangedListener(relink);
        cityWheel.setOnValueChangedListener(relink);
        fill();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picked = true;
                dialog.dismiss();
                if (listener != null) {
                    int p = provinceWheel.getValue(), c = cityWheel.getValue();
                    listener.onSelected(provinces.get(p), cities.get(p).get(c),
                            onlyShowProvinceAndCity ? null : districts.get(p).get(c).get(districtWheel.getValue()));
                }
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!picked && listener != null) {
                    listener.onCancel();
                }
            }
        });
        for (int i = 0; i < wheels.getChildCount(); i++) {
            setTextColor((NumberPicker) wheels.getChildAt(i), builder.textColor);
        }
    }

    private static TextView text(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(size);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static NumberPicker wheel(LinearLayout wheels, boolean cyclic) {
        NumberPicker picker = new NumberPicker(wheels.getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setTag(cyclic);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void setTextColor(NumberPicker picker, int color) {
        for (int i = 0; i < picker.getChildCount(); i++) {
            if (picker.getChildAt(i) instanceof TextView) {
                ((TextView) picker.getChildAt(i)).setTextColor(color);
            }
        }
    }

    private void fill() {
        List<String> names = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            names.add(province.getName());
        }
        setNames(provinceWheel, names);
        int p = provinceWheel.getValue();
        names.clear();
        for (CityBean city : cities.get(p)) {
            names.add(city.getName());
        }
        setNames(cityWheel, names);
        names.clear();
        for (DistrictBean district : districts.get(p).get(cityWheel.getValue())) {
            names.add(district.getName());
        }
        setNames(districtWheel, names);
    }

    private static void setNames(NumberPicker picker, List<String> names) {
        int value = Math.min(picker.getValue(), names.size() - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(value);
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        picked = false;
        dialog.show();
    }
}
