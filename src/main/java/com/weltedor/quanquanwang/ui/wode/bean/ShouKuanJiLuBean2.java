/*
 * Three levels of nesting: data holds datas, a list of date groups, each with a DateInfoBean
 * summary and a records list of RecordsBean entries carrying buyerName, payMoney and payTime.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShouKuanJiLuBean2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            /**
             * Reaching one record means
             * getData().getDatas().get(0).getRecords().get(0).getPayMoney(); each step can return
             * null or throw on an empty list, so each level needs checking.
             */
            private DateInfoBean dateInfo;
            private List<RecordsBean> records;

            public DateInfoBean getDateInfo() {
                return dateInfo;
            }

            public List<RecordsBean> getRecords() {
                return records;
            }

            public static class DateInfoBean {

                /**
                 * The group's payMoney sits beside its records' payMoney values, but nothing here
                 * keeps it equal to their sum.
                 */
                private String buyerCount;
                private String date;
                private String payMoney;

                public String getBuyerCount() {
                    return buyerCount;
                }

                public String getDate() {
                    return date;
                }

                public String getPayMoney() {
                    return payMoney;
                }
            }

            public static class RecordsBean {

                private String buyerName;
                private String payMoney;
                private String payTime;

                public String getBuyerName() {
                    return buyerName;
                }

                public String getPayMoney() {
                    return payMoney;
                }

                public String getPayTime() {
                    return payTime;
                }
            }
        }
    }
}
