/*
 * Wraps one DataBean with realName and identityID Strings, exposed through getters only; getData
 * returns null when no data was set.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ShenHeZhongBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String identityID;
        private String realName;

        public String getIdentityID() {
            return identityID;
        }

        public String getRealName() {
            return realName;
        }
    }
}
