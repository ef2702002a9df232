/*
 * Plain holder for six string values of one group activity item (id, goods name, price, sale
 * count, picture and shop id), with getters and setters and no validation.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class GroupActivitysBean {
    private String actorId;
    private String goodsName;
    private String actorPrice;
    private String saleNum;
    private String actorPic;
    private String shopId;

    /**
     * Leaves every field null until the setters run.
     */
    public GroupActivitysBean() {
    }

    /**
     * All six parameters are Strings, so passing them in another order still compiles; arguments
     * must follow the declared order, e.g. the price third and shopId last.
     */
    public GroupActivitysBean(String actorId, String goodsName, String actorPrice, String saleNum, String actorPic, String shopId) {
        this.actorId = actorId;
        this.goodsName = goodsName;
        this.actorPrice = actorPrice;
        this.saleNum = saleNum;
        this.actorPic = actorPic;
        this.shopId = shopId;
    }

    public String getActorId() {
        return actorId;
    }

    public void setActorId(String actorId) {
        this.actorId = actorId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getActorPrice() {
        return actorPrice;
    }

    public void setActorPrice(String actorPrice) {
        this.actorPrice = actorPrice;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public String getActorPic() {
        return actorPic;
    }

    public void setActorPic(String actorPic) {
        this.actorPic = actorPic;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


}
