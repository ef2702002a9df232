/*
 * Holds one goods item with its spec choices: goods carries ids, prices, quantity, stock, main
 * picture and ppv. ppv is a list of spec groups, each with a prop name and pval values.
 * ShopsCartPwAdapter1 takes the ppv list and hands each group's pval to ShopsCartPwAdapter2, so
 * this nesting matches those two adapters. Only goodsPrice, goodsNum, pros, sendPrice, shopPrice,
 * youHuiId and youHuiPrice have setters, so those are what callers can change after loading. The
 * ids, mainPic, repertory and ppv are read-only.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class GuiGeBean {

    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public static class GoodsBean {

        private List<PpvBean> ppv;
        /**
         * All prices, counts and stock are Strings, so arithmetic needs parsing first; an empty or
         * non-numeric value fails at that parse, not here.
         */
        private String goodsPrice;
        private String shopId;
        private String goodsId;
        private String goodsNum;
        private String pros;
        private String sendPrice;
        private String shopPrice;
        private String youHuiId;
        private String youHuiPrice;
        private String mainPic;
        private String repertory;

        public List<PpvBean> getPpv() {
            return ppv;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getPros() {
            return pros;
        }

        public void setPros(String pros) {
            this.pros = pros;
        }

        public String getSendPrice() {
            return sendPrice;
        }

        public void setSendPrice(String sendPrice) {
            this.sendPrice = sendPrice;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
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

        public String getMainPic() {
            return mainPic;
        }

        public String getRepertory() {
            return repertory;
        }

        public static class PpvBean {

            private List<PvalBean> pval;
            private String prop;

            public List<PvalBean> getPval() {
                return pval;
            }

            public String getProp() {
                return prop;
            }

            public static class PvalBean {

                /**
                 * select is an int rather than a boolean; isSelect returns it unchanged and
                 * setSelect is its only writer, so selection state lives on these value objects.
                 */
                private int select;
                /**
                 * addPrice is a String kept per value, separate from the goods-level goodsPrice.
                 */
                private String addPrice;
                private String proVal;
                private String id;

                public int isSelect() {
                    return select;
                }

                public void setSelect(int select) {
                    this.select = select;
                }

                public String getAddPrice() {
                    return addPrice;
                }

                public String getProVal() {
                    return proVal;
                }

                public String getId() {
                    return id;
                }
            }
        }
    }
}
