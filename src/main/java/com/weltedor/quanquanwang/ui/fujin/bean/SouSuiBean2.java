/*
 * Models a response with a message, a success flag and a list of DataBean items. Each item is one
 * commodity with commodity and shop ids, a name, a price, a main picture, a sales count, an int
 * layout type and a nested TehuiInfoBean. The nested classes are static, so they can be created
 * without an outer instance. There is no logic beyond getters and setters.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class SouSuiBean2 {

    private String message;
    /**
     * Defaults to false when never set.
     */
    private boolean success;
    /**
     * Stays null until setData is called, so callers should check before iterating.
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

    public static class DataBean {

        /**
         * Held as a String rather than a boolean, so callers compare its text to decide what it
         * means.
         */
        private String blJoinTehui;
        private String commId;
        private String commName;
        private String shopId;
        /**
         * Primitive int that defaults to 0 when never set, so 0 also stands for a missing value.
         */
        private int layoutType;
        /**
         * The price and sales count are strings and are never parsed here, so any numeric use
         * needs parsing by the caller.
         */
        private String goodsPrice;
        private String mainPic;
        private String goodsSalNum;
        /**
         * Stays null until set, so callers reading the nested fields should check it first.
         */
        private TehuiInfoBean tehuiInfo;

        public int getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public String getBlJoinTehui() {
            return blJoinTehui;
        }

        public void setBlJoinTehui(String blJoinTehui) {
            this.blJoinTehui = blJoinTehui;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getCommId() {
            return commId;
        }

        public void setCommId(String commId) {
            this.commId = commId;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getCommName() {
            return commName;
        }

        public void setCommName(String commName) {
            this.commName = commName;
        }

        public String getGoodsSalNum() {
            return goodsSalNum;
        }

        public void setGoodsSalNum(String goodsSalNum) {
            this.goodsSalNum = goodsSalNum;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public TehuiInfoBean getTehuiInfo() {
            return tehuiInfo;
        }

        public void setTehuiInfo(TehuiInfoBean tehuiInfo) {
            this.tehuiInfo = tehuiInfo;
        }

        /**
         * Every field is typed Object, so any value, including a string, a number or null, is
         * stored without checks. Callers must test the runtime type before casting, or they risk a
         * ClassCastException.
         */
        public static class TehuiInfoBean {

            private Object tehuiId;
            private Object tehuiName;
            private Object tehuiZhekou;
            private Object tehuiPrice;

            public Object getTehuiId() {
                return tehuiId;
            }

            public void setTehuiId(Object tehuiId) {
                this.tehuiId = tehuiId;
            }

            public Object getTehuiName() {
                return tehuiName;
            }

            public void setTehuiName(Object tehuiName) {
                this.tehuiName = tehuiName;
            }

            public Object getTehuiZhekou() {
                return tehuiZhekou;
            }

            public void setTehuiZhekou(Object tehuiZhekou) {
                this.tehuiZhekou = tehuiZhekou;
            }

            public Object getTehuiPrice() {
                return tehuiPrice;
            }

            public void setTehuiPrice(Object tehuiPrice) {
                this.tehuiPrice = tehuiPrice;
            }
        }
    }
}
