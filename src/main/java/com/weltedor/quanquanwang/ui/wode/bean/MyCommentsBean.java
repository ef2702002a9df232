/*
 * Holds a list of DataBean entries, each pairing one comment's text, time and picture with
 * activity name and price, a goods picture, and member name and photo, all as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class MyCommentsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * commentPic is a single String rather than a list.
         */
        private String commentPic;
        private String activityName;
        private String activityPrice;
        private String comment;
        private String commentTime;
        private String goodsPic;
        /**
         * Fields and getters keep the spelling memebr, so renaming a field also changes the getter
         * name that callers use.
         */
        private String memebrName;
        private String memebrPhoto;

        public String getCommentPic() {
            return commentPic;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getActivityPrice() {
            return activityPrice;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getMemebrName() {
            return memebrName;
        }

        public String getMemebrPhoto() {
            return memebrPhoto;
        }
    }
}
