/*
 * Declares only an empty nested DataBean; neither class has fields or methods.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ADTimePriceBean {

    public static class DataBean {
    }
}
