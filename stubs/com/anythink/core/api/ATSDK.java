// Stands in for the TopOn ad SDK's ATSDK: no ad network is reached, so there is nothing to set up.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void setPersonalizedAdStatus(int status) {
    }

    public static void init(Context context, String appId, String appKey) {
    }
}
