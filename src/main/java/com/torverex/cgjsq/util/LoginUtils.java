/*
 * Runs app sign-in for one Activity. authLogin opens a login screen for result, while the auth
 * listener turns a completed authorization into a login request for sendLogin. A successful login
 * records the token through ResponseUtils and then calls getUserInfo, which reads that token to
 * refresh the user type and membership end date. The shared PromptDialog is dismissed when
 * authorization ends and shows the login outcome.
 */
package com.torverex.cgjsq.util;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.RespCommon;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;
import com.zsxf.framework.ui.LoginBaseActivity;

import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

public class LoginUtils {
    private Activity activity;
    private PromptDialog promptDialog;

    /**
     * The dialog is bound to the activity passed in and reused by every callback.
     */
    public LoginUtils(Activity activity) {
        this.activity = activity;
        promptDialog = new PromptDialog(activity);
    }

    /**
     * Each outcome closes the prompt dialog first; only completion goes on to a login request.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            promptDialog.dismiss();
            // Type starts at 2 and only the first named platform changes it to 3; the second
            // branch re-assigns 2, so any other platform also sends 2.
            String type = "2";
            if ("QQ".equals(share_media.toString())) {
                type = "3";
            } else if ("WEIXIN".equals(share_media.toString())) {
                type = "2";
            }
            ReqLoginBean info = ResponseUtils.getUserInfo(map, type);
            sendLogin(info);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            promptDialog.dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            promptDialog.dismiss();
        }
    };

    /**
     * The result returns to the activity's onActivityResult under request code 0x999 (2457); the
     * same code is also passed as an extra, along with app id, version and platform.
     */
    public void authLogin() {
        Intent intent = new Intent(activity, LoginBaseActivity.class);
        intent.putExtra("myAppId", "cgjsq");
        intent.putExtra("requestCode", 0x999);
        intent.putExtra("resultKey", "resultKey");
        // Uses the stored channel number, or the given default when the key is absent.
        String channelNo = SPUtils.getInstance().getString("app_channel_no", "Umeng");
        intent.putExtra("channelNo", channelNo);
        intent.putExtra("appVersion", "1.0.1");
        intent.putExtra("platform", "android");
        activity.startActivityForResult(intent, 0x999);
    }

    private void sendLogin(ReqLoginBean info) {
        // Only exceptions thrown while building and sending the request land in this catch;
        // network and server failures arrive in the callback.
        try {
            info.setAppId("cgjsq");
            RequestLogin.login(info, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    promptDialog.showError("登录失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    // The success check and parsing work on what getRealResponse returns, not on
                    // the raw body.
                    response = ResponseBaseUtils.getRealResponse(response);
                    boolean success = ResponseUtils.isSuccess(response);
                    if (success) {
                        promptDialog.showSuccess("登录成功");
                        Gson gson = new Gson();
                        RespLoginBean bean = gson.fromJson(response, RespLoginBean.class);
                        String token = bean.getData();
                        ResponseUtils.setUserToken(token);
                        // The token must be set before getUserInfo runs, since getUserInfo reads
                        // it back.
                        ResponseUtils.setUserDataUpdate("1");
                        getUserInfo();
                    } else {
                        Gson gson = new Gson();
                        RespCommon bean = gson.fromJson(response, RespCommon.class);
                        // An empty server message gives the generic failure prompt; otherwise the
                        // prompt is closed and a confirm popup shows the message, with no-op
                        // button actions.
                        if (StringUtils.isEmpty(bean.getMsg())) {
                            promptDialog.showError("登录失败");
                        } else {
                            promptDialog.dismiss();
                            XPopup.Builder builder = new XPopup.Builder(activity);
                            builder.asConfirm("提示", bean.getMsg(), "", "确定", () -> {
                                    }, () -> {
                                    }, false
                            ).show();

                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it runs without an instance. It does nothing unless a login is recorded; thrown
     * and network errors only print a stack trace, and a response that is not a success leaves the
     * stored values unchanged.
     */
    public static void getUserInfo() {
        try {
            boolean isLogin = ResponseUtils.isLogin();
            if(isLogin){
                ReqUser reqUser = new ReqUser();
                reqUser.setAppId("cgjsq");
                String token = ResponseUtils.getUserToken();
                reqUser.setToken(token);
                RequestGetUserInfo.getUserInfo(reqUser, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error keeps the stored user and its token.
                        e.printStackTrace();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        response = ResponseBaseUtils.getRealResponse(response);
                        boolean success = ResponseUtils.isSuccess(response);
                        if (success) {
                            Gson gson = new Gson();
                            RespUserInfoBean bean = gson.fromJson(response, RespUserInfoBean.class);
                            RespUserInfoBean.UserInfo data = bean.getData();
                            //更新数据
                            ResponseUtils.setUserType(data.getUserType());
                            //会员的到期日期
                            ResponseUtils.setExpiresDate(data.getEndDate());
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
