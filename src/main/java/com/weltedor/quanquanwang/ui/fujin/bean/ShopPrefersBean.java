/*
 * Models a response that has a message, a success flag and a list of Data entries. Each entry
 * describes one offer with an id, a name, start and end times, a minimum spend, an amount, a type,
 * file and picture fields, three int counters and an owner field. There is no logic, only getters
 * and setters.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class ShopPrefersBean {

    private String message;
    /**
     * Defaults to false when never set, so a missing flag reads the same as a failure.
     */
    private boolean success;
    /**
     * Stays null until setData is called, so callers should check before iterating.
     */
    private List<Data> data;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }


    /**
     * Data is a non-static inner class, so each instance is tied to an enclosing ShopPrefersBean
     * and can only be created through one, as outer.new Data(). Code that builds Data on its own
     * has to supply that outer instance.
     */
    public class Data {

        private String preferId;
        private String preferName;
        /**
         * Times and amounts are plain strings with no parsing or checks here, so callers convert
         * them and must cope with any text or null.
         */
        private String preferStartTime;
        private String preferEndTime;
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        private String file;
        private String picUrl;
        /**
         * These counters are primitive ints that default to 0, so an unset counter cannot be told
         * apart from a real zero.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        private String preferBelong;

        public void setPreferId(String preferId) {
            this.preferId = preferId;
        }

        public String getPreferId() {
            return preferId;
        }

        public void setPreferName(String preferName) {
            this.preferName = preferName;
        }

        public String getPreferName() {
            return preferName;
        }

        public void setPreferStartTime(String preferStartTime) {
            this.preferStartTime = preferStartTime;
        }

        public String getPreferStartTime() {
            return preferStartTime;
        }

        public void setPreferEndTime(String preferEndTime) {
            this.preferEndTime = preferEndTime;
        }

        public String getPreferEndTime() {
            return preferEndTime;
        }

        public void setLeastConsume(String leastConsume) {
            this.leastConsume = leastConsume;
        }

        public String getLeastConsume() {
            return leastConsume;
        }

        public void setPreferMoney(String preferMoney) {
            this.preferMoney = preferMoney;
        }

        public String getPreferMoney() {
            return preferMoney;
        }

        public void setPreferType(String preferType) {
            this.preferType = preferType;
        }

        public String getPreferType() {
            return preferType;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getFile() {
            return file;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setDisNumber(int disNumber) {
            this.disNumber = disNumber;
        }

        public int getDisNumber() {
            return disNumber;
        }

        public void setReceiveNumber(int receiveNumber) {
            this.receiveNumber = receiveNumber;
        }

        public int getReceiveNumber() {
            return receiveNumber;
        }

        public void setConNumber(int conNumber) {
            this.conNumber = conNumber;
        }

        public int getConNumber() {
            return conNumber;
        }

        public void setPreferBelong(String preferBelong) {
            this.preferBelong = preferBelong;
        }

        public String getPreferBelong() {
            return preferBelong;
        }

    }

}
