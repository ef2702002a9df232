/*
 * Groups a list of JifenItemTest items under one activityName string.
 */
package com.weltedor.quanquanwang.ui.fujin.bean;

import java.util.ArrayList;

public class JifenListTest {
    private String activityName;
    private ArrayList<JifenItemTest> item;

    public JifenListTest(String activityName, ArrayList<JifenItemTest> item) {
        this.activityName = activityName;
        // The list reference is stored as given, so later changes to the caller's list show up
        // through getItem.
        this.item = item;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public ArrayList<JifenItemTest> getItem() {
        return item;
    }

    public void setItem(ArrayList<JifenItemTest> item) {
        this.item = item;
    }
}
