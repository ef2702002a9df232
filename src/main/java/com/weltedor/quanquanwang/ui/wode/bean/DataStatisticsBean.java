/*
 * Models a statistics response: a success flag, an optional message and a nested DataBean of
 * order, goods, view and sales figures. A caller reads isSuccess, then getData, then the
 * per-figure getters. Every getter returns the stored value unchanged and every setter overwrites
 * it. Unset int and double fields read as 0 and the unset flag as false, so a missing figure
 * cannot be told apart from a real zero.
 */
package com.weltedor.quanquanwang.ui.wode.bean;

public class DataStatisticsBean {

    /**
     * data : {"daiFaHuoCount":0,"weiQueRenCount":3,"daiZhiFuCount":25,"yiChengJiaoCount":0,"tuiKuanXinXiCount":6,"goodsCount":7,"warnGoodsCount":0,"recGoodsCount":0,"newGoodsCount":7,"hotGoodsCount":0,"todayViews":0,"collectCount":0,"concern":0,"todaySaleMoney":0,"yesterDaySaleMoney":0,"lastMonthSaleMoney":0,"thisMonthSaleMoney":0,"yesterDayOrderDealCount":0,"lastMonthOrderDealCount":0,"todayOrderDealCount":0}
     * message : null
     * success : true
     */

    private DataBean data;
    /**
     * May be null even on success, as in the sample above, so it says nothing about the outcome by
     * itself.
     */
    private String message;
    /**
     * Primitive, so it reads false until set; a failed call and an absent key look the same.
     */
    private boolean success;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads the flag only; message and data are not consulted.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Null until setData runs. Check it before reading any figure, or the first getter call on it
     * throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference given; the nested object is not copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean can be created on its own without an outer DataStatisticsBean.
     */
    public static class DataBean {
        /**
         * daiFaHuoCount : 0
         * weiQueRenCount : 3
         * daiZhiFuCount : 25
         * yiChengJiaoCount : 0
         * tuiKuanXinXiCount : 6
         * goodsCount : 7
         * warnGoodsCount : 0
         * recGoodsCount : 0
         * newGoodsCount : 7
         * hotGoodsCount : 0
         * todayViews : 0
         * collectCount : 0
         * concern : 0
         * todaySaleMoney : 0.0
         * yesterDaySaleMoney : 0.0
         * lastMonthSaleMoney : 0.0
         * thisMonthSaleMoney : 0.0
         * yesterDayOrderDealCount : 0
         * lastMonthOrderDealCount : 0
         * todayOrderDealCount : 0
         */

        private int daiFaHuoCount;
        /**
         * Count fields are int, so each holds at most 2147483647 and keeps whatever sign it is
         * given.
         */
        private int weiQueRenCount;
        private int daiZhiFuCount;
        private int yiChengJiaoCount;
        private int tuiKuanXinXiCount;
        /**
         * goodsCount and the goods counts after it are stored independently, and nothing checks
         * that they add up or stay below goodsCount.
         */
        private int goodsCount;
        private int warnGoodsCount;
        private int recGoodsCount;
        private int newGoodsCount;
        private int hotGoodsCount;
        private int todayViews;
        private int collectCount;
        private int concern;
        /**
         * Money fields are double, so decimal amounts are approximate: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Format to a fixed number of decimals before showing one.
         */
        private double todaySaleMoney;
        private double yesterDaySaleMoney;
        private double lastMonthSaleMoney;
        private double thisMonthSaleMoney;
        /**
         * The order-deal counts cover yesterday, last month and today; unlike the money fields,
         * there is no this-month count.
         */
        private int yesterDayOrderDealCount;
        private int lastMonthOrderDealCount;
        private int todayOrderDealCount;

        public int getDaiFaHuoCount() {
            return daiFaHuoCount;
        }

        /**
         * No range check: a negative count is stored as given, and every other setter here behaves
         * the same way.
         */
        public void setDaiFaHuoCount(int daiFaHuoCount) {
            this.daiFaHuoCount = daiFaHuoCount;
        }

