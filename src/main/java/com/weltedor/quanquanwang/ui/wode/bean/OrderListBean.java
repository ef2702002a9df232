/*
 * Holds a page of orders: a success flag and a list of DataBean entries, each with order, shop and
 * amount Strings plus an orderShop list of line items. Both nested levels are Serializable, so an
 * order with its items can be passed as one serialized object, and the item class adds writable
 * fields such as contents, commentType, pros and a transient imageUrl list.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class OrderListBean {

    private List<DataBean> data;
    /**
     * A primitive boolean, so it is false unless assigned.
     */
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Serializable lets an entry travel whole, items included, as long as the List held in
     * orderShop is itself serializable, as ArrayList is.
     */
    public static class DataBean implements Serializable {

        private String orderState;
        private String orderId;
        private String shopId;
        private String shopName;
        private String orderPrice;
        private List<OrderShopBean> orderShop;
        private String postPrice;
        private String goodsCount;
        private String shopOwnerId;
        private String orderNo;
        private String orderTime;
        private String orderType;

        public String getOrderState() {
            return orderState;
        }

        public String getOrderId() {
            return orderId;
        }

        /**
         * Only orderId, orderPrice, orderShop and postPrice can be replaced after creation; the
         * other order fields have getters only.
         */
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public List<OrderShopBean> getOrderShop() {
            return orderShop;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getOrderShop.
         */
        public void setOrderShop(List<OrderShopBean> orderShop) {
            this.orderShop = orderShop;
        }

        public String getPostPrice() {
            return postPrice;
        }

        public void setPostPrice(String postPrice) {
            this.postPrice = postPrice;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getShopOwnerId() {
            return shopOwnerId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        /**
         * Besides goods fields, each item has contents, commentType, pros and imageUrl, all
         * settable, so values can be attached to one item independently of the others.
         */
        public static class OrderShopBean implements Serializable {

            private String goodsPic;
            private String goodsName;
            private String goodsNum;
            private String goodsPrice;
            private String goodsSpec;
            private String contents;
            /**
             * commentType is an int and stays 0 until setCommentType is called.
             */
            private int commentType;
            private String goodsId;
            /**
             * Marked transient, so Java serialization skips it: after an item is serialized and
             * read back, imageUrl is null even if it held three files before, and callers must set
             * it again.
             */
            private transient List<File> imageUrl;
            private String pros;
            private String star;
            private String orderPrice;

            public String getGoodsPic() {
                return goodsPic;
            }

            public void setGoodsPic(String goodsPic) {
                this.goodsPic = goodsPic;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(String goodsNum) {
                this.goodsNum = goodsNum;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * goodsSpec has a getter but no setter, so it keeps its loaded value.
             */
            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getContents() {
                return contents;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }

            public int getCommentType() {
                return commentType;
            }

            public void setCommentType(int commentType) {
                this.commentType = commentType;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public List<File> getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(List<File> imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPros() {
                return pros;
            }

            public void setPros(String pros) {
                this.pros = pros;
            }

            /**
             * star has a getter only, so it cannot be changed through this class.
             */
            public String getStar() {
                return star;
            }

            public void setOrderPrice(String orderPrice) {
                this.orderPrice = orderPrice;
            }
        }
    }
}
