/*
 * Holds a list of Data entries, each describing a card by cardNo, bankName, cardId and cardType,
 * all Strings with getters only.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class MyBankCardListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Named Data rather than DataBean, unlike the other list entry classes in this package.
     */
    public static class Data {

        private String cardNo;
        private String bankName;
        private String cardId;
        private String cardType;

        public String getCardNo() {
            return cardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
