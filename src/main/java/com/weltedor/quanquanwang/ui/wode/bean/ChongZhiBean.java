/*
 * Models a response that nests a signing block two levels deep under the same name, payQianMing.
 * Reaching the fields takes getData().getPayQianMing().getPayQianMing(), and any step returns null
 * if the response lacks that level. The innermost class holds appid, noncestr, partnerid,
 * prepayid, sign and timestamp, all as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class ChongZhiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PayQianMingBean payQianMing;

        public PayQianMingBean getPayQianMing() {
            return payQianMing;
        }

        public static class PayQianMingBean {

            /**
             * Java forbids a nested class from sharing its enclosing class's name, so the inner
             * type carries an X suffix while the field keeps the name payQianMing.
             */
            private PayQianMingBeanX payQianMing;

            public PayQianMingBeanX getPayQianMing() {
                return payQianMing;
            }

            public static class PayQianMingBeanX {

                private String appid;
                private String noncestr;
                private String partnerid;
                private String prepayid;
                private String sign;
                /**
                 * Text, not a long; parse it if a numeric timestamp is needed.
                 */
                private String timestamp;

                public String getAppid() {
                    return appid;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public String getSign() {
                    return sign;
                }

                public String getTimestamp() {
                    return timestamp;
                }
            }
        }
    }
}
