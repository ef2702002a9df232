/*
 * Models a response with one higher entry and three lists: lowerAgents, lowerMembers and
 * lowerShops. Each item type uses its own prefixed picture, name and create-time fields, so
 * reading code must know which list an item came from rather than share one accessor. Only
 * LowerShopsBean adds trade, which matches the four-argument DailiTest constructor, while agents
 * and members fit the three-argument one.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class DaiLiCenterBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A single object, not a list; null when the response has none.
         */
        private HigherBean higher;
        /**
         * Each of the three lists may be null or empty independently of the others; check each
         * before iterating.
         */
        private List<LowerAgentsBean> lowerAgents;
        private List<LowerMembersBean> lowerMembers;
        private List<LowerShopsBean> lowerShops;

        public HigherBean getHigher() {
            return higher;
        }

        public List<LowerAgentsBean> getLowerAgents() {
            return lowerAgents;
        }

        public List<LowerMembersBean> getLowerMembers() {
            return lowerMembers;
        }

        public List<LowerShopsBean> getLowerShops() {
            return lowerShops;
        }

        public static class HigherBean {

            /**
             * Dates are Strings, so sorting or reformatting them needs parsing first.
             */
            private String higherCreateTime;
            private String higherName;
            private String higherPic;

            public String getHigherCreateTime() {
                return higherCreateTime;
            }

            public String getHigherName() {
                return higherName;
            }

            public String getHigherPic() {
                return higherPic;
            }
        }

        public static class LowerAgentsBean {

            private String agentPic;
            private String agentCreateTime;
            private String agentName;

            public String getAgentPic() {
                return agentPic;
            }

            public String getAgentCreateTime() {
                return agentCreateTime;
            }

            public String getAgentName() {
                return agentName;
            }
        }

        public static class LowerMembersBean {

            /**
             * Same shape as LowerAgentsBean but with member-prefixed names. The two are separate
             * types and cannot be mixed in one typed list.
             */
            private String memberPic;
            private String memberCreateTime;
            private String memberName;

            public String getMemberPic() {
                return memberPic;
            }

            public String getMemberCreateTime() {
                return memberCreateTime;
            }

            public String getMemberName() {
                return memberName;
            }
        }

        public static class LowerShopsBean {

            private String shopPic;
            private String shopCreateTime;
            private String shopName;
            /**
             * Only shop entries carry this field.
             */
            private String trade;

            public String getShopPic() {
                return shopPic;
            }

            public String getShopCreateTime() {
                return shopCreateTime;
            }

            public String getShopName() {
                return shopName;
            }

            public String getTrade() {
                return trade;
            }
        }
    }
}
