/*
 * Wraps one DataBean with exchangeFee, isChuanKe and romote Strings, the same fields
 * KeYongJiFenBean declares in a different order; each getter returns its field unchanged.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class MyRomoteBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String exchangeFee;
        private String isChuanKe;
        private String romote;

        public String getExchangeFee() {
            return exchangeFee;
        }

        public String getIsChuanKe() {
            return isChuanKe;
        }

        public String getRomote() {
            return romote;
        }
    }
}
