package com.weltedor.quanquanwang.ui.fujin.bean;

/**
 * EventBus event between a goods screen and its tabs; type names the tab or action ("1", "2", "togoods…").
 */
public class GoodsEvent {

    private String type;

    public GoodsEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
