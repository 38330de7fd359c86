// Stands in for the maker's RespPlatAdBean: the platform-ad answer.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.ad.ReqAdParamBean;

public class RespPlatAdBean {

    private ReqAdParamBean data;

    public ReqAdParamBean getData() {
        return data;
    }
}
