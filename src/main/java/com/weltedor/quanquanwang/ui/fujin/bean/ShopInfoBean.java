/*
 * Holds one shop's details and lets the whole record be passed between Android components as a
 * Parcel. The values are mostly strings, plus a typed list of goods, a nested preference object
 * and an express object. writeToParcel flattens the fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, and that shared
 * sequence is the only contract between the two. Outside of parcelling, callers build or fill an
 * instance with the empty constructor and the getters and setters.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Sales, money, score, count and distance values are all kept as String, so callers that need
 * numbers must parse them and handle null or non-numeric text themselves.
 */
public class ShopInfoBean implements Parcelable {

    private String shopID;
    private String shopName;
    private String shopCountSaleNum;
    private String shopPicture;
    private String shopAddress;
    private String shopContactNo;
    private String shopTodaySaleMoney;
    private String shopTotalSaleMoney;
    private String shopTodayOrderCount;
    private String shopCreditPoints;
    private String shopPhoneNo;
    private String shopDesc;
    private String storeScore;
    private String shopQuantityOfGoods;
    private String shopIndustryName;
    private String shopManagerName;
    private String shopSimpleAddress;
    private String shopStoreTime;
    private String shopDescScore;
    private String shopAttitudeScore;
    private String shopTransScore;
    private String shopBusinessCard;
    private String doesZiti;
    private String doesPeisong;
    private ExpressBean express;
    private String shopDistance;
    /**
     * Written with writeParcelable and read with readParcelable, so PrefersBean has to implement
     * Parcelable for this class to compile.
     */
    private PrefersBean prefers;
    private String shopFucusNum;
    /**
     * Declared as ArrayList because createTypedArrayList returns an ArrayList; each element is
     * rebuilt through GoodsInfoBean.CREATOR.
     */
    private ArrayList<GoodsInfoBean> goodsList;

    /**
     * Each read consumes the next value in the Parcel, so reads must follow the exact order of
     * writeToParcel. Swapping or dropping one read shifts every later field into the wrong slot
     * instead of failing cleanly.
     */
    protected ShopInfoBean(Parcel in) {
        shopID = in.readString();
        shopName = in.readString();
        shopCountSaleNum = in.readString();
        shopPicture = in.readString();
        shopAddress = in.readString();
        shopContactNo = in.readString();
        shopTodaySaleMoney = in.readString();
        shopTotalSaleMoney = in.readString();
        shopTodayOrderCount = in.readString();
        shopCreditPoints = in.readString();
        shopPhoneNo = in.readString();
        shopDesc = in.readString();
        storeScore = in.readString();
        shopQuantityOfGoods = in.readString();
        shopIndustryName = in.readString();
        shopManagerName = in.readString();
        shopSimpleAddress = in.readString();
        shopStoreTime = in.readString();
        shopDescScore = in.readString();
        shopAttitudeScore = in.readString();
        shopTransScore = in.readString();
        shopBusinessCard = in.readString();
        doesZiti = in.readString();
        doesPeisong = in.readString();
        // The list sits between doesPeisong and shopDistance here and on the matching write, so
        // the two positions must move together. A null list written as null comes back as null,
        // not as an empty list.
        goodsList = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        shopDistance = in.readString();
        // writeParcelable records the concrete class name before the object's data. This class
        // loader lets the framework resolve that name when it rebuilds prefers, and a null written
        // there reads back as null.
        prefers = in.readParcelable(PrefersBean.class.getClassLoader());
        shopFucusNum = in.readString();
    }

