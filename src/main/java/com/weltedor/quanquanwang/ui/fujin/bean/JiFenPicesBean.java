/*
 * Carries a list whose entries hold only an adPic string, with no setters.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class JiFenPicesBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String adPic;

        public String getAdPic() {
            return adPic;
        }
    }
}
