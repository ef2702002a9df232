package com.weltedor.quanquanwang.bean;

/**
 * EventBus event after a payment or order change; type is "paySuccess", "refrshOrder" or "refreshShop".
 */
public class PayEvent {

    private String type;

    public PayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
