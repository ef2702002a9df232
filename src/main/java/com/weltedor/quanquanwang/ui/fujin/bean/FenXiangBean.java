/*
 * Carries one goods item's goodsName, mainPic and url as read-only strings inside a single data
 * object, not a list.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class FenXiangBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String goodsName;
        private String mainPic;
        private String url;

        public String getGoodsName() {
            return goodsName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getUrl() {
            return url;
        }
    }
}
