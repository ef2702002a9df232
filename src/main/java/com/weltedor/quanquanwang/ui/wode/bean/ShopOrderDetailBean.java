/*
 * Wraps one order's detail in a DataBean: identity, state, tracking number, amounts, times, owner,
 * receiver contact, shop, and an orderGoods list. All fields are Strings with getters only, so
 * values are never changed or checked here.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShopOrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String orderState;
        private String orderId;
        private String orderNo;
        /**
         * The field is spelled tackNumber, and so is its getter, getTackNumber.
         */
        private String tackNumber;
        private String checkTime;
        private String couponPrice;
        private String goodsTotalPrice;
        private List<OrderGoodsBean> orderGoods;
        /**
         * Only this class has orderOwnerId and orderOwnerName; OrderDetailNewBean has shopOwnerId
         * instead.
         */
        private String orderOwnerId;
        private String orderOwnerName;
        /**
         * orderPrice, goodsTotalPrice, sendPrice and couponPrice are unrelated Strings here; a
         * check such as 100.00 + 10.00 - 5.00 = 105.00 against orderPrice is left to callers after
         * parsing each.
         */
        private String orderPrice;
        /**
         * orderTime, payTime and checkTime remain unparsed text; an absent one returns null rather
         * than an empty String.
         */
        private String orderTime;
        private String payTime;
        private String receiver;
        private String receiverAddress;
        private String receiverTel;
        private String sendPrice;
        private String shopId;
        private String shopName;

        public String getOrderState() {
            return orderState;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTackNumber() {
            return tackNumber;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public List<OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public String getOrderOwnerId() {
            return orderOwnerId;
        }

        public String getOrderOwnerName() {
            return orderOwnerName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        /**
         * Line items here carry name, count, picture, price and spec but no goodsId, unlike
         * OrderDetailNewBean.OrderGoodsBean, so they cannot be matched by id.
         */
        public static class OrderGoodsBean {

            private String goodsName;
            /**
             * goodsNum is a String, so summing item counts, e.g. "2" and "3" to 5, needs
             * Integer.parseInt on each, which throws for null.
             */
            private String goodsNum;
            private String goodsPic;
            private String goodsPrice;
            private String goodsSpec;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }
        }
    }
}
