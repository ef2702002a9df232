/*
 * Models a goods-list response: a success flag, a message and a list of DataBean entries. Each
 * entry is a flat record of one item's ids, name, price, counts, flag strings and picture fields.
 * Callers check isSuccess, take getData, then iterate and read each entry's getters; nothing is
 * computed, converted or validated along the way. Many entry fields are typed Object and are null
 * in the entry sample above, so their run-time type depends on what set them. Primitive fields
 * read as 0 when absent, so absence and an explicit zero look alike.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

/**
 * Envelope around the list: message may be null and success reads false until set.
 */
public class GoodsManageBean {

    /**
     * data : [{"goodsId":"185","goodsName":"用户测试","goodsNo":null,"status":"1","apointStatus":null,"goodsPrice":0.01,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"7","repertory":0,"salNum":0,"proName":null,"catName":null,"shopName":"测试","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129144356lu65oj.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"36","goodsName":"北京1","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":3,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/201811291439538nqkf7.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"37","goodsName":"靓仔设计","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":3,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129145005b6pekb.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"38","goodsName":"靓仔设计","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":3,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129151310qggoit.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"39","goodsName":"靓仔设计","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":3,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129151333lqriix.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"40","goodsName":"靓仔设计","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":3,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129151422pvx3fo.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"41","goodsName":"靓仔想你","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":4,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129155511pcisa3.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null},{"goodsId":"42","goodsName":"哦哦哦大多数","goodsNo":null,"status":"0","apointStatus":null,"goodsPrice":111,"recommend":"是","hotsale":"是","newgoods":"是","tag":null,"catId":null,"shopId":"1","repertory":4,"salNum":0,"proName":null,"catName":null,"shopName":"管理员1","loginName":null,"pics":null,"collectCount":0,"mainPic":"http://media.example/lecan/goods/20181129/20181129155741ikogyd.png","goodsNum":null,"goodsType":null,"activityId":null,"pros":null,"auditStatus":null,"ppv":null,"tags":null,"warnRepertory":0,"goodsPics":null,"addPs":null,"goodsDesc":null,"subCatId":null,"file":null,"editorValue":null,"label":null}]
     * message : OK
     * success : true
     */

    private String message;
    private boolean success;
    /**
     * Null when never set and empty when set to an empty list, so check both cases before
     * indexing; get(0) on an empty list throws IndexOutOfBoundsException.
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

    /**
     * Returns the stored list itself, so a caller that adds to or removes from it changes this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the given list reference without copying, so later changes to that list show through
     * getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be built on their own, one per element of the list.
     */
    public static class DataBean {
        /**
         * goodsId : 185
         * goodsName : 用户测试
         * goodsNo : null
         * status : 1
         * apointStatus : null
         * goodsPrice : 0.01
         * recommend : 是
         * hotsale : 是
         * newgoods : 是
         * tag : null
         * catId : null
         * shopId : 7
         * repertory : 0
         * salNum : 0
         * proName : null
         * catName : null
         * shopName : 测试
         * loginName : null
         * pics : null
         * collectCount : 0
         * mainPic : http://media.example/lecan/goods/20181129/20181129144356lu65oj.png
         * goodsNum : null
         * goodsType : null
         * activityId : null
         * pros : null
         * auditStatus : null
         * ppv : null
         * tags : null
         * warnRepertory : 0
         * goodsPics : null
         * addPs : null
         * goodsDesc : null
         * subCatId : null
         * file : null
         * editorValue : null
         * label : null
         */

        private String goodsId;
        /**
         * Plain text as received; no trimming or length limit is applied.
         */
        private String goodsName;
        /**
         * goodsNo is untyped while goodsId is a String, so the two cannot be compared without a
         * conversion.
         */
        private Object goodsNo;
        /**
         * Status is text, not a number. Compare it with equals, e.g. "1".equals(getStatus()),
         * which returns false instead of throwing when status is null.
         */
        private String status;
        private Object apointStatus;
        /**
         * A double, so sums drift: adding 0.1 ten times gives 0.9999999999999999, not 1.0. Total
         * prices in a decimal type or round them before showing.
         */
        private double goodsPrice;
        /**
         * recommend, hotsale and newgoods are Strings, not booleans, so read them by text with
         * equals and expect null.
         */
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        private Object catId;
        /**
         * shopId is a String like goodsId, so filtering by shop needs equals, since == compares
         * references.
         */
        private String shopId;
        /**
         * repertory and warnRepertory are separate ints, and this class never compares them or
         * checks one against the other.
         */
        private int repertory;
        /**
         * Reads 0 when never set, the same as a real zero.
         */
        private int salNum;
        /**
         * proName and catName are untyped, and catName is not derived from catId.
         */
        private Object proName;
        private Object catName;
        private String shopName;
        private Object loginName;
        /**
         * pics is untyped while mainPic is a String, so an entry can have a main picture and still
         * hold null here.
         */
        private Object pics;
        /**
         * A per-entry int; summing it over the list in an int can overflow past 2147483647.
         */
        private int collectCount;
        /**
         * The only picture field typed String; pass it to an image loader only after a null check.
         */
        private String mainPic;
        private Object goodsNum;
        private Object goodsType;
        private Object activityId;
        private Object pros;
        private Object auditStatus;
        private Object ppv;
        /**
         * tags sits beside tag, both untyped and independent, so setting one leaves the other
         * unchanged.
         */
        private Object tags;
        private int warnRepertory;
        private Object goodsPics;
        private Object addPs;
        private Object goodsDesc;
        private Object subCatId;
        /**
         * file is an untyped value, not java.io.File; this class imports nothing beyond
         * java.util.List.
         */
        private Object file;
        private Object editorValue;
        private Object label;

