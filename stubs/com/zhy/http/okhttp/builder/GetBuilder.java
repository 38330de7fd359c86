// Stands in for okhttputils 2.6 GetBuilder: url, headers, build.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private final Request.Builder request = new Request.Builder();

    public GetBuilder url(String url) {
        // Bad URLs throw here; okhttputils merely stores the string.
        request.url(url);
        return this;
    }

    public GetBuilder addHeader(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(request.get().build());
    }
}
