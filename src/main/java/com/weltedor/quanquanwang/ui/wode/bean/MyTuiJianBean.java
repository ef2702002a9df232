/*
 * Holds a result wrapper whose single DataBean carries one MyPromoterBean record and a list of
 * MyInvitesBean records. Callers read the wrapper's success flag and message, then step into
 * getData() for the promoter and the invite list. Every nested level is a plain holder whose
 * getters return exactly what the setters stored.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class MyTuiJianBean {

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

    /**
     * Returns null when no payload was set, so test it before calling getMyPromoter or
     * getMyInvites.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single record, not a list, and null until set, so check it before reading any promoter
         * field.
         */
        private MyPromoterBean myPromoter;
        /**
         * The getter hands back this same List object, not a copy, so adding or removing entries
         * through it changes the bean. It is null, not empty, when never set, so guard before
         * iterating.
         */
        private List<MyInvitesBean> myInvites;

        public MyPromoterBean getMyPromoter() {
            return myPromoter;
        }

        public void setMyPromoter(MyPromoterBean myPromoter) {
            this.myPromoter = myPromoter;
        }

        public List<MyInvitesBean> getMyInvites() {
            return myInvites;
        }

        public void setMyInvites(List<MyInvitesBean> myInvites) {
            this.myInvites = myInvites;
        }

        /**
         * Static nested record whose seven fields are all Strings, including level, status and
         * promoteTime, so any numeric comparison or date handling has to parse them first.
         */
        public static class MyPromoterBean {

            private String promoterId;
            private String promoterLevel;
            private String promoterLoginname;
            private String promoterName;
            private String promoterPhoto;
            /**
             * Kept as raw text with no format enforced, so any parsing must tolerate whatever
             * string was stored, including null.
             */
            private String promoteTime;
            private String promoterStatus;

            public String getPromoterName() {
                return promoterName;
            }

            public void setPromoterName(String promoterName) {
                this.promoterName = promoterName;
            }

            public String getPromoterId() {
                return promoterId;
            }

            public void setPromoterId(String promoterId) {
                this.promoterId = promoterId;
            }

            public String getPromoterPhoto() {
                return promoterPhoto;
            }

            public void setPromoterPhoto(String promoterPhoto) {
                this.promoterPhoto = promoterPhoto;
            }

            public String getPromoterLoginname() {
                return promoterLoginname;
            }

            public void setPromoterLoginname(String promoterLoginname) {
                this.promoterLoginname = promoterLoginname;
            }

            public String getPromoterLevel() {
                return promoterLevel;
            }

            public void setPromoterLevel(String promoterLevel) {
                this.promoterLevel = promoterLevel;
            }

            public String getPromoterStatus() {
                return promoterStatus;
            }

            public void setPromoterStatus(String promoterStatus) {
                this.promoterStatus = promoterStatus;
            }

            public String getPromoteTime() {
                return promoteTime;
            }

            public void setPromoteTime(String promoteTime) {
                this.promoteTime = promoteTime;
            }
        }

        /**
         * Static nested record for one list entry. It mirrors MyPromoterBean field for field,
         * except that it has inviteScore where the promoter has promoteTime.
         */
        public static class MyInvitesBean {

            private String inviteId;
            private String inviteLevel;
            private String inviteLoginname;
            private String inviteName;
            private String invitePhoto;
            /**
             * A score held as text. Convert it with Integer.parseInt or new BigDecimal before
             * sorting, because String comparison orders "10" before "9".
             */
            private String inviteScore;
            private String inviteStatus;

            public String getInviteName() {
                return inviteName;
            }

            public void setInviteName(String inviteName) {
                this.inviteName = inviteName;
            }

            public String getInviteId() {
                return inviteId;
            }

            public void setInviteId(String inviteId) {
                this.inviteId = inviteId;
            }

            public String getInvitePhoto() {
                return invitePhoto;
            }

            public void setInvitePhoto(String invitePhoto) {
                this.invitePhoto = invitePhoto;
            }

            public String getInviteLoginname() {
                return inviteLoginname;
            }

            public void setInviteLoginname(String inviteLoginname) {
                this.inviteLoginname = inviteLoginname;
            }

            public String getInviteLevel() {
                return inviteLevel;
            }

            public void setInviteLevel(String inviteLevel) {
                this.inviteLevel = inviteLevel;
            }

            public String getInviteStatus() {
                return inviteStatus;
            }

            public void setInviteStatus(String inviteStatus) {
                this.inviteStatus = inviteStatus;
            }

            public String getInviteScore() {
                return inviteScore;
            }

            public void setInviteScore(String inviteScore) {
                this.inviteScore = inviteScore;
            }
        }
    }
}
