// Stands in for the maker's request plumbing: posts a request bean as JSON to its API, answered by the replacement server.
package com.zsxf.framework.request;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class Api {

    private static final String SERVER = "https://app.server.example";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void post(String path, Object bean, StringCallback callback) {
        Request request = new Request.Builder()
                .url(SERVER + path)
                .post(RequestBody.create(JSON, new Gson().toJson(bean)))
                .build();
        new RequestCall(request).execute(callback);
    }
}
