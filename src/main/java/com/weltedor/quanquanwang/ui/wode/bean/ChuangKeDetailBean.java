/*
 * Models a response whose DataBean holds a single CkGoodsBean plus receiver, address, orderId,
 * orderNo, payType, vipFee and zhanghao, all as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ChuangKeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object here, whereas ShengJiHuiYuanBean.DataBean keeps a list of its own
         * CkGoodsBean.
         */
        private CkGoodsBean ckGoods;
        private String receiver;
        private String address;
        private String orderId;
        private String orderNo;
        private String payType;
        /**
         * Text; parse it before using it as an amount.
         */
        private String vipFee;
        private String zhanghao;

        public CkGoodsBean getCkGoods() {
            return ckGoods;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getAddress() {
            return address;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getVipFee() {
            return vipFee;
        }

        public String getZhanghao() {
            return zhanghao;
        }

        /**
         * Uses ckGoodsName instead of ckName and has no id or type, so it cannot stand in for the
         * same-named class in ShengJiHuiYuanBean.
         */
        public static class CkGoodsBean {

            private String ckDesc;
            private String ckGoodsName;
            private String ckMainPic;

            public String getCkDesc() {
                return ckDesc;
            }

            public String getCkGoodsName() {
                return ckGoodsName;
            }

            public String getCkMainPic() {
                return ckMainPic;
            }
        }
    }
}