        /**
         * Returns the id String unchanged. Parse it with Integer.parseInt only if digits are
         * guaranteed, or NumberFormatException is thrown.
         */
        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Overwrites the name and accepts null.
         */
        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(Object goodsNo) {
            this.goodsNo = goodsNo;
        }

        /**
         * Returns the raw status text, or null when never set.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public Object getApointStatus() {
            return apointStatus;
        }

        public void setApointStatus(Object apointStatus) {
            this.apointStatus = apointStatus;
        }

        /**
         * Returns 0.0 when never set, so a zero price and a missing price look alike.
         */
        public double getGoodsPrice() {
            return goodsPrice;
        }

        /**
         * Any double is accepted, including negatives, NaN and infinities.
         */
        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getRecommend() {
            return recommend;
        }

        /**
         * Stores any text, null included; no check limits it to the values seen in the sample.
         */
        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getHotsale() {
            return hotsale;
        }

        public void setHotsale(String hotsale) {
            this.hotsale = hotsale;
        }

        public String getNewgoods() {
            return newgoods;
        }

        public void setNewgoods(String newgoods) {
            this.newgoods = newgoods;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public Object getCatId() {
            return catId;
        }

        public void setCatId(Object catId) {
            this.catId = catId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * Returns the stored count as is, and the setter accepts negatives too.
         */
        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }

        /**
         * An int count that reads 0 when never set.
         */
        public int getSalNum() {
            return salNum;
        }

        /**
         * Accepts any int, and a negative count is stored unchanged.
         */
        public void setSalNum(int salNum) {
            this.salNum = salNum;
        }

        public Object getProName() {
            return proName;
        }

        public void setProName(Object proName) {
            this.proName = proName;
        }

        public Object getCatName() {
            return catName;
        }

        public void setCatName(Object catName) {
            this.catName = catName;
        }

        /**
         * Returns the text as stored; it is not derived from shopId.
         */
        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        /**
         * Returns the untyped value as set, so check instanceof before treating it as a list or
         * text.
         */
        public Object getPics() {
            return pics;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        /**
         * Returns the picture address exactly as stored, without checking its form.
         */
        public String getMainPic() {
            return mainPic;
        }

        /**
         * Stores the address as given; no scheme or format check is made.
         */
        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public Object getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(Object goodsNum) {
            this.goodsNum = goodsNum;
        }

        public Object getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Object goodsType) {
            this.goodsType = goodsType;
        }

        public Object getActivityId() {
            return activityId;
        }

        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public Object getPros() {
            return pros;
        }

        public void setPros(Object pros) {
            this.pros = pros;
        }

        /**
         * Untyped, unlike the String status field, and the two are not linked.
         */
        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getPpv() {
            return ppv;
        }

        public void setPpv(Object ppv) {
            this.ppv = ppv;
        }

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * Returned as is, with no link to getRepertory.
         */
        public int getWarnRepertory() {
            return warnRepertory;
        }

        public void setWarnRepertory(int warnRepertory) {
            this.warnRepertory = warnRepertory;
        }

        /**
         * The same untyped handling as getPics; the two are not kept in step.
         */
        public Object getGoodsPics() {
            return goodsPics;
        }

        public void setGoodsPics(Object goodsPics) {
            this.goodsPics = goodsPics;
        }

        public Object getAddPs() {
            return addPs;
        }

        public void setAddPs(Object addPs) {
            this.addPs = addPs;
        }

        public Object getGoodsDesc() {
            return goodsDesc;
        }

        public void setGoodsDesc(Object goodsDesc) {
            this.goodsDesc = goodsDesc;
        }

        public Object getSubCatId() {
            return subCatId;
        }

        public void setSubCatId(Object subCatId) {
            this.subCatId = subCatId;
        }

        public Object getFile() {
            return file;
        }

        /**
         * Accepts any Object, null included.
         */
        public void setFile(Object file) {
            this.file = file;
        }

        public Object getEditorValue() {
            return editorValue;
        }

        public void setEditorValue(Object editorValue) {
            this.editorValue = editorValue;
        }

        /**
         * The last accessor; like every getter here, it returns the field with no side effects.
         */
        public Object getLabel() {
            return label;
        }

        public void setLabel(Object label) {
            this.label = label;
        }
    }
}
