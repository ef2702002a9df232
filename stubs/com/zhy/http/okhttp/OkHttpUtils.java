/*
 * Stand-in for com.zhy.http.okhttp.OkHttpUtils (okhttputils 2.6) on the served OkHttp 3: get() and
 * post() request builders sharing one OkHttpClient. Every request of the app passes through
 * serverUrl: when the system property "quanquanwang.server" holds an address (for example
 * http://127.0.0.1:8080), it replaces the scheme, host and port of the URL and keeps path and query;
 * unset, the URL goes out as written (trimmed).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static HttpUrl serverUrl(String url) {
        HttpUrl written = HttpUrl.get(url.trim());
        String server = System.getProperty("quanquanwang.server");
        if (server == null || server.isEmpty()) {
            return written;
        }
        HttpUrl base = HttpUrl.get(server.trim());
        return written.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }
}
