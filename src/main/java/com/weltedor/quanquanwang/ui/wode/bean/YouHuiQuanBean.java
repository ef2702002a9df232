/*
 * A list of entries, each holding leastConsume, preferMoney, preferStartTime and preferEndTime,
 * and the shopId and shopName they belong to. All are strings, so comparing amounts or dates means
 * parsing them first. Nothing here checks that the start comes before the end.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class YouHuiQuanBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String leastConsume;
        private String preferEndTime;
        private String preferMoney;
        private String preferStartTime;
        private String shopId;
        private String shopName;

        public String getLeastConsume() {
            return leastConsume;
        }

        public String getPreferEndTime() {
            return preferEndTime;
        }

        public String getPreferMoney() {
            return preferMoney;
        }

        public String getPreferStartTime() {
            return preferStartTime;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }
    }
}
