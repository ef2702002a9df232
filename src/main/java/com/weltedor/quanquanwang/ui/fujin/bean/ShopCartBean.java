/*
 * Models a cart response as a three-level tree: the envelope holds one Data, Data holds a list of
 * ShopCarGoods, and each ShopCarGoods holds a list of CarGoodsVo. Alongside the fetched values,
 * two levels carry a selection flag that starts as false on every new instance. Data, ShopCarGoods
 * and CarGoodsVo are inner classes, not static ones, so each instance is tied to an instance of
 * the class that encloses it.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class ShopCartBean {
    private String message;
    private boolean success;
    private Data data;

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    /**
     * Named getSuccess rather than isSuccess, unlike the other envelopes, so code that looks up
     * accessors by naming convention must use this name.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setData(Data data) {
        this.data = data;
    }
    public Data getData() {
        return data;
    }

    /**
     * Not static, so it can only be built as outer.new Data(), and each instance keeps a hidden
     * reference to its ShopCartBean.
     */
    public class Data {
        private String carId;
        private String goodsTotalNum;
        /**
         * totalPrice and goodsTotalNum are Strings, so a caller must parse them before doing any
         * arithmetic.
         */
        private String totalPrice;
        /**
         * carGoodss is a single String kept separate from the shopCarGoods list, and nothing here
         * connects the two.
         */
        private String carGoodss;
        private List<ShopCarGoods> shopCarGoods;

        public void setCarId(String carId) {
            this.carId = carId;
        }
        public String getCarId() {
            return carId;
        }

        public void setGoodsTotalNum(String goodsTotalNum) {
            this.goodsTotalNum = goodsTotalNum;
        }
        public String getGoodsTotalNum() {
            return goodsTotalNum;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
        public String getTotalPrice() {
            return totalPrice;
        }

        public void setCarGoodss(String carGoodss) {
            this.carGoodss = carGoodss;
        }
        public String getCarGoodss() {
            return carGoodss;
        }

        public void setShopCarGoods(List<ShopCarGoods> shopCarGoods) {
            this.shopCarGoods = shopCarGoods;
        }
        public List<ShopCarGoods> getShopCarGoods() {
            return shopCarGoods;
        }

        /**
         * One shop's group of cart lines. It is also an inner class, so it needs a Data instance
         * to be created.
         */
        public class ShopCarGoods {
            private String shopId;
            private String shopName;
            private List<CarGoodsVo> carGoodsVo;
            /**
             * A boxed Boolean set to false. The setter takes a primitive, so through these methods
             * the field never becomes null, and the unboxing in isGroupIsChecked cannot fail.
             */
            private Boolean groupIsChecked=false;

            public boolean isGroupIsChecked() {
                return groupIsChecked;
            }

            public void setGroupIsChecked(boolean groupIsChecked) {
                this.groupIsChecked = groupIsChecked;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }
            public String getShopId() {
                return shopId;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
            public String getShopName() {
                return shopName;
            }

            public void setCarGoodsVo(List<CarGoodsVo> carGoodsVo) {
                this.carGoodsVo = carGoodsVo;
            }
            public List<CarGoodsVo> getCarGoodsVo() {
                return carGoodsVo;
            }

            /**
             * One cart line. It is an inner class of ShopCarGoods, so it holds a reference back to
             * its group and can only be created through one.
             */
            public class CarGoodsVo {
                private String goodsId;
                private String carGoodsId;
                private String activityId;
                private String goodsName;
                private String goodsPros;
                private String goodsNum;
                private String goodsType;
                private String goodsTotalPrice;
                /**
                 * A boxed Boolean set to false. setSelect accepts null and isSelect returns it as
                 * is, so a caller that unboxes the result into a boolean must first make sure it
                 * is not null.
                 */
                private Boolean isSelect = false;

                public Boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(Boolean select) {
                    isSelect = select;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }
                public String getGoodsId() {
                    return goodsId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }
                public String getActivityId() {
                    return activityId;
                }

                public void setCarGoodsId(String carGoodsId) {
                    this.carGoodsId = carGoodsId;
                }
                public String getCarGoodsId() {
                    return carGoodsId;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }
                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsPros(String goodsPros) {
                    this.goodsPros = goodsPros;
                }
                public String getGoodsPros() {
                    return goodsPros;
                }

                public void setGoodsNum(String goodsNum) {
                    this.goodsNum = goodsNum;
                }
                public String getGoodsNum() {
                    return goodsNum;
                }

                public void setGoodsType(String goodsType) {
                    this.goodsType = goodsType;
                }
                public String getGoodsType() {
                    return goodsType;
                }

                public void setGoodsTotalPrice(String goodsTotalPrice) {
                    this.goodsTotalPrice = goodsTotalPrice;
                }
                public String getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

            }

        }

    }

}
