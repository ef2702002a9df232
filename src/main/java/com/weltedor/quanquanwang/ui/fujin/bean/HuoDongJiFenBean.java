/*
 * Holds a result made of a message, a success flag and a list of groups, where each group has a
 * tehuiName, a tehuiId and its own list of goods entries. There is no behaviour beyond getters and
 * setters; every list and string stays null until assigned, so readers must null-check data and
 * commGoods before iterating.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class HuoDongJiFenBean {
    private String message;
    private boolean success;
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
     * One group; its goods are kept in commGoods in whatever order the list was given.
     */
    public static class DataBean {
        private String tehuiName;
        private String tehuiId;
        private List<CommGoodsBean> commGoods;

        public String getTehuiName() {
            return tehuiName;
        }

        public void setTehuiName(String tehuiName) {
            this.tehuiName = tehuiName;
        }

        public String getTehuiId() {
            return tehuiId;
        }

        public void setTehuiId(String tehuiId) {
            this.tehuiId = tehuiId;
        }

        public List<CommGoodsBean> getCommGoods() {
            return commGoods;
        }

        public void setCommGoods(List<CommGoodsBean> commGoods) {
            this.commGoods = commGoods;
        }

        /**
         * Every value, including the prices, discount and counts, is held as a String, so any
         * comparison or sum needs parsing first; e.g. a tehuiPrice of "9.9" must go through
         * Double.parseDouble before arithmetic, and a null value then throws NullPointerException
         * while a non-numeric one throws NumberFormatException.
         */
        public static class CommGoodsBean {
            private String goodsId;
            private String tehuiZhekou;
            /**
             * The field and its accessors are spelled integarlNum, so a search for the name
             * integralNum used in other beans of this package will not find it.
             */
            private String integarlNum;
            private String mainPic;
            private String goodsSalNum;
            private String shopId;
            private String tehuiPrice;
            private String goodsName;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getIntegarlNum() {
                return integarlNum;
            }

            public void setIntegarlNum(String integarlNum) {
                this.integarlNum = integarlNum;
            }

            public String getTehuiZhekou() {
                return tehuiZhekou;
            }

            public void setTehuiZhekou(String tehuiZhekou) {
                this.tehuiZhekou = tehuiZhekou;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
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

            public String getTehuiPrice() {
                return tehuiPrice;
            }

            public void setTehuiPrice(String tehuiPrice) {
                this.tehuiPrice = tehuiPrice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }
        }
    }
}
