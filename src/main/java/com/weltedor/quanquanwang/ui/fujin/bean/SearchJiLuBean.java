/*
 * Holds two keyword lists in one data object, lishi and tuiian, where each entry carries just a
 * keywords string.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class SearchJiLuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LishiBean> lishi;
        private List<TuiianBean> tuiian;

        public List<LishiBean> getLishi() {
            return lishi;
        }

        public List<TuiianBean> getTuiian() {
            return tuiian;
        }

        public static class LishiBean {

            private String keywords;

            public String getKeywords() {
                return keywords;
            }
        }

        /**
         * TuiianBean matches LishiBean field for field but is a separate type, so the two lists
         * cannot be assigned to each other.
         */
        public static class TuiianBean {

            private String keywords;

            public String getKeywords() {
                return keywords;
            }
        }
    }
}
