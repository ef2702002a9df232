package com.weltedor.quanquanwang.ui.fujin.bean;

/**
 * EventBus event telling the goods screens the favourite state; type is that state.
 */
public class CollectedEvent {

    private String type;

    public CollectedEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
