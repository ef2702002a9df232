// Stand-in for com.lljjcoder.city_20170724.bean.DistrictBean (citypickerview 2.0.x): a district
// picked in CityPickerView.
package com.lljjcoder.city_20170724.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
