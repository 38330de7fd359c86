// Stands in for okhttputils 2.6 PostFormBuilder: url and build; no parameters are added, so the form is empty.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {

    private final Request.Builder request = new Request.Builder();

    public PostFormBuilder url(String url) {
        request.url(url);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(request.post(new FormBody.Builder().build()).build());
    }
}
