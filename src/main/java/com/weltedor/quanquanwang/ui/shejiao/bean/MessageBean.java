package com.weltedor.quanquanwang.ui.shejiao.bean;

/**
 * A row of the personal message list.
 */
public class MessageBean {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
