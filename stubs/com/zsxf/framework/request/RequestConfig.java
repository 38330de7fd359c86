// Stands in for the maker's RequestConfig: looks up a config value by keyword.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqConfig;

public class RequestConfig {

    public static void getData(ReqConfig req, StringCallback callback) {
        Api.post("/api/config/getData", req, callback);
    }
}
