// Stands in for the maker's ReqLoginBean: a sign-in request with the platform's user details, sent as JSON.
package com.zsxf.framework.bean.req;

public class ReqLoginBean {

    private String appId;
    private String loginType;
    private String openId;
    private String unionId;
    private String nickName;
    private String avatar;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
