/*
 * Wraps one payQianMing string under data, whereas in WxBean that key holds a nested object.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ZhiFuBaoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payQianMing;

        public String getPayQianMing() {
            return payQianMing;
        }
    }
}
