/*
 * Wraps one DataBean with two String values, hongbaoWithdrawFee and memberHongbao, kept unparsed;
 * getData returns null when no data object was set.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class HongBaoWithDrawBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String hongbaoWithdrawFee;
        private String memberHongbao;

        public String getHongbaoWithdrawFee() {
            return hongbaoWithdrawFee;
        }

        public String getMemberHongbao() {
            return memberHongbao;
        }
    }
}
