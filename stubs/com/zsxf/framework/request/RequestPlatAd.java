// Stands in for the maker's RequestPlatAd: asks which ad platform serves a placement.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqPlatAdBean;

public class RequestPlatAd {

    public static void getAdsenseData(ReqPlatAdBean req, StringCallback callback) {
        Api.post("/api/ad/getAdsenseData", req, callback);
    }
}
