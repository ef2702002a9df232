// Stand-in for com.lljjcoder.city_20170724.bean.CityBean (citypickerview 2.0.x): a city picked in
// CityPickerView, with its area code as id and its postal code.
package com.lljjcoder.city_20170724.bean;

public class CityBean {

    private final String name;
    private final String id;
    private final String zipcode;

    public CityBean(String name, String id, String zipcode) {
        this.name = name;
        this.id = id;
        this.zipcode = zipcode;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getZipcode() {
        return zipcode;
    }
}
