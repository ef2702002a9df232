/*
 * Holds a shopping-cart response as a tree of plain serializable beans: a message and success flag
 * at the top, a DataBean with a total count and a list of per-shop entries, and under each shop
 * entry a list of goods lines. Every getter returns its field as stored and every setter
 * overwrites it, with no checks or conversion, so callers must handle nulls and parse the text
 * values themselves. Unset fields keep Java defaults: null for strings and lists, false for
 * booleans, 0 for ints.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and each nested class implement Serializable, so the whole cart tree can go
 * through Java serialization, provided the List instances stored in it are themselves
 * serializable. No serialVersionUID is declared, so the runtime derives one from the class shape,
 * and adding or removing a field makes earlier serialized copies unreadable.
 */
public class ShopCartNewBean implements Serializable {

    private String message;
    /**
     * Defaults to false, so isSuccess reports false for a bean whose flag was never set, the same
     * as an explicit false.
     */
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    //数据
        private DataBean data;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Static nested, so it holds no reference to an outer ShopCartNewBean and can be built or
         * serialized on its own.
         */
        public static class DataBean implements Serializable{
            //购物车总数量
            private String goodsTotalNum;
            //购物车数据
            private List<ShopCarGoodsBean> shopCarGoods;

            /**
             * Returned as text, not a number; a caller that needs to add or compare counts must
             * parse it and deal with null or non-numeric content.
             */
            public String getGoodsTotalNum() {
                return goodsTotalNum;
            }

            public void setGoodsTotalNum(String goodsTotalNum) {
                this.goodsTotalNum = goodsTotalNum;
            }

            /**
             * Returns the stored list itself, not a copy, so a caller that adds, removes or
             * reorders items changes this bean's contents; the value is null until setShopCarGoods
             * is called, not an empty list.
             */
            public List<ShopCarGoodsBean> getShopCarGoods() {
                return shopCarGoods;
            }

            public void setShopCarGoods(List<ShopCarGoodsBean> shopCarGoods) {
                this.shopCarGoods = shopCarGoods;
            }

            /**
             * Each shop entry groups its goods lines in carGoodsVo alongside shop-level price,
             * delivery and discount text and a selection flag.
             */
            public static class ShopCarGoodsBean implements Serializable{
                private String shopId;
                /**
                 * Prices are kept as strings, for example "12.50", so any sum or comparison needs
                 * a decimal parse first; nothing here checks the format.
                 */
                private String shopPrice;
                private String sendPrice;
                private String sendTimes;
                private String youHuiPrice;

                public String getYouHuiPrice() {
                    return youHuiPrice;
                }

                public void setYouHuiPrice(String youHuiPrice) {
                    this.youHuiPrice = youHuiPrice;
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
                private String youHuiId;
                private String doesCheck;
                private String youHuiName;
                private String contents;
                /**
                 * An int, so an absent value reads as 0 and cannot be told apart from an explicit
                 * 0.
                 */
                private int sendType;

                /**
                 * Plain boolean, false by default; it has no link to the isSelect flags of the
                 * goods in carGoodsVo, so keeping the shop flag and its goods flags in step is up
                 * to the caller.
                 */
                private boolean isShopSelecet;
                private String shopName;
                private List<CarGoodsVoBean> carGoodsVo;

                public String getYouHuiId() {
                    return youHuiId;
                }

                public void setYouHuiId(String youHuiId) {
                    this.youHuiId = youHuiId;
                }

                public String getDoesCheck() {
                    return doesCheck;
                }

                public void setDoesCheck(String doesCheck) {
                    this.doesCheck = doesCheck;
                }

                public String getYouHuiName() {
                    return youHuiName;
                }

                public void setYouHuiName(String youHuiName) {
                    this.youHuiName = youHuiName;
                }

                public String getContents() {
                    return contents;
                }

                public void setContents(String contents) {
                    this.contents = contents;
                }

                public String getSendTimes() {
                    return sendTimes;
                }

                public void setSendTimes(String sendTimes) {
                    this.sendTimes = sendTimes;
                }

                public int getSendType() {
                    return sendType;
                }

                public void setSendType(int sendType) {
                    this.sendType = sendType;
                }

                /**
                 * Uses a get prefix instead of the is form used for the other booleans, so
                 * bean-style tools see the property as isShopSelecet rather than shopSelecet.
                 */
                public boolean getIsShopSelecet() {
                    return isShopSelecet;
                }

                public void setIsShopSelecet(boolean isShopSelecet) {
                    this.isShopSelecet = isShopSelecet;
                }

                public String getShopId() {
                    return shopId;
                }

                public void setShopId(String shopId) {
                    this.shopId = shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public List<CarGoodsVoBean> getCarGoodsVo() {
                    return carGoodsVo;
                }

                public void setCarGoodsVo(List<CarGoodsVoBean> carGoodsVo) {
                    this.carGoodsVo = carGoodsVo;
                }

                /**
                 * One goods line in a shop entry; quantity and total price are strings, and
                 * isSelect is its only boolean.
                 */
                public static class CarGoodsVoBean implements Serializable{
                    private String goodsId;
                    private String activityId;
                    private String carGoodsId;
                    private String goodsName;
                    private String goodsPros;
                    /**
                     * Quantity kept as text, for example "2"; parse it before any arithmetic and
                     * allow for null.
                     */
                    private String goodsNum;
                    private String goodsType;
                    private String goodsTotalPrice;
                    private String goodsPic;
                    /**
                     * Accessed through isSelect() and setSelect(), so bean-style tools name this
                     * property select.
                     */
                    private boolean isSelect;

                    public boolean isSelect() {
                        return isSelect;
                    }

                    public void setSelect(boolean select) {
                        isSelect = select;
                    }

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public void setGoodsId(String goodsId) {
                        this.goodsId = goodsId;
                    }

                    public String getActivityId() {
                        return activityId;
                    }

                    public void setActivityId(String activityId) {
                        this.activityId = activityId;
                    }

                    public String getCarGoodsId() {
                        return carGoodsId;
                    }

                    public void setCarGoodsId(String carGoodsId) {
                        this.carGoodsId = carGoodsId;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public void setGoodsName(String goodsName) {
                        this.goodsName = goodsName;
                    }

                    public String getGoodsPros() {
                        return goodsPros;
                    }

                    public void setGoodsPros(String goodsPros) {
                        this.goodsPros = goodsPros;
                    }

                    public String getGoodsNum() {
                        return goodsNum;
                    }

                    public void setGoodsNum(String goodsNum) {
                        this.goodsNum = goodsNum;
                    }

                    public String getGoodsType() {
                        return goodsType;
                    }

                    public void setGoodsType(String goodsType) {
                        this.goodsType = goodsType;
                    }

                    public String getGoodsTotalPrice() {
                        return goodsTotalPrice;
                    }

                    public void setGoodsTotalPrice(String goodsTotalPrice) {
                        this.goodsTotalPrice = goodsTotalPrice;
                    }

                    public String getGoodsPic() {
                        return goodsPic;
                    }

                    public void setGoodsPic(String goodsPic) {
                        this.goodsPic = goodsPic;
                    }
                }
            }
        }

}
