/*
 * A list of pairs, kefuName and kefuRongyunId, both strings. getData returns null until the list
 * is filled reflectively.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class kefulistBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String kefuName;
        private String kefuRongyunId;

        public String getKefuName() {
            return kefuName;
        }

        public String getKefuRongyunId() {
            return kefuRongyunId;
        }
    }
}
