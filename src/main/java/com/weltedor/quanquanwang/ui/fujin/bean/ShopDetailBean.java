/*
 * Holds a shop-detail response as plain serializable beans: top-level message, success flag and
 * collected text, a ShopBean with the shop's profile, counts and scores, lists of SimpleGoodsBean
 * and ShopTagsBean goods entries, and several untyped Object slots. Each getter returns its field
 * as stored and each setter replaces it, with no validation, parsing or copying, so nulls, text
 * numbers and the runtime type of Object fields are the caller's to handle. The nested classes are
 * static and do not depend on an outer instance. Unset fields keep Java defaults, so an absent int
 * or double reads as 0 and an absent list as null.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing the whole tree works only if every value held in an Object field and every List
 * stored here is itself serializable; a non-serializable value makes
 * ObjectOutputStream.writeObject throw NotSerializableException. No serialVersionUID is declared,
 * so changing the set of fields changes the derived id and earlier serialized copies will fail to
 * load.
 */
public class ShopDetailBean implements Serializable{

    /**
     * Typed Object, so any value may be stored; nothing here ties it to ShopPhotoBean, so check
     * the runtime type with instanceof before casting.
     */
    private Object shopPhoto;
    private String message;
    private boolean success;
    private ShopBean shop;
    /**
     * Like shopPhoto and industry, this field is untyped, so readers get back exactly the object
     * that was set and must cast it themselves.
     */
    private Object goodsCommen;
    private Object industry;
    /**
     * Both lists are returned by reference and stay null until set; code that iterates them should
     * check for null first.
     */
    private List<SimpleGoodsBean> simpleGoods;
    private List<ShopTagsBean> shopTags;
    /**
     * Kept as text rather than a boolean, so testing it means comparing strings, and a null value
     * has to be handled apart from any text value.
     */
    private String collected;

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public Object getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(Object shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns false when the flag was never set, the same as an explicit false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public Object getGoodsCommen() {
        return goodsCommen;
    }

    public void setGoodsCommen(Object goodsCommen) {
        this.goodsCommen = goodsCommen;
    }

    public Object getIndustry() {
        return industry;
    }

    public void setIndustry(Object industry) {
        this.industry = industry;
    }

    public List<SimpleGoodsBean> getSimpleGoods() {
        return simpleGoods;
    }

    public void setSimpleGoods(List<SimpleGoodsBean> simpleGoods) {
        this.simpleGoods = simpleGoods;
    }

    public List<ShopTagsBean> getShopTags() {
        return shopTags;
    }

    public void setShopTags(List<ShopTagsBean> shopTags) {
        this.shopTags = shopTags;
    }
  /**
   * A photo entry pairing an image URL string with a goods id, both plain text.
   */
  public static class ShopPhotoBean implements Serializable {
        private String photoUrl;
        private String goodsId;


        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
    /**
     * Shop profile made of String, int, double and Object fields; the Object ones can hold any
     * value and need a type check on read, while the numeric ones read as 0 when never set.
     */
    public static class ShopBean implements Serializable {

        /**
         * The id is untyped while shopId is a String; they are separate fields, and setting one
         * leaves the other unchanged.
         */
        private Object id;
        private String shopId;
        private String shopName;
        private Object city;
        private Object location;
        private String shopPicture;
        private String contactNo;
        private String shopDesc;
        private Object shopUrl;
        private Object shopTel;
        private Object shopLocation;
        private Object shopIndustryPic;
        private Object shopCardPic;
        private Object shopNotice;
        private Object shopStatus;
        private Object auditStatus;
        private Object bussLicense;
        private String address;
        private String name;
        private String phoneNo;
        private Object identityFront;
        private Object identityBack;
        private Object identityId;
        private Object bankName;
        private Object bankCardNo;
        /**
         * Numeric id held as an int next to industryName held as text; the class does not keep the
         * two consistent.
         */
        private int industryId;
        private Object merchantTime;
        private Object merRecommend;
        private String memberId;
        private String industryName;
        /**
         * An int, so fractional values cannot be stored here, and 0 means either unset or a real
         * zero.
         */
        private int rake;
        private Object memberStatus;
        private Object reject;
        private Object loginName;
        /**
         * status is an int here while shopStatus, auditStatus and memberStatus are Object, so each
         * is read and cast its own way.
         */
        private int status;
        /**
         * Counts stored as ints; an unset count reads as 0, the same as a true count of zero.
         */
        private int collectCount;
        private int storeScore;
        /**
         * A bare count with no link to collectCount, shopCount or shopFucusNum; each is set on its
         * own.
         */
        private int count;
        private String simpleAddress;
        private String openDate;
        /**
         * The three scores are doubles, so they can carry fractions such as 4.5, unlike
         * storeScore, which is an int.
         */
        private double descScore;
        private double transScore;
        private double attitudeScore;
        private String businessCard;
        /**
         * Held as text flags rather than booleans; reading them means comparing strings and
         * allowing for null.
         */
        private String doesZiti;
        private String doesPeisong;
        private int shopCount;
        private int shopFucusNum;
        /**
         * Another text flag, kept apart from doesZiti and doesPeisong; setting one does not change
         * the others.
         */
        private String isPickUp;
/**
 * Three ad and link pairs are kept as six separate fields rather than a list, so the number of
 * slots is fixed at three and each value is read through its own getter.
 */
private String shopAdOne;
    private String shopAdTwo;
    private String shopAdThree;
    private String shopLinkOne;
    private String shopLinkTwo;
    private String shopLinkThree;

        /**
         * Each ad and link accessor works on a single field, so the ad in slot one and the value
         * in shopLinkOne are matched only by naming, not by any check here.
         */
        public String getShopAdOne() {
            return shopAdOne;
        }

        public void setShopAdOne(String shopAdOne) {
            this.shopAdOne = shopAdOne;
        }

        public String getShopAdTwo() {
            return shopAdTwo;
        }

        public void setShopAdTwo(String shopAdTwo) {
            this.shopAdTwo = shopAdTwo;
        }

        public String getShopAdThree() {
            return shopAdThree;
        }

        public void setShopAdThree(String shopAdThree) {
            this.shopAdThree = shopAdThree;
        }

        public String getShopLinkOne() {
            return shopLinkOne;
        }

        public void setShopLinkOne(String shopLinkOne) {
            this.shopLinkOne = shopLinkOne;
        }

        public String getShopLinkTwo() {
            return shopLinkTwo;
        }

        public void setShopLinkTwo(String shopLinkTwo) {
            this.shopLinkTwo = shopLinkTwo;
        }

        public String getShopLinkThree() {
            return shopLinkThree;
        }

        public void setShopLinkThree(String shopLinkThree) {
            this.shopLinkThree = shopLinkThree;
        }
         public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getLocation() {
            return location;
        }

        public void setLocation(Object location) {
            this.location = location;
        }

        public String getShopPicture() {
            return shopPicture;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public String getContactNo() {
            return contactNo;
        }

        public void setContactNo(String contactNo) {
            this.contactNo = contactNo;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(String shopDesc) {
            this.shopDesc = shopDesc;
        }

        public Object getShopUrl() {
            return shopUrl;
        }

        public void setShopUrl(Object shopUrl) {
            this.shopUrl = shopUrl;
        }

        public Object getShopTel() {
            return shopTel;
        }

        public void setShopTel(Object shopTel) {
            this.shopTel = shopTel;
        }

        public Object getShopLocation() {
            return shopLocation;
        }

        public void setShopLocation(Object shopLocation) {
            this.shopLocation = shopLocation;
        }

        public Object getShopIndustryPic() {
            return shopIndustryPic;
        }

        public void setShopIndustryPic(Object shopIndustryPic) {
            this.shopIndustryPic = shopIndustryPic;
        }

        public Object getShopCardPic() {
            return shopCardPic;
        }

        public void setShopCardPic(Object shopCardPic) {
            this.shopCardPic = shopCardPic;
        }

        public Object getShopNotice() {
            return shopNotice;
        }

        public void setShopNotice(Object shopNotice) {
            this.shopNotice = shopNotice;
        }

        public Object getShopStatus() {
            return shopStatus;
        }

        public void setShopStatus(Object shopStatus) {
            this.shopStatus = shopStatus;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getBussLicense() {
            return bussLicense;
        }

        public void setBussLicense(Object bussLicense) {
            this.bussLicense = bussLicense;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public Object getIdentityFront() {
            return identityFront;
        }

        public void setIdentityFront(Object identityFront) {
            this.identityFront = identityFront;
        }

        public Object getIdentityBack() {
            return identityBack;
        }

        public void setIdentityBack(Object identityBack) {
            this.identityBack = identityBack;
        }

        public Object getIdentityId() {
            return identityId;
        }

        public void setIdentityId(Object identityId) {
            this.identityId = identityId;
        }

        public Object getBankName() {
            return bankName;
        }

        public void setBankName(Object bankName) {
            this.bankName = bankName;
        }

        public Object getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(Object bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public int getIndustryId() {
            return industryId;
        }

        public void setIndustryId(int industryId) {
            this.industryId = industryId;
        }

        public Object getMerchantTime() {
            return merchantTime;
        }

        public void setMerchantTime(Object merchantTime) {
            this.merchantTime = merchantTime;
        }

        public Object getMerRecommend() {
            return merRecommend;
        }

        public void setMerRecommend(Object merRecommend) {
            this.merRecommend = merRecommend;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public int getRake() {
            return rake;
        }

        public void setRake(int rake) {
            this.rake = rake;
        }

        public Object getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(Object memberStatus) {
            this.memberStatus = memberStatus;
        }

        public Object getReject() {
            return reject;
        }

        public void setReject(Object reject) {
            this.reject = reject;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getStoreScore() {
            return storeScore;
        }

        public void setStoreScore(int storeScore) {
            this.storeScore = storeScore;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getSimpleAddress() {
            return simpleAddress;
        }

        public void setSimpleAddress(String simpleAddress) {
            this.simpleAddress = simpleAddress;
        }

        public String getOpenDate() {
            return openDate;
        }

        public void setOpenDate(String openDate) {
            this.openDate = openDate;
        }

        public double getDescScore() {
            return descScore;
        }

        public void setDescScore(double descScore) {
            this.descScore = descScore;
        }

        public double getTransScore() {
            return transScore;
        }

        public void setTransScore(double transScore) {
            this.transScore = transScore;
        }

        public double getAttitudeScore() {
            return attitudeScore;
        }

        public void setAttitudeScore(double attitudeScore) {
            this.attitudeScore = attitudeScore;
        }

        public String getBusinessCard() {
            return businessCard;
        }

        public void setBusinessCard(String businessCard) {
            this.businessCard = businessCard;
        }

        public String getDoesZiti() {
            return doesZiti;
        }

        public void setDoesZiti(String doesZiti) {
            this.doesZiti = doesZiti;
        }

        public String getDoesPeisong() {
            return doesPeisong;
        }

        public void setDoesPeisong(String doesPeisong) {
            this.doesPeisong = doesPeisong;
        }

        public int getShopCount() {
            return shopCount;
        }

        public void setShopCount(int shopCount) {
            this.shopCount = shopCount;
        }

        /**
         * An int kept apart from collectCount; the class does not keep the two in step.
         */
        public int getShopFucusNum() {
            return shopFucusNum;
        }

        public void setShopFucusNum(int shopFucusNum) {
            this.shopFucusNum = shopFucusNum;
        }

        public String getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(String isPickUp) {
            this.isPickUp = isPickUp;
        }
    }

    /**
     * One goods item on the shop page; price is text, stock and sales counts are ints, many
     * descriptive fields are untyped Object, and pics holds a list of strings.
     */
    public static class SimpleGoodsBean implements Serializable{

        /**
         * Int defaulting to 0; no other field in this class depends on it.
         */
        private int viewType;
        private String goodsId;
        private String goodsName;
        private Object goodsNo;
        private Object status;
        private Object apointStatus;
        /**
         * Price as text, for example "9.90"; parse it before comparing or summing, and allow for
         * null.
         */
        private String goodsPrice;
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        private Object catId;
        private String shopId;
        /**
         * Stock and sales counts as ints, so an absent value reads as 0.
         */
        private int repertory;
        private int salNum;
        private Object proName;
        private Object catName;
        /**
         * shopName here is Object while ShopBean.shopName is a String, so moving a value between
         * them needs a cast or conversion.
         */
        private Object shopName;
        private Object loginName;
        private int collectCount;
        /**
         * mainPic is Object here but String in ShopTagsBean, so code that handles both goods types
         * has to read this one through a cast or toString.
         */
        private Object mainPic;
        private Object goodsNum;
        private Object goodsType;
        private Object activityId;
        private Object pros;
        private Object auditStatus;
        private Object ppv;
        /**
         * List of strings, returned by reference and null until set; changes to the returned list
         * show up in this bean.
         */
        private List<String> pics;

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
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

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public Object getMainPic() {
            return mainPic;
        }

        public void setMainPic(Object mainPic) {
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

        /**
         * Returns the same list instance that setPics stored, not a copy.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }

    /**
     * A lighter goods entry in which every field is a String, including price and sales count.
     */
    public static class ShopTagsBean implements Serializable{

        private String goodsId;
        private String goodsName;
        private String mainPic;
        private String goodsPrice;
        private String shopId;
        /**
         * Sales count as text here while SimpleGoodsBean.salNum is an int; copying between the two
         * needs Integer.parseInt one way and String.valueOf the other, and the parse throws
         * NumberFormatException on null or non-numeric text.
         */
        private String salNum;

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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        /**
         * Returns the text as stored, with no check that it is a number.
         */
        public String getSalNum() {
            return salNum;
        }

        public void setSalNum(String salNum) {
            this.salNum = salNum;
        }
    }
}
