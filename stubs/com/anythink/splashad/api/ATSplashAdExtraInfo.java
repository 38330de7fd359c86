// Stands in for the TopOn ad SDK's ATSplashAdExtraInfo: how a splash ad was closed.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {

    public int getDismissType() {
        return 0;
    }
}
