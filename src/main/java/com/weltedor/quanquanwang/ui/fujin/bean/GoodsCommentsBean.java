/*
 * Holds comments for a goods item: commentNum and goodsComment at top level, and in data one entry
 * per comment with its author name and photo, score, dates, spec, text and picture list.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class GoodsCommentsBean {

    /**
     * commentNum is a String, not a number, so callers parse it before counting.
     */
    private String commentNum;
    private List<DataBean> data;
    private String goodsComment;

    public String getCommentNum() {
        return commentNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getGoodsComment() {
        return goodsComment;
    }

    public static class DataBean {

        private List<String> commentPics;
        private String memberPhoto;
        /**
         * avgScore is the only int field; every other value, dates included, stays a String for
         * the caller to format.
         */
        private int avgScore;
        private String buyDate;
        private String comment;
        private String commentDate;
        private String goodsSpec;
        private String memberName;

        public List<String> getCommentPics() {
            return commentPics;
        }

        public String getMemberPhoto() {
            return memberPhoto;
        }

        public int getAvgScore() {
            return avgScore;
        }

        public String getBuyDate() {
            return buyDate;
        }

        public String getComment() {
            return comment;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public String getMemberName() {
            return memberName;
        }
    }
}
