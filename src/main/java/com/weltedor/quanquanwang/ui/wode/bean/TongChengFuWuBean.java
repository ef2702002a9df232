/*
 * A list of entries, each pairing an adDesc and adPic with the goodsType, goodsId and shopId they
 * point to. All values are strings filled only reflectively, so any of them may be null.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class TongChengFuWuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsType;
        private String adDesc;
        private String adPic;
        private String goodsId;
        private String shopId;

        public String getGoodsType() {
            return goodsType;
        }

        public String getAdDesc() {
            return adDesc;
        }

        public String getAdPic() {
            return adPic;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getShopId() {
            return shopId;
        }
    }
}
