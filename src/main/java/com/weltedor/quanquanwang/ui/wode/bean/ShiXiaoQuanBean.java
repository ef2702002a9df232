/*
 * Holds a result wrapper whose payload is a list of DataBean records rather than one object. Each
 * record holds text fields for an id, a name, a start, an end, a consumption threshold, an amount,
 * a type and an owner, plus four int fields. Callers check isSuccess and then iterate getData();
 * the list returned is the stored one, and it is null if never set.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShiXiaoQuanBean {

    private String message;
    private boolean success;
    /**
     * A List, unlike the single-object data of the other wrappers. Null and empty are distinct, so
     * test for null before calling size() or looping.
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

        /**
         * Typed Object, so getFile and getPicUrl return whatever was stored and need an instanceof
         * check or cast before use.
         */
        private Object file;
        private Object picUrl;
        private String preferId;
        private String preferName;
        /**
         * Start and end are plain Strings, and nothing orders or checks them, so an end earlier
         * than the start is stored as given.
         */
        private String preferStartTime;
        private String preferEndTime;
        /**
         * Stored as text like the amount below it. To compare a spend against this threshold,
         * parse both: new BigDecimal("100").compareTo(new BigDecimal("99.5")) returns 1.
         */
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        /**
         * The int counters default to 0 when never set, so a 0 cannot be told apart from a missing
         * value.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        private String preferBelong;
        /**
         * An int, not a boolean, and nothing here limits it to 0 or 1, so test the exact values a
         * caller expects.
         */
        private int doecCheck;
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

        public void setNoDoesPrefer(String noDoesPrefer) {
            this.noDoesPrefer = noDoesPrefer;
        }
    }
}
