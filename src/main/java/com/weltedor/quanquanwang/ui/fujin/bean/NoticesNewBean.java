/*
 * Carries a list of notices, each reduced to an id and a title, both read-only strings.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class NoticesNewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
