/*
 * Turns the remaining time of an Android CountDownTimer into an "hh : mm : ss" string and passes
 * it to the callback given at construction on each tick, but only while less than one full day
 * remains; when the timer ends the callback gets an empty string.
 */
package com.weltedor.quanquanwang.ui.wode.activity;

import android.os.CountDownTimer;

public class TimeCountDown2 extends CountDownTimer {

    private CallBackCountDownTime countDownTime;

    public TimeCountDown2(long millisInFuture, long countDownInterval,CallBackCountDownTime countDownTime) {
        super(millisInFuture, countDownInterval);
        this.countDownTime = countDownTime;
    }

    public interface CallBackCountDownTime{
        void countDownTime(String time);
    }

    //millisUntilFinished 还剩下的毫秒为单位
    @Override
    public void onTick(long millisUntilFinished) {
        //处理天
        String time = "";
        // Example: 3,725,000 ms gives day 0, hour 1, minute 2 and second 5, so the callback
        // receives "01 : 02 : 05"; with 125,000 ms the hour part is dropped and it gets "02 : 05".
        long day = millisUntilFinished/1000/60/60/24;
        //处理 hour
        long hour = (millisUntilFinished-day*24*3600*1000)/1000/60/60;
        //处理分
        long minute = (millisUntilFinished-day*24*3600*1000-hour*60*60*1000)/1000/60;
        //秒
        long second = (millisUntilFinished-day*24*3600*1000-hour*60*60*1000- minute*1000*60)/1000;

        String hs = hour+"";
        String ds = minute+"";
        String ss = second+"";

        if ( hour<10 ){
            hs = "0"+hour;
        }

        if ( minute<10 ){
            ds = "0"+ minute;
        }

        if ( second<10 ){
            ss = "0"+second;
        }

        time = (hour > 0 ? hs+" : " : "")  + ds+" : "+ss  ;
        // 只在剩余不足一天时回调
        if (day <= 0){
            countDownTime.countDownTime(time);
        }

    }

    @Override
    public void onFinish() {
        countDownTime.countDownTime("");
    }
}
