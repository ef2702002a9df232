/*
 * Describes goods grouped by shop as a tree: data carries extraMoney, quandou and one ShopBean per
 * shop, and each shop carries its goods lines, its goods and postage totals and its per-shop
 * choices. Every class in the tree implements Serializable, so the whole object can travel through
 * Java serialization, for example between Android screens. Per-shop setters cover contents,
 * fromType, sendType, sendTimes and the youHui fields, which are the values a screen can change
 * before submitting. Ids, names, totals and goods lines stay read-only.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
 * removing fields changes it, and older serialized copies then fail to read.
 */
public class SubmmitGoodsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested class must implement Serializable as well; a non-serializable class reachable
     * from a field would make serializing the whole tree throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String extraMoney;
        private String quandou;
        private List<ShopBean> shop;

        public String getExtraMoney() {
            return extraMoney;
        }

        public String getQuandou() {
            return quandou;
        }

        public List<ShopBean> getShop() {
            return shop;
        }

        public static class ShopBean implements Serializable {

            /**
             * goods holds the lines of this one shop; goodsTotalPrice and postTotalPrice are its
             * totals as Strings, to be parsed before use.
             */
            private List<GoodsBean> goods;
            private String goodsTotalPrice;
            private String postTotalPrice;
            private String contents;
            private String fromType;
            /**
             * sendType is the only int in ShopBean, so it is 0 when unset; all other values are
             * Strings.
             */
            private int sendType;
            private String youHuiId;
            private String youHuiPrice;
            private String sendTimes;
            private String shopId;
            private String shopName;
            private String youHuiName;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public String getPostTotalPrice() {
                return postTotalPrice;
            }

            public String getContents() {
                return contents;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public String getFromType() {
                return fromType;
            }

            public void setFromType(String fromType) {
                this.fromType = fromType;
            }

            public int getSendType() {
                return sendType;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            public String getYouHuiId() {
                return youHuiId;
            }

            public void setYouHuiId(String youHuiId) {
                this.youHuiId = youHuiId;
            }

            public String getYouHuiPrice() {
                return youHuiPrice;
            }

            public void setYouHuiPrice(String youHuiPrice) {
                this.youHuiPrice = youHuiPrice;
            }

            public String getSendTimes() {
                return sendTimes;
            }

            public void setSendTimes(String sendTimes) {
                this.sendTimes = sendTimes;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getYouHuiName() {
                return youHuiName;
            }

            public void setYouHuiName(String youHuiName) {
                this.youHuiName = youHuiName;
            }

            /**
             * A goods line has no setters, so changing any of its values means building new data
             * rather than editing this object.
             */
            public static class GoodsBean implements Serializable {

                private String goodsPrice;
                private String goodsName;
                private String goodsNum;
                private String pros;
                private String goodsId;
                private String goodsType;
                private String mainPic;

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getPros() {
                    return pros;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public String getGoodsType() {
                    return goodsType;
                }

                public String getMainPic() {
                    return mainPic;
                }
            }
        }
    }
}
