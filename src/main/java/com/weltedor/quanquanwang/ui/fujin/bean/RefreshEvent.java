package com.weltedor.quanquanwang.ui.fujin.bean;

/**
 * EventBus event asking lists to reload ("refresh", "refresh2") or a screen to close ("finish2").
 */
public class RefreshEvent {

    private String type;

    public RefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
