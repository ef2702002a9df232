/*
 * Holds a result wrapper whose payload is a list of DataBean goods rows. Each row mixes typed
 * fields (Strings for id, name and picture text, a double price, and int stock, sales and
 * collection counts) with many Object fields that accept any value. Each row also carries an int
 * ViewType that a caller can set to tag the row, independent of every other field in the record.
 * Values pass through the setters and getters unchanged.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShopGoodsListNewBean {

    private String message;
    private boolean success;
    /**
     * getData returns this same list object, not a copy, and it is null until set.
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
     * Static nested row type. Object-typed fields such as status, shopId and pics require an
     * instanceof check or cast at the caller, and a wrong cast fails there with
     * ClassCastException.
     */
    public static class DataBean {

        private String goodsId;
        private String goodsName;
        private Object goodsNo;
        /**
         * status, apointStatus and auditStatus are all typed Object, so no set of allowed values
         * is enforced here.
         */
        private Object status;
        private Object apointStatus;
        /**
         * Primitive double, 0.0 when unset. Binary floating point makes sums drift (0.1 * 3 gives
         * 0.30000000000000004), so round or use BigDecimal before showing money.
         */
        private double goodsPrice;
        /**
         * recommend, hotsale and newgoods are Strings, not booleans, so a check must compare the
         * exact text stored, and null means unset.
         */
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        private Object catId;
        private Object shopId;
        /**
         * Stock, sales and collection counts are ints that default to 0 when unset, so zero stock
         * and a missing value look the same.
         */
        private int repertory;
        private int salNum;
        private Object proName;
        private Object catName;
        private Object shopName;
        private Object loginName;
        private Object pics;
        private int collectCount;
        /**
         * mainPic is the only typed picture field; pics beside it is Object and holds whatever was
         * stored.
         */
        private String mainPic;
        private Object goodsNum;
        private Object goodsType;
        private Object activityId;
        private Object pros;
        private Object auditStatus;
        private Object ppv;
        /**
         * Capitalised unlike every other field, so anything that maps by exact field name must use
         * ViewType, while the accessors still follow the getViewType/setViewType pattern. It
         * defaults to 0, and nothing else in the record reads or sets it.
         */
        private int ViewType;

        public int getViewType() {
            return ViewType;
        }

        public void setViewType(int viewType) {
            // No this prefix is needed: Java names are case-sensitive, so the parameter viewType
            // and the field ViewType are distinct.
            ViewType = viewType;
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

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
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
