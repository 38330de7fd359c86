// Stands in for the maker's AdCommonUtils: no ad network is reached, so every request ends in fail("no ad").
package com.zsxf.framework.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdCommonUtils {

    public static void sendAdRequest(ReqAdParamBean param, Context context, Activity activity, FrameLayout container, AdCallBackListener listener) {
        sendAdRequest(param, context, activity, container, listener, false);
    }

    public static void sendAdRequest(ReqAdParamBean param, Context context, Activity activity, FrameLayout container, AdCallBackListener listener, boolean preload) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.fail("no ad");
            }
        });
    }
}
