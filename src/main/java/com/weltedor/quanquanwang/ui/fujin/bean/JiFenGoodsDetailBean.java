/*
 * Holds a goods detail result: a message, a success flag and one DataBean with the goods' id,
 * name, prices, picture list, comments and a list of related goods entries. The DataBean and each
 * goods entry can carry an offer record of type TehuiInfoBean, but these are two separate nested
 * classes that share field names and cannot be assigned to each other. The classes hold state
 * only; getters and setters read or write one field with no checking, conversion or copying, so a
 * list handed to a setter is the same object the getter later returns.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

/**
 * success and message sit beside data, so a false success may arrive with data set or null;
 * nothing here ties them together.
 */
public class JiFenGoodsDetailBean {

    private String message;
    private boolean success;
    /**
     * A single object, not a list, and null until set; callers reach every detail field through
     * getData().
     */
    private DataBean data;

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
     * Fields are declared between accessors rather than together at the top; the full set is
     * commondityId, commonName, additionalMoney, posttotalprice, tehuiInfo, blJoinTehui,
     * integralNum, commonSalNum, rackRate, commonPic, goodsPics, comments and goods.
     */
    public static class DataBean {
        private String commondityId;
        private String commonName;
        private String additionalMoney;
        /**
         * posttotalprice here is a String, while GoodsBean below keeps postTotalPrice as a double;
         * converting needs parsing, e.g. Double.parseDouble("12.5") gives 12.5, and a null String
         * throws instead.
         */
        private String posttotalprice;

        public TehuiInfoBean getTehuiInfo() {
            return tehuiInfo;
        }

        public void setTehuiInfo(TehuiInfoBean tehuiInfo) {
            this.tehuiInfo = tehuiInfo;
        }

        /**
         * Refers to DataBean.TehuiInfoBean, the class declared at the end of DataBean, not the one
         * nested in GoodsBean.
         */
        private TehuiInfoBean tehuiInfo;

        public String getBlJoinTehui() {
            return blJoinTehui;
        }

        public void setBlJoinTehui(String blJoinTehui) {
            this.blJoinTehui = blJoinTehui;
        }

        private String blJoinTehui;//1参与 0 不参与

        public String getCommondityId() {
            return commondityId;
        }

        public void setCommondityId(String commondityId) {
            this.commondityId = commondityId;
        }

        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        /**
         * integralNum is a String here but an int in GoodsBean, so an unset value is null here and
         * 0 there.
         */
        private String integralNum;

        public String getAdditionalMoney() {
            return additionalMoney;
        }

        public void setAdditionalMoney(String additionalMoney) {
            this.additionalMoney = additionalMoney;
        }

        public String getCommonSalNum() {
            return commonSalNum;
        }

        public void setCommonSalNum(String commonSalNum) {
            this.commonSalNum = commonSalNum;
        }

        public String getRackRate() {
            return rackRate;
        }

        public void setRackRate(String rackRate) {
            this.rackRate = rackRate;
        }

        public String getCommonPic() {
            return commonPic;
        }

        public void setCommonPic(String commonPic) {
            this.commonPic = commonPic;
        }

        public String getPosttotalprice() {
            return posttotalprice;
        }

        public void setPosttotalprice(String posttotalprice) {
            this.posttotalprice = posttotalprice;
        }

        private String commonSalNum;
        private String rackRate;
        private String commonPic;
        /**
         * goodsPics holds picture strings in list order, while comments and goods hold nested
         * records; all three stay null until set, so check before iterating or calling size().
         */
        private List<String> goodsPics;
        private List<CommentsBean> comments;
        private List<GoodsBean> goods;

        public List<String> getGoodsPics() {
            return goodsPics;
        }