    /**
     * The framework finds this exact static field by name when it rebuilds a ShopInfoBean, for
     * example from a Bundle or Intent extra. Renaming it or making it non-static breaks
     * unparcelling.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new ShopInfoBean(in);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the framework then
            // fills when reading arrays of this type.
            return new ShopInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopID);
        dest.writeString(shopName);
        dest.writeString(shopCountSaleNum);
        dest.writeString(shopPicture);
        dest.writeString(shopAddress);
        dest.writeString(shopContactNo);
        dest.writeString(shopTodaySaleMoney);
        dest.writeString(shopTotalSaleMoney);
        dest.writeString(shopTodayOrderCount);
        dest.writeString(shopCreditPoints);
        dest.writeString(shopPhoneNo);
        dest.writeString(shopDesc);
        dest.writeString(storeScore);
        dest.writeString(shopQuantityOfGoods);
        dest.writeString(shopIndustryName);
        dest.writeString(shopManagerName);
        dest.writeString(shopSimpleAddress);
        dest.writeString(shopStoreTime);
        dest.writeString(shopDescScore);
        dest.writeString(shopAttitudeScore);
        dest.writeString(shopTransScore);
        dest.writeString(shopBusinessCard);
        dest.writeString(doesZiti);
        dest.writeString(doesPeisong);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel. A null list is written as a marker that createTypedArrayList turns back
        // into null.
        dest.writeTypedList(goodsList);
        dest.writeString(shopDistance);
        // The flags given to this method are passed on, so the nested object is written under the
        // same conditions as the shop.
        dest.writeParcelable(prefers, flags);
        dest.writeString(shopFucusNum);
    }


    public String getShopID() {
        return shopID;
    }

    public void setShopID(String shopID) {
        this.shopID = shopID;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopCountSaleNum() {
        return shopCountSaleNum;
    }

    public void setShopCountSaleNum(String shopCountSaleNum) {
        this.shopCountSaleNum = shopCountSaleNum;
    }

    public String getShopPicture() {
        return shopPicture;
    }

    public void setShopPicture(String shopPicture) {
        this.shopPicture = shopPicture;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopContactNo() {
        return shopContactNo;
    }

    public void setShopContactNo(String shopContactNo) {
        this.shopContactNo = shopContactNo;
    }

    public String getShopTodaySaleMoney() {
        return shopTodaySaleMoney;
    }

    public void setShopTodaySaleMoney(String shopTodaySaleMoney) {
        this.shopTodaySaleMoney = shopTodaySaleMoney;
    }

    public String getShopTotalSaleMoney() {
        return shopTotalSaleMoney;
    }

    public void setShopTotalSaleMoney(String shopTotalSaleMoney) {
        this.shopTotalSaleMoney = shopTotalSaleMoney;
    }

    public String getShopTodayOrderCount() {
        return shopTodayOrderCount;
    }

    public void setShopTodayOrderCount(String shopTodayOrderCount) {
        this.shopTodayOrderCount = shopTodayOrderCount;
    }

    public String getShopCreditPoints() {
        return shopCreditPoints;
    }

    public void setShopCreditPoints(String shopCreditPoints) {
        this.shopCreditPoints = shopCreditPoints;
    }

    public String getShopPhoneNo() {
        return shopPhoneNo;
    }

    public void setShopPhoneNo(String shopPhoneNo) {
        this.shopPhoneNo = shopPhoneNo;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getStoreScore() {
        return storeScore;
    }

    public void setStoreScore(String storeScore) {
        this.storeScore = storeScore;
    }

    public String getShopQuantityOfGoods() {
        return shopQuantityOfGoods;
    }

    public void setShopQuantityOfGoods(String shopQuantityOfGoods) {
        this.shopQuantityOfGoods = shopQuantityOfGoods;
    }

    public String getShopIndustryName() {
        return shopIndustryName;
    }

    public void setShopIndustryName(String shopIndustryName) {
        this.shopIndustryName = shopIndustryName;
    }

    public String getShopManagerName() {
        return shopManagerName;
    }

    public void setShopManagerName(String shopManagerName) {
        this.shopManagerName = shopManagerName;
    }

    public String getShopSimpleAddress() {
        return shopSimpleAddress;
    }

    public void setShopSimpleAddress(String shopSimpleAddress) {
        this.shopSimpleAddress = shopSimpleAddress;
    }

    public String getShopStoreTime() {
        return shopStoreTime;
    }

    public void setShopStoreTime(String shopStoreTime) {
        this.shopStoreTime = shopStoreTime;
    }

    public String getShopDescScore() {
        return shopDescScore;
    }

    public void setShopDescScore(String shopDescScore) {
        this.shopDescScore = shopDescScore;
    }

    public String getShopAttitudeScore() {
        return shopAttitudeScore;
    }

    public void setShopAttitudeScore(String shopAttitudeScore) {
        this.shopAttitudeScore = shopAttitudeScore;
    }

    public String getShopTransScore() {
        return shopTransScore;
    }

    public void setShopTransScore(String shopTransScore) {
        this.shopTransScore = shopTransScore;
    }

    public String getShopBusinessCard() {
        return shopBusinessCard;
    }

    public void setShopBusinessCard(String shopBusinessCard) {
        this.shopBusinessCard = shopBusinessCard;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    public String getDoesZiti() {
        return doesZiti;
    }

    public void setDoesZiti(String doesZiti) {
        this.doesZiti = doesZiti;
    }

    public String getDoesPeisong() {
        return doesPeisong;
    }

    public void setDoesPeisong(String doesPeisong) {
        this.doesPeisong = doesPeisong;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it also changes this
     * bean and what a later writeToParcel sends.
     */
    public ArrayList<GoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list by the caller
     * show up here.
     */
    public void setGoodsList(ArrayList<GoodsInfoBean> goodsList) {
        this.goodsList = goodsList;
    }

    public String getShopDistance() {
        return shopDistance;
    }

    public void setShopDistance(String shopDistance) {
        this.shopDistance = shopDistance;
    }

    public PrefersBean getPrefers() {
        return prefers;
    }

    public void setPrefers(PrefersBean prefers) {
        this.prefers = prefers;
    }

    public String getShopFucusNum() {
        return shopFucusNum;
    }

    public void setShopFucusNum(String shopFucusNum) {
        this.shopFucusNum = shopFucusNum;
    }

    /**
     * Public no-argument constructor for code that creates an empty instance and fills it through
     * the setters; every field starts as null.
     */
    public ShopInfoBean() {
    }
}
