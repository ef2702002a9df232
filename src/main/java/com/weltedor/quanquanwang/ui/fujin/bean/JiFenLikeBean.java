/*
 * Models a response envelope of a message, a success flag and a list of DataBean groups. Each
 * group carries a type, a title and a list of CommGoodsBean goods, and each good may point to one
 * TehuiInfoBean. Every level is a plain holder of getters and setters with no checks, so the tree
 * holds whatever values are set. Each nested class is static, so it can be built without an
 * instance of the class around it.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class JiFenLikeBean {

    private String message;
    /**
     * A primitive, so it reads false until it is set, and the envelope looks unsuccessful by
     * default.
     */
    private boolean success;

    /**
     * Stays null until setData is called, and getData returns the stored list itself, not a copy,
     * so callers should check for null before iterating.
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
     * One titled group of goods; type and title are free strings with no validation, and commGoods
     * stays null if never set.
     */
    public static class DataBean {
        private String type;
        private String title;

        private List<CommGoodsBean> commGoods;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<CommGoodsBean> getCommGoods() {
            return commGoods;
        }

        public void setCommGoods(List<CommGoodsBean> commGoods) {
            this.commGoods = commGoods;
        }

        /**
         * One good inside a group. Every field is a String, including the ones that hold counts or
         * amounts, so a caller that needs a number must parse it and handle text that does not
         * parse.
         */
        public static class CommGoodsBean {
            /**
             * Kept as a String rather than a boolean, so callers compare its text instead of
             * testing a flag.
             */
            private String blJoinTehui;
            private String goodsId;
            private String integarlNum;
            private String mainPic;
            private String shopId;
            private String goodsSalNum;
            private String goodsName;

            /**
             * Stays null when no tehuiInfo is set, so readers of getTehuiInfo must check before
             * calling its getters.
             */
            private TehuiInfoBean tehuiInfo;

            public String getBlJoinTehui() {
                return blJoinTehui;
            }

            public void setBlJoinTehui(String blJoinTehui) {
                this.blJoinTehui = blJoinTehui;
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

            public TehuiInfoBean getTehuiInfo() {
                return tehuiInfo;
            }

            public void setTehuiInfo(TehuiInfoBean tehuiInfo) {
                this.tehuiInfo = tehuiInfo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Four String fields with no derived values. A price or discount held here stays text
             * until a caller converts it.
             */
            public static class TehuiInfoBean {
                private String tehuiId;
                private String tehuiName;
                private String tehuiZhekou;
                private String tehuiPrice;

                public String getTehuiId() {
                    return tehuiId;
                }

                public void setTehuiId(String tehuiId) {
                    this.tehuiId = tehuiId;
                }

                public String getTehuiName() {
                    return tehuiName;
                }

                public void setTehuiName(String tehuiName) {
                    this.tehuiName = tehuiName;
                }

                public String getTehuiZhekou() {
                    return tehuiZhekou;
                }

                public void setTehuiZhekou(String tehuiZhekou) {
                    this.tehuiZhekou = tehuiZhekou;
                }

                public String getTehuiPrice() {
                    return tehuiPrice;
                }

                public void setTehuiPrice(String tehuiPrice) {
                    this.tehuiPrice = tehuiPrice;
                }
            }
        }
    }
}
