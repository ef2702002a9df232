/*
 * Holds a tree of plain values: a top-level object with a text message, a boolean flag, an untyped
 * payload, one ActivityBean, one ShopBean, and lists of CommentsBean and PrefersBean entries. No
 * method computes anything. Each getter returns its field as stored, and each setter overwrites it
 * with no checks, copies or conversions. The four nested types are static, so any of them can be
 * created and filled on its own without an enclosing TeamGoodsDetailBean. Calls may come in any
 * order, and a getter called before its setter yields the Java default for the field's type.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

/**
 * A fresh instance has message, data, activity, shop and both lists null and success false.
 * Readers must null-check the nested parts before going into them; for example,
 * getShop().getShopName() throws NullPointerException until setShop has been given an object.
 */
public class TeamGoodsDetailBean {

    private String message;
    /**
     * A primitive, so an instance that was never filled reports false rather than an absent value,
     * and callers cannot tell "not set" from "false".
     */
    private boolean success;
    /**
     * Declared as Object, so any value can be stored. A caller must check its runtime type with
     * instanceof before casting, because a wrong cast fails with ClassCastException at the caller,
     * not here.
     */
    private Object data;
    private ActivityBean activity;
    private ShopBean shop;
    /**
     * Stored and returned by reference: adding to the list returned by getComments changes what
     * every later getComments call sees. A null list stays null rather than becoming empty, so
     * loops over it need a null check first.
     */
    private List<CommentsBean> comments;
    /**
     * Same reference rule as comments: the getter hands back the very list passed to setPrefers,
     * and null when none was set.
     */
    private List<PrefersBean> prefers;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Overwrites only the flag. Nothing else in the bean changes with it, so a false value can sit
     * alongside filled activity and shop parts.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * Keeps the passed reference, so later changes made through that ActivityBean also show
     * through getActivity.
     */
    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * Keeps the passed reference without copying, the same as setActivity, so edits to the
     * ShopBean afterwards are visible here.
     */
    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public List<PrefersBean> getPrefers() {
        return prefers;
    }

    public void setPrefers(List<PrefersBean> prefers) {
        this.prefers = prefers;
    }

    /**
     * Mixes typed fields with many Object fields. Prices come in three forms: a double
     * activityPrice, String groupPrice and seckillPrice, and an Object originalPrice. Comparing or
     * summing them needs a conversion per field; for example, Double.parseDouble on groupPrice
     * throws NumberFormatException on non-numeric text and NullPointerException on null.
     */
    public static class ActivityBean {

        private Object actGoodsVo;
        private Object activityDesc;
        private String activityId;
        /**
         * Reads 0.0 until set, so a zero price and a missing price look the same to callers.
         */
        private double activityPrice;
        private Object activityStatus;
        private Object activityType;
        private Object addPs;
        /**
         * Typed String while startTime and sstartTime are Object, so showing a start and end pair
         * needs different handling for each side.
         */
        private String endTime;
        private String goodsName;
        private String groupPrice;
        /**
         * The int fields limitNum, repertory and saleNum start at 0. No setter rejects negative
         * values, so any range rule has to be applied by the code that fills or reads them.
         */
        private int limitNum;
        private Object mainPic;
        private Object name;
        private Object originalPrice;
        private int repertory;
        private int saleNum;
        private String seckillPrice;
        private Object serviceEndTime;
        private Object serviceStartTime;
        private Object shopId;
        private Object shopName;
        private Object sstartTime;
        private Object startTime;
        /**
         * Picture list kept by reference; null until setPics is called with a list.
         */
        private List<String> pics;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getShopName() {
            return shopName;
        }

        public void setShopName(Object shopName) {
            this.shopName = shopName;
        }

        public Object getShopId() {
            return shopId;
        }

        public void setShopId(Object shopId) {
            this.shopId = shopId;
        }

        public Object getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Object originalPrice) {
            this.originalPrice = originalPrice;
        }

