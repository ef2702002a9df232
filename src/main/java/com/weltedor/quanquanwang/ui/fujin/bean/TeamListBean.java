/*
 * Holds a parsed response whose data list gives, per entry, an id, picture, price, goods name and
 * shop id as strings. The class only reads fields and never writes them.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class TeamListBean {

    /**
     * Null unless filled from outside, since no default list is created here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String actorId;
        private String actorPic;
        private String actorPrice;
        private String goodsName;
        private String shopId;

        public String getActorId() {
            return actorId;
        }

        public String getActorPic() {
            return actorPic;
        }

        public String getActorPrice() {
            return actorPrice;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
