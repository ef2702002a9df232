/*
 * Wraps the WeChat Open SDK. The constructor creates the API object, and pay() registers the given
 * app id and then sends a PayReq filled from the order fields that the server signed. The package
 * value is fixed to "Sign=WXPay", and pay() returns nothing about the result.
 */
package com.weltedor.quanquanwang.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends a WeChat Pay request signed by the back end to WeChat. WeChat answers through
 * WXPayEntryActivity.
 */
public class WXPay {
    private IWXAPI api;

    public WXPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, null);
    }

    public void pay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign) {
        // Registering on every pay call ties the request to whichever app id this order carries.
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }
}
