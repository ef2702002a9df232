/*
 * Plain mutable holder for one transport record: a date string, a time string, an int state and a
 * text form of that state, each with a getter and setter and no checks.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class WuliuTest {
    private String transportDate;
   private int state;
   private String stateString;
   private String  transportTime;

    /**
     * Parameters come as date, time, state, state text, which differs from the field order, so
     * callers must pass the time second, not last.
     */
    public WuliuTest(String transportDate, String transportTime, int state, String stateString) {
        this.transportDate = transportDate;
        this.state = state;
        this.stateString = stateString;
        this.transportTime = transportTime;

    }

    public String getTransportDate() {
        return transportDate;
    }

    public void setTransportDate(String transportDate) {
        this.transportDate = transportDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateString() {
        return stateString;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public String getTransportTime() {
        return transportTime;
    }

    public void setTransportTime(String transportTime) {
        this.transportTime = transportTime;
    }
}