        public void setGoodsPics(List<String> goodsPics) {
            this.goodsPics = goodsPics;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One related goods entry; integralNum and postTotalPrice are primitives, so an unset
         * entry reports 0 and 0.0 instead of null, which cannot be told apart from real zeros.
         */
        public static class GoodsBean {
            private String blJoinTehui;//1参与 0 不参与

            public String getBlJoinTehui() {
                return blJoinTehui;
            }

            public void setBlJoinTehui(String blJoinTehui) {
                this.blJoinTehui = blJoinTehui;
            }

            private String shopId;
            private String goodsId;
            private String goodsName;
            private String mainPic;
            private String goodsSalNum;
            private double postTotalPrice;

            public TehuiInfoBean getTehuiInfo() {
                return tehuiInfo;
            }

            public void setTehuiInfo(TehuiInfoBean tehuiInfo) {
                this.tehuiInfo = tehuiInfo;
            }

            /**
             * Inside GoodsBean the simple name TehuiInfoBean resolves to GoodsBean.TehuiInfoBean,
             * declared just below, not to DataBean.TehuiInfoBean.
             */
            private TehuiInfoBean tehuiInfo;

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public String getGoodsSalNum() {
                return goodsSalNum;
            }

            public void setGoodsSalNum(String goodsSalNum) {
                this.goodsSalNum = goodsSalNum;
            }

            /**
             * Returns the primitive double unchanged; display formatting, e.g.
             * String.format("%.2f", 12.5) giving "12.50", is left to callers.
             */
            public double getPostTotalPrice() {
                return postTotalPrice;
            }

            public void setPostTotalPrice(double postTotalPrice) {
                this.postTotalPrice = postTotalPrice;
            }

            public int getIntegralNum() {
                return integralNum;
            }

            public void setIntegralNum(int integralNum) {
                this.integralNum = integralNum;
            }

            private int integralNum;

            /**
             * Four String fields for an offer; it has the same field names as
             * DataBean.TehuiInfoBean but is a distinct type, so copying between them means calling
             * each getter and setter.
             */
            public static class TehuiInfoBean {
                private String tehuiId;
                private String tehuiPrice;
                private String tehuiZhekou;
                private String tehuiName;

                public String getTehuiId() {
                    return tehuiId;
                }

                public void setTehuiId(String tehuiId) {
                    this.tehuiId = tehuiId;
                }

                public String getTehuiPrice() {
                    return tehuiPrice;
                }

                public void setTehuiPrice(String tehuiPrice) {
                    this.tehuiPrice = tehuiPrice;
                }

                public String getTehuiZhekou() {
                    return tehuiZhekou;
                }

                public void setTehuiZhekou(String tehuiZhekou) {
                    this.tehuiZhekou = tehuiZhekou;
                }

                public String getTehuiName() {
                    return tehuiName;
                }

                public void setTehuiName(String tehuiName) {
                    this.tehuiName = tehuiName;
                }
            }
        }

        /**
         * One comment record mixing typed and Object fields: the scores, status, IP, reply and
         * goods name are Object, so their getters return whatever was assigned and callers must
         * check the runtime type before casting, while commentCount and avgScore are ints that
         * read 0 when unset.
         */
        public static class CommentsBean {
            private Object attitudeScore;
            private Object commentIP;
            private Object status;
            private Object commentStatus;
            private Object descScore;
            private Object transScore;
            private Object commentReply;
            private Object goodsName;

            public String getCommentId() {
                return commentId;
            }

            public void setCommentId(String commentId) {
                this.commentId = commentId;
            }

            /**
             * commentId and the String fields below stay null until set; commentPics holds picture
             * strings in list order and may also be null.
             */
            private String commentId;
            private String comment;
            private String commentDate;
            private String memberName;
            private int commentCount;
            private String goodsSpec;
            private String memberPhoto;
            private String buyDate;
            /**
             * avgScore is an int, so a fractional score cannot be stored; e.g. 4.5 has to be
             * rounded or truncated before calling setAvgScore.
             */
            private int avgScore;
            private List<String> commentPics;

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            /**
             * goodsName is Object here, unlike the String goodsName in GoodsBean, so
             * String.valueOf on a null value yields the text "null" rather than an empty string.
             */
            public Object getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(Object goodsName) {
                this.goodsName = goodsName;
            }

            public Object getCommentIP() {
                return commentIP;
            }

            public void setCommentIP(Object commentIP) {
                this.commentIP = commentIP;
            }

            public String getCommentDate() {
                return commentDate;
            }

            public void setCommentDate(String commentDate) {
                this.commentDate = commentDate;
            }

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public Object getCommentStatus() {
                return commentStatus;
            }

            public void setCommentStatus(Object commentStatus) {
                this.commentStatus = commentStatus;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public Object getDescScore() {
                return descScore;
            }

            public void setDescScore(Object descScore) {
                this.descScore = descScore;
            }

            public Object getTransScore() {
                return transScore;
            }

            public void setTransScore(Object transScore) {
                this.transScore = transScore;
            }

            public Object getAttitudeScore() {
                return attitudeScore;
            }

            public void setAttitudeScore(Object attitudeScore) {
                this.attitudeScore = attitudeScore;
            }

            public Object getCommentReply() {
                return commentReply;
            }

            public void setCommentReply(Object commentReply) {
                this.commentReply = commentReply;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }


            public String getMemberPhoto() {
                return memberPhoto;
            }

            public void setMemberPhoto(String memberPhoto) {
                this.memberPhoto = memberPhoto;
            }

            public String getGoodsSpec() {
                return goodsSpec;
            }

            public void setGoodsSpec(String goodsSpec) {
                this.goodsSpec = goodsSpec;
            }

            public String getBuyDate() {
                return buyDate;
            }

            public void setBuyDate(String buyDate) {
                this.buyDate = buyDate;
            }

            public int getAvgScore() {
                return avgScore;
            }

            public void setAvgScore(int avgScore) {
                this.avgScore = avgScore;
            }

            public List<String> getCommentPics() {
                return commentPics;
            }

            public void setCommentPics(List<String> commentPics) {
                this.commentPics = commentPics;
            }
        }

        /**
         * The offer record used by DataBean.tehuiInfo; tehuiPrice and tehuiZhekou are Strings, so
         * numeric use needs parsing, e.g. Double.parseDouble("8.5") gives 8.5, and a null value
         * throws NullPointerException there.
         */
        public static class TehuiInfoBean {
            private String tehuiId;
            private String tehuiPrice;
            private String tehuiZhekou;
            private String tehuiName;

            public String getTehuiId() {
                return tehuiId;
            }

            public void setTehuiId(String tehuiId) {
                this.tehuiId = tehuiId;
            }

            public String getTehuiPrice() {
                return tehuiPrice;
            }

            public void setTehuiPrice(String tehuiPrice) {
                this.tehuiPrice = tehuiPrice;
            }

            public String getTehuiZhekou() {
                return tehuiZhekou;
            }

            public void setTehuiZhekou(String tehuiZhekou) {
                this.tehuiZhekou = tehuiZhekou;
            }

            public String getTehuiName() {
                return tehuiName;
            }

            public void setTehuiName(String tehuiName) {
                this.tehuiName = tehuiName;
            }
        }
    }
}
