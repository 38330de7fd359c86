// Stands in for the maker's ResponseBaseUtils: the replacement server's answers are plain, so the body is returned as it is.
package com.zsxf.framework.bean;

public class ResponseBaseUtils {

    public static String getRealResponse(String response) {
        return response;
    }
}
