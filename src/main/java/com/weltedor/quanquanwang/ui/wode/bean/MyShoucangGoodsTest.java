/*
 * Holds one goods row for a selectable list: an image, a name, a price and a state as strings,
 * plus a selection flag. The four-argument constructor starts the flag at false, and the
 * five-argument one takes it from the caller.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import android.graphics.Bitmap;

public class MyShoucangGoodsTest {
    private Bitmap goodsImage;
    private String goodsName;
    /**
     * The price is kept as a String, so it must be parsed before any arithmetic.
     */
    private String goodsMoney;
    private String goodsState;
    /**
     * Boxed Boolean, so it can be null when null is passed to the five-argument constructor or to
     * setSelect; unboxing getSelect() into a boolean then throws NullPointerException.
     */
    private Boolean isSelect;

    public Bitmap getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(Bitmap goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(String goodsState) {
        this.goodsState = goodsState;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public MyShoucangGoodsTest(Bitmap goodsImage, String goodsName, String goodsMoney, String goodsState) {
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsMoney = goodsMoney;
        this.goodsState = goodsState;
        isSelect = false;
    }

    public MyShoucangGoodsTest(Bitmap goodsImage, String goodsName, String goodsMoney, String goodsState, Boolean isSelect) {
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsMoney = goodsMoney;
        this.goodsState = goodsState;
        this.isSelect = isSelect;
    }
}
