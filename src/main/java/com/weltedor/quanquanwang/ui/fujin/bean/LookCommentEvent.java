package com.weltedor.quanquanwang.ui.fujin.bean;

/**
 * EventBus event asking a goods screen to show its comments tab; type names the screen ("goods1"…).
 */
public class LookCommentEvent {

    private String type;

    public LookCommentEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
