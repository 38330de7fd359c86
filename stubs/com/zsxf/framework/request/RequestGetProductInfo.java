// Stands in for the maker's RequestGetProductInfo: the VIP product list.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqRechageBean;

public class RequestGetProductInfo {

    public static void getData(ReqRechageBean req, StringCallback callback) {
        Api.post("/api/product/getData", req, callback);
    }
}
