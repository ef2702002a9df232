/*
 * One member's profile under a single data object rather than a list: photo, name, level, sex,
 * balances, flags and counts. Every field is a String, even the ones that read as numbers or
 * yes/no flags, and nothing is converted here, so callers compare or parse the text themselves.
 * Fields are filled only reflectively, and a missing key leaves its getter returning null.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class UserBean {

    /**
     * A single object, not a list. It is null when nothing filled it, so a chain like
     * getData().getMemberName() needs a guard.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String memberPhoto;
        private String memberName;
        private String memberLevel;
        private String memberSex;
        private String payStatus;
        private String leDouNumber;
        private String memberLoginName;
        private String account;
        private String blAgent;
        /**
         * blAgent, blAreaAgent and blShop are plain strings, not booleans. Whatever values they
         * carry are set by the data's source, not checked by this class.
         */
        private String blAreaAgent;
        private String blShop;
        private String ckOrderStatus;
        private String creditPoints;
        private String doesRealNameCheck;
        private String jhstatus;
        private String memberMsgNum;
        private String memberType;
        private String redPacket;
        private String romote;

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberLevel() {
            return memberLevel;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getLeDouNumber() {
            return leDouNumber;
        }

        public String getMemberLoginName() {
            return memberLoginName;
        }

        public String getAccount() {
            return account;
        }

        public String getBlAgent() {
            return blAgent;
        }

        public String getBlAreaAgent() {
            return blAreaAgent;
        }

        public String getBlShop() {
            return blShop;
        }

        public String getCkOrderStatus() {
            return ckOrderStatus;
        }

        public String getCreditPoints() {
            return creditPoints;
        }

        public String getDoesRealNameCheck() {
            return doesRealNameCheck;
        }

        public String getJhstatus() {
            return jhstatus;
        }

        public String getMemberMsgNum() {
            return memberMsgNum;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public String getRomote() {
            return romote;
        }
    }
}
