/*
 * Holds a list of month groups, each with month, in and out Strings and a monthDetails list of
 * entries carrying type, buyerName, romote and time.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class QuanDouListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String in;
        private String month;
        /**
         * Null when a month has no entries supplied, so iterating getMonthDetails() without a null
         * check throws NullPointerException; an empty list simply yields nothing.
         */
        private List<MonthDetailsBean> monthDetails;
        private String out;

        public String getIn() {
            return in;
        }

        public String getMonth() {
            return month;
        }

        public List<MonthDetailsBean> getMonthDetails() {
            return monthDetails;
        }

        public String getOut() {
            return out;
        }

        /**
         * Same fields as MyRomoteRecordBean.DataBean.MonthDetailsBean, declared in another order.
         */
        public static class MonthDetailsBean {

            private String type;
            private String buyerName;
            private String romote;
            private String time;

            public String getType() {
                return type;
            }

            public String getBuyerName() {
                return buyerName;
            }

            public String getRomote() {
                return romote;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
