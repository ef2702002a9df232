/*
 * Wraps one DataBean with romote, exchangeFee and isChuanKe as Strings; MyRomoteBean declares the
 * same three fields, so both classes expose identical getters.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class KeYongJiFenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String romote;
        private String exchangeFee;
        private String isChuanKe;

        public String getRomote() {
            return romote;
        }

        public String getExchangeFee() {
            return exchangeFee;
        }

        public String getIsChuanKe() {
            return isChuanKe;
        }
    }
}
