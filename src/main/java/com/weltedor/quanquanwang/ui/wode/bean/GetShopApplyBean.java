/*
 * Holds a shop application record as one flat DataBean of Strings, with no nested objects or
 * lists. The fields fall into groups: registration and identity values, bank settlement values,
 * the region codes regProvCd, regCityCd and regDistCd, several picture fields, and paired code and
 * name fields such as mccCd with mccNm and lbnkNo with lbnkNm. Any getter returns null when the
 * source left that field out.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class GetShopApplyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String flag, not a boolean, so testing it needs a text comparison.
         */
        private String blLegalSettlesame;
        private String mccNm;
        /**
         * The region is split across regProvCd, regCityCd and regDistCd, so a full region needs
         * all three read together.
         */
        private String regCityCd;
        private String regDistCd;
        private String actNm;
        private String actNo;
        /**
         * Fields ending in Pic hold Strings, not image data, so displaying one means loading an
         * image from that value.
         */
        private String bankCardOppositePic;
        private String bankCardPositivePic;
        private String cprRegAddr;
        private String cprRegNmCn;
        private String identityName;
        private String identityNo;
        /**
         * jing and wei are Strings; parse them before any numeric use.
         */
        private String jing;
        /**
         * lbnkNm and lbnkNo are separate fields, and this class does not keep them consistent with
         * each other.
         */
        private String lbnkNm;
        private String lbnkNo;
        private String legalPersonidOppositePic;
        private String legalPersonidPositivePic;
        private String letterOfAuthPic;
        private String licensePic;
        /**
         * Stored as text, so leading zeros and any separators are kept as received.
         */
        private String mblNo;
        /**
         * Pairs with mccNm, but nothing in this class links the two values.
         */
        private String mccCd;
        private String mecDisNm;
        private String regProvCd;
        private String registCode;
        private String settlePersonIdcardOpposite;
        private String settlePersonIdcardPositive;
        private String shopDesc;
        private String simpleAddress;
        private String stmManIdNo;
        private String storePic;
        private String wei;

        public String getBlLegalSettlesame() {
            return blLegalSettlesame;
        }

        public String getMccNm() {
            return mccNm;
        }

        public String getRegCityCd() {
            return regCityCd;
        }

        public String getRegDistCd() {
            return regDistCd;
        }

        public String getActNm() {
            return actNm;
        }

        public String getActNo() {
            return actNo;
        }

        public String getBankCardOppositePic() {
            return bankCardOppositePic;
        }

        public String getBankCardPositivePic() {
            return bankCardPositivePic;
        }

        public String getCprRegAddr() {
            return cprRegAddr;
        }

        public String getCprRegNmCn() {
            return cprRegNmCn;
        }

        public String getIdentityName() {
            return identityName;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public String getJing() {
            return jing;
        }

        public String getLbnkNm() {
            return lbnkNm;
        }

        public String getLbnkNo() {
            return lbnkNo;
        }

        public String getLegalPersonidOppositePic() {
            return legalPersonidOppositePic;
        }

        public String getLegalPersonidPositivePic() {
            return legalPersonidPositivePic;
        }

        public String getLetterOfAuthPic() {
            return letterOfAuthPic;
        }

        public String getLicensePic() {
            return licensePic;
        }

        public String getMblNo() {
            return mblNo;
        }

        public String getMccCd() {
            return mccCd;
        }

        public String getMecDisNm() {
            return mecDisNm;
        }

        public String getRegProvCd() {
            return regProvCd;
        }

        public String getRegistCode() {
            return registCode;
        }

        public String getSettlePersonIdcardOpposite() {
            return settlePersonIdcardOpposite;
        }

        public String getSettlePersonIdcardPositive() {
            return settlePersonIdcardPositive;
        }

        public String getShopDesc() {
            return shopDesc;
        }

        public String getSimpleAddress() {
            return simpleAddress;
        }

        public String getStmManIdNo() {
            return stmManIdNo;
        }

        public String getStorePic() {
            return storePic;
        }

        public String getWei() {
            return wei;
        }
    }
}
