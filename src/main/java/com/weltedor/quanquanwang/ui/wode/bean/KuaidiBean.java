/*
 * Holds a top-level sendSet list, not a data wrapper, of SendSetBean entries pairing an id with a
 * sendName, both as Strings.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class KuaidiBean {

    private List<SendSetBean> sendSet;

    public List<SendSetBean> getSendSet() {
        return sendSet;
    }

    public static class SendSetBean {

        private String sendName;
        private String id;

        public String getSendName() {
            return sendName;
        }

        public String getId() {
            return id;
        }
    }
}
