/*
 * Models one order response: DataBean has orderId, orderPrice and a goodsInfo list. Each entry
 * gives the name, number, picture, price and spec of one goods line, all as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class HeXiaoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty; check before iterating.
         */
        private List<GoodsInfoBean> goodsInfo;
        private String orderId;
        /**
         * Text, so comparing it with the goodsInfo prices means parsing each value first.
         */
        private String orderPrice;

        public List<GoodsInfoBean> getGoodsInfo() {
            return goodsInfo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public static class GoodsInfoBean {

            private String goodsName;
            /**
             * A count held as a String; parse it before numeric use.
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
