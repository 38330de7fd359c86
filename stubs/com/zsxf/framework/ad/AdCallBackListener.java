// Stands in for the maker's AdCallBackListener: how an ad request ended.
package com.zsxf.framework.ad;

public interface AdCallBackListener {

    void success(String msg);

    void fail(String msg);

    void error(String msg);

    void onTimeout(String msg);

    void close(String msg);
}
