/*
 * Holds a parsed response whose data list gives, per entry, an activity's id, price, status, end
 * time, goods name and main picture, all as strings. The class has getters only, so nothing here
 * assigns these fields.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class TeamActorListBean {

    /**
     * Nothing here gives this an empty default, so it stays null unless set from outside; callers
     * should check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String activityId;
        private String activityPrice;
        private String activityStatus;
        private String endTime;
        private String goodsName;
        private String mainPic;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMainPic() {
            return mainPic;
        }
    }
}
