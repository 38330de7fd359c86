// Stands in for the maker's ReqUser: a signed-in user's request (user info, log-off), sent as JSON.
package com.zsxf.framework.bean.req;

public class ReqUser {

    private String appId;
    private String token;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
