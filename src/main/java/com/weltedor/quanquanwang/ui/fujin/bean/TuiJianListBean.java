/*
 * Plain mutable holder for a result that carries a message string, a success flag and a list of
 * DataBean rows, each row being a flat set of goods-related fields with getter/setter pairs.
 * Nothing here validates, converts or copies: each setter stores exactly what it is given, null
 * included, and each getter hands back that same value or reference. Until a setter runs,
 * reference fields read null, the boolean reads false and int fields read 0, so callers cannot
 * tell an unset value from a genuine false or zero.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class TuiJianListBean {
    /**
     * Null until setMessage is called; no default text is supplied.
     */
    private String message;
    /**
     * Primitive, so a bean that was never populated reports false, the same as an explicit
     * failure.
     */
    private boolean success;
    /**
     * Stays null until setData runs; nothing here creates an empty list, so callers must
     * null-check before iterating.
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
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to that list are visible
     * here; passing null makes getData return null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so rows need no enclosing TuiJianListBean and can be built on their own
     * through the implicit public no-argument constructor.
     */
    public static class DataBean {
        /**
         * Object-typed fields accept any value and return it unchanged; callers must cast or test
         * with instanceof before using the contents.
         */
        private Object activityId;
        private Object addPs;
        private Object apointStatus;
        private Object auditStatus;
        private Object catId;
        private Object catName;
        /**
         * Primitive int, so an unset count reads 0, indistinguishable from a real count of zero.
         */
        private int collectCount;
        private Object editorValue;
        private Object file;
        private Object goodsDesc;
        private String goodsId;
        private String goodsName;
        private String goodsNo;
        private Object goodsNum;
        private Object goodsPics;
        /**
         * Price is held as text; Double.parseDouble("12.50") yields 12.5, but the same call on an
         * unset (null) price throws NullPointerException, so check for null before parsing.
         */
        private String goodsPrice;
        private Object goodsType;
        /**
         * Kept as a String rather than a boolean; no interpretation happens here, so callers
         * decide which text values count as set.
         */
        private String hotsale;
        private Object label;
        private Object loginName;
        private String mainPic;
        private String newgoods;
        private Object pics;
        private Object ppv;
        private Object proName;
        private String pros;
        private String recommend;
        /**
         * Stock is text here while warnRepertory below is an int, so comparing the two needs
         * repertory parsed first, and a null or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        private String repertory;
        private String salNum;
        private String shopId;
        private String shopName;
        private Object status;
        private Object subCatId;
        private Object tag;
        private Object tags;
        /**
         * Defaults to 0 when never set.
         */
        private int warnRepertory;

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

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        /**
         * Whatever was stored comes back as a plain Object with no conversion, possibly null.
         */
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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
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

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        /**
         * Sales number comes back as text; parse it before doing arithmetic or numeric ordering.
         */
        public String getSalNum() {
            return salNum;
        }

        public void setSalNum(String salNum) {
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
         * No shape is enforced on pics; it may be null, a string or any other object the setter
         * received.
         */
        public Object getPics() {
            return pics;
        }

        public void setPics(Object pics) {
            this.pics = pics;
        }

        /**
         * Never null because the field is primitive; an unset count returns 0.
         */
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

        public String getPros() {
            return pros;
        }

        public void setPros(String pros) {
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

        public Object getTags() {
            return tags;
        }

        public void setTags(Object tags) {
            this.tags = tags;
        }

        /**
         * Returns 0 when no threshold was ever set.
         */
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

        public Object getEditorValue() {
            return editorValue;
        }

        public void setEditorValue(Object editorValue) {
            this.editorValue = editorValue;
        }

        /**
         * Label is an Object here but a String in TuiJianShopsBean.DataBean, so values cannot be
         * passed between the two without a cast or conversion.
         */
        public Object getLabel() {
            return label;
        }

        public void setLabel(Object label) {
            this.label = label;
        }
    }
}
