/*
 * Shipment data for one order: address, mainPic, tackNumber and tackType, plus an orderTraces
 * object holding a state and a list of trace steps. The nesting runs data, then orderTraces, then
 * traces, and any level may be null when its key was absent. Readers therefore check each link of
 * the chain.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class WuLiuNewBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private OrderTracesBean orderTraces;
        private String address;
        private String mainPic;
        private String tackNumber;
        private String tackType;

        public OrderTracesBean getOrderTraces() {
            return orderTraces;
        }

        public String getAddress() {
            return address;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getTackNumber() {
            return tackNumber;
        }

        public String getTackType() {
            return tackType;
        }

        public static class OrderTracesBean {

            /**
             * Each step has an acceptStation, an acceptTime and a remark. The list keeps the order
             * it was filled in, because nothing here sorts it.
             */
            private List<TracesBean> traces;
            private String state;

            public List<TracesBean> getTraces() {
                return traces;
            }

            public String getState() {
                return state;
            }

            public static class TracesBean {

                private String acceptStation;
                private String acceptTime;
                private String remark;

                public String getAcceptStation() {
                    return acceptStation;
                }

                public String getAcceptTime() {
                    return acceptTime;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }
    }
}
