/*
 * Holds a list of orders, each with buyer ids, totals, a status code, a time and a list of item
 * lines, as read-only nested records. No class here declares setters or constructors, so values
 * can only be filled by reflection, such as by a JSON mapper. Until then each getter returns null,
 * or 0 for the one int.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class StroeOrderBean {

    /**
     * Null rather than empty when nothing filled it, so callers that iterate it need a null check
     * first.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String orderId;
        private String orderNo;
        private String memberId;
        private String memberName;
        private List<GoodsListBean> goodsList;
        private String goodsTotalPrice;
        /**
         * The only numeric field. Prices, counts and times are kept as strings, so any arithmetic
         * or comparison on them needs parsing first.
         */
        private int orderStatus;
        private String orderTime;
        private String postTotalPrice;
        private String tackNumber;
        private String totalGoodsNum;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getPostTotalPrice() {
            return postTotalPrice;
        }

        public String getTackNumber() {
            return tackNumber;
        }

        public String getTotalGoodsNum() {
            return totalGoodsNum;
        }

        /**
         * One item line of an order, holding goodNum, goodsName, goodsPerPrice, goodsSpec and
         * mainPic, all as unparsed strings.
         */
        public static class GoodsListBean {

            private String goodNum;
            private String goodsName;
            private String goodsPerPrice;
            private String goodsSpec;
            private String mainPic;

            public String getGoodNum() {
                return goodNum;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPerPrice() {
                return goodsPerPrice;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public String getMainPic() {
                return mainPic;
            }
        }
    }
}
