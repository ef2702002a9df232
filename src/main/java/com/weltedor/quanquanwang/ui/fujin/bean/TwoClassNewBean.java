/*
 * Holds a parsed list of categories, each with an int id, a name and a picture URL.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class TwoClassNewBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A primitive, so it reads 0 rather than null when never set.
         */
        private int catId;
        private String catName;
        private String picUrl;

        public int getCatId() {
            return catId;
        }

        /**
         * Id and name can be changed after parsing, but the picture URL has no setter.
         */
        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getCatName() {
            return catName;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
