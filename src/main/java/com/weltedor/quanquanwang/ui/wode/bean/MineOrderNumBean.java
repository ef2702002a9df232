/*
 * Wraps one DataBean of six counters, dafahuo, daifukuan, daipingjia, daishouhuo, tuihuan and
 * yipingjia, each held as a String.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class MineOrderNumBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts arrive and leave as Strings, so showing "3" needs no conversion, but arithmetic
         * needs Integer.parseInt, which throws on null or non-digit text.
         */
        private String dafahuo;
        private String daifukuan;
        private String daipingjia;
        private String daishouhuo;
        private String tuihuan;
        private String yipingjia;

        public String getDafahuo() {
            return dafahuo;
        }

        public String getDaifukuan() {
            return daifukuan;
        }

        public String getDaipingjia() {
            return daipingjia;
        }

        public String getDaishouhuo() {
            return daishouhuo;
        }

        public String getTuihuan() {
            return tuihuan;
        }

        public String getYipingjia() {
            return yipingjia;
        }
    }
}
