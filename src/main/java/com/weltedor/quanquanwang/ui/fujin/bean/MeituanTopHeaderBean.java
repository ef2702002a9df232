package com.weltedor.quanquanwang.ui.fujin.bean;

/**
 * The text of the city picker's top header.
 */
public class MeituanTopHeaderBean {

    private String txt;

    public String getTxt() {
        return txt;
    }
}
