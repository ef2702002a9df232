/*
 * Holds a result with a message, a success flag and a list of titled sections, each carrying an
 * int type and its own list of goods entries; every goods entry can carry a nested TehuiInfoBean.
 * Only getters and setters exist, so any meaning of type or layoutType is decided by the code that
 * reads them.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class JiFenCaiNiXihuanBean {
    private String message;
    private boolean success;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type is a primitive int, so when never set it reads as 0 rather than null and cannot be told
     * apart from an explicit 0.
     */
    public static class DataBean {
        private String title;
        private int type;
        private List<CommGoodsBean> commGoods;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<CommGoodsBean> getCommGoods() {
            return commGoods;
        }

        public void setCommGoods(List<CommGoodsBean> commGoods) {
            this.commGoods = commGoods;
        }

        public static class CommGoodsBean {
            /**
             * layoutType defaults to 0 like type above; the remaining fields are Strings that stay
             * null until assigned, and integarlNum keeps that spelling in its accessors.
             */
            private int layoutType;
            /**
             * Held as a String, so checks on it compare text, e.g. "1".equals(blJoinTehui), not
             * numbers.
             */
            private String blJoinTehui;
            private String goodsId;
            private String integarlNum;
            private String mainPic;
            private String goodsSalNum;
            private String shopId;
            private String goodsName;
            /**
             * May be null when unset, so read its fields only after a null check.
             */
            private TehuiInfoBean tehuiInfo;

            public int getLayoutType() {
                return layoutType;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

            public String getBlJoinTehui() {
                return blJoinTehui;
            }

            public void setBlJoinTehui(String blJoinTehui) {
                this.blJoinTehui = blJoinTehui;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getIntegarlNum() {
                return integarlNum;
            }

            public void setIntegarlNum(String integarlNum) {
                this.integarlNum = integarlNum;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getGoodsSalNum() {
                return goodsSalNum;
            }

            public void setGoodsSalNum(String goodsSalNum) {
                this.goodsSalNum = goodsSalNum;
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

            public TehuiInfoBean getTehuiInfo() {
                return tehuiInfo;
            }

            public void setTehuiInfo(TehuiInfoBean tehuiInfo) {
                this.tehuiInfo = tehuiInfo;
            }

            /**
             * All four fields are typed Object, so each getter returns whatever was assigned,
             * possibly a String, a number or null; callers must test the runtime type with
             * instanceof before casting, or use String.valueOf, which turns null into the text
             * "null". This is a different type from the TehuiInfoBean classes in
             * JiFenGoodsDetailBean, which declare the same names as Strings, so values cannot be
             * passed between them without conversion.
             */
            public static class TehuiInfoBean {
                private Object tehuiId;
                private Object tehuiPrice;
                private Object tehuiZhekou;
                private Object tehuiName;

                public Object getTehuiId() {
                    return tehuiId;
                }

                public void setTehuiId(Object tehuiId) {
                    this.tehuiId = tehuiId;
                }

                public Object getTehuiPrice() {
                    return tehuiPrice;
                }

                public void setTehuiPrice(Object tehuiPrice) {
                    this.tehuiPrice = tehuiPrice;
                }

                public Object getTehuiZhekou() {
                    return tehuiZhekou;
                }

                public void setTehuiZhekou(Object tehuiZhekou) {
                    this.tehuiZhekou = tehuiZhekou;
                }

                public Object getTehuiName() {
                    return tehuiName;
                }

                public void setTehuiName(Object tehuiName) {
                    this.tehuiName = tehuiName;
                }
            }
        }
    }
}
