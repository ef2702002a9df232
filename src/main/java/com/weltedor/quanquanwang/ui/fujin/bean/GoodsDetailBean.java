/*
 * Holds one goods-detail result as plain mutable data: a success flag and a message, one
 * GoodsBean, one ShopBean, a list of CommentsBean, a list of PrefersBean, an untyped activity
 * value and a collected string. None of the classes computes anything. Each getter returns its
 * field exactly as stored, and each setter replaces it, so every value, nested beans and lists
 * included, is whatever the last setter call put there. Unset references stay null and unset
 * numbers stay 0 or false, so readers must check nested beans and lists before use.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

/**
 * The nested beans are static, so each can be built, filled and passed around without an enclosing
 * GoodsDetailBean instance.
 */
public class GoodsDetailBean {

    /**
     * Primitive, so it reads false until setSuccess is called; an unset flag looks the same as a
     * reported failure.
     */
    private boolean success;
    /**
     * Stored only as text; nothing here ties it to success, so callers read both on their own.
     */
    private String message;
    /**
     * goods and shop are single nested beans, unlike comments and prefers; each stays null until
     * its setter runs.
     */
    private GoodsBean goods;
    /**
     * Typed as Object, so any value can be stored here; callers must check the runtime type before
     * casting, and a wrong cast fails only at that point with ClassCastException.
     */
    private Object activity;
    private ShopBean shop;
    /**
     * Held as a String, not a boolean, so callers compare its text, and null means it was never
     * set.
     */
    private String collected;
    /**
     * Both lists are stored by reference; the setters accept null and an empty list alike, and
     * readers see whichever was given.
     */
    private List<CommentsBean> comments;
    private List<PrefersBean> prefers;

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Uses the is prefix for a boolean, so tools that follow JavaBeans naming map it to a property
     * named success.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * Replaces the nested goods bean; passing null clears it, and getGoods then returns null.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public Object getActivity() {
        return activity;
    }

