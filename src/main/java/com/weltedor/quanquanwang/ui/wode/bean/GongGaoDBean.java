/*
 * Holds one string value, data, which only getData exposes; there is no setter.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class GongGaoDBean {

    private String data;

    public String getData() {
        return data;
    }
}
