/*
 * Wraps a bank list for the pickerview library. Each DataBean shows bankNm in the picker and keeps
 * bankNo alongside it.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class BankCodeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private String bankNm;
        private String bankNo;

        public String getBankNm() {
            return bankNm;
        }

        public String getBankNo() {
            return bankNo;
        }

        /**
         * The picker shows the name only; bankNo is not displayed.
         */
        @Override
        public String getPickerViewText() {
            return bankNm;
        }
    }
}
