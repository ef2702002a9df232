/*
 * Wraps one DataBean whose shop list holds ShopBean entries with id, name and picture Strings plus
 * two int flags.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class MyCollectStoreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ShopBean> shop;

        public List<ShopBean> getShop() {
            return shop;
        }

        public static class ShopBean {

            /**
             * isChecked and isShow are ints with setters, so list code can flip them in place; an
             * entry whose flags are never assigned keeps 0 for both.
             */
            private int isChecked;
            private int isShow;
            /**
             * shopPic, shopId and shopName have getters only and keep the values they were given.
             */
            private String shopPic;
            private String shopId;
            private String shopName;

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public String getShopPic() {
                return shopPic;
            }

            public String getShopId() {
                return shopId;
            }

            public String getShopName() {
                return shopName;
            }
        }
    }
}
