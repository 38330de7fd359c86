/*
 * Shows splash, interstitial, banner, native and reward video ads in the given activity, using an
 * ad SDK and a platform ad-config service. Splash, interstitial and banner ads load by placement
 * id. Each shows itself once the SDK reports it ready, and splash and interstitial report back
 * through StartListener or InterstitialListener. Native and video ads first ask the config service
 * which platform and ids to use. They then either drive the SDK directly or hand the returned
 * parameters to AdCommonUtils. The interstitial instance and the reward flag live in fields, so
 * every call on the same object shares them.
 */
package com.torverex.cgjsq.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCallBackListener;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.request.RequestPlatAd;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AdToponUtils {
    /**
     * context builds the interstitial, banner and reward ads and initialises the SDK. activity
     * builds the splash ad, is passed to show calls and supplies the screen width in pixels.
     */
    private final Context context;
    private final Activity activity;

    /**
     * Kept in a field so the listener callbacks can check readiness and call show on the same
     * instance. Each showSplashAd call replaces it with a new one.
     */
    private ATSplashAd splashAd;
    private String TAG;
    /**
     * Created on the first showATInterstitialAd call and reused on later calls, together with the
     * listener built at that first call.
     */
    private ATInterstitial mInterstitialAd;
    /**
     * Set by onReward and read when the reward video closes. It is cleared at the start of each
     * showVideoAd, so overlapping videos on one object share the same flag.
     */
    private boolean isReward = false;


    public AdToponUtils(Activity activity, Context context, String TAG) {
        this.activity = activity;
        this.context = context;
        this.TAG = TAG;
    }


    /**
     * Builds a new splash ad and passes the container's layout width and height to it as local
     * extras. It then enters the scenario and either shows an ad that is already ready, or starts
     * a load whose onAdLoaded callback shows it. The container must already have layout params,
     * because their width and height are read first. Values such as MATCH_PARENT are passed as
     * those constants, not as measured pixels.
     */
    public void showSplashAd(String splaseId, String scenarioId,  final FrameLayout mSplashContainer,String toleratetimeout, StartListener startListener) {

        ViewGroup.LayoutParams layoutParams = mSplashContainer.getLayoutParams();

        splashAd = new ATSplashAd(activity, splaseId, new ATSplashExListener() {
            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onAdLoaded(boolean b) {
                // After a load, an ad the SDK reports as not ready is handed to the caller through
                // onAdLoaded. A ready ad is shown here only when the callback flag is false; with
                // a true flag nothing happens here.
                if (!splashAd.isAdReady()) {
                    startListener.onAdLoaded(splashAd);
                } else {
                    if (!b) {
                        splashAd.show(activity, mSplashContainer);
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Timeout and no-fill are forwarded with the ad object; nothing is shown in either
                // case.
                startListener.onAdLoadTimeout(splashAd);

            }

            @Override
            public void onNoAdError(AdError adError) {
                Log.i(TAG, "onNoAdError---------:" + adError.getFullErrorInfo());
                startListener.onNoAdError(splashAd);
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.i(TAG, "onAdShow:\n" + entity.toString());
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.i(TAG, "onAdClick:\n" + entity.toString());
            }


            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo splashAdExtraInfo) {
                Log.i(TAG, "onAdDismiss type:" + splashAdExtraInfo.getDismissType() + "\n" + entity.toString());
                // Dismiss is the only display event forwarded to startListener; show and click are
                // only logged.
                startListener.onAdDismiss(splashAd);
            }

        }, 5000, toleratetimeout);

        // The size map is attached before show or loadAd runs, so the SDK has the container size
        // for this request.
        Map<String, Object> localMap = new HashMap<>();
        //开屏图片在你的布局里面的的宽
        localMap.put("key_width", layoutParams.width);
        //开屏图片在你的布局里面的的高
        localMap.put("key_height", layoutParams.height);
        splashAd.setLocalExtra(localMap);
        //进入广告场景
        ATSplashAd.entryAdScenario(splaseId, scenarioId);
        // Bidding and source-load events are only logged under TAG and never reach startListener.
        splashAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceBiddingAttempt: " + entity.toString());
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceBiddingFilled: " + entity.toString());
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {

                Log.i(TAG, "onAdSourceBiddingFail Info: " + entity.toString());
                Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceAttempt: " + entity.toString());
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceLoadFilled: " + entity.toString());
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {

                Log.i(TAG, "onAdSourceLoadFail Info: " + entity.toString());
                Log.i(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());

            }
        });

        // An ad already ready at this point is shown through a 10 ms post to the main looper.
        // Otherwise loadAd starts, and display happens in onAdLoaded above.
        if (splashAd.isAdReady()) {
            Log.i(TAG, "SplashAd is ready to show.");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashAd.show(activity, mSplashContainer);
                }
            }, 10);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");
            splashAd.loadAd();
        }


    }


    /**
     * Both native entry points only choose a fixed adsense code and delegate to getNativeAd with
     * their container.
     */
    public void getNativeAdFullscreen(final FrameLayout nativeAdsrcFull) {
        final String adsenseCode = "1135501616368058368";
        getNativeAd(nativeAdsrcFull, adsenseCode);
    }

    public void getNativeAdBannerSize(final FrameLayout frameNativeAd) {
        final String adsenseCode = "1133367659648253952";
        getNativeAd(frameNativeAd, adsenseCode);

    }

    /**
     * Asks the config service which ad platform serves this adsense code. It then hands the
     * returned parameters, the activity and the container to AdCommonUtils with no callback.
     * Request errors, non-success responses, missing data and thrown exceptions are only logged,
     * and in those cases nothing reaches AdCommonUtils.
     */
    private void getNativeAd(final FrameLayout container, String adsenseCode) {
        try {
            final String adType = "native";
            String appId = "cgjsq";
            final ReqPlatAdBean pojo = new ReqPlatAdBean();
            pojo.setAdType(adType);
            pojo.setAppId(appId);
            // The channel is read from stored preferences under app_channel_no, with a fixed
            // default when unset.
            String channels = SPUtils.getInstance().getString("app_channel_no", "huawei");
            pojo.setChannelNumber(channels);
            String appCode = "1.0.1";
            pojo.setAppCode(appCode);
            pojo.setAdsenseCode(adsenseCode);
            // The result arrives later in these callbacks; this method returns before any ad is
            // requested from a platform.
            RequestPlatAd.getAdsenseData(pojo, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // The body is unwrapped first, and both isSuccess and Gson work on the
                    // unwrapped text.
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + response);
                    if (ResponseUtils.isSuccess(response)) {
                        RespPlatAdBean bean = new Gson().fromJson(response, RespPlatAdBean.class);
                        if (bean != null && bean.getData() != null) {
                            ReqAdParamBean platParams = bean.getData();
                            String adPlatform = platParams.getAdPlatform();
                            // For the csjad platform, width is forced to the screen width in
                            // pixels and height to 0. On a 1080-pixel-wide screen that sends width
                            // 1080 and height 0. Other platforms keep the returned size.
                            if ("csjad".equals(adPlatform)) {
                                int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
                                platParams.setWidth(widthPixels);
                                platParams.setHeight(0);
                            }

                            // The container is passed so the platform code can place the native ad
                            // there. The null listener means no outcome comes back to this class.
                            AdCommonUtils.sendAdRequest(platParams, activity, activity, container, null);

                        }
                    }
                }
            });
        } catch (Exception ex) {

            ex.printStackTrace();
            Log.d(TAG, "getPlatformAd" + ex.getMessage());
        }
    }


    //==========加载插页广告==========
    public void showATInterstitialAd(String placementId, String scenarioId,InterstitialListener interstitialListener) {


        // The listener and placement are bound only while the field is null. Later calls therefore
        // reuse the first placementId, scenarioId and interstitialListener, even when different
        // ones are passed.
        if (mInterstitialAd == null) {
            mInterstitialAd = new ATInterstitial(context, placementId);
            mInterstitialAd.setAdListener(new ATInterstitialListener() {
                @Override
                public void onInterstitialAdLoaded() {
                    //Enter the ad scenario before calling isAdReady()
                    ATInterstitial.entryAdScenario(placementId, scenarioId);
                    // The ad is reported and shown here only if ready; otherwise neither listener
                    // method fires from this callback.
                    if (mInterstitialAd.isAdReady()) {
                        interstitialListener.onAdLoaded(mInterstitialAd);
                        mInterstitialAd.show(activity);
                    }

                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    // A load failure is logged and reported through onNoAdError.
                    Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
                    interstitialListener.onNoAdError(mInterstitialAd);
                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdShow(ATAdInfo entity) {

                }

                @Override
                public void onInterstitialAdClose(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
                    interstitialListener.onAdLoaded(mInterstitialAd);
                }
            });
        }
        // load runs on every call, including on the reused instance. The download and
        // source-status listeners below are set after it and replaced on each call.
        mInterstitialAd.load();
        mInterstitialAd.setAdDownloadListener(new ATAppDownloadListener() {
            @Override
            public void onDownloadStart(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                // Download progress, pause, finish, failure and install events are only logged,
                // each with the ad info, byte counts and names.
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonDownloadStart: totalBytes: " + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "\nappName:" + appName);
            }

            @Override
            public void onDownloadUpdate(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonDownloadUpdate: totalBytes: " + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "\nappName:" + appName);

            }

            @Override
            public void onDownloadPause(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonDownloadPause: totalBytes: " + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "\nappName:" + appName);

            }

            @Override
            public void onDownloadFinish(ATAdInfo entity, long totalBytes, String fileName, String appName) {
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonDownloadFinish: totalBytes: " + totalBytes + "\nfileName:" + fileName + "\nappName:" + appName);

            }

            @Override
            public void onDownloadFail(ATAdInfo entity, long totalBytes, long currBytes, String fileName, String appName) {
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonDownloadFail: totalBytes: " + totalBytes + "\ncurrBytes:" + currBytes + "\nfileName:" + fileName + "\nappName:" + appName);
            }

            @Override
            public void onInstalled(ATAdInfo entity, String fileName, String appName) {
                Log.e(TAG, "ATAdInfo:" + entity.toString() + "\nonInstalled:" + "\nfileName:" + fileName + "\nappName:" + appName);
            }
        });
        // Source-level bidding and load events are only logged, as for the splash ad.
        mInterstitialAd.setAdSourceStatusListener(new ATAdSourceStatusListener() {
            @Override
            public void onAdSourceBiddingAttempt(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceBiddingAttempt: " + entity.toString());
            }

            @Override
            public void onAdSourceBiddingFilled(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceBiddingFilled: " + entity.toString());
            }

            @Override
            public void onAdSourceBiddingFail(ATAdInfo entity, AdError adError) {

                Log.i(TAG, "onAdSourceBiddingFail Info: " + entity.toString());
                Log.i(TAG, "onAdSourceBiddingFail error: " + adError.getFullErrorInfo());
            }

            @Override
            public void onAdSourceAttempt(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceAttempt: " + entity.toString());
            }

            @Override
            public void onAdSourceLoadFilled(ATAdInfo entity) {

                Log.i(TAG, "onAdSourceLoadFilled: " + entity.toString());
            }

            @Override
            public void onAdSourceLoadFail(ATAdInfo entity, AdError adError) {

                Log.i(TAG, "onAdSourceLoadFail Info: " + entity.toString());
                Log.i(TAG, "onAdSourceLoadFail error: " + adError.getFullErrorInfo());

            }
        });
    }

    /**
     * videoListener.onSuccess means the caller may go on. It fires after a reward, and also when
     * the request fails, the response is not a success, no data comes back, or the ad fails to
     * load, errors or times out. So a missing ad does not block the caller.
     */
    public void getPlatformAdVideo(final VideoListener videoListener) {
        // The request carries the fixed video adsense code, app id and version, plus the stored
        // channel read the same way as in getNativeAd.
        try {
            final String adType = "video";
            String appId = "cgjsq";
            final ReqPlatAdBean pojo = new ReqPlatAdBean();
            pojo.setAdType(adType);
            pojo.setAppId(appId);
            String adsenseCode = "1098669996122308608";
            pojo.setAdsenseCode(adsenseCode);
            String channels = SPUtils.getInstance().getString("app_channel_no", "huawei");
            pojo.setChannelNumber(channels);
            String appCode = "1.0.1";
            pojo.setAppCode(appCode);
            RequestPlatAd.getAdsenseData(pojo, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    Log.e(TAG, "ERROR:" + e.getMessage());
                    if (videoListener != null) {
                        videoListener.onSuccess();
                    }

                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    Log.d(TAG, "返回" + response);
                    if (ResponseUtils.isSuccess(response)) {
                        RespPlatAdBean bean = new Gson().fromJson(response, RespPlatAdBean.class);
                        if (bean != null && bean.getData() != null) {
                            ReqAdParamBean retparams = bean.getData();
                            // toponad is matched ignoring case. Only that platform is driven
                            // through this class's reward ad; any other platform goes to
                            // AdCommonUtils.
                            if (StringUtils.equalsIgnoreCase(bean.getData().getAdPlatform(), "toponad")) {
                                //设置用户同意state为已同意
                                ATSDK.setPersonalizedAdStatus(1);
                                // The SDK is initialised with the returned app id before
                                // showVideoAd creates the reward ad. The key is remark when it is
                                // not empty and adKey otherwise. For example, remark "r" with
                                // adKey "k" gives "r", and a null remark gives "k".
                                ATSDK.init(context, bean.getData().getAdAppId(), StringUtils.isEmpty(bean.getData().getRemark()) ? bean.getData().getAdKey() : bean.getData().getRemark());
                                showVideoAd(bean.getData().getAdCodeId(), videoListener);
                            } else {
                                // For other platforms, success releases the caller only with a
                                // valid reward; fail, error and timeout (no ad) release it too, and
                                // close is only logged.
                                AdCommonUtils.sendAdRequest(retparams, context, activity, null, new AdCallBackListener() {
                                    @Override
                                    public void success(String msg) {
                                        Log.d(TAG, "----------- success:----------- ");
                                        Log.d(TAG, "----------- isRewardValid:----------- " + retparams.isRewardValid());
                                        if (videoListener != null) {
                                            // isRewardValid is read on the same parameter object
                                            // when success fires. When it is false, success does
                                            // not call onSuccess.
                                            if (retparams.isRewardValid()) {
                                                videoListener.onSuccess();
                                            }

                                        }
                                    }

                                    @Override
                                    public void fail(String msg) {
                                        Log.d(TAG, "----------- fail:----------- ");
                                        if (videoListener != null) {
                                            videoListener.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void error(String msg) {
                                        Log.d(TAG, "----------- error:----------- ");
                                        Log.d(TAG, "----------- isRewardValid:----------- " + retparams.isRewardValid());
                                        if (videoListener != null) {
                                            videoListener.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void onTimeout(String msg) {
                                        Log.d(TAG, "----------- onTimeout:----------- ");
                                        if (videoListener != null) {
                                            videoListener.onSuccess();
                                        }
                                    }

                                    @Override
                                    public void close(String msg) {
                                        Log.d(TAG, "----------- close:----------- ");


                                    }
                                });

                            }


                        } else {
                            if (videoListener != null) {
                                videoListener.onSuccess();
                            }
                        }

                    }else{
                        if (videoListener != null) {
                            videoListener.onSuccess();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            // An exception thrown while building or sending the request is only logged, and
            // videoListener is not called in that case.
            ex.printStackTrace();
            Log.d(TAG, "getPlatformAd" + ex.getMessage());
        }
    }

    /**
     * The callback has no argument, so a caller cannot tell a rewarded finish from a failure that
     * let it go on.
     */
    public interface VideoListener {
        void onSuccess();

    }


    //==========加载开屏广告==========
    public interface StartListener {
        /**
         * Each callback receives the splash instance that raised it. onAdLoaded fires only when a
         * loaded ad is reported as not ready.
         */
        void onAdLoaded(ATSplashAd atSplashAd);

        void onNoAdError(ATSplashAd atSplashAd);

        void onAdLoadTimeout(ATSplashAd atSplashAd);

        void onAdDismiss(ATSplashAd atSplashAd);
    }

    //==========加载插页广告==========
    public interface InterstitialListener {
        /**
         * onAdLoaded is called just before show on a ready ad, and onNoAdError follows a load
         * failure.
         */
        void onAdLoaded(ATInterstitial atInterstitial);
        void onNoAdError(ATInterstitial atInterstitial);
    }

    //==========加载横幅广告==========
    public void showBanner(String placementId, FrameLayout rlbanner) {
        // Each call creates a new banner view and adds it to rlbanner, so repeated calls add more
        // views. The view is attached before loadAd and removes itself from its parent when
        // closed.
        ATBannerView mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(placementId);

        // The width is the full screen width in pixels with wrapped height, for example 1080 by
        // WRAP_CONTENT on a 1080-pixel screen, whatever the container's own width.
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBannerView.setLayoutParams(layoutParams);
        rlbanner.addView(mBannerView);

        //--------------ATBannerView Callback---------------
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                //Banner loaded
                Log.e(TAG, "onBannerLoaded: showBanner");

            }

            @Override
            public void onBannerFailed(AdError errorCode) {
                // A failed banner is only logged; its view stays attached to the container.
                Log.d("PlayActivity", "onBannerFailed:" + "showBanner" + errorCode.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.d(TAG, "onBannerClicked: showBanner");
            }

            @Override
            public void onBannerShow(ATAdInfo atAdInfo) {
                Log.d(TAG, "onBannerShow: showBanner");
            }

            @Override
            public void onBannerClose(ATAdInfo atAdInfo) {
                Log.d(TAG, "onBannerClose: showBanner");
                // The parent is checked first, so a repeated close finds no parent and does
                // nothing.
                if (mBannerView != null) {
                    if (mBannerView.getParent() != null) {
                        ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
                    }
                }


            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.d(TAG, "onBannerAutoRefreshed:showBanner ");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError errorCode) {
                Log.d(TAG, "onBannerAutoRefreshFail: showBanner");
                Log.e("PlayActivity", "onBannerAutoRefreshFail:" + errorCode.getFullErrorInfo());
            }
        });
        //--------------End ATBannerView Callback---------------


        //Call loadAd to request a banner ad
        mBannerView.loadAd();
    }


    //激励视频===================
    private void showVideoAd(String adCodeId, final VideoListener videoListener) {
        // Each video must earn its own reward
        isReward = false;
        // A new reward ad is created per call. Its listener captures this call's videoListener, so
        // each call reports to its own caller.
        final ATRewardVideoAd mRewardVideoAd = new ATRewardVideoAd(context, adCodeId);
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            //==========加载激励视频广告==========
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "onRewardedVideoAdLoaded:");
                // If the loaded ad is not ready, nothing is shown and videoListener is never
                // called.
                if (mRewardVideoAd.isAdReady()) {
                    mRewardVideoAd.show(activity);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError errorCode) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + errorCode.getFullErrorInfo());
                // Load and play failures show a toast and let the caller go on, as no ad does.
                ToastUtils.showShort("广告加载失败");
                if (null != videoListener) {
                    videoListener.onSuccess();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayStart:");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayEnd:");

            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError errorCode, ATAdInfo entity) {
                // The video playback ended abnormally
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + errorCode.getFullErrorInfo());
                ToastUtils.showShort("广告加载播放失败");
                if (null != videoListener) {
                    videoListener.onSuccess();
                }
            }


            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                // The video ad has been closed

                Log.e(TAG, "onRewardedVideoAdClosed:\nisReward============" + isReward);

                // Closing before onReward has fired gives the caller no callback at all.
                if (null != videoListener && isReward) {
                    videoListener.onSuccess();
                }

            }

            @Override
            public void onReward(ATAdInfo entity) {
                Log.e(TAG, "onReward:");
                isReward = true;
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.e(TAG, "onRewardedVideoAdPlayClicked:");
            }
        });

        // Loading starts the chain: loaded, then show, reward and close, or else failure, a toast
        // and onSuccess.
        mRewardVideoAd.load();
    }


}
