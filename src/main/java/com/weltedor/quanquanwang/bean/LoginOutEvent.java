package com.weltedor.quanquanwang.bean;

/**
 * EventBus event on sign-in ("loginIn") and sign-out ("loginOut").
 */
public class LoginOutEvent {

    private String type;

    public LoginOutEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
