/*
 * Holds a list of DataBean entries, each a photo with photoId and photoUrl plus type and isShow
 * Strings that can be reassigned.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShopPicesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        /**
         * isShow is a String here, unlike the int isShow in MyCollectStoreBean, so comparisons use
         * equals on text such as "1".
         */
        private String isShow;
        private String photoId;
        private String photoUrl;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }

        public String getPhotoId() {
            return photoId;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
