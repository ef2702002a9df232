/*
 * Holds spec data for adding a product: data is a list of spec groups. Each group has proId and
 * proName, a second proId2 and proName2, a guigeName, an addPrice and its values in provs. Both
 * the group and its values implement IPickerViewData, so the same objects can be handed to a
 * bigkoo picker, which labels each entry by getPickerViewText.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class AddGoodsGuiGeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field has a setter, so screens can build or edit groups locally as well as read them.
     */
    public static class DataBean implements IPickerViewData {

        /**
         * Prices and ids are Strings, so callers parse addPrice before any arithmetic.
         */
        private String addPrice;
        private String guigeName;
        private String proId2;
        private String proName2;
        private String proName;
        private List<ProvsBean> provs;
        private String proId;

        public String getAddPrice() {
            return addPrice;
        }

        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public String getGuigeName() {
            return guigeName;
        }

        public void setGuigeName(String guigeName) {
            this.guigeName = guigeName;
        }

        public String getProId2() {
            return proId2;
        }

        public void setProId2(String proId2) {
            this.proId2 = proId2;
        }

        public String getProName2() {
            return proName2;
        }

        public void setProName2(String proName2) {
            this.proName2 = proName2;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public List<ProvsBean> getProvs() {
            return provs;
        }

        public void setProvs(List<ProvsBean> provs) {
            this.provs = provs;
        }

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        /**
         * Returns proName as is, so a group with no proName has a null label.
         */
        @Override
        public String getPickerViewText() {
            return proName;
        }

        public static class ProvsBean implements IPickerViewData {

            private String proVal;
            private String proVid;

            public String getProVal() {
                return proVal;
            }

            public void setProVal(String proVal) {
                this.proVal = proVal;
            }

            public String getProVid() {
                return proVid;
            }

            public void setProVid(String proVid) {
                this.proVid = proVid;
            }

            /**
             * A value's picker label is proVal; proVid is its id and is not part of the label.
             */
            @Override
            public String getPickerViewText() {
                return proVal;
            }
        }
    }
}
