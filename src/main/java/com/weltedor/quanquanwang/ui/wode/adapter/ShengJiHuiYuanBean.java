/*
 * Models a response whose single DataBean carries a list of ck goods plus receive, address,
 * zhanghao, orderAddressId and vipfree values, all as Strings. Every field is private, and only
 * CkGoodsBean.type has a setter. The other fields can therefore be filled only by reflection, and
 * until then each getter returns null.
 */
package com.weltedor.quanquanwang.ui.wode.adapter;

import java.util.List;

public class ShengJiHuiYuanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null or empty, so iterating it needs a check for both.
         */
        private List<CkGoodsBean> ckGoods;
        private String receive;
        private String address;
        private String zhanghao;
        private String orderAddressId;
        private String vipfree;

        public List<CkGoodsBean> getCkGoods() {
            return ckGoods;
        }

        public String getReceive() {
            return receive;
        }

        public String getAddress() {
            return address;
        }

        public String getZhanghao() {
            return zhanghao;
        }

        public String getOrderAddressId() {
            return orderAddressId;
        }

        public String getVipfree() {
            return vipfree;
        }

        /**
         * Each entry of ckGoods. Its field names differ from
         * ChuangKeDetailBean.DataBean.CkGoodsBean (ckName here, ckGoodsName there), so the two
         * classes are not interchangeable.
         */
        public static class CkGoodsBean {

            private String type;
            private String ckDesc;
            private String ckId;
            private String ckMainPic;
            private String ckName;

            public String getType() {
                return type;
            }

            /**
             * The only setter in the class, so type is the single value code can overwrite after
             * the object is built.
             */
            public void setType(String type) {
                this.type = type;
            }

            public String getCkDesc() {
                return ckDesc;
            }

            public String getCkId() {
                return ckId;
            }

            public String getCkMainPic() {
                return ckMainPic;
            }

            public String getCkName() {
                return ckName;
            }
        }
    }
}
