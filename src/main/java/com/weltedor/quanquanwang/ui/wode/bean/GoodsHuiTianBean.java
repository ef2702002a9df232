/*
 * Models a goods record. DataBean holds name, number, price, rep, category id and name, shop id,
 * one mainPicPath, a list of secPicPath strings and a list of GoodsSkuBean entries. Each SKU entry
 * pairs proVid and proVNm with a value, proVal, and an addPrice.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class GoodsHuiTianBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty for goods without SKU entries.
         */
        private List<GoodsSkuBean> goodsSku;
        /**
         * A list of secondary paths, unlike the single mainPicPath.
         */
        private List<String> secPicPath;
        private String goodsName;
        private String goodsNo;
        /**
         * Text; parse it before any arithmetic, including with a SKU's addPrice.
         */
        private String goodsPrice;
        private String goodsRep;
        private String mainPicPath;
        private String secCatId;
        private String secCatName;
        private String shopId;

        public List<GoodsSkuBean> getGoodsSku() {
            return goodsSku;
        }

        public List<String> getSecPicPath() {
            return secPicPath;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsRep() {
            return goodsRep;
        }

        public String getMainPicPath() {
            return mainPicPath;
        }

        public String getSecCatId() {
            return secCatId;
        }

        public String getSecCatName() {
            return secCatName;
        }

        public String getShopId() {
            return shopId;
        }

        public static class GoodsSkuBean {

            private String proVNm;
            private String proVal;
            /**
             * Text like goodsPrice, so it needs the same parsing before use.
             */
            private String addPrice;
            private String proVid;

            public String getProVNm() {
                return proVNm;
            }

            public String getProVal() {
                return proVal;
            }

            public String getAddPrice() {
                return addPrice;
            }

            public String getProVid() {
                return proVid;
            }
        }
    }
}
