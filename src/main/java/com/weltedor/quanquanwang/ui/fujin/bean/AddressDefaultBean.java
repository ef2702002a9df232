/*
 * Carries one address rather than a list as its data: the id, receiver, telephone and address
 * text, the same fields as AddressBean.DataBean but in a separate type.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

public class AddressDefaultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String address;
        private String addressId;
        private String receiver;
        private String telephone;

        public String getAddress() {
            return address;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
