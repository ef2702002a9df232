/*
 * Wraps a list of entries, each holding only an id and an industryName String.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class HangYeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String industryName;

        public String getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }
    }
}
