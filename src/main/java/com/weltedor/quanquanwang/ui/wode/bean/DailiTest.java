/*
 * Holds one list row: a Bitmap plus name, trade and time. The four-argument constructor fills
 * every field; the three-argument one leaves trade null.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import android.graphics.Bitmap;

/**
 * A row of the agent centre lists: picture, name, trade and date.
 */
public class DailiTest {

    /**
     * Holds the image itself rather than a path, so the pixels stay in memory as long as this
     * object is reachable.
     */
    private Bitmap pic;
    private String name;
    private String trade;
    private String time;

    public DailiTest(Bitmap pic, String name, String trade, String time) {
        this.pic = pic;
        this.name = name;
        this.trade = trade;
        this.time = time;
    }

    public DailiTest(Bitmap pic, String name, String time) {
        this.pic = pic;
        this.name = name;
        this.time = time;
    }

    public Bitmap getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null for objects built with the three-argument constructor.
     */
    public String getTrade() {
        return trade;
    }

    public String getTime() {
        return time;
    }
}
