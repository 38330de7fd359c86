/*
 * Runs the launch screen: a dialog gates startup, and accepting it initialises app config and
 * analytics, then starts two independent asynchronous chains. One chain fetches three loan-rate
 * values and stores them in SharedPreferences, writing a fixed fallback for each when the request
 * or parsing fails. The other asks the config server whether a splash ad should run, then requests
 * the ad configuration and shows the ad through the matching SDK. Each ad callback, error branch
 * and caught exception ends in goToMainActivity, which waits 1.5 s, opens MainActivity and
 * finishes this screen. Back and Home key events are consumed so the sequence cannot be
 * interrupted from the keyboard.
 */
package com.torverex.cgjsq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.anythink.core.api.ATSDK;
import com.anythink.splashad.api.ATSplashAd;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.torverex.cgjsq.App;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.DeviceUuidFactory;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.config.InitUmConfig;
import com.torverex.cgjsq.util.AdToponUtils;
import com.torverex.cgjsq.util.EmptyUtils;
import com.torverex.cgjsq.view.YsDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCallBackListener;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestPlatAd;

import java.util.Calendar;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * The rate requests are not waited on, so navigation can happen before they finish; the preference
 * keys only hold values once their callbacks have run.
 */
public class StartActivity extends AppCompatActivity {

