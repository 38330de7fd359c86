// Stands in for the maker's BaseUtils: whether the QQ or WeChat client is installed, asked of the package manager.
package com.zsxf.framework.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class BaseUtils {

    public static boolean isQQClientAvailable(Context context) {
        return installed(context, "com.tencent.mobileqq");
    }

    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    private static boolean installed(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
