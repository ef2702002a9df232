/*
 * Wraps a single ratio and score pair, both Strings that need parsing before any calculation.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class DuiHuanLeDouBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ratio;
        private String score;

        public String getRatio() {
            return ratio;
        }

        public String getScore() {
            return score;
        }
    }
}
