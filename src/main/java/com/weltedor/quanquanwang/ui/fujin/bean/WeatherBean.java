/*
 * Holds a parsed weather response: a results list whose entries each carry a now block with the
 * current temperature and a text, both as strings.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.List;

public class WeatherBean {

    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {

        /**
         * Null if the entry has no now block, so getNow().getTemperature() needs a check first.
         */
        private NowBean now;

        public NowBean getNow() {
            return now;
        }

        public static class NowBean {

            private String temperature;
            private String text;

            public String getTemperature() {
                return temperature;
            }

            public String getText() {
                return text;
            }
        }
    }
}
