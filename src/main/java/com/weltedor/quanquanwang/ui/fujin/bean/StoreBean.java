/*
 * Pairs an int type with optional text; the one-argument constructor leaves content null.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class StoreBean {

    public int type;
    public String content;

    public StoreBean(int type) {
        this.type = type;
    }

    public StoreBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

}
