// Stands in for okhttputils 2.6 RequestCall: runs the request and calls back on the main thread; a non-2xx answer is an error.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Every callback receives id 0 here, whereas in okhttputils the id is the one set on the
     * request builder.
     */
    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void execute(Callback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, ID));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("request failed , response's code is : " + r.code());
                    }
                    Object result = callback.parseNetworkResponse(r, ID);
                    main.post(() -> callback.onResponse(result, ID));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, ID));
                }
            }
        });
    }
}
