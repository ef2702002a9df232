/*
 * Models a response made of a message, a success flag and a list of DataBean goods entries, with
 * every member read and written through plain getters and setters that do no checks or conversion.
 * Nothing ties the three top-level fields together, so callers must test isSuccess themselves and
 * guard against a null data list, because a list that was never set stays null.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class CaiNiNewBean {
    /**
     * Null until setMessage is called, and it can be null even when success is true.
     */
    private String message;
    /**
     * A primitive flag, so a response that never set it reads as false rather than null.
     */
    private boolean success;
    /**
     * Stored by reference: getData returns this same list, so changes made through the returned
     * list show up in the bean.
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

    /**
     * Keeps the caller's list as given, including null or empty, with no copy.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one goods entry. The String, int and double fields hold concrete values, while the
     * many Object fields accept any value, so a reader must check the runtime type before casting.
     */
    public static class DataBean {

        private String goodsId;
        private String goodsName;
        /**
         * Declared as Object, so callers cannot assume here that it holds a number or text.
         */
        private Object goodsNo;
        private Object status;
        private Object apointStatus;
        /**
         * A primitive double that reads 0.0 when never set, which looks the same as a real zero
         * price.
         */
        private double goodsPrice;
        /**
         * recommend, hotsale and newgoods are plain Strings; nothing here turns them into
         * booleans, so the caller decides what counts as set.
         */
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        private String catId;
        private String shopId;
        /**
         * The int fields repertory, salNum, collectCount and warnRepertory read 0 when unset, so a
         * missing value looks like a real zero.
         */
        private int repertory;
        private int salNum;
        private Object proName;
        private Object catName;
        private Object shopName;
        private Object loginName;
        /**
         * pics and goodsPics are Object, while mainPic is the only picture field typed as String.
         */
        private Object pics;
        private int collectCount;
        private String mainPic;
        private Object goodsNum;
        private Object goodsType;
        private Object activityId;
        private Object pros;
        private Object ppv;
        private Object tags;
        /**
         * Nothing in this class compares warnRepertory with repertory, so any low-stock check is
         * left to the caller.
         */
        private int warnRepertory;
        private Object goodsPics;
        private Object addPs;
        private Object goodsDesc;
        private Object subCatId;
        private Object file;
        private Object editorValue;
        /**
         * The last field and a plain String; an unset label stays null.
         */
        private String label;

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

        /**
         * Returns the stored double as is, with no rounding or formatting, so display code must
         * format it itself.
         */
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

        public String getCatId() {
            return catId;
        }

        public void setCatId(String catId) {
            this.catId = catId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * Returns whatever was last set, including negative counts, since setRepertory accepts any
         * int.
         */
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

        /**
         * Read straight from the field; the bean never increments it itself.
         */
        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        /**
         * The one picture value with a fixed type, so it can be used as text without a cast.
         */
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

        /**
         * Like the other Object getters, this returns the raw stored value, which may be null.
         */
        public Object getPros() {
            return pros;
        }

        public void setPros(Object pros) {
            this.pros = pros;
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

        public int getWarnRepertory() {
            return warnRepertory;
        }

        public void setWarnRepertory(int warnRepertory) {
            this.warnRepertory = warnRepertory;
        }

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

        public void setFile(Object file) {
            this.file = file;
        }

        /**
         * Returns the stored Object untouched; no conversion to text happens here.
         */
        public Object getEditorValue() {
            return editorValue;
        }

        public void setEditorValue(Object editorValue) {
            this.editorValue = editorValue;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Stores null or empty text unchanged.
         */
        public void setLabel(String label) {
            this.label = label;
        }
    }
}
