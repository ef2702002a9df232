/*
 * An upload result: a success flag beside one data string.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class UpImagesBean {

    private String data;
    private boolean success;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
