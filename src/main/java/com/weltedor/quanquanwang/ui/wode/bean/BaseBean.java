/*
 * Generic response carrying message, success and data, with data held as a plain String rather
 * than a nested object.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class BaseBean {

    private String message;
    private boolean success;
    private String data;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
