// Stands in for the maker's ReqRechageBean: the product-list request, sent as JSON.
package com.zsxf.framework.bean.req;

public class ReqRechageBean {

    private String useType;
    private String filterCode;
    private String appId;

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
