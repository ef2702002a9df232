/*
 * Builds a three-level area tree for the pickerview library: DataBean is a top-level area with its
 * citys, each CitysBean has its dists, and DistsBean is a leaf. Every level implements
 * IPickerViewData and shows areaNm, while areaNo identifies the chosen item. The levels repeat the
 * same areaNm and areaNo pattern, and only the lower two add areaTy.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

public class GaincityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike the two levels below, the top level has no areaTy and no setters.
     */
    public static class DataBean implements IPickerViewData {

        private List<CitysBean> citys;
        private String areaNm;
        private String areaNo;

        public List<CitysBean> getCitys() {
            return citys;
        }

        public String getAreaNm() {
            return areaNm;
        }

        public String getAreaNo() {
            return areaNo;
        }

        @Override
        public String getPickerViewText() {
            return areaNm;
        }

        /**
         * Mutable through setters, so city entries can be built or patched in code.
         */
        public static class CitysBean implements IPickerViewData {

            /**
             * May be null for a city without districts; check before reading it.
             */
            private List<DistsBean> dists;
            private String areaNm;
            private String areaNo;
            private String areaTy;

            public List<DistsBean> getDists() {
                return dists;
            }

            public String getAreaNm() {
                return areaNm;
            }

            public void setAreaNm(String areaNm) {
                this.areaNm = areaNm;
            }

            public String getAreaNo() {
                return areaNo;
            }

            public void setAreaNo(String areaNo) {
                this.areaNo = areaNo;
            }

            public String getAreaTy() {
                return areaTy;
            }

            public void setAreaTy(String areaTy) {
                this.areaTy = areaTy;
            }

            @Override
            public String getPickerViewText() {
                return areaNm;
            }

            /**
             * Leaf level, with no child list.
             */
            public static class DistsBean implements IPickerViewData {

                private String areaNm;
                private String areaNo;
                private String areaTy;

                public String getAreaNm() {
                    return areaNm;
                }

                public void setAreaNm(String areaNm) {
                    this.areaNm = areaNm;
                }

                public String getAreaNo() {
                    return areaNo;
                }

                public void setAreaNo(String areaNo) {
                    this.areaNo = areaNo;
                }

                public String getAreaTy() {
                    return areaTy;
                }

                public void setAreaTy(String areaTy) {
                    this.areaTy = areaTy;
                }

                /**
                 * Same label rule as the levels above, so the picker shows areaNm at every depth.
                 */
                @Override
                public String getPickerViewText() {
                    return areaNm;
                }
            }
        }
    }
}
