/*
 * Models a list of month groups, each with a month label, in and out Strings, and a nested list of
 * MonthInfosBean entries; every field is read-only here.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class HongBaoRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String in;
        private String month;
        /**
         * Per-month entries; null when the month has none supplied, so iterating without a null
         * check throws NullPointerException.
         */
        private List<MonthInfosBean> monthInfos;
        private String out;

        public String getIn() {
            return in;
        }

        public String getMonth() {
            return month;
        }

        public List<MonthInfosBean> getMonthInfos() {
            return monthInfos;
        }

        public String getOut() {
            return out;
        }

        /**
         * Each entry's money and time stay as raw Strings, so callers parse or format them
         * themselves.
         */
        public static class MonthInfosBean {

            private String type;
            private String info;
            private String money;
            private String time;

            public String getType() {
                return type;
            }

            public String getInfo() {
                return info;
            }

            public String getMoney() {
                return money;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
