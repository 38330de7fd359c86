// Stands in for appupdate's LogUtil: debug logging.
package com.azhon.appupdate.utils;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
