/*
 * Wraps a list of saved addresses. Each Data entry has an id, receiver, telephone, region, address
 * and a doesDefault marker, all Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class AddressBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String addressId;
        private String receiver;
        private String address;
        /**
         * A String rather than a boolean, so testing it needs a text comparison.
         */
        private String doesDefault;
        private String region;
        private String telephone;

        public String getAddressId() {
            return addressId;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getAddress() {
            return address;
        }

        public String getDoesDefault() {
            return doesDefault;
        }

        public String getRegion() {
            return region;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
