// Stands in for the maker's RequestLogin: sign-in with a platform's user details.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqLoginBean;

public class RequestLogin {

    public static void login(ReqLoginBean req, StringCallback callback) {
        Api.post("/api/user/login", req, callback);
    }
}
