/*
 * Carries a list of delivery addresses, each with its id, receiver, telephone and address text,
 * all as read-only Strings.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class AddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * No setters, so code outside the class can only read these values.
     */
    public static class DataBean {

        private String address;
        private String receiver;
        private String telephone;
        private String addressId;

        public String getAddress() {
            return address;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddressId() {
            return addressId;
        }
    }
}
