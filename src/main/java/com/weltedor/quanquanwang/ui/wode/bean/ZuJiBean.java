/*
 * A list of days, each with a date string and a dateFoot list of goods entries: footId, goodsId,
 * goodsCatId, name, picture, price and shopId. The grouping by date is taken from the data as
 * given, and nothing here groups, sorts or removes duplicates.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ZuJiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty for a given day, so a display with a header per date must handle a
         * day that has no entries.
         */
        private List<DateFootBean> dateFoot;
        private String date;

        public List<DateFootBean> getDateFoot() {
            return dateFoot;
        }

        public String getDate() {
            return date;
        }

        public static class DateFootBean {

            private String footId;
            private String goodsId;
            private String goodsCatId;
            private String goodsName;
            private String goodsPic;
            private String goodsPrice;
            private String shopId;

            public String getFootId() {
                return footId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsCatId() {
                return goodsCatId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPic() {
                return goodsPic;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getShopId() {
                return shopId;
            }
        }
    }
}
