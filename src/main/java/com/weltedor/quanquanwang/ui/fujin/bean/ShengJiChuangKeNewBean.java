/*
 * Holds a list of goods entries, each with goodsId, shopId, name, price, sales count and main
 * picture, plus a layoutType.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class ShengJiChuangKeNewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * layoutType is the only field with a setter, so code can change it per entry after
         * loading; as an int it is 0 until set.
         */
        private int layoutType;
        private String goodsName;
        private String goodsPrice;
        private String mainPic;
        private String salNum;
        private String goodsId;
        private String shopId;

        public int getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getSalNum() {
            return salNum;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
