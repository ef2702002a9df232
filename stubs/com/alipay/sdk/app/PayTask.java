/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask): there is no cashier here, so every
 * payment answers unpaid, cancelled by the user (resultStatus 6001). Only a test may set
 * answerPaidForTest, to make it answer paid (9000); it starts false.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set by tests only: true makes every payment answer paid. */
    public static volatile boolean answerPaidForTest;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaidForTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", orderInfo);
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
