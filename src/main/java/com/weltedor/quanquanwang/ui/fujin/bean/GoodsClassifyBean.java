/*
 * Holds a list of top categories, each with an int catId, a catName and its children.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

/**
 * catagory/getIndexCat: the top categories, each with its sub-categories.
 */
public class GoodsClassifyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int catId;
        private String catName;
        /**
         * Children reuse TwoClassNewBean.DataBean, the type JifenClassListAdapter binds, so a
         * child list can be shown by that adapter as is.
         */
        private List<TwoClassNewBean.DataBean> children;

        public int getCatId() {
            return catId;
        }

        public String getCatName() {
            return catName;
        }

        public List<TwoClassNewBean.DataBean> getChildren() {
            return children;
        }
    }
}