    public void setActivity(Object activity) {
        this.activity = activity;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Same as setGoods: the given ShopBean is kept by reference, so later changes made to it
     * through another reference show up here.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean.
     */
    public List<CommentsBean> getComments() {
        return comments;
    }

    /**
     * Keeps the caller's list instance; later changes the caller makes to that list are seen
     * through getComments.
     */
    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    /**
     * Like getComments, hands out the stored list itself, which may be null.
     */
    public List<PrefersBean> getPrefers() {
        return prefers;
    }

    public void setPrefers(List<PrefersBean> prefers) {
        this.prefers = prefers;
    }

    /**
     * Goods record nested in the detail result; it mixes typed fields (price, counts, pictures)
     * with Object fields whose type is left open.
     */
    public static class GoodsBean {

        private String goodsId;
        private String goodsName;
        /**
         * Each Object field holds any value and is null by default; readers must test it with
         * instanceof before using it as text or a number.
         */
        private Object goodsNo;
        private Object status;
        private Object apointStatus;
        /**
         * A double, so an amount such as 0.1 is stored in binary and may not add up exactly; round
         * or format before showing or summing.
         */
        private double goodsPrice;
        /**
         * These three are plain strings and are only stored; no code here turns them into
         * booleans.
         */
        private String recommend;
        private String hotsale;
        private String newgoods;
        private Object tag;
        /**
         * catId and shopId are Object here, while ShopBean keeps shopId as a String; String.equals
         * against a value of any other type returns false, so a comparison needs a conversion
         * first.
         */
        private Object catId;
        private Object shopId;
        /**
         * Counts are int and default to 0, so a missing value cannot be told apart from a real
         * zero.
         */
        private int repertory;
        private int salNum;
        /**
         * These name fields are Object, although goodsName above is a String; check the type
         * before treating them as text.
         */
        private Object proName;
        private Object catName;
        private Object shopName;
        private Object loginName;
        private int collectCount;
        /**
         * mainPic is Object, while pics is a list of strings; the two are set separately, and
         * nothing keeps mainPic among pics.
         */
        private Object mainPic;
        private Object goodsNum;
        private Object goodsType;
        private Object activityId;
        private Object pros;
        private Object ppv;
        /**
         * Null until set; getPics returns this same list instance, not a copy.
         */
        private List<String> pics;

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

        public Object getPpv() {
            return ppv;
        }

        public void setPpv(Object ppv) {
            this.ppv = ppv;
        }

        /**
         * Callers that iterate must handle null, since nothing here creates an empty list by
         * default.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }

    /**
     * Shop record nested in the detail result, holding identity, contact, address, score, count
     * and delivery text fields; like the other beans, it only stores what its setters are given.
     */
    public static class ShopBean {

        /**
         * id is Object while shopId is a String, so the two may hold different kinds of value;
         * code that matches shops should say which one it compares.
         */
        private Object id;
        private String shopId;
        private String shopName;
        private Object city;
        private Object location;
        private String shopPicture;
        private Object contactNo;
        private Object shopDesc;
        private Object shopUrl;
        private Object shopTel;
        private Object shopLocation;
        private Object shopIndustryPic;
        private Object shopCardPic;
        private Object shopNotice;
        private Object shopStatus;
        private Object auditStatus;
        private Object bussLicense;
        /**
         * address is a String, while simpleAddress further down is Object; the two are stored
         * independently, and neither is derived from the other.
         */
        private String address;
        private Object name;
        /**
         * The contact, identity and bank fields here are Object and only stored; this class adds
         * no formatting or checks.
         */
        private Object phoneNo;
        private Object identityFront;
        private Object identityBack;
        private Object identityId;
        private Object bankName;
        private Object bankCardNo;
        /**
         * int that defaults to 0, while industryName below is Object.
         */
        private int industryId;
        private Object merchantTime;
        private Object merRecommend;
        private String memberId;
        private Object industryName;
        /**
         * A double with no range check; any value, negative or NaN included, is kept as given.
         */
        private double rake;
        private Object memberStatus;
        private Object reject;
        private Object loginName;
        /**
         * status here is an int, unlike shopStatus and auditStatus above, which are Object; the
         * two kinds of status are never compared or synced.
         */
        private int status;
        private int collectCount;
        /**
         * The four score fields are double and read 0.0 when never set, so a shop with no score
         * looks the same as one scored zero.
         */
        private double storeScore;
        /**
         * count, collectCount and shopCount are separate ints, and nothing links their values.
         */
        private int count;
        private Object simpleAddress;
        private Object openDate;
        private double descScore;
        private double transScore;
        private double attitudeScore;
        private Object businessCard;
        /**
         * doesZiti and doesPeisong are strings; no code here parses or validates them.
         */
        private String doesZiti;
        private String doesPeisong;
        private int shopCount;
        /**
         * getShopFucusNum and setShopFucusNum follow this exact spelling, so a rename must change
         * the field and both accessors together.
         */
        private int shopFucusNum;
        private Object isPickUp;
        /**
         * Declared last, but its accessors come first below; it is a String, so any total is kept
         * as text and must be parsed before arithmetic.
         */
        private String postTotalPrice;

        public String getPostTotalPrice() {
            return postTotalPrice;
        }

        public void setPostTotalPrice(String postTotalPrice) {
            this.postTotalPrice = postTotalPrice;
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

        public Object getContactNo() {
            return contactNo;
        }

        public void setContactNo(Object contactNo) {
            this.contactNo = contactNo;
        }

        public Object getShopDesc() {
            return shopDesc;
        }

        public void setShopDesc(Object shopDesc) {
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

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(Object phoneNo) {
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

        public Object getIndustryName() {
            return industryName;
        }

        public void setIndustryName(Object industryName) {
            this.industryName = industryName;
        }

        public double getRake() {
            return rake;
        }

        public void setRake(double rake) {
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

        public double getStoreScore() {
            return storeScore;
        }

        public void setStoreScore(double storeScore) {
            this.storeScore = storeScore;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Object getSimpleAddress() {
            return simpleAddress;
        }

        public void setSimpleAddress(Object simpleAddress) {
            this.simpleAddress = simpleAddress;
        }

        public Object getOpenDate() {
            return openDate;
        }

        public void setOpenDate(Object openDate) {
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

        public Object getBusinessCard() {
            return businessCard;
        }

        public void setBusinessCard(Object businessCard) {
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

        public int getShopFucusNum() {
            return shopFucusNum;
        }

        public void setShopFucusNum(int shopFucusNum) {
            this.shopFucusNum = shopFucusNum;
        }

        public Object getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(Object isPickUp) {
            this.isPickUp = isPickUp;
        }

    }

    /**
     * One review entry of the comments list: author, text, dates as strings, scores and an
     * optional picture list.
     */
    public static class CommentsBean {

        private String commentId;
        private String memberName;
        private Object goodsName;
        private Object commentIP;
        /**
         * commentDate and buyDate are plain strings, and no parsing or format check happens in
         * this class.
         */
        private String commentDate;
        private Object status;
        private Object commentStatus;
        private String comment;
        /**
         * These three scores are Object here, while ShopBean keeps the same names as double, so
         * moving a value between them needs a type check and a conversion.
         */
        private Object descScore;
        private Object transScore;
        private Object attitudeScore;
        private Object commentReply;
        private int commentCount;
        private String memberPhoto;
        private String goodsSpec;
        private String buyDate;
        /**
         * An int, so a fractional average such as 4.5 cannot be stored here; it defaults to 0.
         */
        private int avgScore;
        /**
         * Null until set; a review with no pictures may carry null or an empty list, and readers
         * should handle both.
         */
        private List<String> commentPics;

        public String getCommentId() {
            return commentId;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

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
     * One entry of the prefers list; names, times, amounts and type are all strings, and only the
     * three counts are int.
     */
    public static class PrefersBean {

        private String preferId;
        private String preferName;
        /**
         * Start and end times are strings, so ordering or expiry checks need parsing by the
         * caller; nothing here checks that the start comes before the end.
         */
        private String preferStartTime;
        private String preferEndTime;
        /**
         * leastConsume and preferMoney are text amounts; compare them as numbers only after
         * parsing, since string comparison puts "100" before "20" because '1' sorts before '2'.
         */
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        /**
         * file and picUrl are Object, so either may hold any value or stay null.
         */
        private Object file;
        private Object picUrl;
        /**
         * The three counts are independent ints; no code here keeps any relation between them,
         * such as one never exceeding another.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        /**
         * Stored as text only and never read by other code in this class.
         */
        private String preferBelong;

        public String getPreferId() {
            return preferId;
        }

        public void setPreferId(String preferId) {
            this.preferId = preferId;
        }

        public String getPreferName() {
            return preferName;
        }

        public void setPreferName(String preferName) {
            this.preferName = preferName;
        }

        public String getPreferStartTime() {
            return preferStartTime;
        }

        public void setPreferStartTime(String preferStartTime) {
            this.preferStartTime = preferStartTime;
        }

        public String getPreferEndTime() {
            return preferEndTime;
        }

        public void setPreferEndTime(String preferEndTime) {
            this.preferEndTime = preferEndTime;
        }

        public String getLeastConsume() {
            return leastConsume;
        }

        public void setLeastConsume(String leastConsume) {
            this.leastConsume = leastConsume;
        }

        public String getPreferMoney() {
            return preferMoney;
        }

        public void setPreferMoney(String preferMoney) {
            this.preferMoney = preferMoney;
        }

        public String getPreferType() {
            return preferType;
        }

        public void setPreferType(String preferType) {
            this.preferType = preferType;
        }

        public Object getFile() {
            return file;
        }

        public void setFile(Object file) {
            this.file = file;
        }

        public Object getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(Object picUrl) {
            this.picUrl = picUrl;
        }

        public int getDisNumber() {
            return disNumber;
        }

        public void setDisNumber(int disNumber) {
            this.disNumber = disNumber;
        }

        public int getReceiveNumber() {
            return receiveNumber;
        }

        public void setReceiveNumber(int receiveNumber) {
            this.receiveNumber = receiveNumber;
        }

        public int getConNumber() {
            return conNumber;
        }

        public void setConNumber(int conNumber) {
            this.conNumber = conNumber;
        }

        public String getPreferBelong() {
            return preferBelong;
        }

        public void setPreferBelong(String preferBelong) {
            this.preferBelong = preferBelong;
        }


    }
}
