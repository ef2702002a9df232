/*
 * Holds a parsed response whose data gives a name, a portrait URI and a token, all as strings.
 */
package com.weltedor.quanquanwang.ui.rongyun;

public class RongTokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String portraitUri;
        private String token;

        public String getName() {
            return name;
        }

        public String getPortraitUri() {
            return portraitUri;
        }

        public String getToken() {
            return token;
        }
    }
}
