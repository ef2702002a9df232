/*
 * Holds a bank name and a card number as plain strings with getters and setters. Nothing validates
 * or formats them, so either may be null.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class BankcardBean {

    private String bankName;
    private String bankCardNumber;

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
