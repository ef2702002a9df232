package com.weltedor.quanquanwang.util;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One POST request to url: addParam/addFile fill the form (multipart once a file is added),
 * clicent() sends it and the answer arrives in onResponse, or a failure in onError.
 * Fields are private so that they never hide the caller's own names inside the anonymous
 * subclasses.
 */
public abstract class HttpUtils {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<String[]> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    public HttpUtils(String url) {
        this.url = url;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addFile(String name, String fileName, File file) {
        fileNames.add(new String[]{name, fileName});
        files.add(file);
    }

    public void clicent() {
        PostFormBuilder builder = OkHttpUtils.post().url(url).params(params);
        for (int i = 0; i < files.size(); i++) {
            builder.addFile(fileNames.get(i)[0], fileNames.get(i)[1], files.get(i));
        }
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.this.onError(call, e, id);
            }

            @Override
            public void onResponse(String response, int id) {
                HttpUtils.this.onResponse(response, id);
            }
        });
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
