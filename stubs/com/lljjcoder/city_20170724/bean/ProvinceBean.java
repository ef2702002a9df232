// Stand-in for com.lljjcoder.city_20170724.bean.ProvinceBean (citypickerview 2.0.x): a province
// picked in CityPickerView.
package com.lljjcoder.city_20170724.bean;

public class ProvinceBean {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
