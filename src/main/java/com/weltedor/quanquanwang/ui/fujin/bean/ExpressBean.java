/*
 * Holds three text fields for time, money and type behind plain accessors, and all three stay null
 * until they are set.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class ExpressBean {
    private String expressTime;
    /**
     * A String, so the caller must parse it before doing any arithmetic on it.
     */
    private String expressMoney;
    private String expressType;

    public String getExpressTime() {
        return expressTime;
    }

    public void setExpressTime(String expressTime) {
        this.expressTime = expressTime;
    }

    public String getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(String expressMoney) {
        this.expressMoney = expressMoney;
    }

    public String getExpressType() {
        return expressType;
    }

    public void setExpressType(String expressType) {
        this.expressType = expressType;
    }
}
