/*
 * Holds a parsed response whose data carries a text's title and content.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class XieYiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }
}
