/*
 * Settings screen with rows for clearing, updating, rating, logging out and deregistering.
 * onCreate styles the status and navigation bars and then calls initView, which binds every row to
 * the shared onClick and shows the account rows only when ResponseUtils reports a login. Logging
 * out and deregistering both end the local session, set the user-data-update marker to "1", hide
 * the account rows and revoke the WEIXIN authorization through UMShareAPI. onActivityResult
 * forwards results to UMShareAPI so that its authorization flow can report back.
 */
package com.torverex.cgjsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialog.v2.SelectDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.req.ReqVersion;
import com.zsxf.framework.component.EvaluateDialogUtil;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.util.UpdateChecker;

import java.util.Map;

import okhttp3.Call;

/**
 * 设置页面
 */

public class AboutActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Only the logOff revocation listener writes log lines with this tag.
     */
    private String TAG = AboutActivity.class.getSimpleName();
    private ImageView ivBack;
    private LinearLayout my_line_clear;
    private LinearLayout my_line_update;
    private LinearLayout my_line_logoff;
    private LinearLayout my_line_loginout;
    /**
     * The two divider views are shown and hidden together with their account rows, so a hidden row
     * leaves no stray separator.
     */
    private View my_line_logoff_line;
    private View my_line_loginout_line;
    private TextView about_app_version;
    private LinearLayout my_line_grade;
    /**
     * Set to this in onCreate; the delayed toast lambda uses it after the click has returned.
     */
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        context = this;
        initView();
    }

    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        // Sizes the custom top bar through StatusBarUtil, which also colors the bars in onCreate.
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);
        my_line_clear = findViewById(R.id.my_line_clear);
        my_line_update = findViewById(R.id.my_line_update);
        my_line_logoff = findViewById(R.id.my_line_logoff);
        my_line_loginout = findViewById(R.id.my_line_loginout);
        my_line_logoff_line = findViewById(R.id.my_line_logoff_line);
        my_line_loginout_line = findViewById(R.id.my_line_loginout_line);
        about_app_version = findViewById(R.id.about_app_version);
        my_line_clear.setOnClickListener(this);
        my_line_update.setOnClickListener(this);
        my_line_logoff.setOnClickListener(this);
        my_line_loginout.setOnClickListener(this);
        my_line_grade = findViewById(R.id.my_line_grade);
        my_line_grade.setOnClickListener(this);

        // Visibility is decided once per onCreate; after that, loginOut and logOff hide the rows
        // themselves instead of calling initView again.
        if (ResponseUtils.isLogin()) {
            my_line_logoff.setVisibility(View.VISIBLE);
            my_line_loginout.setVisibility(View.VISIBLE);
            my_line_logoff_line.setVisibility(View.VISIBLE);
            my_line_loginout_line.setVisibility(View.VISIBLE);
        } else {
            my_line_logoff.setVisibility(View.GONE);
            my_line_loginout.setVisibility(View.GONE);
            my_line_logoff_line.setVisibility(View.GONE);
            my_line_loginout_line.setVisibility(View.GONE);
        }
        // Fixed label that matches the appCode sent by checkUpdate, so changing one without the
        // other makes the screen and the update request disagree.
        about_app_version.setText("1.0.1");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Finishes after any shared-element return transition, the same path onBackPressed
                // takes.
                supportFinishAfterTransition();
                break;
            case R.id.my_line_clear:
                // The no-argument Handler binds to the looper of the calling thread, here the UI
                // thread, so the toast appears on the main thread 500 ms after the tap.
                new Handler().postDelayed(() -> {
                    Toast.makeText(context, "清理成功", Toast.LENGTH_LONG).show();
                }, 500);
                break;
            case R.id.my_line_grade:
                evaluate();
                break;
            case R.id.my_line_loginout:
                tipLoginOut("您确定要退出吗？");
                break;
            case R.id.my_line_logoff:
                // Deregistering needs confirmation; the cancel lambda is empty, so dismissing the
                // dialog leaves the session untouched.
                SelectDialog.show(this, "温馨提示", "您确定要注销吗？", "确定", (dialog, which) -> {
                    logOff();
                }, "取消", (dialog, which) -> {
                }).setCanCancel(true);
                break;
            case R.id.my_line_update:
                checkUpdate();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the same transition-aware finish as the back icon.
        supportFinishAfterTransition();
    }


    //检查版本更新
    private void checkUpdate() {
        ReqVersion reqVersion = new ReqVersion();
        reqVersion.setAppId("cgjsq");
        // The channel comes from preferences under "app_channel_no" and falls back to "Umeng" when
        // that key was never stored.
        reqVersion.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));
        reqVersion.setAppCode("1.0.1");
        reqVersion.setPackageName("com.torverex.cgjsq");
        UpdateChecker.getInstance(this, reqVersion, true).checkForUpdates();
    }

    //验证退出
    private void tipLoginOut(String msg) {
        // Only the confirm button reaches loginOut; cancel does nothing.
        SelectDialog.show(this, "温馨提示", msg, "确定", (dialog, which) -> {
            loginOut();
        }, "取消", (dialog, which) -> {

        }).setCanCancel(true);
    }

    //退出登录
    public void loginOut() {
        ResponseUtils.loginOut();
        ResponseUtils.setUserDataUpdate("1");
        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        my_line_logoff_line.setVisibility(View.GONE);
        my_line_loginout_line.setVisibility(View.GONE);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    //请求注销
    public void logOff() {
        try {
            ReqUser reqUser = new ReqUser();
            // The token must be read here, before ResponseUtils.loginOut below clears the session.
            reqUser.setToken(ResponseUtils.getUserToken());
            reqUser.setAppId("cgjsq");

            RequestGetUserInfo.userLogOff(reqUser, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int i) {

                }

                @Override
                public void onResponse(String response, int i) {

                }
            });

        } catch (Exception e) {
            // An exception here is only printed; execution still falls through to the local
            // logout.
            e.printStackTrace();
        }
        // Runs whether or not the request was built and sent, so the user is always logged out
        // locally.
        ResponseUtils.loginOut();
        ResponseUtils.setUserDataUpdate("1");
        my_line_logoff.setVisibility(View.GONE);
        my_line_loginout.setVisibility(View.GONE);
        my_line_logoff_line.setVisibility(View.GONE);
        my_line_loginout_line.setVisibility(View.GONE);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {
                // The start callback is the only one of these four that records anything.
                Log.d(TAG, " onStart:" + platform);
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    //评价APP
    private void evaluate() {
        // The confirm button opens the store-rating dialog and the other button opens
        // FeedBackActivity, so both choices lead somewhere.
        SelectDialog.show(this, "温馨提示", "动动手给应用打个分吧！", "立即评价", (dialog, which) -> {
            //调用应用商店进行评价
            EvaluateDialogUtil.showEvaluateDialog(AboutActivity.this, null);
        }, "我要吐槽", (dialog, which) -> {
            Intent intent = new Intent(AboutActivity.this, FeedBackActivity.class);
            startActivity(intent);
        }).setCanCancel(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMShareAPI authorization flow returns through this activity, so the result must be
        // passed on after the super call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
