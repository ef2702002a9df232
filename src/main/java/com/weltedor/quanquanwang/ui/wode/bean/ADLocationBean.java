/*
 * Holds a list of ad locations, each with name, cost and id as Strings, plus the success flag of
 * the same response.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ADLocationBean {

    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String adLocationName;
        /**
         * Text, not a number; parse it before any arithmetic.
         */
        private String adLocationCost;
        private String adLocationId;

        public String getAdLocationName() {
            return adLocationName;
        }

        public String getAdLocationCost() {
            return adLocationCost;
        }

        public String getAdLocationId() {
            return adLocationId;
        }
    }
}
