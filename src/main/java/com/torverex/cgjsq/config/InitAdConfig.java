package com.torverex.cgjsq.config;

import com.blankj.utilcode.util.SPUtils;

/**
 * Ad and pay switches, as StartActivity stores them from the config answer: "0" is on.
 */
public class InitAdConfig {

    public static boolean isOpenFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.ad.switch"));
    }

    public static boolean isOpenPayFlag() {
        return "0".equals(SPUtils.getInstance().getString("app.pay.switch"));
    }
}
