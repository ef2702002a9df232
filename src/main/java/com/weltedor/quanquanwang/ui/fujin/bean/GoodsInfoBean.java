/*
 * Carries one goods item between Android components as a Parcelable, holding name, price, sold
 * count, pictures, spec, chosen quantity, id, status, layout type, label, shop name and stock,
 * nearly all as strings. The Parcel constructor and writeToParcel move the same thirteen values in
 * the same order, and CREATOR rebuilds instances from that stream, so the two lists must stay
 * aligned field for field.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Describe:商品信息
 */
public class GoodsInfoBean implements Parcelable {
    private String goodsName;//商品名称
    private String goodsPrice;//商品单价
    private String goodsSaleNum;//商品已售数量
    private String goodsPics;//商品图片地址
    private ArrayList<String> goodsPicsArray;//商品图片数组
    private String goodsSKU;//商品规格
    private int goodsSelectNum;//商品选择数量
    private String goodsID;//商品ID
    private String goodsStatus;
    /**
     * Public as well as exposed through a getter and setter, so other code can change it without
     * going through setLayoutType.
     */
    public  int layoutType;//布局类型
    private String goodsLabel;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGoodsRepertory() {
        return goodsRepertory;
    }

    public void setGoodsRepertory(String goodsRepertory) {
        this.goodsRepertory = goodsRepertory;
    }

    /**
     * Declared after their accessors; the order of fields in the class does not matter for
     * parceling, which follows only the order of calls in writeToParcel.
     */
    private String shopName;
    private String goodsRepertory;

    /**
     * Leaves every string and the list null and both ints 0.
     */
    public GoodsInfoBean() {

    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsSaleNum() {
        return goodsSaleNum;
    }

    public void setGoodsSaleNum(String goodsSaleNum) {
        this.goodsSaleNum = goodsSaleNum;
    }

    public String getGoodsPics() {
        return goodsPics;
    }

    public void setGoodsPics(String goodsPics) {
        this.goodsPics = goodsPics;
    }

    public ArrayList<String> getGoodsPicsArray() {
        return goodsPicsArray;
    }

    public void setGoodsPicsArray(ArrayList<String> goodsPicsArray) {
        this.goodsPicsArray = goodsPicsArray;
    }

    public String getGoodsSKU() {
        return goodsSKU;
    }

    public void setGoodsSKU(String goodsSKU) {
        this.goodsSKU = goodsSKU;
    }

    public int getGoodsSelectNum() {
        return goodsSelectNum;
    }

    public void setGoodsSelectNum(int goodsSelectNum) {
        this.goodsSelectNum = goodsSelectNum;
    }

    public String getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }



    /**
     * Reads values back in exactly the order writeToParcel wrote them; skipping one, or reading an
     * int where a string was written, shifts every later field and yields wrong values.
     */
    protected GoodsInfoBean(Parcel in) {
        goodsName = in.readString();
        goodsPrice = in.readString();
        goodsSaleNum = in.readString();
        goodsPics = in.readString();
        // Counterpart of writeStringList; a null list written there comes back as null here.
        goodsPicsArray = in.createStringArrayList();
        goodsSKU = in.readString();
        goodsSelectNum = in.readInt();
        goodsID = in.readString();
        goodsStatus = in.readString();
        layoutType = in.readInt();
        goodsLabel=in.readString();
        shopName=in.readString();
        goodsRepertory=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field means a write appended here and a matching read appended at the end of the
        // Parcel constructor.
        dest.writeString(goodsName);
        dest.writeString(goodsPrice);
        dest.writeString(goodsSaleNum);
        dest.writeString(goodsPics);
        dest.writeStringList(goodsPicsArray);
        dest.writeString(goodsSKU);
        dest.writeInt(goodsSelectNum);
        dest.writeString(goodsID);
        dest.writeString(goodsStatus);
        dest.writeInt(layoutType);
        dest.writeString(goodsLabel);
        dest.writeString(shopName);
        dest.writeString(goodsRepertory);

    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Parcelable needs this static field named CREATOR; the framework calls createFromParcel to
     * rebuild an item and newArray to make arrays of them.
     */
    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new GoodsInfoBean(in);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };
}
