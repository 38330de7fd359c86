// Stands in for the maker's RequestGetUserInfo: user info for a token, and log-off.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;

public class RequestGetUserInfo {

    public static void getUserInfo(ReqUser req, StringCallback callback) {
        Api.post("/api/user/getUserInfo", req, callback);
    }

    public static void userLogOff(ReqUser req, StringCallback callback) {
        Api.post("/api/user/logOff", req, callback);
    }
}
