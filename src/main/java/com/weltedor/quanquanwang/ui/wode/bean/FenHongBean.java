/*
 * Wraps a list of entries, each with type, comsumeMoney and shareMoney amounts, date, member name
 * and state, all as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class FenHongBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        /**
         * Name kept as spelled. A name-based mapper looks for this exact key, so changing the
         * spelling here would leave the value null.
         */
        private String comsumeMoney;
        private String date;
        private String memberName;
        private String shareMoney;
        private String state;

        public String getType() {
            return type;
        }

        public String getComsumeMoney() {
            return comsumeMoney;
        }

        public String getDate() {
            return date;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getShareMoney() {
            return shareMoney;
        }

        public String getState() {
            return state;
        }
    }
}
