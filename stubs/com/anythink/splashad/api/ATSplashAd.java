// Stands in for the TopOn ad SDK's ATSplashAd: never has an ad; loadAd answers "no fill".
package com.anythink.splashad.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {

    private ATSplashExListener listener;

    /**
     * The placement id, timeoutMs and defaultAdSourceConfig are ignored in this stub, so
     * onAdLoadTimeout is never called; in the SDK the timeout limits how long loading may take.
     */
    public ATSplashAd(Activity activity, String placementId, ATSplashExListener listener, int timeoutMs, String defaultAdSourceConfig) {
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity, ViewGroup container) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(new AdError("4001", "no fill"));
            }
        });
    }
}
