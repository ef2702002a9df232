/*
 * Mutable holder for a three-level result: a message, a success flag and a list of DataBean
 * groups, each with an id, a name and its own list of CommGoodsBean goods entries. Nothing here
 * checks or copies anything, so both list levels are shared by reference between the setter's
 * caller and any later getter caller. Reaching a goods entry takes two null checks, getData and
 * then getCommGoods, because neither list is ever created here.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class YouHuiGoodsListBean {
    private String message;
    private boolean success;
    /**
     * Null until setData runs.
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
     * Static nested, so groups are created without any outer YouHuiGoodsListBean instance.
     */
    public static class DataBean {
        private String tehuiId;
        private String tehuiName;
        /**
         * Stays null until setCommGoods is called; a group with no goods therefore returns null
         * here unless an empty list was set.
         */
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

        /**
         * Returns the stored list itself, so edits through it change this group.
         */
        public List<CommGoodsBean> getCommGoods() {
            return commGoods;
        }

        public void setCommGoods(List<CommGoodsBean> commGoods) {
            this.commGoods = commGoods;
        }

        /**
         * Nested two levels deep and static, so it is named
         * YouHuiGoodsListBean.DataBean.CommGoodsBean and can be created on its own.
         */
        public static class CommGoodsBean {
            private String goodsId;
            private String integarlNum;
            /**
             * The only primitive field in this row, so it reads 0 when never set.
             */
            private int layoutType;
            private String mainPic;
            private String shopId;
            /**
             * Price and discount are text; parse them before computing with them, since null or
             * non-numeric text makes parsing throw.
             */
            private String tehuiPrice;
            private String tehuiZhekou;
            private String goodsName;
            /**
             * Sales number is a String here, unlike any int counter, so sorting by it needs
             * parsing first.
             */
            private String goodsSalNum;

            public int getLayoutType() {
                return layoutType;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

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

            /**
             * Stores the name as given, null included.
             */
            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }
        }
    }
}
