/*
 * Holds a parsed response whose data carries only a blanketOrder string.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class YuePayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String blanketOrder;

        public String getBlanketOrder() {
            return blanketOrder;
        }
    }
}
