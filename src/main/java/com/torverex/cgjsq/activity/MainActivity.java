/*
 * Hosts the app's main screen: a ViewPager of four fragments driven by a bottom tab bar, plus
 * startup work and app-wide prompts. onCreate builds the tabs through initView and initTab, then
 * registers the device, checks for updates and refreshes login, and for non-VIP users with ads
 * enabled fetches an interstitial through getPlatformAd. currentTab and the fragments list are
 * shared state: tab selection writes currentTab, and onPause/onResume use it to call
 * onHide/onDisplay on the visible fragment. Permission requests store one pending AuthCallBack
 * that the EasyPermissions result callbacks fire once and then clear.
 */
package com.torverex.cgjsq.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anythink.core.api.ATSDK;
import com.anythink.interstitial.api.ATInterstitial;
import com.azhon.appupdate.utils.LogUtil;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v2.DialogSettings;
import com.kongzue.dialog.v2.SelectDialog;
import com.lxj.xpopup.XPopup;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.torverex.cgjsq.App;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.BottomTabView;
import com.torverex.cgjsq.base.DeviceUtils;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.callback.AuthCallBack;
import com.torverex.cgjsq.config.InitAdConfig;
import com.torverex.cgjsq.fragment.BaseFragment;
import com.torverex.cgjsq.fragment.IndexFrament;
import com.torverex.cgjsq.fragment.MyFrament;
import com.torverex.cgjsq.fragment.RecordFragment;
import com.torverex.cgjsq.fragment.ThreeFragment;
import com.torverex.cgjsq.util.AdToponUtils;
import com.torverex.cgjsq.util.LoginUtils;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.ad.AdCommonUtils;
import com.zsxf.framework.ad.ReqAdParamBean;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqPlatAdBean;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.bean.resp.RespPlatAdBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestPlatAd;
import com.zsxf.framework.util.UpdateChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final String TAG = "MainActivity";
    private Context context;
    private Activity activity;
    private FragmentPagerAdapter adapter;
    private BottomTabView bottomTabView;
    /**
     * Indexed in step with tabItemViews and the pager: position i is both the i-th tab and the
     * i-th page.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();

    /**
     * Passed as the request code for every permission request made through requestPermission,
     * whatever permissions are asked for.
     */
    private static final int RC_LOCATION_PERM = 123;
    public static final String[] LOCATION_ROLE = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    protected ArrayList<BottomTabView.TabItemView> tabItemViews = new ArrayList<>();

    /**
     * Always a valid index into fragments, because only the tab listener changes it, so onPause
     * and onResume can index with it directly.
     */
    private Integer currentTab = 0;
    private ViewPager viewPager;

    /**
     * Returns the live list, not a copy, so a caller's changes affect the bar's own items.
     */
    public ArrayList<BottomTabView.TabItemView> getTabItemViews() {
        return tabItemViews;
    }

    /**
     * Only one callback is pending at a time; a new request or setter call replaces any earlier
     * one, which then never fires.
     */
    private AuthCallBack authCallBack;

    public void setAuthCallBack(AuthCallBack authCallBack) {
        this.authCallBack = authCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These are static settings of the dialog library, so they apply to every dialog the app
        // shows afterwards, such as the exit prompt in onBackPressed.
        DialogSettings.use_blur = true;
        DialogSettings.style = 2;
        DialogSettings.tip_theme = 1;
        DialogSettings.dialog_theme = 0;
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        context = this;
        activity = this;
        // Runs before the ad request so the pager and fragments exist before anything else touches
        // them.
        initView();
        // onCreate already runs on the UI thread, so this block runs at once. Any exception skips
        // the remaining steps and is logged rather than crashing startup.
        runOnUiThread(() -> {
            try {
                //注册设备
                DeviceUtils.addDevice(this);
                // Runs the app-wide setup only if the pay config has not yet been marked
                // initialised, so a second start of this screen does not repeat it.
                if (!InitPayConfig.WX_INIT_FLAG) {
                    App.initConfig();
                }
                //app更新
                ReqVersion version = new ReqVersion();
                version.setAppId("cgjsq");
                version.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
                version.setAppCode("1.0.1");
                version.setPackageName("com.torverex.cgjsq");
                //检查更新
                UpdateChecker.getInstance(this, version).checkForUpdates();
                //更新用户信息
                ResponseUtils.updateLogin();
            } catch (Exception e) {
                Log.e(TAG, "startup: " + e.getMessage(), e);
            }
        });

        // Ads are fetched only when the ad switch is on and the user is not a VIP; otherwise no
        // interstitial is created and mInterstitialAd stays null.
        if (InitAdConfig.isOpenFlag() && !ResponseUtils.isVipUser()) {
            getPlatformAd();
        }
    }

    /**
     * 获取定位
     */
    @SuppressLint("MissingPermission")
    private void getLastKnownLocation() {
        // Without location permission the method only logs and returns; it never asks for
        // permission itself.
        if (EasyPermissions.hasPermissions(MainActivity.this, LOCATION_ROLE)) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = locationManager.getAllProviders();
            Location bestLocation = null;
            for (String provider : providers) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // A smaller accuracy value is a tighter radius, so with fixes of 20 m and 500 m
                // from two providers the 20 m fix wins; providers with no cached fix are skipped.
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
            if (bestLocation != null) {
                Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
                List<Address> addresses = null;
                try {
                    // Asks for one address only; an IOException leaves addresses null, so nothing
                    // is shown.
                    addresses = geocoder.getFromLocation(bestLocation.getLatitude(), bestLocation.getLongitude(), 1);
                } catch (IOException e) {
                }
                if (addresses != null && addresses.size() > 0) {
                    String address = addresses.get(0).getSubLocality();
                    Log.d(TAG, "getLastKnownLocation: " + addresses.get(0));
                    ToastUtils.showShort(address);
                }

            }
        } else {
            // 未授权访问定位
            Log.d(TAG, "getLastKnownLocation: 未授权访问位置");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches every listener so the ad can no longer call back into this destroyed activity;
        // it stays null if no ad was loaded.
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdSourceStatusListener(null);
            mInterstitialAd.setAdDownloadListener(null);
            mInterstitialAd.setAdListener(null);
        }
    }

    /**
     * Set from the ad callbacks in getPlatformAd and read only in onDestroy to drop its listeners.
     */
    ATInterstitial mInterstitialAd;

    protected void initView() {
        viewPager = findViewById(R.id.viewPager);
        bottomTabView = findViewById(R.id.bottomTabView);
        initTab();
        ImmersionBar.with(this).transparentNavigationBar().init();
        View mainView = findViewById(R.id.main_view);
        View lvButtomNav = findViewById(R.id.lv_buttom_nav);
        // Runs on every layout pass, so the nav visibility follows the keyboard as it opens and
        // closes.
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();


            mainView.getWindowVisibleDisplayFrame(r);
            int screenHeight = mainView.getRootView().getHeight();
            // The part of the root view hidden below the visible frame, e.g. root 2400 px with a
            // visible frame of 1500 px gives 900 px.
            int softwareKeyboardHeight = screenHeight - (r.bottom - r.top);
            // 200 dp separates a keyboard from small insets such as a navigation bar; at density 3
            // the limit is 600 px, so 900 px counts as a keyboard and the nav is hidden.
            boolean iSsoftwareKeyboardDisplayed = softwareKeyboardHeight > ViewUtils.dpToPx(this, 200);
            if (iSsoftwareKeyboardDisplayed) {
                // 键盘出现，隐藏底部导航
                Log.d(TAG, "onGlobalLayout: 键盘显示");
                lvButtomNav.setVisibility(View.GONE);
            } else {
                Log.d(TAG, "onGlobalLayout: 软键盘隐藏");
                lvButtomNav.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initTab() {

        // Replaces the list made by the field initialiser, so the pager and tabs always see these
        // four fragments.
        fragments = new ArrayList<>();
        fragments.add(new IndexFrament());
        fragments.add(new RecordFragment());
        fragments.add(new ThreeFragment());
        fragments.add(new MyFrament());

        //设置适配器
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        };
        viewPager.setAdapter(adapter);

        int itemSelectColorId = R.color.color_tabTitle_selected;
        int itemDefaultColorId = R.color.color_tabTitle;
        // Tabs must be added in the same order as the fragments, since the tab index chosen by the
        // user is used straight as a fragment index.
        tabItemViews.add(new BottomTabView.TabItemView(
                this,
                getResources().getString(R.string.tab_index_name),
                itemDefaultColorId,
                itemSelectColorId,
                R.mipmap.tab_ic_home_n,
                R.mipmap.tab_ic_home_s
        ));


        tabItemViews.add(new BottomTabView.TabItemView(
                this,
                getResources().getString(R.string.tab_two_name),
                itemDefaultColorId,
                itemSelectColorId,
                R.mipmap.tab_ic_mortgage_n,
                R.mipmap.tab_ic_mortgage_s
        ));

        tabItemViews.add(new BottomTabView.TabItemView(
                this,
                getResources().getString(R.string.tab_two_name),
                itemDefaultColorId,
                itemSelectColorId,
                R.mipmap.tab_ic_repayment_n,
                R.mipmap.tab_ic_repayment_s
        ));

        tabItemViews.add(new BottomTabView.TabItemView(
                this,
                getResources().getString(R.string.tab_my_name),
                itemDefaultColorId,
                itemSelectColorId,
                R.mipmap.tab_ic_me_n,
                R.mipmap.tab_ic_me_s
        ));

        // Keeps the pager, currentTab and the fragment's own display hook in sync whenever the
        // user picks a tab.
        bottomTabView.setOnTabItemSelectListener(index -> {
            viewPager.setCurrentItem(index);
            currentTab = index;
            fragments.get(index).onDisplay();
        });
        bottomTabView.setTabItemViews(tabItemViews);
        bottomTabView.setUpWithViewPager(viewPager);
        bottomTabView.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Tells the visible fragment it is hidden; pairs with the onDisplay call in onResume.
        if (currentTab != null) {
            fragments.get(currentTab).onHide();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentTab != null) {
            fragments.get(currentTab).onDisplay();
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly: only the confirm button calls super and then
        // exits the whole app, while cancel and tapping outside just close the dialog.
        SelectDialog.show(this, "温馨提示", "您确定退出应用吗？", "确定", (dialog, which) -> {
            super.onBackPressed();
            App.exitAPP();
        }, "取消", (dialog, which) -> {

        }).setCanCancel(true);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first, so its login and share flows finish whatever
        // request code arrived.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //获取code
        if (requestCode == 2457 && data != null) {
            try {
                String resultKey = data.getStringExtra("resultKey");
                if (!StringUtils.isEmpty(resultKey)) {
                    ResponseUtils.setUserToken(resultKey);
                    // the me tab shows the new user when it resumes
                    ResponseUtils.setUserDataUpdate("1");
                    // Runs after the token is stored, so the user-info request is made with the
                    // new token.
                    LoginUtils.getUserInfo();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A crop result is only logged; a crop error is read but not shown to the user.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            Log.d(TAG, "onActivityResult: " + resultUri.getEncodedPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        }
    }


    //插屏广告
    private void getPlatformAd() {
        try {
            ReqPlatAdBean req = new ReqPlatAdBean();
            req.setAdType("inscreen");
            req.setAppId("cgjsq");
            req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));
            req.setAppCode("1.0.1");
            req.setAdsenseCode("YOUR_ADSENSE_CODE");

            RequestPlatAd.getAdsenseData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body is unwrapped before both the success check and the JSON
                    // parsing, which use the unwrapped text.
                    String result = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(result)) {
                        RespPlatAdBean data = new Gson().fromJson(result, RespPlatAdBean.class);
                        if (data != null && data.getData() != null) {

                            ReqAdParamBean adData = data.getData();
                            // Turns off the permission prompt and turns on the download popup for
                            // the served ad before it is shown.
                            adData.setReqPermission(false);
                            adData.setDownloadPopup(true);
                            // A platform name of "toponad" in any letter case sets up that SDK and
                            // shows its interstitial here; any other platform is passed to the
                            // shared ad helper.
                            if (StringUtils.equalsIgnoreCase(data.getData().getAdPlatform(), "toponad")) {
                                ATSDK.setPersonalizedAdStatus(1);
                                // The SDK key is the remark when one is set, else adKey; e.g. an
                                // empty remark means adKey is used.
                                ATSDK.init(context,data.getData().getAdAppId(), StringUtils.isEmpty(data.getData().getRemark())?data.getData().getAdKey():data.getData().getRemark());
                                AdToponUtils adToponUtils = new AdToponUtils(activity, context, "MainActivity");
                                adToponUtils.showATInterstitialAd(data.getData().getAdCodeId(), data.getData().getAdPosition(), new AdToponUtils.InterstitialListener() {
                                    // Both the loaded and the no-ad callbacks keep the instance,
                                    // so onDestroy can detach its listeners in either case.
                                    @Override
                                    public void onAdLoaded(ATInterstitial interstitialAd) {
                                        mInterstitialAd = interstitialAd;
                                    }

                                    @Override
                                    public void onNoAdError(ATInterstitial interstitialAd) {

                                        mInterstitialAd = interstitialAd;
                                    }
                                });
                            } else {
                                AdCommonUtils.sendAdRequest(adData, context, activity, null, null, false);
                            }
                        }
                    } else {
                        RespCommon respCommon = new Gson().fromJson(result, RespCommon.class);
                        // On failure code "66", a "customad" interstitial is requested instead,
                        // with the download popup off. An empty body requests nothing.
                        if (respCommon != null && "66".equals(respCommon.getCode())) {
                            ReqAdParamBean adData = new ReqAdParamBean();
                            adData.setDownloadPopup(false);
                            adData.setReqPermission(false);
                            adData.setAdType("inscreen");
                            adData.setAdPlatform("customad");
                            AdCommonUtils.sendAdRequest(adData, context, activity, null, null, false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请权限
     *
     * @param role              权限
     * @param tip               描述
     * @param onAppAuthCallBack 授权结果回调
     */
    public void requestPermission(String[] role, String tip, AuthCallBack onAppAuthCallBack) {
        // Below Android 6.0 nothing happens and the callback is neither stored nor called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.authCallBack = onAppAuthCallBack;
            if (!EasyPermissions.hasPermissions(MainActivity.this, role)) {
                // An explanatory popup comes first; the system request is made only if the user
                // confirms it.
                new XPopup.Builder(this).asConfirm("授权提示", tip, () -> {
                    EasyPermissions.requestPermissions(MainActivity.this, tip, RC_LOCATION_PERM, role);
                }).show();
            } else {
                // When all permissions are already held, success is reported at once, but the
                // stored callback is not cleared here.
                if (onAppAuthCallBack != null) {
                    onAppAuthCallBack.onAuthSuccess();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.d(TAG, "onPermissionsGranted:" + requestCode + ":" + perms.size());
        // The callback is one-shot: it is cleared after use, so if both granted and denied are
        // reported for one request, only the first to run reaches it.
        if (authCallBack != null) {
            authCallBack.onAuthSuccess();
            authCallBack = null;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.d(TAG, "onPermissionsDenied:" + requestCode + ":" + perms.size());
        if (authCallBack != null) {
            authCallBack.onAuthReject();
            authCallBack = null;
        }
    }


}
