/*
 * Holds one display item: a decoded Bitmap plus four text fields. The constructor sets all five at
 * once without checks, and the setters can replace any of them later.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.graphics.Bitmap;

public class JifenItemTest {
    /**
     * The Bitmap object itself is held, not a path or URL, so each instance keeps that image's
     * pixel memory alive for as long as the item is reachable.
     */
    private Bitmap image;
    private String goodsName;
    private String type;
    private String rePrice;
    private String endString;
    public JifenItemTest(Bitmap image, String goodsName, String type, String rePrice, String endString) {
        this.image = image;
        this.goodsName = goodsName;
        this.type = type;
        this.rePrice = rePrice;
        this.endString = endString;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRePrice() {
        return rePrice;
    }

    public void setRePrice(String rePrice) {
        this.rePrice = rePrice;
    }

    public String getEndString() {
        return endString;
    }

    public void setEndString(String endString) {
        this.endString = endString;
    }
}
