/*
 * Shaped like YouHuiQuanBean's entries, but each entry carries a preferId instead of shop fields,
 * and a top-level success flag sits beside the list.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class YouHuiQuanManageBean {

    private List<DataBean> data;
    /**
     * Defaults to false when the key is absent, so a missing flag reads as failure. The flag and
     * data are independent fields, so data can still be null while success is true.
     */
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String leastConsume;
        private String preferEndTime;
        private String preferId;
        private String preferMoney;
        private String preferStartTime;

        public String getLeastConsume() {
            return leastConsume;
        }

        public String getPreferEndTime() {
            return preferEndTime;
        }

        public String getPreferId() {
            return preferId;
        }

        public String getPreferMoney() {
            return preferMoney;
        }

        public String getPreferStartTime() {
            return preferStartTime;
        }
    }
}
