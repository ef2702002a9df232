/*
 * Four strings under one data object: memberYue, minYueWithdraw, maxYueWithdraw and
 * yueWithdrawFee. Checking an amount against the limits or applying the fee requires parsing them
 * first.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class YuEshouxufeiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String maxYueWithdraw;
        private String minYueWithdraw;
        private String memberYue;
        private String yueWithdrawFee;

        public String getMaxYueWithdraw() {
            return maxYueWithdraw;
        }

        public String getMinYueWithdraw() {
            return minYueWithdraw;
        }

        public String getMemberYue() {
            return memberYue;
        }

        public String getYueWithdrawFee() {
            return yueWithdrawFee;
        }
    }
}
