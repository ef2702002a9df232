/*
 * Flat result holding checkCode and info Strings with a success flag that reads false unless
 * assigned.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class PayCodeBean {

    private String checkCode;
    private String info;
    private boolean success;

    public String getCheckCode() {
        return checkCode;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }
}