    private static final String TAG = "StartActivity";
    private FrameLayout mSplashContainer;
    /**
     * Set by every TopOn splash callback so that onDestroy can detach the SDK listeners; it stays
     * null when the ad is not shown through that SDK.
     */
    private ATSplashAd splashAd;
    /**
     * Both fields alias this activity so anonymous callbacks can pass a Context and an Activity to
     * the ad SDKs without qualifying StartActivity.this.
     */
    private Context context;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarUtil.transparencyBar(this);
        mSplashContainer = findViewById(R.id.start_splash_container);

        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        context = this;
        activity = this;
        // No config, analytics, network or ad work starts until the user accepts the dialog;
        // rejecting it calls App.exitAPP instead.
        YsDialog.showYsDialog(this, new YsDialog.YsDialogListener() {
            @Override
            public void success() {
                initData();
            }

            @Override
            public void error() {
                App.exitAPP();
            }
        });
    }

    /**
     * checkSplashAd and initRatoPrice each only start asynchronous requests, so the ad decision
     * and the rate fetches run side by side and neither blocks the other.
     */
    private void initData() {
        App.initConfig();
        InitUmConfig.init(this);
        checkSplashAd();
        initRatoPrice();
    }

    /**
     * 检查开屏广告
     */
    private void checkSplashAd() {
        getConfigData("app.ad.switch");
    }


    private void goToMainActivity() {
        // new Handler() binds to the looper of the calling thread, so this must run on a thread
        // with a Looper; the 1500 ms delay keeps the launch screen or ad visible before leaving.
        new Handler().postDelayed(() -> {
            toMainActivity();
        }, 1500L);
    }

    public void initRatoPrice() {
        // The current year goes into the first rate query, so the same code asks for each new
        // year's figures without change.
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        //获取商贷利率
        OkHttpUtils.get().url("https://app.rates.example/api/usd/lpr?appId=cgjsq&year=" + mYear)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        SPUtils.getInstance().put("cur_rate_price_lpr", "3.6");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jb = new JSONObject(s);
                            // Reads rows[0].fiveyears; a missing or empty rows array or absent
                            // field throws, and the catch stores "3.6", so the key gets a value on
                            // every path.
                            SPUtils.getInstance().put("cur_rate_price_lpr",
                                    jb.getJSONArray("rows").getJSONObject(0).getString("fiveyears"));
                        } catch (Exception e) {
                            SPUtils.getInstance().put("cur_rate_price_lpr", "3.6");
                        }
                    }
                });
        OkHttpUtils.get().url("https://app.rates.example/api/usd/loans?appId=cgjsq")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        SPUtils.getInstance().put("cur_rate_price", "2.85");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jb = new JSONObject(s);
                            // Uses index 1 rather than 0, so the response must carry at least two
                            // rows; with a single row getJSONObject(1) throws and "2.85" is
                            // stored.
                            SPUtils.getInstance().put("cur_rate_price",
                                    jb.getJSONArray("rows").getJSONObject(1).getString("first"));
                        } catch (Exception e) {
                            SPUtils.getInstance().put("cur_rate_price", "2.85");
                        }
                    }
                });

        //基准利率
        OkHttpUtils.get().url("https://app.rates.example/api/usd/baseloans?appId=cgjsq")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        SPUtils.getInstance().put("cur_base_rate_price", "4.5");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jb = new JSONObject(s);
                            // Takes the lpr field of the first row; any parse failure falls back
                            // to "4.5" in the same way as the other two requests.
                            SPUtils.getInstance().put("cur_base_rate_price",
                                    jb.getJSONArray("rows").getJSONObject(0).getString("lpr"));
                        } catch (Exception e) {
                            SPUtils.getInstance().put("cur_base_rate_price", "4.5");
                        }
                    }
                });
    }

    /**
     * 跳转下一个activity
     *
     */
    private void toMainActivity() {
        // Clears any ad views still attached before leaving; the null check covers a call made
        // before onCreate has found the container.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the launch screen from the back stack, so Back from MainActivity does
        // not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks these keys as handled, and every other key goes to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            //do nothing
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取配置start
     *
     * @param keyword :key
     */
    private void getConfigKey(String keyword) {
        // Stores the first config value under the given keyword, or "-1" when the data list is
        // empty; a non-success response writes nothing and a request error is only logged.
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("cgjsq");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            reqConfig.setAppCode("1.0.1");
            reqConfig.setKeyword(keyword);
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Logger.e(TAG, "ERROR:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, response);
                    response = ResponseBaseUtils.getRealResponse(response);
                    String key;
                    if (ResponseUtils.isSuccess(response)) {
                        ConfigBean data = new Gson().fromJson(response, ConfigBean.class);
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            key = data.getData().get(0).getConfigValue();
                        } else {
                            key = "-1";
                        }
                        SPUtils.getInstance().put(keyword, key);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 获取配置start
     * 原生广告/聚合广告
     *
     * @param keyword :key
     */
    private void getConfigData(String keyword) {
        try {
            ReqConfig reqConfig = new ReqConfig();
            reqConfig.setAppId("cgjsq");
            reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
            reqConfig.setAppCode("1.0.1");
            reqConfig.setKeyword(keyword);
            // The device number defaults to the generated UUID, but a non-empty value saved under
            // the "cgjsq" preference key takes priority; getPlatformAd applies the same rule.
            String device = String.valueOf(DeviceUuidFactory.getInstance(getApplicationContext())
                    .getDeviceUuid());//设备唯一标识
            String deviceName = SPUtils.getInstance().getString("cgjsq");
            if (!StringUtils.isEmpty(deviceName)) {
                device = deviceName;
            }
            reqConfig.setDeviceNo(device);
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    response = ResponseBaseUtils.getRealResponse(response);
                    String key;
                    String type;
                    String pay;
                    // Example: data [{configValue:"0", adType:"", payType:"1"}] stores switch "0",
                    // type "csjad" and pay "1", then requests the platform ad; an empty list
                    // stores "-1", "csjad" and "-1" and goes straight to the main screen.
                    if (ResponseUtils.isSuccess(response)) {
                        ConfigBean data = new Gson().fromJson(response, ConfigBean.class);
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            key = data.getData().get(0).getConfigValue();
                            type = data.getData().get(0).getAdType();
                            pay = data.getData().get(0).getPayType();
                            if (EmptyUtils.isEmpty(type)) {
                                type = "csjad";
                            }
                        } else {
                            key = "-1";
                            type = "csjad";
                            pay = "-1";
                        }
                        SPUtils.getInstance().put("app.ad.switch", key);
                        SPUtils.getInstance().put("app.ad.type", type);
                        SPUtils.getInstance().put("app.pay.switch", pay);
                        // Only the exact value "0" turns the splash ad on; any other value,
                        // including the "-1" default, skips it.
                        if ("0".equals(key)) {
                            getPlatformAd();//获取平台广告
                        } else {
                            goToMainActivity();
                        }
                    } else {
                        // A non-success response leaves the three ad and pay preferences as they
                        // were and just navigates on.
                        goToMainActivity();
                    }
                }

            });
        } catch (Exception e) {
            // Any exception while building or sending the request still reaches the main screen,
            // so startup cannot stall here.
            goToMainActivity();
        }
    }

    /**
     * 释放开屏广告的监听
     */
    @Override
    protected void onDestroy() {
        // Detaching the three listeners stops the TopOn ad from calling back into this activity
        // after it is destroyed.
        super.onDestroy();
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }

    /**
     * 请求平台开屏广告配置：成功则按平台展示广告，code=66 时展示自定义广告，其余情况直接进入主页面
     **/
    private void getPlatformAd() {
        try {
            // Unlike getConfigData, this request falls back to "huawei" when no channel number is
            // stored.
            ReqPlatAdBean reqPlatAdBean = new ReqPlatAdBean();
            reqPlatAdBean.setAdType("splash");
            reqPlatAdBean.setAppId("cgjsq");
            reqPlatAdBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            reqPlatAdBean.setAppCode("1.0.1");
            reqPlatAdBean.setAdsenseCode("YOUR_SPLASH_ADSENSE_CODE");
            String deviceNo = String.valueOf(DeviceUuidFactory.getInstance(getApplicationContext()).getDeviceUuid());//设备唯一标识

            String deviceName = SPUtils.getInstance().getString("cgjsq");
            if (!StringUtils.isEmpty(deviceName)) {
                deviceNo = deviceName;
            }
            reqPlatAdBean.setDeviceNo(deviceNo);

            //获取广告配置
            RequestPlatAd.getAdsenseData(reqPlatAdBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    goToMainActivity();
                }

                @Override
                public void onResponse(String response, int id) {
                    Log.d(TAG, "返回" + response);
                    response = ResponseBaseUtils.getRealResponse(response);
                    // A success response with a null body or null data also navigates immediately,
                    // because there is no ad configuration to use.
                    if (ResponseUtils.isSuccess(response)) {
                        Gson gson = new Gson();
                        RespPlatAdBean respPlatAdBean = gson.fromJson(response, RespPlatAdBean.class);
                        if (respPlatAdBean == null || respPlatAdBean.getData() == null) {
                            goToMainActivity();
                            return;
                        }
                        ReqAdParamBean adParamBean = respPlatAdBean.getData();
                        // Both prompts are switched off on the server-supplied parameters before
                        // they are passed to any SDK.
                        adParamBean.setDownloadPopup(false);//默认不需要弹窗提示，自定义需要下载时，自定义设置
                        adParamBean.setReqPermission(false); // 默认不需要授权提示，自定义需要定位权限时，自定义设置

                        // The platform name is compared case-insensitively, so "TopOnAd" also
                        // takes this branch.
                        if (StringUtils.equalsIgnoreCase(respPlatAdBean.getData().getAdPlatform(), "toponad")) {
                            //toponad 初始化
                            ATSDK.setPersonalizedAdStatus(1);
                            // The SDK key is the remark field when it is non-empty, and otherwise
                            // adKey; for example remark "" with adKey "k1" initialises with "k1".
                            ATSDK.init(context,
                                    respPlatAdBean.getData().getAdAppId(),
                                    StringUtils.isEmpty(respPlatAdBean.getData().getRemark()) ? respPlatAdBean.getData().getAdKey() : respPlatAdBean.getData().getRemark());
                            // Every callback, including a successful load, records the ad instance
                            // for onDestroy and then schedules navigation, so each outcome leaves
                            // the screen after the delay.
                            AdToponUtils adToponUtils = new AdToponUtils(activity, context, "StartActivity");
                            adToponUtils.showSplashAd(respPlatAdBean.getData().getAdCodeId(),
                                    respPlatAdBean.getData().getAdPosition(),
                                    mSplashContainer,
                                    respPlatAdBean.getData().getAdSetting(),
                                    new AdToponUtils.StartListener() {
                                        @Override
                                        public void onAdLoaded(ATSplashAd atSplashAd) {
                                            splashAd = atSplashAd;
                                            goToMainActivity();
                                        }

                                        @Override
                                        public void onNoAdError(ATSplashAd atSplashAd) {
                                            splashAd = atSplashAd;
                                            goToMainActivity();
                                        }

                                        @Override
                                        public void onAdLoadTimeout(ATSplashAd atSplashAd) {
                                            splashAd = atSplashAd;
                                            goToMainActivity();
                                        }

                                        @Override
                                        public void onAdDismiss(ATSplashAd atSplashAd) {
                                            splashAd = atSplashAd;
                                            goToMainActivity();
                                        }
                                    });
                            // This return keeps the generic path below from sending a second ad
                            // request for the same splash.
                            return;
                        }
                        // Each other platform name goes through AdCommonUtils with the server
                        // parameters; each of the five outcomes clears the container and
                        // navigates, so the screen is left on every result.
                        AdCommonUtils.sendAdRequest(adParamBean, context, activity, mSplashContainer, new AdCallBackListener() {
                            @Override
                            public void success(String msg) {
                                mSplashContainer.removeAllViews();
                                goToMainActivity();
                            }

                            @Override
                            public void fail(String msg) {
                                mSplashContainer.removeAllViews();
                                goToMainActivity();
                            }

                            @Override
                            public void error(String msg) {
                                mSplashContainer.removeAllViews();
                                goToMainActivity();
                            }

                            @Override
                            public void onTimeout(String msg) {
                                mSplashContainer.removeAllViews();
                                goToMainActivity();
                            }

                            @Override
                            public void close(String msg) {
                                mSplashContainer.removeAllViews();
                                goToMainActivity();
                            }
                        });
                    } else {
                        // On an unsuccessful response, only code "66" shows the custom ad. Any
                        // other code, or an empty body, navigates straight on.
                        RespCommon respCommon = new Gson().fromJson(response, RespCommon.class);
                        // A null parse result, such as from an empty body, is treated the same way
                        // as a code other than "66".
                        if (respCommon == null || !"66".equals(respCommon.getCode())) {
                            goToMainActivity();
                            return;
                        }

                        //66->显示自定义广告
                        ReqAdParamBean adParamBean = new ReqAdParamBean();
                        adParamBean.setDownloadPopup(false);//默认不需要弹窗提示，自定义需要下载时，自定义设置
                        adParamBean.setReqPermission(false); // 默认不需要授权提示，自定义需要定位权限时，自定义设置
                        adParamBean.setAdType("splash");
                        adParamBean.setAdPlatform("customad");
                        // The callbacks match the generic path above: each outcome clears the
                        // container and leaves for the main screen.
                        AdCommonUtils.sendAdRequest(adParamBean, StartActivity.this, StartActivity.this,
                                mSplashContainer, new AdCallBackListener() {
                                    @Override
                                    public void success(String msg) {
                                        mSplashContainer.removeAllViews();
                                        goToMainActivity();
                                    }

                                    @Override
                                    public void fail(String msg) {
                                        mSplashContainer.removeAllViews();
                                        goToMainActivity();
                                    }

                                    @Override
                                    public void error(String msg) {
                                        mSplashContainer.removeAllViews();
                                        goToMainActivity();
                                    }

                                    @Override
                                    public void onTimeout(String msg) {
                                        mSplashContainer.removeAllViews();
                                        goToMainActivity();
                                    }

                                    @Override
                                    public void close(String msg) {
                                        mSplashContainer.removeAllViews();
                                        goToMainActivity();
                                    }
                                });
                    }
                }
            });


        } catch (Exception e) {
            // Parse errors from Gson or failures inside the SDK calls end up here, and navigation
            // still happens.
            e.printStackTrace();
            goToMainActivity();
        }

    }
}
