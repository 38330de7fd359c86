// Stands in for the maker's Alipay NotifyListener: how a payment ended.
package com.zsxf.framework.pay.alipay;

public interface NotifyListener {

    void success(Object license);

    void error(Object license);
}
