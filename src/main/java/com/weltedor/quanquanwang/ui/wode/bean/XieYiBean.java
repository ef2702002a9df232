/*
 * A title and content pair under a single data object. Both are strings, null until filled
 * reflectively.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class XieYiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String agmContent;
        private String agmTitle;

        public String getAgmContent() {
            return agmContent;
        }

        public String getAgmTitle() {
            return agmTitle;
        }
    }
}
