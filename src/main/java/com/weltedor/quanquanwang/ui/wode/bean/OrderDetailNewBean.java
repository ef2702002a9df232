/*
 * Wraps one order's detail in a DataBean: order identity and state, shop, amounts, timestamps,
 * receiver contact, and an orderGoods list of line items. Every field is a String with a getter
 * only, so nothing in the class converts, validates or changes values once assigned.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class OrderDetailNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * orderState and orderType are Strings, so comparisons use equals rather than ==, e.g.
         * "2".equals(getOrderState()), which also tolerates a null state.
         */
        private String orderState;
        private String orderId;
        private List<OrderGoodsBean> orderGoods;
        private String shopId;
        private String orderNo;
        private String shopName;
        /**
         * The price fields are independent Strings; nothing here ties orderPrice to
         * goodsTotalPrice, sendPrice or couponPrice, so any relation between them is for callers
         * to compute.
         */
        private String orderPrice;
        private String sendPrice;
        private String shopOwnerId;
        private String checkTime;
        private String couponPrice;
        private String goodsTotalNum;
        private String goodsTotalPrice;
        /**
         * All times stay as text in whatever format was supplied; parsing them needs a format
         * matching that text.
         */
        private String orderTime;
        private String orderType;
        private String payTime;
        private String postTime;
        /**
         * Receiver name, address and phone are read-only here.
         */
        private String receiver;
        private String receiverAddress;
        private String receiverTel;

        public String getOrderState() {
            return orderState;
        }

        public String getOrderId() {
            return orderId;
        }

        public List<OrderGoodsBean> getOrderGoods() {
            return orderGoods;
        }

        public String getShopId() {
            return shopId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getShopName() {
            return shopName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        public String getShopOwnerId() {
            return shopOwnerId;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getGoodsTotalNum() {
            return goodsTotalNum;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPostTime() {
            return postTime;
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

        /**
         * Each line item carries goodsId, which ShopOrderDetailBean.OrderGoodsBean lacks, so code
         * that needs the id works only with this class.
         */
        public static class OrderGoodsBean {

            private String goodsName;
            private String goodsNum;
            private String goodsPic;
            private String goodsPrice;
            private String goodsSpec;
            private String goodsId;

            public String getGoodsName() {
                return goodsName;
            }

            /**
             * goodsNum and goodsPrice are separate Strings; a line total such as 2 × 15.00 = 30.00
             * needs both parsed first.
             */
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

            public String getGoodsId() {
                return goodsId;
            }
        }
    }
}
