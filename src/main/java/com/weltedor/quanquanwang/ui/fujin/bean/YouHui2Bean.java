/*
 * Mutable holder for a result with a message, a success flag and a list of DataBean entries
 * describing prefer records, using the same envelope and mostly the same fields as YouHuiBean. Its
 * rows add doecCheck and noDoesPrefer, which YouHuiBean's rows lack, so the two row types are not
 * interchangeable. Setters store values as given and getters return them unchanged, with null,
 * false or 0 for anything never set.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class YouHui2Bean {

    private String message;
    private boolean success;
    /**
     * Null until setData runs; getData returns this same list reference, not a copy.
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String preferId;
        private String preferName;
        /**
         * Start and end are plain strings; nothing here parses them or checks that the start comes
         * before the end.
         */
        private String preferStartTime;
        private String preferEndTime;
        /**
         * Amounts are text, so comparing them as strings misorders them: "100" sorts before "20".
         * Parse them before comparing or summing.
         */
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        /**
         * Object-typed, so any value is accepted and callers must cast before use.
         */
        private Object file;
        private Object picUrl;
        /**
         * The three counters are primitive ints defaulting to 0; each setter accepts any int,
         * negatives included, and nothing keeps them consistent with one another.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        private String preferBelong;
        /**
         * Also an int defaulting to 0, so an unset value looks like an explicit 0; YouHuiBean's
         * rows have no counterpart field.
         */
        private int doecCheck;
        /**
         * String with no counterpart in YouHuiBean; stays null unless set.
         */
        private String noDoesPrefer;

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

        public Object getFile() {
            return file;
        }

        public void setFile(Object file) {
            this.file = file;
        }

        public Object getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(Object picUrl) {
            this.picUrl = picUrl;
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

        public int getDoecCheck() {
            return doecCheck;
        }

        public void setDoecCheck(int doecCheck) {
            this.doecCheck = doecCheck;
        }

        public String getNoDoesPrefer() {
            return noDoesPrefer;
        }

        /**
         * Stores the given reference, null included.
         */
        public void setNoDoesPrefer(String noDoesPrefer) {
            this.noDoesPrefer = noDoesPrefer;
        }
    }
}
