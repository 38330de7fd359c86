/*
 * Drives the settings screen. initView routes every clickable row to the single onClick switch and
 * shows the logoff and logout rows only while ResponseUtils reports a login. It also stores the
 * toggle under the "switch" key. Two remote config lookups, for the QQ group key and the filing
 * number, run asynchronously and update the views only when they succeed; on failure the layout
 * defaults remain. Logging out or off goes through a confirmation dialog, after which loginOut
 * clears the local session, hides the account rows and revokes the WEIXIN authorization.
 */
package com.torverex.cgjsq.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.util.UpdateChecker;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * The activity is its own click listener, so all rows share one dispatcher keyed on view id.
 */
public class SetupActivity extends AppCompatActivity implements View.OnClickListener {
    private PromptDialog promptDialog;
    /**
     * Used only as the tag for the debug logs in the deauthorization listener.
     */
    private String TAG = "AboutActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_00000000);
        // Must exist before initView registers listeners, because the clear row uses it as soon as
        // it is tapped.
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000);  //设置Loading加载的旋转动画时间
        initView();
    }

    private ImageView ivBack;

    private LinearLayout my_line_clear;

    private LinearLayout my_line_update;
    private LinearLayout my_line_logoff;
    private LinearLayout my_line_loginout;
    private TextView about_app_version;
    private LinearLayout my_line_evaluate;

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);

        my_line_clear = findViewById(R.id.my_line_clear);
        my_line_update = findViewById(R.id.my_line_update);
        my_line_logoff = findViewById(R.id.my_line_logoff);
        my_line_loginout = findViewById(R.id.my_line_loginout);
        about_app_version = findViewById(R.id.about_app_version);

        my_line_clear.setOnClickListener(this);
        my_line_update.setOnClickListener(this);
        my_line_logoff.setOnClickListener(this);
        my_line_loginout.setOnClickListener(this);
        findViewById(R.id.setup_xieyi).setOnClickListener(this);
        findViewById(R.id.setup_yinsi).setOnClickListener(this);

        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        // Visibility is decided once, at creation; loginOut later hides the rows directly because
        // this check does not run again.
        if (ResponseUtils.isLogin()) {
            my_line_logoff.setVisibility(View.VISIBLE);
            my_line_loginout.setVisibility(View.VISIBLE);
        } else {
            my_line_logoff.setVisibility(View.GONE);
            my_line_loginout.setVisibility(View.GONE);
        }
        about_app_version.setText("1.0.1");

        my_line_evaluate = findViewById(R.id.my_line_evaluate);
        my_line_evaluate.setOnClickListener(this);

        initQQGroup();

        Switch setSwitch = findViewById(R.id.set_switch);
        // Defaults to true when the key was never written, so a fresh install shows the switch on;
        // each toggle overwrites the stored value at once.
        setSwitch.setChecked(SPUtils.getInstance().getBoolean("switch", true));
        setSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("switch", isChecked);
            }
        });

        // Both lookups only start requests here; their responses arrive later and touch views that
        // setContentView has already created.
        initBakNum();
        findViewById(R.id.bak_line).setOnClickListener(this);
    }

    /**
     * 去用户协议，隐私政策
     */
    private void toWebActivity(String configKey, String title) {
        // Passes the config key, such as "app.protocol.url" for the agreement row, rather than a
        // URL string.
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        intent.putExtra("configKey", configKey);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 通过群的 key 发起手Q客户端申请加群
     *
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    private static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // Needed because the caller passes the application context, which is not an Activity;
        // starting an activity from such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception is caught, including ActivityNotFoundException when nothing handles the
        // scheme, so the caller never crashes; the only caller ignores the returned boolean.
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showShort("唤起QQ失败,请安装后重试");
            return false;
        }
    }

    /**
     * Looks up keyword app.qq.group.switch. Only a successful, non-empty response attaches a click
     * listener to link_author; until then, or after an error, this code gives that view no click
     * behaviour.
     */
    private void initQQGroup() {
        ReqConfig reqConfig = new ReqConfig();
        reqConfig.setAppId("cgjsq");
        reqConfig.setKeyword("app.qq.group.switch");
        // Falls back to "Umeng" when app_channel_no was never stored; the same default is used by
        // every request in this class.
        reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        reqConfig.setAppCode("1.0.1");
        try {
            RequestConfig.getData(reqConfig, new StringCallback() {
                // Errors are silently dropped, leaving link_author without a listener.
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    // The raw body is unwrapped by ResponseBaseUtils first; the success check and
                    // the Gson parse both work on the unwrapped string.
                    String realResult = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResult)) {
                        ConfigBean configBean = new Gson().fromJson(realResult, ConfigBean.class);
                        // The null and size checks guard get(0); only the first entry's
                        // configValue is used, and any further entries are ignored.
                        if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                            //更新数据
                            findViewById(R.id.link_author).setOnClickListener(view -> {
                                // The key is read from the captured configBean at tap time; each
                                // tap launches a new join attempt.
                                joinQQGroup(getApplicationContext(), configBean.getData().get(0).getConfigValue());
                            });
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or sending the request; failures after
            // dispatch arrive in onError instead.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as initQQGroup, with keyword app.filing.switch; the first entry's configValue
     * becomes the text of about_app_bak, and on failure that text stays as the layout sets it.
     */
    private void initBakNum() {
        ReqConfig reqConfig = new ReqConfig();
        reqConfig.setAppId("cgjsq");
        reqConfig.setKeyword("app.filing.switch");
        reqConfig.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        reqConfig.setAppCode("1.0.1");
        try {
            // Errors are ignored here too, so the filing text simply keeps its layout value.
            RequestConfig.getData(reqConfig, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    String realResult = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(realResult)) {
                        ConfigBean configBean = new Gson().fromJson(realResult, ConfigBean.class);
                        if (configBean != null && configBean.getData() != null && configBean.getData().size() > 0) {
                            //更新数据
                            TextView textView = findViewById(R.id.about_app_bak);
                            textView.setText(configBean.getData().get(0).getConfigValue());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The back arrow and the back key both finish through
                // supportFinishAfterTransition, so they behave the same.
                supportFinishAfterTransition();
                break;
            case R.id.my_line_clear:
                // Shows the loading state, then replaces it with the success message after 2000
                // ms. The Handler is bound to the main looper because onClick runs on the main
                // thread.
                promptDialog.showLoading("清理中...");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        promptDialog.showSuccess("清理成功");
                    }
                }, 2000);


                break;
            case R.id.my_line_update:
                // UpdateChecker receives the same appId, channel and app code as the config
                // requests, plus the package name.
                checkUpdate();
                break;
            case R.id.my_line_logoff:
                tipLoginOut("您确定要注销吗？", true);
                break;
            case R.id.my_line_loginout:
                tipLoginOut("您确定要退出吗？", false);
                break;
            case R.id.my_line_evaluate:
                EvaluateDialogUtil.showEvaluateDialog(this, null);
                break;
            case R.id.setup_xieyi:
                toWebActivity("app.protocol.url", "用户协议");
                break;
            case R.id.setup_yinsi:
                toWebActivity("app.privacy.url", "隐私政策");
                break;
            case R.id.bak_line:
                // Hands the filing-lookup page to whatever app handles ACTION_VIEW for https,
                // usually a browser.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }

    //检测更新
    private void checkUpdate() {
        ReqVersion reqVersion = new ReqVersion();
        reqVersion.setAppId("cgjsq");
        reqVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        reqVersion.setAppCode("1.0.1");
        reqVersion.setPackageName("com.torverex.cgjsq");
        UpdateChecker.getInstance(this, reqVersion, true).checkForUpdates();
    }

    //退出或注销的提示
    private void tipLoginOut(String msg, boolean logOff) {
        // Only the confirm button logs out. Cancel, back or tapping outside just dismisses the
        // dialog. For 注销 the account is first cancelled at the server: the request carries the
        // token before loginOut clears it, and its answer is not awaited.
        SelectDialog.show(SetupActivity.this, "温馨提示", msg, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the logoff path sends a server request; plain logout is purely local.
                if (logOff) {
                    ReqUser reqUser = new ReqUser();
                    reqUser.setAppId("cgjsq");
                    reqUser.setToken(ResponseUtils.getUserToken());
                    RequestGetUserInfo.userLogOff(reqUser, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });
                }
                // Runs on both paths right after the optional request is queued, so the local
                // state is cleared whether or not the server answers.
                loginOut();
            }
        }, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).setCanCancel(true);
    }

    //退出或注销
    public void loginOut() {
        ResponseUtils.loginOut();
        //返回个人中心之后，刷新用户数据
        ResponseUtils.setUserDataUpdate("1");
        // Hidden directly so the screen matches the logged-out state without recreating the
        // activity.
        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        //把微信的第三方登录也须清除
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d(TAG, " onStart:" + share_media);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d(TAG, " onComplete:" + share_media);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d(TAG, " onError:" + share_media);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d(TAG, " onCancel:" + share_media);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that its authorization flows started from this
        // activity receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
