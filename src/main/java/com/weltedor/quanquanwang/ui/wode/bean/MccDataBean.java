/*
 * Holds a two-level list, categories each owning an MCCs list, and makes both levels
 * IPickerViewData so a picker from the pickerview library can label each row by calling
 * getPickerViewText.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class MccDataBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        /**
         * Child rows for this category; reaching them means getData().get(i).getMCCs(), and each
         * step can yield null.
         */
        private List<MCCsBean> MCCs;
        private String catNm;
        private String catNo;

        public List<MCCsBean> getMCCs() {
            return MCCs;
        }

        public String getCatNm() {
            return catNm;
        }

        public String getCatNo() {
            return catNo;
        }

        @Override
        public String getPickerViewText() {
            return catNm;
        }

        /**
         * Only this level has setters, so MCCNm and MCCNo can be changed after loading;
         * getPickerViewText then returns the new MCCNm.
         */
        public static class MCCsBean implements IPickerViewData {

            private String MCCNm;
            private String MCCNo;

            public String getMCCNm() {
                return MCCNm;
            }

            public void setMCCNm(String MCCNm) {
                this.MCCNm = MCCNm;
            }

            public String getMCCNo() {
                return MCCNo;
            }

            public void setMCCNo(String MCCNo) {
                this.MCCNo = MCCNo;
            }

            @Override
            public String getPickerViewText() {
                return MCCNm;
            }
        }
    }
}
