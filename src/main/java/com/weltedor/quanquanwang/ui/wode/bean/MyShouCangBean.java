/*
 * Wraps one DataBean whose goods list holds GoodsBean entries describing an item by id, name,
 * picture, price, status and shop id, plus two int flags.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class MyShouCangBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String goodsStatus;
            private String goodsId;
            private String goodsPic;
            /**
             * isCheck and isShow are the only mutable fields; both are ints that stay 0 until set,
             * and setIsCheck(1) on one entry leaves the others untouched.
             */
            private int isCheck;
            private String shopId;
            private int isShow;
            private String goodsName;
            /**
             * goodsPrice is a String, so a total over the list needs each value parsed, e.g. new
             * BigDecimal("9.90"), which throws on null or non-numeric text.
             */
            private String goodsPrice;

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public String getShopId() {
                return shopId;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }
        }
    }
}
