package com.weltedor.quanquanwang.alipay;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.weltedor.quanquanwang.bean.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Pays an order string signed by the back end through Alipay. The payment runs off the main
 * thread; its result comes back on the main thread as a toast, and a paid result ("9000") is
 * posted as PayEvent("paySuccess").
 */
public class AlipayUtils {
    private Activity activity;

    public AlipayUtils(Context context) {
        this.activity = (Activity) context;
    }

    public void pay(final String orderInfo) {
        Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                return new PayTask(activity).payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Map<String, String>>() {
            @Override
            public void call(Map<String, String> result) {
                String resultStatus = result.get("resultStatus");
                if ("9000".equals(resultStatus)) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new PayEvent("paySuccess"));
                } else if ("6001".equals(resultStatus)) {
                    Toast.makeText(activity, "支付已取消", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
