/*
 * Holds the details of one shop as thirteen String fields, each with a getter and a setter. There
 * is no response envelope, no constructor beyond the implicit one, and no conversion, so
 * numeric-looking values such as distance or score stay as the exact text that was stored.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class RecommendShopBean{

    private String shopId;
    /**
     * Kept spelled as lable, and the getter and setter use that spelling too. Any code that maps
     * this field by name must use it as written.
     */
    private String lable;
    private String shopDesc;
    /**
     * distance is text, so sorting shops by it with string comparison would place "10" before "9".
     * It must be parsed before ordering.
     */
    private String distance;
    /**
     * doesPeisong and doesZiti are Strings rather than booleans, so callers compare their text
     * instead of testing a flag.
     */
    private String doesPeisong;
    private String doesZiti;
    private String buyTime;
    private String shopName;
    /**
     * shopSaleVolume, shopGoodsCount and shopScore are also text and need parsing before any
     * arithmetic.
     */
    private String shopSaleVolume;
    private String preferential;
    private String shopGoodsCount;
    private String shopScore;
    private String shopPic;

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDoesPeisong() {
        return doesPeisong;
    }

    public void setDoesPeisong(String doesPeisong) {
        this.doesPeisong = doesPeisong;
    }

    public String getDoesZiti() {
        return doesZiti;
    }

    public void setDoesZiti(String doesZiti) {
        this.doesZiti = doesZiti;
    }

    public String getPreferential() {
        return preferential;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public String getShopGoodsCount() {
        return shopGoodsCount;
    }

    public void setShopGoodsCount(String shopGoodsCount) {
        this.shopGoodsCount = shopGoodsCount;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopSaleVolume() {
        return shopSaleVolume;
    }

    public void setShopSaleVolume(String shopSaleVolume) {
        this.shopSaleVolume = shopSaleVolume;
    }

    public String getShopScore() {
        return shopScore;
    }

    public void setShopScore(String shopScore) {
        this.shopScore = shopScore;
    }

    public String getShopPic() {
        return shopPic;
    }

    public void setShopPic(String shopPic) {
        this.shopPic = shopPic;
    }
}
