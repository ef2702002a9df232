/*
 * A list of pairs, each a goodsPic and an orderId, as strings filled only reflectively. getData is
 * null when nothing filled it.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class WeiPingJiaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsPic;
        private String orderId;

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
