/*
 * Mutable holder for a result with a message, a success flag and a list of prefer rows, matching
 * YouHui2Bean except that its rows lack doecCheck and noDoesPrefer. Every accessor is a direct
 * read or write of one field with no conversion or validation. Unset references read null, the
 * flag reads false and the three counters read 0.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class YouHuiBean {

    private String message;
    private boolean success;
    /**
     * Remains null until setData is called; getData returns this exact list.
     */
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No copy is made, so later changes to the passed list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String preferId;
        private String preferName;
        private String preferStartTime;
        private String preferEndTime;
        /**
         * Amounts are kept as text; parse them before any arithmetic, because a null value makes
         * Double.parseDouble throw NullPointerException.
         */
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        /**
         * Primitive counters default to 0, and the setters accept any int without range checks.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        private String preferBelong;
        /**
         * file and picUrl are declared after the counters here but before them in YouHui2Bean;
         * declaration order does not change the accessors, which have the same names and types in
         * both.
         */
        private Object file;
        private Object picUrl;

        public String getPreferId() {
            return preferId;
        }

        public void setPreferId(String preferId) {
            this.preferId = preferId;
        }

        public String getPreferName() {
            return preferName;
        }

        public void setPreferName(String preferName) {
            this.preferName = preferName;
        }

        public String getPreferStartTime() {
            return preferStartTime;
        }

        public void setPreferStartTime(String preferStartTime) {
            this.preferStartTime = preferStartTime;
        }

        public String getPreferEndTime() {
            return preferEndTime;
        }

        public void setPreferEndTime(String preferEndTime) {
            this.preferEndTime = preferEndTime;
        }

        public String getLeastConsume() {
            return leastConsume;
        }

        public void setLeastConsume(String leastConsume) {
            this.leastConsume = leastConsume;
        }

        public String getPreferMoney() {
            return preferMoney;
        }

        public void setPreferMoney(String preferMoney) {
            this.preferMoney = preferMoney;
        }

        public String getPreferType() {
            return preferType;
        }

        public void setPreferType(String preferType) {
            this.preferType = preferType;
        }

        public int getDisNumber() {
            return disNumber;
        }

        public void setDisNumber(int disNumber) {
            this.disNumber = disNumber;
        }

        public int getReceiveNumber() {
            return receiveNumber;
        }

        public void setReceiveNumber(int receiveNumber) {
            this.receiveNumber = receiveNumber;
        }

        public int getConNumber() {
            return conNumber;
        }

        public void setConNumber(int conNumber) {
            this.conNumber = conNumber;
        }

        public String getPreferBelong() {
            return preferBelong;
        }

        public void setPreferBelong(String preferBelong) {
            this.preferBelong = preferBelong;
        }

        public Object getFile() {
            return file;
        }

        public void setFile(Object file) {
            this.file = file;
        }

        public Object getPicUrl() {
            return picUrl;
        }

        /**
         * Any object, or null, is stored as given.
         */
        public void setPicUrl(Object picUrl) {
            this.picUrl = picUrl;
        }
    }
}
