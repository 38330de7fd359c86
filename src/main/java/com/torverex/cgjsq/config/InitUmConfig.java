package com.torverex.cgjsq.config;

import android.content.Context;

/**
 * 友盟初始化. Analytics go to the MobclickAgent stand-in, which sends nothing, so there is
 * nothing to set up.
 */
public class InitUmConfig {

    public static void init(Context context) {
    }
}
