/*
 * Models a response wrapping one member record: a success flag, a message and a nested DataBean
 * whose String url is exposed by the first accessor pair. Most nested fields are typed Object, and
 * each of them is null in the sample above. At run time they hold whatever the JSON reader
 * produced, so use instanceof checks rather than blind casts. Primitive fields read as 0 when
 * absent, and no method validates, converts or derives any value.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

/**
 * Envelope only: reach the record through getData, which stays null until setData runs.
 */
public class ErWeiCodeBean {

    /**
     * data : {"id":"4","telephone":null,"name":null,"loginName":null,"email":null,"password":null,"sex":0,"sexstr":null,"birthday":null,"trueName":null,"idCard":null,"frontCardPic":null,"reverseCardPic":null,"address":null,"memberLevel":null,"memberStatus":null,"fundStatus":2,"doesRealNameCheck":null,"credits":0,"availableFunds":0,"frozenFunds":0.0,"leDouNumber":0,"romote":0,"shop":null,"createTime":null,"city":null,"liveness":0,"cardId":null,"realName":null,"identityFront":null,"adminName":null,"identityBack":null,"status":null,"status1":null,"status2":null,"reasion":null,"postCode":null,"costTime":null,"type":null,"score":null,"memberAudit":0,"toPromote":"","phoneCode":null,"url":"http://203.0.113.10:18683/shopindex?distributer=18683_4"}
     * message : OK
     * success : true
     */

    private DataBean data;
    /**
     * Free text that reads OK in the sample; test isSuccess for the outcome rather than this
     * string.
     */
    private String message;
    /**
     * False until set, so an absent flag reads as failure.
     */
    private boolean success;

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
     * Check for null before calling any DataBean getter, or the call throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be built without an outer ErWeiCodeBean instance.
     */
    public static class DataBean {
        /**
         * id : 4
         * telephone : null
         * name : null
         * loginName : null
         * email : null
         * password : null
         * sex : 0
         * sexstr : null
         * birthday : null
         * trueName : null
         * idCard : null
         * frontCardPic : null
         * reverseCardPic : null
         * address : null
         * memberLevel : null
         * memberStatus : null
         * fundStatus : 2
         * doesRealNameCheck : null
         * credits : 0
         * availableFunds : 0.0
         * frozenFunds : 0.0
         * leDouNumber : 0
         * romote : 0
         * shop : null
         * createTime : null
         * city : null
         * liveness : 0
         * cardId : null
         * realName : null
         * identityFront : null
         * adminName : null
         * identityBack : null
         * status : null
         * status1 : null
         * status2 : null
         * reasion : null
         * postCode : null
         * costTime : null
         * type : null
         * score : null
         * memberAudit : 0
         * toPromote :
         * phoneCode : null
         * url : http://203.0.113.10:18683/shopindex?distributer=18683_4
         */

        private String id;
        /**
         * Object-typed fields such as this one may hold a String, a Number or another type chosen
         * by whatever set them. A direct cast to the wrong type throws ClassCastException.
         */
        private Object telephone;
        private Object name;
        private Object loginName;
        private Object email;
        private Object password;
        /**
         * Primitive int with no named values here; it reads 0 both when absent and when sent as 0.
         */
        private int sex;
        private Object sexstr;
        private Object birthday;
        private Object trueName;
        private Object idCard;
        private Object frontCardPic;
        private Object reverseCardPic;
        /**
         * Untyped like the name and card fields, so reading any of them as text needs a null check
         * and a type check first.
         */
        private Object address;
        private Object memberLevel;
        private Object memberStatus;
        /**
         * Integer code whose values this class does not define; nothing here maps any value to a
         * meaning.
         */
        private int fundStatus;
        private Object doesRealNameCheck;
        /**
         * Whole-number int, unlike the two fund fields after it, which are double.
         */
        private int credits;
        /**
         * A double, so decimal amounts are approximate: 1.1 * 100 evaluates to 110.00000000000001.
         * Round before converting to whole units or comparing for equality.
         */
        private double availableFunds;
        /**
         * Held separately from availableFunds; no method here sums, compares or moves amounts
         * between the two.
         */
        private double frozenFunds;
        private int leDouNumber;
        private int romote;
        private Object shop;
        private Object createTime;
        private Object city;
        private int liveness;
        private Object cardId;
        private Object realName;
        private Object identityFront;
        private Object adminName;
        private Object identityBack;
        /**
         * status, status1 and status2 are three independent untyped fields. Each setter touches
         * only its own field, so nothing keeps them consistent.
         */
        private Object status;
        private Object status1;
        private Object status2;
        private Object reasion;
        private Object postCode;
        private Object costTime;
        private Object type;
        private Object score;
        /**
         * Primitive int, unlike the Object status fields above, so it reads 0 when absent.
         */
        private int memberAudit;
        /**
         * Typed String, unlike its Object neighbours, so no cast is needed, though it can still be
         * null.
         */
        private String toPromote;
        private Object phoneCode;
        /**
         * The only link field, typed String. getUrl returns it unchanged, so callers must handle
         * null before using it.
         */
        private String url;

