/*
 * Carries a list of ad entries, each pairing an adPic with a shopId, both as read-only strings.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class HomeBannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String shopId;
        private String adPic;

        public String getShopId() {
            return shopId;
        }

        public String getAdPic() {
            return adPic;
        }
    }
}
