/*
 * A CountDownTimer that turns the remaining time on each tick into a display string and hands it
 * to a CallBackCountDownTime listener, then sends an empty string when time runs out.
 */
package com.weltedor.quanquanwang.ui.fujin.fragment;

import android.os.CountDownTimer;

public class TimeCountDown2 extends CountDownTimer {

    private CallBackCountDownTime countDownTime;

    public TimeCountDown2(long millisInFuture, long countDownInterval, CallBackCountDownTime countDownTime) {
        super(millisInFuture, countDownInterval);
        this.countDownTime = countDownTime;
    }

    @Override
    public void onTick(long millis) {
        // Splits millis into whole days, hours, minutes and seconds. For example, 3,725,000 ms
        // gives 0 days, 1 h, 2 min and 5 s.
        long day = millis / 1000 / 60 / 60 / 24;
        long hour = (millis - day * 24 * 3600 * 1000) / 1000 / 60 / 60;
        long min = (millis - day * 24 * 3600 * 1000 - hour * 3600 * 1000) / 1000 / 60;
        long se = (millis - day * 24 * 3600 * 1000 - hour * 3600 * 1000 - min * 60 * 1000) / 1000;

        String h = "" + hour;
        String m = "" + min;
        String s = "" + se;
        // Prefixing the int 0 gives a two-digit string, so 5 becomes "05".
        if (hour < 10) {
            h = 0 + h;
        }
        if (min < 10) {
            m = 0 + m;
        }
        if (se < 10) {
            s = 0 + s;
        }

        // Under one day, hours are shown only when nonzero, as in "01 : 02 : 05" or "02 : 05".
        // From one day on, seconds are dropped: 90,061,000 ms gives "1天01时01分".
        if (day <= 0){
            countDownTime.countDownTime(hour > 0 ? h + " : " + m + " : " + s : m + " : " + s);
        }else {
            countDownTime.countDownTime(day + "天" + h + "时" + m + "分");
        }
    }

    @Override
    public void onFinish() {
        countDownTime.countDownTime("");
    }

    //回调接口
    public interface CallBackCountDownTime {
        void countDownTime(String time);
    }
}
