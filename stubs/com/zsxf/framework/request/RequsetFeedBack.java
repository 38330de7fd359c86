// Stands in for the maker's RequsetFeedBack (its name as the code spells it): submits feedback and lists it page by page.
package com.zsxf.framework.request;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.bean.req.ReqFeedBackList;

public class RequsetFeedBack {

    public static void addData(ReqFeedBack req, StringCallback callback) {
        Api.post("/api/feedback/add", req, callback);
    }

    public static void getData(ReqFeedBackList req, StringCallback callback) {
        Api.post("/api/feedback/getData", req, callback);
    }
}
