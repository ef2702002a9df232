/*
 * Holds a result wrapper with a success flag, a message and a single nested DataBean of member and
 * balance fields. Callers fill it through the setters and read it back through the getters, and no
 * method checks or converts any value. Unset reference fields stay null, success stays false and
 * account stays 0.0, so a reader cannot tell an unset balance from a zero one. Nothing is shared
 * between instances, and no call order is required.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

/**
 * The outer level only carries status and one payload. Check isSuccess and test getData for null
 * before reaching into the nested fields, since an instance whose data was never set returns null
 * from getData.
 */
public class MoneyTypeBean {

    private DataBean data;
    private String message;
    private boolean success;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing MoneyTypeBean. Most fields
     * are typed Object, so the getters return whatever was stored, and a caller has to test with
     * instanceof or cast before use; a wrong cast throws ClassCastException at the caller, not
     * here.
     */
    public static class DataBean {

        private Object photoPic;
        private Object memberId;
        private Object memberName;
        private Object memberLoginName;
        private Object memberLevel;
        private Object memberPhoto;
        private Object memberSex;
        private Object memberMsgNum;
        private Object memberQianming;
        private Object creditPoints;
        /**
         * redPacket is text while account is a double, so the two amounts need different handling:
         * parse redPacket before any arithmetic, and expect null when it was never set.
         */
        private String redPacket;
        /**
         * Primitive double, so it defaults to 0.0 and cannot hold null. Binary floating point
         * cannot represent most decimal cents exactly (0.1 + 0.2 yields 0.30000000000000004), so
         * format or round before display.
         */
        private double account;
        private Object leDouNumber;
        private String romote;
        private Object doesRealNameCheck;
        private Object payStatus;
        private Object shopSheZhi;
        private Object auditStatus;
        private Object memberType;

        public Object getMemberId() {
            return memberId;
        }

        public void setMemberId(Object memberId) {
            this.memberId = memberId;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public Object getMemberLoginName() {
            return memberLoginName;
        }

        public void setMemberLoginName(Object memberLoginName) {
            this.memberLoginName = memberLoginName;
        }

        public Object getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Object memberLevel) {
            this.memberLevel = memberLevel;
        }

        public Object getMemberPhoto() {
            return memberPhoto;
        }

        public void setMemberPhoto(Object memberPhoto) {
            this.memberPhoto = memberPhoto;
        }

        public Object getMemberSex() {
            return memberSex;
        }

        public void setMemberSex(Object memberSex) {
            this.memberSex = memberSex;
        }

        public Object getMemberMsgNum() {
            return memberMsgNum;
        }

        public void setMemberMsgNum(Object memberMsgNum) {
            this.memberMsgNum = memberMsgNum;
        }

        public Object getMemberQianming() {
            return memberQianming;
        }

        public void setMemberQianming(Object memberQianming) {
            this.memberQianming = memberQianming;
        }

        public Object getPhotoPic() {
            return photoPic;
        }

        public void setPhotoPic(Object photoPic) {
            this.photoPic = photoPic;
        }

        public Object getCreditPoints() {
            return creditPoints;
        }

        public void setCreditPoints(Object creditPoints) {
            this.creditPoints = creditPoints;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public double getAccount() {
            return account;
        }

        public void setAccount(double account) {
            this.account = account;
        }

        public Object getLeDouNumber() {
            return leDouNumber;
        }

        public void setLeDouNumber(Object leDouNumber) {
            this.leDouNumber = leDouNumber;
        }

        public String getRomote() {
            return romote;
        }

        public void setRomote(String romote) {
            this.romote = romote;
        }

        public Object getDoesRealNameCheck() {
            return doesRealNameCheck;
        }

        public void setDoesRealNameCheck(Object doesRealNameCheck) {
            this.doesRealNameCheck = doesRealNameCheck;
        }

        public Object getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Object payStatus) {
            this.payStatus = payStatus;
        }

        public Object getShopSheZhi() {
            return shopSheZhi;
        }

        public void setShopSheZhi(Object shopSheZhi) {
            this.shopSheZhi = shopSheZhi;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getMemberType() {
            return memberType;
        }

        public void setMemberType(Object memberType) {
            this.memberType = memberType;
        }
    }
}
