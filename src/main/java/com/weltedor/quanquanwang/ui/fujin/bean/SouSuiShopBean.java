/*
 * Models a response with a message, a success flag and a list of DataBean entries, each describing
 * one shop. Each entry carries the shop's id, name and picture, two does-flags, a score, sales
 * volume, distance, goods count, a preferential value, a description, a label, a trade value, a
 * focus count and a buy time. The flags and counters are all strings. The classes hold data only,
 * with getters and setters and no validation or conversion.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class SouSuiShopBean {

    private String message;
    /**
     * Defaults to false when never set, so a missing value reads the same as a failure.
     */
    private boolean success;
    /**
     * Stays null until setData is called, so callers should check before iterating or reading a
     * size.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so an entry can be created on its own without an enclosing
     * SouSuiShopBean instance.
     */
    public static class DataBean {

        private String shopId;
        private String shopName;
        private String shopPic;
        /**
         * The doesZiti and doesPeisong flags are strings rather than booleans, so callers compare
         * their text to decide what they mean.
         */
        private String doesZiti;
        private String doesPeisong;
        /**
         * The score, sale volume, distance and goods count are all strings with no parsing here.
         * Sorting or arithmetic on them needs conversion by the caller, and non-numeric text or
         * null must be handled there.
         */
        private String shopScore;
        private String shopSaleVolume;
        private String distance;
        private String shopGoodsCount;
        private String preferential;
        private String shopDesc;
        private String label;
        private String trade;
        private String shopFucusNum;
        /**
         * Kept as raw text with no date parsing or format check, so callers interpret it
         * themselves.
         */
        private String buyTime;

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

        public String getShopPic() {
            return shopPic;
        }

        public void setShopPic(String shopPic) {
            this.shopPic = shopPic;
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

        public String getShopScore() {
            return shopScore;
        }

        public void setShopScore(String shopScore) {
            this.shopScore = shopScore;
        }

        public String getShopSaleVolume() {
            return shopSaleVolume;
        }

        public void setShopSaleVolume(String shopSaleVolume) {
            this.shopSaleVolume = shopSaleVolume;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getShopGoodsCount() {
            return shopGoodsCount;
        }

        public void setShopGoodsCount(String shopGoodsCount) {
            this.shopGoodsCount = shopGoodsCount;
        }

        public String getPreferential() {
            return preferential;
        }

        public void setPreferential(String preferential) {
            this.preferential = preferential;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getTrade() {
            return trade;
        }

        public void setTrade(String trade) {
            this.trade = trade;
        }

        public String getShopFucusNum() {
            return shopFucusNum;
        }

        public void setShopFucusNum(String shopFucusNum) {
            this.shopFucusNum = shopFucusNum;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }
    }
}
