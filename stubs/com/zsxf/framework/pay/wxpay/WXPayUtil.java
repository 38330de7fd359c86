// Stands in for the maker's WXPayUtil: WeChat is not reachable here, so nothing is registered and nothing is paid.
package com.zsxf.framework.pay.wxpay;

import android.content.Context;

import com.zsxf.framework.bean.RechageBean;
import com.zsxf.framework.bean.resp.RespOrderBean;

public class WXPayUtil {

    public static void registerApp(Context context) {
    }

    public static void startPay(RespOrderBean order, RechageBean product) {
    }
}
