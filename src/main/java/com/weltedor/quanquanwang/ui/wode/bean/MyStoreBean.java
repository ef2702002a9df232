/*
 * Holds a result wrapper of a success flag, a message and one nested DataBean describing a shop
 * and its sales figures. Both levels implement Serializable, so a filled instance can go through
 * Java serialization as a whole. Values go in through the setters and come out unchanged through
 * the getters, with no validation or conversion.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and reading bytes written with the earlier shape then
 * fails with InvalidClassException.
 */
public class MyStoreBean implements Serializable {

    /**
     * Serializing the outer object also serializes this field, which is why DataBean must itself
     * be Serializable; otherwise writing a bean whose data is non-null would throw
     * NotSerializableException.
     */
    private DataBean data;
    private String message;
    private boolean success;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, including money amounts, counts and shopOnOff, so callers must
     * parse them and handle null or non-numeric text themselves.
     */
    public static class DataBean implements Serializable {

        private String industryId;
        private String merchantTime;
        private String shopId;
        private String shopName;
        private String shopPicPath;
        private String shopNotice;
        private String industryName;
        private String creditPoints;
        private String shopPicture;
        private String shopSimpleAddress;
        private String shopAddress;
        /**
         * Sales totals are text, such as "0" or "12.50", so summing them needs a parse such as new
         * BigDecimal(value) first; plain string concatenation would give "012.50" instead.
         */
        private String totalSaleMoney;
        private String todaySaleMoney;
        /**
         * A count held as text, so compare it numerically only after Integer.parseInt, which
         * throws NumberFormatException on null, empty or non-integer input.
         */
        private String todayOrderCount;
        private String shopOnOff;
        private String telephone;

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
            this.industryId = industryId;
        }

        public String getMerchantTime() {
            return merchantTime;
        }

        public void setMerchantTime(String merchantTime) {
            this.merchantTime = merchantTime;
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

        public String getShopPicPath() {
            return shopPicPath;
        }

        public void setShopPicPath(String shopPicPath) {
            this.shopPicPath = shopPicPath;
        }

        public String getShopNotice() {
            return shopNotice;
        }

        public void setShopNotice(String shopNotice) {
            this.shopNotice = shopNotice;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getCreditPoints() {
            return creditPoints;
        }

        public void setCreditPoints(String creditPoints) {
            this.creditPoints = creditPoints;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public String getShopSimpleAddress() {
            return shopSimpleAddress;
        }

        public void setShopSimpleAddress(String shopSimpleAddress) {
            this.shopSimpleAddress = shopSimpleAddress;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getTotalSaleMoney() {
            return totalSaleMoney;
        }

        public void setTotalSaleMoney(String totalSaleMoney) {
            this.totalSaleMoney = totalSaleMoney;
        }

        public String getTodaySaleMoney() {
            return todaySaleMoney;
        }

        public void setTodaySaleMoney(String todaySaleMoney) {
            this.todaySaleMoney = todaySaleMoney;
        }

        public String getTodayOrderCount() {
            return todayOrderCount;
        }

        public void setTodayOrderCount(String todayOrderCount) {
            this.todayOrderCount = todayOrderCount;
        }

        public String getShopOnOff() {
            return shopOnOff;
        }

        public void setShopOnOff(String shopOnOff) {
            this.shopOnOff = shopOnOff;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

    }

}
