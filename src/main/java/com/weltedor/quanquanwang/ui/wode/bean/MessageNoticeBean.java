/*
 * Declares an outer class and a nested DataBean, both without fields or methods.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class MessageNoticeBean {

    public static class DataBean {
    }
}
