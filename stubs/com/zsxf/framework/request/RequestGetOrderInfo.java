// Stands in for the maker's RequestGetOrderInfo: places a VIP order.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqOrderBean;

public class RequestGetOrderInfo {

    public static void getData(ReqOrderBean req, StringCallback callback) {
        Api.post("/api/order/getData", req, callback);
    }
}
