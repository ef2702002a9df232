/*
 * Holds a category name and picture URL; the outer class has no fields, only the nested type.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class TwoClass2Bean {

    public static class DataBean {

        private String catName;
        private String picUrl;

        public String getCatName() {
            return catName;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
