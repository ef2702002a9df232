/*
 * Carries two read-only strings, blanketOrder and payQianMing, inside a single data object;
 * nothing here changes them.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class AliPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String blanketOrder;
        private String payQianMing;

        public String getBlanketOrder() {
            return blanketOrder;
        }

        public String getPayQianMing() {
            return payQianMing;
        }
    }
}
