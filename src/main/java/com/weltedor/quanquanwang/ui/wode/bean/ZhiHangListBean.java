/*
 * A list of entries with lbnkNm and lbnkNo, shaped so a pickerview picker can take them directly.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class ZhiHangListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements IPickerViewData {

        private String lbnkNm;
        private String lbnkNo;

        public String getLbnkNm() {
            return lbnkNm;
        }

        public String getLbnkNo() {
            return lbnkNo;
        }

        /**
         * The picker shows lbnkNm as each row's text, while lbnkNo stays available on the selected
         * entry.
         */
        @Override
        public String getPickerViewText() {
            return lbnkNm;
        }
    }
}