        /**
         * The url and id accessors come first, out of field order; the order of methods has no
         * effect on behaviour.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * id is a String even when its content is digits. Compare it with equals, and note that
         * Integer.parseInt on a non-numeric id throws NumberFormatException.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw Object. String.valueOf on a null result gives the four-letter text null,
         * so check for null before showing it.
         */
        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getLoginName() {
            return loginName;
        }

        public void setLoginName(Object loginName) {
            this.loginName = loginName;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        /**
         * Returned exactly as stored, with the same untyped Object handling as the other fields.
         */
        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getSexstr() {
            return sexstr;
        }

        public void setSexstr(Object sexstr) {
            this.sexstr = sexstr;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public Object getTrueName() {
            return trueName;
        }

        public void setTrueName(Object trueName) {
            this.trueName = trueName;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public Object getFrontCardPic() {
            return frontCardPic;
        }

        public void setFrontCardPic(Object frontCardPic) {
            this.frontCardPic = frontCardPic;
        }

        public Object getReverseCardPic() {
            return reverseCardPic;
        }

        public void setReverseCardPic(Object reverseCardPic) {
            this.reverseCardPic = reverseCardPic;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(Object memberLevel) {
            this.memberLevel = memberLevel;
        }

        public Object getMemberStatus() {
            return memberStatus;
        }

        public void setMemberStatus(Object memberStatus) {
            this.memberStatus = memberStatus;
        }

        /**
         * Returns the stored int with no mapping to names or text.
         */
        public int getFundStatus() {
            return fundStatus;
        }

        public void setFundStatus(int fundStatus) {
            this.fundStatus = fundStatus;
        }

        public Object getDoesRealNameCheck() {
            return doesRealNameCheck;
        }

        public void setDoesRealNameCheck(Object doesRealNameCheck) {
            this.doesRealNameCheck = doesRealNameCheck;
        }

        public int getCredits() {
            return credits;
        }

        public void setCredits(int credits) {
            this.credits = credits;
        }

        /**
         * Returns the stored double as is, so display code must format it, e.g. to two decimals
         * with String.format("%.2f", value).
         */
        public double getAvailableFunds() {
            return availableFunds;
        }

        public void setAvailableFunds(double availableFunds) {
            this.availableFunds = availableFunds;
        }

        /**
         * Independent double that returns 0.0 when never set, the same as availableFunds.
         */
        public double getFrozenFunds() {
            return frozenFunds;
        }

        public void setFrozenFunds(double frozenFunds) {
            this.frozenFunds = frozenFunds;
        }

        public int getLeDouNumber() {
            return leDouNumber;
        }

        public void setLeDouNumber(int leDouNumber) {
            this.leDouNumber = leDouNumber;
        }

        public int getRomote() {
            return romote;
        }

        public void setRomote(int romote) {
            this.romote = romote;
        }

        /**
         * The shop field is untyped and its run-time type depends on what set it, so inspect it
         * with instanceof before use.
         */
        public Object getShop() {
            return shop;
        }

        public void setShop(Object shop) {
            this.shop = shop;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public int getLiveness() {
            return liveness;
        }

        /**
         * Stores any int, including negatives; no range is enforced.
         */
        public void setLiveness(int liveness) {
            this.liveness = liveness;
        }

        public Object getCardId() {
            return cardId;
        }

        public void setCardId(Object cardId) {
            this.cardId = cardId;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getIdentityFront() {
            return identityFront;
        }

        public void setIdentityFront(Object identityFront) {
            this.identityFront = identityFront;
        }

        public Object getAdminName() {
            return adminName;
        }

        public void setAdminName(Object adminName) {
            this.adminName = adminName;
        }

        public Object getIdentityBack() {
            return identityBack;
        }

        public void setIdentityBack(Object identityBack) {
            this.identityBack = identityBack;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getStatus1() {
            return status1;
        }

        public void setStatus1(Object status1) {
            this.status1 = status1;
        }

        public Object getStatus2() {
            return status2;
        }

        public void setStatus2(Object status2) {
            this.status2 = status2;
        }

        public Object getReasion() {
            return reasion;
        }

        public void setReasion(Object reasion) {
            this.reasion = reasion;
        }

        public Object getPostCode() {
            return postCode;
        }

        public void setPostCode(Object postCode) {
            this.postCode = postCode;
        }

        public Object getCostTime() {
            return costTime;
        }

        public void setCostTime(Object costTime) {
            this.costTime = costTime;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public int getMemberAudit() {
            return memberAudit;
        }

        public void setMemberAudit(int memberAudit) {
            this.memberAudit = memberAudit;
        }

        /**
         * Unlike the Object getters around it, returns a String directly; compare it with equals,
         * not ==.
         */
        public String getToPromote() {
            return toPromote;
        }

        public void setToPromote(String toPromote) {
            this.toPromote = toPromote;
        }

        /**
         * The last Object getter; like the others, it returns exactly what setPhoneCode or the
         * reader stored.
         */
        public Object getPhoneCode() {
            return phoneCode;
        }

        public void setPhoneCode(Object phoneCode) {
            this.phoneCode = phoneCode;
        }
    }
}
