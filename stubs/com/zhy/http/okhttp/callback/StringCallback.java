/*
 * Stand-in for com.zhy.http.okhttp.callback.StringCallback (okhttputils 2.6): receives a reply as
 * text, or the failure, on the Android main thread; id is the request id (always 0 here).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
