/*
 * Wraps a list of help entries, each holding only a helpId and its question text.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

import java.util.List;

public class BangZhuBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String helpId;
        private String question;

        public String getHelpId() {
            return helpId;
        }

        public String getQuestion() {
            return question;
        }
    }
}
