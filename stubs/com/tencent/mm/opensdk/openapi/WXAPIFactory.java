/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): there is no
 * WeChat app here. A pay request is answered the way WeChat answers, by starting the app's
 * <package>.wxapi.WXPayEntryActivity with the result, which handleIntent hands to the activity's
 * handler: always unpaid, cancelled by the user (errCode -2). Only a test may set
 * answerPaidForTest, to make it answer paid (errCode 0); it starts false.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAPIFactory {
    /** Set by tests only: true makes every payment answer paid. */
    public static volatile boolean answerPaidForTest;
    private static final String EXTRA_ERR_CODE = "errCode";

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String packageName = context.getPackageName();
                context.startActivity(new Intent()
                        .setComponent(new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity"))
                        .putExtra(EXTRA_ERR_CODE, answerPaidForTest ? 0 : -2));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
