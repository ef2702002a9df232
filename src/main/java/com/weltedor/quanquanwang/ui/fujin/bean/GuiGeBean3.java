/*
 * Models a result with a message, a success flag, two untyped Object fields and one goods record
 * whose spec list nests property groups and their selectable values. Every class in the tree
 * implements Serializable, so the whole object graph can be written with Java serialization, but
 * this only succeeds if whatever is stored in activityInfo and goods is serializable as well. No
 * method does more than read or assign its own field.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.io.Serializable;
import java.util.List;

public class GuiGeBean3 implements Serializable {

    private String message;
    private boolean success;
    /**
     * Declared as Object, so the value is whatever was assigned; callers must check its runtime
     * type before casting, and a non-serializable value here makes serializing the outer bean
     * throw NotSerializableException.
     */
    private Object activityInfo;
    private Object goods;
    private GoodsCommodityBean goodsCommodity;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(Object activityInfo) {
        this.activityInfo = activityInfo;
    }

    public Object getGoods() {
        return goods;
    }

    public void setGoods(Object goods) {
        this.goods = goods;
    }

    public GoodsCommodityBean getGoodsCommodity() {
        return goodsCommodity;
    }

    public void setGoodsCommodity(GoodsCommodityBean goodsCommodity) {
        this.goodsCommodity = goodsCommodity;
    }

    /**
     * integralNum is a String, so any arithmetic needs parsing first; ppv holds the PpvBean
     * entries in list order and is null until set.
     */
    public static class GoodsCommodityBean implements Serializable {
        private String integralNum;
        private String goodsId;
        private String mainPic;
        private String shopId;
        private String goodsName;
        private List<PpvBean> ppv;

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }


        public List<PpvBean> getPpv() {
            return ppv;
        }

        public void setPpv(List<PpvBean> ppv) {
            this.ppv = ppv;
        }

        /**
         * Pairs one prop string with its list of values; the list is null until set.
         */
        public static class PpvBean implements Serializable {
            private String prop;
            private List<PvalBean> pval;

            public String getProp() {
                return prop;
            }

            public void setProp(String prop) {
                this.prop = prop;
            }

            public List<PvalBean> getPval() {
                return pval;
            }

            public void setPval(List<PvalBean> pval) {
                this.pval = pval;
            }

            public static class PvalBean implements Serializable {
                private String addPrice;
                private String id;
                private String proVal;

                public int getIsSelect() {
                    return isSelect;
                }

                public void setIsSelect(int isSelect) {
                    this.isSelect = isSelect;
                }

                /**
                 * Package-private int with no initializer, so it starts at 0 and is read and
                 * written through getIsSelect and setIsSelect; being non-transient, it is
                 * serialized with the rest of the bean, so its value survives a serialization
                 * round trip.
                 */
                int isSelect;

                public String getAddPrice() {
                    return addPrice;
                }

                public void setAddPrice(String addPrice) {
                    this.addPrice = addPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getProVal() {
                    return proVal;
                }

                public void setProVal(String proVal) {
                    this.proVal = proVal;
                }
            }
        }
    }
}
