// Stands in for the maker's RespRechageBean: the product list.
package com.zsxf.framework.bean.resp;

import com.zsxf.framework.bean.RechageBean;

import java.util.List;

public class RespRechageBean {

    private List<RechageBean> data;

    public List<RechageBean> getData() {
        return data;
    }
}
