// Stands in for the maker's RespLoginBean: the sign-in answer, whose data is the token.
package com.zsxf.framework.bean.resp;

public class RespLoginBean {

    private String data;

    public String getData() {
        return data;
    }
}
