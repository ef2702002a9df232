/*
 * One shop's record under a single data object, next to a success flag. It holds the shop name,
 * address and short address, location, picture, contact and phone, industryId and industryName,
 * and merchantTime. All ten values are strings filled only reflectively.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ZiZhiOfStoreBean {

    private DataBean data;
    /**
     * Separate from data: it is false when absent, and data may be null or filled whatever its
     * value, so check both.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String shopAddress;
        private String shopPic;
        private String shopSimpleAddr;
        private String industryId;
        private String industryName;
        private String merchantTime;
        private String shopContact;
        private String shopContactTel;
        /**
         * Kept as one string; any coordinates inside it are neither split nor parsed here.
         */
        private String shopLocation;
        private String shopName;

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopPic() {
            return shopPic;
        }

        public String getShopSimpleAddr() {
            return shopSimpleAddr;
        }

        public String getIndustryId() {
            return industryId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getMerchantTime() {
            return merchantTime;
        }

        public String getShopContact() {
            return shopContact;
        }

        public String getShopContactTel() {
            return shopContactTel;
        }

        public String getShopLocation() {
            return shopLocation;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
