/*
 * Wraps one DataBean holding auditShuoMing and auditYuanYin text, orderPrice, a refundPic list of
 * picture Strings, and a goods list of GoodsBean items with per-item refund figures.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class ShopShouHouBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String auditShuoMing;
        private String auditYuanYin;
        private List<GoodsBean> goods;
        private String orderPrice;
        /**
         * Each element is one picture String; the list is null if none was supplied, so code that
         * shows an empty picture row needs a null check before size().
         */
        private List<String> refundPic;

        public String getAuditShuoMing() {
            return auditShuoMing;
        }

        public String getAuditYuanYin() {
            return auditYuanYin;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public List<String> getRefundPic() {
            return refundPic;
        }

        /**
         * applyRefundPrice and refundNum are Strings per item; totalling two items of "10.00" and
         * "5.50" gives 15.50 only after parsing each.
         */
        public static class GoodsBean {

            private String applyRefundPrice;
            private String goodsName;
            private String mainPic;
            private String pros;
            private String refundNum;

            public String getApplyRefundPrice() {
                return applyRefundPrice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getPros() {
                return pros;
            }

            public String getRefundNum() {
                return refundNum;
            }
        }
    }
}
