/*
 * Holds a list of points-mall goods results, each with commodityId, shopId, goodsName,
 * goodsSalNum, integarlNum and mainPic as read-only strings.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class JiFenSearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Items are keyed by commodityId here, not by goodsId as in the other goods beans.
         */
        private String commodityId;
        private String goodsName;
        private String goodsSalNum;
        private String integarlNum;
        private String mainPic;
        private String shopId;

        public String getCommodityId() {
            return commodityId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSalNum() {
            return goodsSalNum;
        }

        public String getIntegarlNum() {
            return integarlNum;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
