/*
 * Provides a province-to-city tree for the pickerview library: DataBean is a province with its
 * citys list, and CitysBean is one city. Both implement IPickerViewData, so the picker labels each
 * level with the name field. The matching number field (provNo, cityNo) stays available on the
 * selected item.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class BankAreaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private List<CitysBean> citys;
        private String provNm;
        private String provNo;

        public List<CitysBean> getCitys() {
            return citys;
        }

        public String getProvNm() {
            return provNm;
        }

        public String getProvNo() {
            return provNo;
        }

        /**
         * Returns provNm as the picker label, so a null name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return provNm;
        }

        public static class CitysBean implements IPickerViewData {

            private String cityNm;
            private String cityNo;

            public String getCityNm() {
                return cityNm;
            }

            /**
             * Only CitysBean has setters, so city entries can be filled or edited in code while
             * province entries cannot.
             */
            public void setCityNm(String cityNm) {
                this.cityNm = cityNm;
            }

            public String getCityNo() {
                return cityNo;
            }

            public void setCityNo(String cityNo) {
                this.cityNo = cityNo;
            }

            @Override
            public String getPickerViewText() {
                return cityNm;
            }
        }
    }
}
