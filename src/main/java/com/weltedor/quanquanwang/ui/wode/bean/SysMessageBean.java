/*
 * A list of messages, each with a messageId, title, content and time, all strings. These have no
 * setters, so they are filled only reflectively and stay null otherwise.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class SysMessageBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String messageId;
        private String title;
        private String content;
        private String time;

        public String getMessageId() {
            return messageId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