        /**
         * Returns the raw double. Binary floating point means a value computed as 0.1 + 0.2 reads
         * back as 0.30000000000000004, so round before display.
         */
        public double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        /**
         * Returns the stored text untouched; no trimming or number parsing happens here, unlike
         * the double returned by getActivityPrice.
         */
        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        /**
         * Same text form as groupPrice, so the two can be compared only after both are parsed to
         * numbers.
         */
        public String getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(String seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Object getActivityType() {
            return activityType;
        }

        public void setActivityType(Object activityType) {
            this.activityType = activityType;
        }

        public Object getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(Object activityStatus) {
            this.activityStatus = activityStatus;
        }

        public int getRepertory() {
            return repertory;
        }

        /**
         * Stores the count as given; a negative argument is kept as is.
         */
        public void setRepertory(int repertory) {
            this.repertory = repertory;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        /**
         * Returns text, while getStartTime returns an Object, so a duration cannot be computed
         * from the pair without converting both.
         */
        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public Object getServiceStartTime() {
            return serviceStartTime;
        }

        public void setServiceStartTime(Object serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }

        public Object getServiceEndTime() {
            return serviceEndTime;
        }

        public void setServiceEndTime(Object serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public Object getMainPic() {
            return mainPic;
        }

        public void setMainPic(Object mainPic) {
            this.mainPic = mainPic;
        }

        public Object getSstartTime() {
            return sstartTime;
        }

        public void setSstartTime(Object sstartTime) {
            this.sstartTime = sstartTime;
        }

        public Object getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(Object activityDesc) {
            this.activityDesc = activityDesc;
        }

        public Object getActGoodsVo() {
            return actGoodsVo;
        }

        public void setActGoodsVo(Object actGoodsVo) {
            this.actGoodsVo = actGoodsVo;
        }

        public Object getAddPs() {
            return addPs;
        }

        public void setAddPs(Object addPs) {
            this.addPs = addPs;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        /**
         * Returns the same list object passed to setPics, not a copy, so sorting or clearing it
         * changes the bean's contents.
         */
        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }

    /**
     * The largest nested holder. Its fields are independent and none is derived from another; for
     * example, count, shopCount and collectCount are not kept consistent with each other by this
     * class.
     */
    public static class ShopBean {

        private String address;
        private String attitudeScore;
        private Object auditStatus;
        private Object bankCardNo;
        private Object bankName;
        private Object businessCard;
        private Object bussLicense;
        private Object city;
        private int collectCount;
        private Object contactNo;
        private int count;
        /**
         * The shop scores descScore, storeScore, transScore and attitudeScore are all text, while
         * the same-named scores in CommentsBean are Object. Moving a value between the two needs
         * explicit conversion.
         */
        private String descScore;
        /**
         * doesPeisong, doesZiti and isPickUp are Strings rather than booleans, so a check must
         * compare text. Null means no value was set or null was passed in.
         */
        private String doesPeisong;
        private String doesZiti;
        /**
         * id is Object while shopId is String; the class does not tie the two together, so setting
         * one leaves the other unchanged.
         */
        private Object id;
        private Object identityBack;
        private Object identityFront;
        private Object identityId;
        private String industryId;
        private Object industryName;
        private String isPickUp;
        private Object location;
        private Object loginName;
        private String memberId;
        private Object memberStatus;
        private Object merRecommend;
        private Object merchantTime;
        private Object name;
        private Object openDate;
        private Object phoneNo;
        /**
         * Held as text, so arithmetic needs parsing first; for instance, new
         * java.math.BigDecimal(postTotalPrice) throws NumberFormatException on non-numeric text.
         */
        private String postTotalPrice;
        private String rake;
        private Object reject;
        private Object shopCardPic;
        private int shopCount;
        private Object shopDesc;
        private int shopFucusNum;
        private String shopId;
        private Object shopIndustryPic;
        private Object shopLocation;
        private String shopName;
        private Object shopNotice;
        private String shopOwnerId;
        private String shopPicture;
        private Object shopStatus;
        private Object shopTel;
        private Object shopUrl;
        private Object simpleAddress;
        /**
         * Unlike shopStatus, auditStatus and memberStatus, which are Object, status is an int and
         * reads 0 when never set.
         */
        private int status;
        private String storeScore;
        private String transScore;

        public String getShopOwnerId() {
            return shopOwnerId;
        }

        public void setShopOwnerId(String shopOwnerId) {
            this.shopOwnerId = shopOwnerId;
        }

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

        /**
         * Returns the String shopId, not the Object id field above it; callers wanting an
         * identifier must pick one deliberately.
         */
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

        /**
         * Returns the stored text only; nothing here checks that it is non-empty before it is
         * used.
         */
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

        /**
         * The address is a String here, while simpleAddress and location are Object, so each needs
         * its own handling.
         */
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

        public String getIndustryId() {
            return industryId;
        }

        public void setIndustryId(String industryId) {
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

        public String getRake() {
            return rake;
        }

        public void setRake(String rake) {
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

        /**
         * Returns the int status, 0 by default, so 0 cannot signal "unknown" separately from a
         * real 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns the stored int as is. If a caller adds 1 to a value of 2147483647 and stores it
         * back, it wraps to -2147483648, because int arithmetic overflows silently.
         */
        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public String getStoreScore() {
            return storeScore;
        }

        public void setStoreScore(String storeScore) {
            this.storeScore = storeScore;
        }

        /**
         * count defaults to 0 and is independent of shopCount; setting one never updates the
         * other.
         */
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

        public String getDescScore() {
            return descScore;
        }

        public void setDescScore(String descScore) {
            this.descScore = descScore;
        }

        public String getTransScore() {
            return transScore;
        }

        public void setTransScore(String transScore) {
            this.transScore = transScore;
        }

        public String getAttitudeScore() {
            return attitudeScore;
        }

        public void setAttitudeScore(String attitudeScore) {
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

        /**
         * Returns 0 until set; the accessor name follows the field spelling exactly.
         */
        public int getShopFucusNum() {
            return shopFucusNum;
        }

        public void setShopFucusNum(int shopFucusNum) {
            this.shopFucusNum = shopFucusNum;
        }

        /**
         * Despite the getter prefix, this returns a String, not a boolean, so callers must compare
         * its text themselves.
         */
        public String getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(String isPickUp) {
            this.isPickUp = isPickUp;
        }
    }

    /**
     * One entry of the comments list. Its score fields are Object, apart from avgScore, which is
     * an int, so rating values arrive in two different shapes within a single comment.
     */
    public static class CommentsBean {

        private String commentId;
        private String memberName;
        private String goodsName;
        private String commentIP;
        private String commentDate;
        /**
         * status is Object while commentStatus is String; the two are stored separately, and
         * setting one leaves the other unchanged.
         */
        private Object status;
        private String commentStatus;
        private String comment;
        private Object descScore;
        private Object transScore;
        private Object attitudeScore;
        private Object commentReply;
        /**
         * A plain int that reads 0 until set, so an unfilled comment looks the same as one with
         * zero count.
         */
        private int commentCount;
        private String memberPhoto;
        private String goodsSpec;
        private String buyDate;
        /**
         * An int, so a fractional average has to be rounded before setAvgScore. For example, 4.6
         * must become 4 or 5 at the caller, since the setter takes only whole numbers.
         */
        private int avgScore;
        /**
         * Picture list per comment, kept by reference; null if never set, so display code should
         * check before iterating.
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

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCommentIP() {
            return commentIP;
        }

        public void setCommentIP(String commentIP) {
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

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Returns an Object, unlike ShopBean.getDescScore, which returns a String; a caller
         * treating both alike must check the runtime type.
         */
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

        /**
         * Returns the stored int directly; nothing here recounts the comments list.
         */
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

        /**
         * Returns the whole-number average exactly as the setter received it; no averaging happens
         * in this class.
         */
        public int getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(int avgScore) {
            this.avgScore = avgScore;
        }

        /**
         * Returns the stored list as is, so an empty list and a null list stay distinct.
         */
        public List<String> getCommentPics() {
            return commentPics;
        }

        public void setCommentPics(List<String> commentPics) {
            this.commentPics = commentPics;
        }
    }

    /**
     * One entry of the prefers list. The money amounts leastConsume and preferMoney and the two
     * time values are text, while the three counters are int.
     */
    public static class PrefersBean {

        private String preferId;
        private String preferName;
        /**
         * Start and end are stored as text and never parsed here, so any check that the start
         * comes before the end is left to callers.
         */
        private String preferStartTime;
        private String preferEndTime;
        /**
         * leastConsume and preferMoney are Strings. Compared as text, "100" sorts before "20"
         * because "100".compareTo("20") is negative, so amounts must be parsed to numbers before
         * comparison.
         */
        private String leastConsume;
        private String preferMoney;
        private String preferType;
        private Object file;
        private Object picUrl;
        /**
         * disNumber, receiveNumber and conNumber are independent counters. Nothing here keeps one
         * no larger than another, and each starts at 0.
         */
        private int disNumber;
        private int receiveNumber;
        private int conNumber;
        private String preferBelong;
        /**
         * An int that defaults to 0; its setter accepts any int without a range check.
         */
        private int doecCheck;
        private String noDoesPrefer;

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

        /**
         * Returns text; to use it against getLeastConsume in arithmetic, both strings must be
         * parsed the same way.
         */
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

        /**
         * Returns the stored int; it is not derived from receiveNumber or conNumber.
         */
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

        /**
         * Returns 0 for an entry whose setter was never called, the same as an explicit 0.
         */
        public int getDoecCheck() {
            return doecCheck;
        }

        public void setDoecCheck(int doecCheck) {
            this.doecCheck = doecCheck;
        }

        /**
         * Returns the stored text or null; no default is supplied.
         */
        public String getNoDoesPrefer() {
            return noDoesPrefer;
        }

        /**
         * Stores the value as given, null included, replacing any earlier value.
         */
        public void setNoDoesPrefer(String noDoesPrefer) {
            this.noDoesPrefer = noDoesPrefer;
        }
    }
}
