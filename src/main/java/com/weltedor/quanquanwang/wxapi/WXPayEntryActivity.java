package com.weltedor.quanquanwang.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltedor.quanquanwang.bean.PayEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answer to a payment that WXPay sent: a toast, and PayEvent("paySuccess") when
 * it was paid (errCode 0). It has no screen of its own and finishes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PayEvent("paySuccess"));
        } else if (resp.errCode == -2) {
            Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
