/*
 * Carries a list whose entries each hold only a cityName string, with no setters.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class CitySelectSBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cityName;

        public String getCityName() {
            return cityName;
        }
    }
}
