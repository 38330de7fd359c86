// Stands in for the maker's InitPayConfig: no pay channel is set up here, so every flag stays false.
package com.zsxf.framework.pay;

public class InitPayConfig {

    public static boolean WX_INIT_FLAG = false;
    public static boolean WX_H5_INIT_FLAG = false;
    public static boolean ALI_INIT_FLAG = false;
    public static boolean QQ_INIT_FLAG = false;
}
