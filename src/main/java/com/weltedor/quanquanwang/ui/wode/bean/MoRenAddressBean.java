/*
 * Wraps one DataBean holding an address and a receiver as Strings; getData returns null when no
 * data object was set.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class MoRenAddressBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String receiver;

        public String getAddress() {
            return address;
        }

        public String getReceiver() {
            return receiver;
        }
    }
}
