/*
 * Wraps one DataBean of four summary values, buyerCount, newMemberCount, payCount and payMoney,
 * all held as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ShouKuanJiLuBean1 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Counts and money stay textual, so displaying them needs no conversion, but comparing or
         * adding them needs parsing first.
         */
        private String buyerCount;
        private String newMemberCount;
        private String payCount;
        private String payMoney;

        public String getBuyerCount() {
            return buyerCount;
        }

        public String getNewMemberCount() {
            return newMemberCount;
        }

        public String getPayCount() {
            return payCount;
        }

        public String getPayMoney() {
            return payMoney;
        }
    }
}
