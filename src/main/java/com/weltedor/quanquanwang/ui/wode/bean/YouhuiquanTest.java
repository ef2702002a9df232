/*
 * Plain mutable holder for two int amounts, money and zuidi, and two date strings for a start and
 * an end, with no validation.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class YouhuiquanTest {
    private int money;
    private int zuidi;
    private String startData;
    private  String endData;

    /**
     * Arguments map in field order: money, zuidi, start, end; nothing checks that start precedes
     * end or that the amounts are non-negative.
     */
    public YouhuiquanTest(int money, int zuidi, String startData, String endData) {
        this.money = money;
        this.zuidi = zuidi;
        this.startData = startData;
        this.endData = endData;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getZuidi() {
        return zuidi;
    }

    public void setZuidi(int zuidi) {
        this.zuidi = zuidi;
    }

    public String getStartData() {
        return startData;
    }

    public void setStartData(String startData) {
        this.startData = startData;
    }

    public String getEndData() {
        return endData;
    }

    public void setEndData(String endData) {
        this.endData = endData;
    }
}
