/*
 * Holds one response object whose single DataBean carries a question and its answer as Strings,
 * read through getters only.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class HelpDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String answer;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public String getQuestion() {
            return question;
        }
    }
}
