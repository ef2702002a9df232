/*
 * Holds a parsed response whose list sits under activity rather than data. Each entry gives an
 * activity id, end time, goods name, group price, main picture, sale count and shop id. Prices and
 * counts are strings, so they must be parsed before any arithmetic.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class TeamListBean2 {

    private List<ActivityBean> activity;

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public static class ActivityBean {

        private String activityId;
        private String endTime;
        private String goodsName;
        private String groupPrice;
        private String mainPic;
        private String saleNum;
        private String shopId;

        public String getActivityId() {
            return activityId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
