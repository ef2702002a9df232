// Stand-in for com.smarttop.library.widget.AddressSelector (jd-address selector): the JD-style
// address chooser over a small built-in list of regions. A row of tabs (one per chosen level plus
// "请选择") sits above the list of the current level; picking a county completes the choice and
// reports the positions, then the address (street null). Tapping a tab goes back to that level;
// the close mark asks the close listener.
package com.smarttop.library.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {

    public interface OnDialogCloseListener {
        void dialogclose();
    }

    public interface onSelectorAreaPositionListener {
        void selectorAreaPosition(int provincePosition, int cityPosition, int countyPosition, int streetPosition);
    }

    /** Area code and name; one leading space marks a city, two a county. */
    private static final String[] REGIONS = {
            "110000 北京市", " 110100 北京市", "  110101 东城区", "  110102 西城区", "  110105 朝阳区", "  110108 海淀区",
            "310000 上海市", " 310100 上海市", "  310101 黄浦区", "  310104 徐汇区", "  310115 浦东新区",
            "130000 河北省", " 130100 石家庄市", "  130102 长安区", "  130104 桥西区", "  130105 新华区", "  130108 裕华区",
            " 130600 保定市", "  130602 竞秀区", "  130606 莲池区",
            "440000 广东省", " 440100 广州市", "  440104 越秀区", "  440106 天河区", "  440111 白云区",
            " 440300 深圳市", "  440303 罗湖区", "  440304 福田区", "  440305 南山区",
            "330000 浙江省", " 330100 杭州市", "  330102 上城区", "  330106 西湖区", "  330108 滨江区",
    };

    private final Context context;
    private final List<Province> provinces = new ArrayList<>();
    private final List<List<City>> cities = new ArrayList<>();
    private final List<List<List<County>>> counties = new ArrayList<>();
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final View indicator;
    private final ListView list;
    private final int[] chosen = {-1, -1, -1};
    private int level;
    private int selectedColor = 0xffe4393c;
    private int unSelectedColor = 0xff333333;
    private float textSize = 14;
    private OnAddressSelectedListener listener;
    private OnDialogCloseListener closeListener;
    private onSelectorAreaPositionListener positionListener;

    /**
     * Builds its tree from the fixed list of a few provinces, unlike the library, which reads the
     * full nationwide region data it ships with.
     */
    public AddressSelector(Context context) {
        this.context = context;
        for (String line : REGIONS) {
            String[] parts = line.trim().split(" ");
            if (!line.startsWith(" ")) {
                Province province = new Province();
                province.code = parts[0];
                province.name = parts[1];
                provinces.add(province);
                cities.add(new ArrayList<City>());
                counties.add(new ArrayList<List<County>>());
            } else if (!line.startsWith("  ")) {
                City city = new City();
                city.code = parts[0];
                city.name = parts[1];
                cities.get(cities.size() - 1).add(city);
                counties.get(counties.size() - 1).add(new ArrayList<County>());
            } else {
                County county = new County();
                county.code = parts[0];
                county.name = parts[1];
                List<List<County>> ofProvince = counties.get(counties.size() - 1);
                ofProvince.get(ofProvince.size() - 1).add(county);
            }
        }
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(0xffffffff);
        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.dialogclose();
                }
            }
        });
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(close);
        view.addView(top);
        tabs = new LinearLayout(context);
        view.addView(tabs);
        indicator = new View(context);
        view.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
        list = new ListView(context);
        view.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                chosen[level] = position;
                // Choosing stops at the county: completion reports street position 0 and a null
                // street, unlike the library, which goes on to a street level where one exists.
                if (level < 2) {
                    chosen[level + 1] = -1;
                    if (level == 0) {
                        chosen[2] = -1;
                    }
                    level++;
                    update();
                    return;
                }
                update();
                if (positionListener != null) {
                    positionListener.selectorAreaPosition(chosen[0], chosen[1], chosen[2], 0);
                }
                if (listener != null) {
                    listener.onAddressSelected(provinces.get(chosen[0]), cities.get(chosen[0]).get(chosen[1]),
                            counties.get(chosen[0]).get(chosen[1]).get(chosen[2]), null);
                }
            }
        });
        update();
    }

    public View getView() {
        return view;
    }

    private String name(int level, int position) {
        return level == 0 ? provinces.get(position).name
                : level == 1 ? cities.get(chosen[0]).get(position).name
                : counties.get(chosen[0]).get(chosen[1]).get(position).name;
    }

    private void update() {
        tabs.removeAllViews();
        for (int i = 0; i <= level; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setText(chosen[i] < 0 ? "请选择" : name(i, chosen[i]));
            tab.setTextSize(textSize);
            tab.setTextColor(i == level ? selectedColor : unSelectedColor);
            int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    level = tabLevel;
                    update();
                }
            });
            tabs.addView(tab);
        }
        int count = level == 0 ? provinces.size() : level == 1 ? cities.get(chosen[0]).size()
                : counties.get(chosen[0]).get(chosen[1]).size();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(name(level, i));
        }
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setTextColor(position == chosen[level] ? selectedColor : unSelectedColor);
                return item;
            }
        });
    }

    void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    void setOnDialogCloseListener(OnDialogCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    void setOnSelectorAreaPositionListener(onSelectorAreaPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    void setTextSize(float textSize) {
        this.textSize = textSize;
        update();
    }

    void setIndicatorBackgroundColor(int colorRes) {
        indicator.setBackgroundColor(context.getResources().getColor(colorRes));
    }

    void setTextSelectedColor(int colorRes) {
        selectedColor = context.getResources().getColor(colorRes);
        update();
    }

    void setTextUnSelectedColor(int colorRes) {
        unSelectedColor = context.getResources().getColor(colorRes);
        update();
    }
}
