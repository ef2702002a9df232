/*
 * Models a response envelope of a message, a success flag and a list of goods records. Each
 * DataBean is a flat holder in which some fields are typed as String, int or double and the rest
 * as plain Object. Nothing is computed or checked: getters return exactly what the setters stored,
 * and primitive fields default to zero.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class PayTuiJianGoodsBean {

    private String message;
    private boolean success;

    /**
     * Null until setData runs, and getData hands back the stored list itself rather than a copy.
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

    /**
     * A single goods record. It is static, so it can be created on its own without a
     * PayTuiJianGoodsBean instance.
     */
    public static class DataBean {
        private String goodsId;
        private String goodsName;
        /**
         * This and the other fields declared as Object accept a value of any type, so a caller
         * that reads one must check its runtime type before casting.
         */
        private Object goodsNo;
        private Object status;
        private Object apointStatus;
        /**
         * A double, so a price such as 0.1 is held as a binary approximation. Adding several
         * prices can produce a result like 0.30000000000000004, and values should be rounded
         * before they are shown.
         */
        private double goodsPrice;
        /**
         * recommend, hotsale and newgoods are Strings rather than booleans, so callers compare
         * their text instead of testing a flag.
         */
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        private Object catId;
        private String shopId;
        /**
         * repertory, salNum and collectCount are primitive ints, so an unset value reads as 0 and
         * cannot be told apart from a real zero.
         */
        private int repertory;
        private int salNum;
        private Object proName;
        private Object catName;
        private Object goodsType;
        private Object shopName;
        private Object loginName;
        private Object pics;
        private int collectCount;
        private String mainPic;
        /**
         * goodsNum is a String while salNum is an int, so the two need different handling when a
         * caller compares or adds them.
         */
        private String goodsNum;
        private Object activityId;
        private Object pros;
        private Object auditStatus;
        private Object ppv;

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

        /**
         * Returns Object, so callers cannot rely on any particular type here and must check before
         * casting or converting.
         */
        public Object getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(Object goodsNo) {
            this.goodsNo = goodsNo;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getApointStatus() {
            return apointStatus;
        }

        public void setApointStatus(Object apointStatus) {
            this.apointStatus = apointStatus;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getRecommend() {
            return recommend;
        }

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

        public int getRepertory() {
            return repertory;
        }

        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }

        public int getSalNum() {
            return salNum;
        }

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

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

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

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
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
    }
}