        public int getWeiQueRenCount() {
            return weiQueRenCount;
        }

        public void setWeiQueRenCount(int weiQueRenCount) {
            this.weiQueRenCount = weiQueRenCount;
        }

        public int getDaiZhiFuCount() {
            return daiZhiFuCount;
        }

        public void setDaiZhiFuCount(int daiZhiFuCount) {
            this.daiZhiFuCount = daiZhiFuCount;
        }

        public int getYiChengJiaoCount() {
            return yiChengJiaoCount;
        }

        public void setYiChengJiaoCount(int yiChengJiaoCount) {
            this.yiChengJiaoCount = yiChengJiaoCount;
        }

        public int getTuiKuanXinXiCount() {
            return tuiKuanXinXiCount;
        }

        public void setTuiKuanXinXiCount(int tuiKuanXinXiCount) {
            this.tuiKuanXinXiCount = tuiKuanXinXiCount;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getWarnGoodsCount() {
            return warnGoodsCount;
        }

        public void setWarnGoodsCount(int warnGoodsCount) {
            this.warnGoodsCount = warnGoodsCount;
        }

        public int getRecGoodsCount() {
            return recGoodsCount;
        }

        public void setRecGoodsCount(int recGoodsCount) {
            this.recGoodsCount = recGoodsCount;
        }

        public int getNewGoodsCount() {
            return newGoodsCount;
        }

        public void setNewGoodsCount(int newGoodsCount) {
            this.newGoodsCount = newGoodsCount;
        }

        public int getHotGoodsCount() {
            return hotGoodsCount;
        }

        public void setHotGoodsCount(int hotGoodsCount) {
            this.hotGoodsCount = hotGoodsCount;
        }

        public int getTodayViews() {
            return todayViews;
        }

        public void setTodayViews(int todayViews) {
            this.todayViews = todayViews;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getConcern() {
            return concern;
        }

        public void setConcern(int concern) {
            this.concern = concern;
        }

        public double getTodaySaleMoney() {
            return todaySaleMoney;
        }

        /**
         * Stores the amount unrounded; any rounding is left to the code that displays it.
         */
        public void setTodaySaleMoney(double todaySaleMoney) {
            this.todaySaleMoney = todaySaleMoney;
        }

        public double getYesterDaySaleMoney() {
            return yesterDaySaleMoney;
        }

        public void setYesterDaySaleMoney(double yesterDaySaleMoney) {
            this.yesterDaySaleMoney = yesterDaySaleMoney;
        }

        public double getLastMonthSaleMoney() {
            return lastMonthSaleMoney;
        }

        public void setLastMonthSaleMoney(double lastMonthSaleMoney) {
            this.lastMonthSaleMoney = lastMonthSaleMoney;
        }

        /**
         * thisMonthSaleMoney is independent of todaySaleMoney, and nothing here keeps the month
         * figure at least as large as the day figure.
         */
        public double getThisMonthSaleMoney() {
            return thisMonthSaleMoney;
        }

        public void setThisMonthSaleMoney(double thisMonthSaleMoney) {
            this.thisMonthSaleMoney = thisMonthSaleMoney;
        }

        public int getYesterDayOrderDealCount() {
            return yesterDayOrderDealCount;
        }

        public void setYesterDayOrderDealCount(int yesterDayOrderDealCount) {
            this.yesterDayOrderDealCount = yesterDayOrderDealCount;
        }

        public int getLastMonthOrderDealCount() {
            return lastMonthOrderDealCount;
        }

        public void setLastMonthOrderDealCount(int lastMonthOrderDealCount) {
            this.lastMonthOrderDealCount = lastMonthOrderDealCount;
        }

        /**
         * Returns 0 both when the count was 0 and when it was never set.
         */
        public int getTodayOrderDealCount() {
            return todayOrderDealCount;
        }

        public void setTodayOrderDealCount(int todayOrderDealCount) {
            this.todayOrderDealCount = todayOrderDealCount;
        }
    }
}
