package com.weltedor.quanquanwang.ui.wode.bean;

/**
 * EventBus event asking the order lists to reload ("refresh").
 */
public class OrderEvent {

    private String type;

    public OrderEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
