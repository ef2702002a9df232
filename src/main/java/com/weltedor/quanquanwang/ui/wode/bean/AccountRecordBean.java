/*
 * Models one month of account records. DataBean gives the month label, the in and out totals as
 * Strings and a list of RecordsBean entries. Each entry carries type, shop name and picture, info,
 * money and time, all as text.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class AccountRecordBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String in;
        private String month;
        private String out;
        /**
         * May be null or empty when no records are present; check before iterating.
         */
        private List<RecordsBean> records;

        public String getIn() {
            return in;
        }

        public String getMonth() {
            return month;
        }

        public String getOut() {
            return out;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String type;
            private String shopPicture;
            private String info;
            /**
             * Kept as text, so any sum or comparison with in and out needs parsing first.
             */
            private String money;
            private String shopName;
            private String time;

            public String getType() {
                return type;
            }

            public String getShopPicture() {
                return shopPicture;
            }

            public String getInfo() {
                return info;
            }

            public String getMoney() {
                return money;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
