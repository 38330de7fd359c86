/*
 * Builds the "my" page: a user header (avatar, name, VIP badge, VIP description), menu rows that
 * open other screens, and contact entries filled from remote config. Each config lookup sends a
 * ReqConfig with a keyword through RequestConfig.getData and reads only the first entry of the
 * returned ConfigBean list, taking its configValue or remark. The header is drawn from state held
 * in ResponseUtils: getUserInfo fetches the profile with the stored token, writes it back to
 * ResponseUtils and redraws. onResume redraws only when ResponseUtils flags changed user data. A
 * token arriving in onActivityResult or sendLogin is stored first, and getUserInfo runs after it.
 */
package com.torverex.cgjsq.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.TipDialog;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.AboutActivity;
import com.torverex.cgjsq.activity.FeedBackActivity;
import com.torverex.cgjsq.activity.RechangeActivity;
import com.torverex.cgjsq.activity.SetupActivity;
import com.torverex.cgjsq.activity.WebViewActivity;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.config.InitAdConfig;
import com.torverex.cgjsq.util.LoginUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ConfigBean;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqConfig;
import com.zsxf.framework.bean.req.ReqLoginBean;
import com.zsxf.framework.bean.req.ReqUser;
import com.zsxf.framework.bean.resp.RespLoginBean;
import com.zsxf.framework.bean.resp.RespUserInfoBean;
import com.zsxf.framework.pay.InitPayConfig;
import com.zsxf.framework.request.RequestConfig;
import com.zsxf.framework.request.RequestGetUserInfo;
import com.zsxf.framework.request.RequestLogin;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * Handles clicks for the menu rows and header views registered in initView; onClick routes them by
 * view id.
 */
public class MyFrament extends BaseFragment implements View.OnClickListener {
    private String TAG = "MyFrament";
    private ImageView my_user_head;
    private ImageView my_user_vip;
    private TextView my_user_name;
    private TextView my_user_desc;
    private TextView about_contact_email;
    private TextView tvSetData;
    private LinearLayout my_line_aboutus;
    private LinearLayout myLineFeedback;
    private LinearLayout myLinePolicy;
    private LinearLayout myLineAgreement;
    private LinearLayout my_collect;
    private LinearLayout my_line_vipcenter;
    private View my_line_setup;
    /**
     * Shown to users who are logged out or not VIP, in place of the remaining-days text.
     */
    private String vipDescString = "登录获取更多服务";
    /**
     * Template filled with ResponseUtils.getExpiresDateDays(); a value of "30" puts 30 in place of
     * %s.
     */
    private String vipDaysString = "会员时间还剩%s天";
    private PromptDialog promptDialog;

    private boolean pageVisible = false;
    private boolean hasPlayFlag = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, null);
        StatusBarUtil.setMyBarHeight(view.findViewById(R.id.my_topbar), getContext()); // 设置标题栏高度
        StatusBarUtil.setNavbarColor(getActivity());// 设置底部导航栏颜色
        StatusBarUtil.setStatusBar(getActivity(), R.color.color_00000000);
        // Runs after the status bar setup and before the view is returned, so every findViewById
        // in initView searches this freshly inflated tree.
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Only sendLogin uses this dialog, to show login success or failure.
        promptDialog = new PromptDialog(getActivity());
        promptDialog.setViewAnimDuration(800);

        myLineFeedback = view.findViewById(R.id.my_line_feedback);
        myLineFeedback.setOnClickListener(this);
        my_line_setup = view.findViewById(R.id.my_line_setting);
        my_line_setup.setOnClickListener(this);
        my_line_aboutus = view.findViewById(R.id.my_line_aboutus);
        my_line_aboutus.setOnClickListener(this);
        my_line_vipcenter = view.findViewById(R.id.my_line_vipcenter);
        my_line_vipcenter.setOnClickListener(this);

        my_user_head = view.findViewById(R.id.my_user_head);
        my_user_name = view.findViewById(R.id.my_user_name);
        my_user_vip = view.findViewById(R.id.iv_vip);
        my_user_desc = view.findViewById(R.id.my_user_desc);
        // All four header views share one onClick case, which starts login only while logged out
        // and does nothing once logged in.
        my_user_head.setOnClickListener(this);
        my_user_name.setOnClickListener(this);
        my_user_vip.setOnClickListener(this);
        my_user_desc.setOnClickListener(this);

        about_contact_email = view.findViewById(R.id.about_contact_email);
        view.findViewById(R.id.ll_about_contact_qq).setOnClickListener(v -> {
            initQQGroup();
        });


        // Writes a preset contact text first; an asynchronous config reply may replace it later.
        initData();

        // When logged in, the header keeps its layout defaults until getUserInfo answers; when
        // logged out, placeholders are set at once.
        if (ResponseUtils.isLogin()) {
            getUserInfo();
        } else {
            my_user_name.setText("未登录");
            Glide.with(getContext()).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
            Glide.with(getContext()).load(R.mipmap.vip_n).into(my_user_vip);
            my_user_vip.setVisibility(View.VISIBLE);
            my_user_desc.setVisibility(View.VISIBLE);
            my_user_desc.setText(vipDescString);
        }

        view.findViewById(R.id.my_line_questions).setOnClickListener(v -> {
            questions();
        });
        view.findViewById(R.id.my_line_vipcustomer).setOnClickListener(v -> {
            toCustomerService();
        });
    }

    /**
     * Appends the key unencoded to an already URL-encoded QQ deep link and starts it; returns true
     * if an activity started. Returns false, with a toast, if starting throws, for example when no
     * app handles the scheme.
     */
    private static boolean joinQQGroup(Context context, String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // 此Flag可根据具体产品需要自定义，如设置，则在加群界面按返回，返回手Q主界面，不设置，按返回会返回到呼起产品界面
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showShort("唤起QQ失败,请安装后重试");
            return false;
        }
    }

    /**
     * Looks up the "app.qq.group.switch" config and passes the first entry's configValue to
     * joinQQGroup as the group key; the boolean it returns is not used.
     */
    private void initQQGroup() {
        ReqConfig req = new ReqConfig();
        req.setAppId("cgjsq");
        req.setKeyword("app.qq.group.switch");
        // With no stored channel this request sends "Umeng", while the other lookups in this page
        // default to "huawei".
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "Umeng"));//多渠道接入时请加这个参数
        req.setAppCode("1.0.1");
        try {
            RequestConfig.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(resp)) {
                        Gson gson = new Gson();
                        ConfigBean bean = gson.fromJson(resp, ConfigBean.class);
                        // Request errors are ignored and only the first config entry is used; an
                        // empty list, or a page left before the answer, does nothing.
                        if (isAdded() && bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            joinQQGroup(requireContext(), bean.getData().get(0).getConfigValue());
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while sending are caught here; callback failures arrive in
            // onError, which does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Opens WebViewActivity with a fixed title and a URL read from the "app.frequently.switch"
     * config. The intent is built before the request and captured by the callback. Unlike
     * initQQGroup and getContactInfo, this callback parses the response without calling
     * ResponseUtils.isSuccess first.
     */
    void questions() {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("title", "常见问题");
        ReqConfig req = new ReqConfig();
        req.setAppId("cgjsq");
        req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));//多渠道接入时请加这个参数
        req.setAppCode("1.0.1");
        req.setKeyword("app.frequently.switch");
        try {
            RequestConfig.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "error:" + e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    Log.e(TAG, "resp:" + resp);
                    Gson gson = new Gson();
                    ConfigBean bean = gson.fromJson(resp, ConfigBean.class);
                    if (isAdded() && bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        // The page URL comes from the first entry's remark, not its configValue.
                        // Any parsed response with at least one entry opens the page; an empty
                        // list, or a page left before the answer, opens nothing.
                        intent.putExtra("url", bean.getData().get(0).getRemark());
                        startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while sending is rethrown unchecked, so it reaches the click
            // listener that called questions().
            throw new RuntimeException(e);
        }
    }

    /**
     * Chooses one of three paths. A logged-out user goes through the header's login path. A VIP
     * user gets the VIP service link. Any other logged-in user is sent to RechangeActivity.
     */
    void toCustomerService() {
        if (!ResponseUtils.isLogin()) {
            // callOnClick runs the listener set in initView, which reaches the my_user_head case
            // in onClick and starts authLogin.
            my_user_head.callOnClick();
        } else {
            if (ResponseUtils.isVipUser()) {
                toVipService();
            } else {
                Intent intent = new Intent(getContext(), RechangeActivity.class);
                startActivity(intent);
            }
        }
    }


    /**
     * Reads the "app.wx.group.switch" config and opens the first entry's configValue as a URI with
     * ACTION_VIEW. If no activity starts, a tip says WeChat is not installed. An empty or unparsed
     * entry list gives the "no VIP service config" tip instead.
     */
    private void toVipService() {
        try {
            ReqConfig req = new ReqConfig();
            req.setAppId("cgjsq");
            req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));//多渠道接入时请加这个参数
            req.setAppCode("1.0.1");
            req.setKeyword("app.wx.group.switch");
            try {
                RequestConfig.getData(req, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String resp = ResponseBaseUtils.getRealResponse(response);
                        Log.e(TAG, "resp:" + resp);
                        // A page left before the answer opens and shows nothing.
                        if (!isAdded()) {
                            return;
                        }
                        Gson gson = new Gson();
                        ConfigBean bean = gson.fromJson(resp, ConfigBean.class);
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            // A null configValue reaches Uri.parse here, and the exception is not
                            // caught inside this callback.
                            String link = bean.getData().get(0).getConfigValue();
                            Uri uri = Uri.parse(link);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                TipDialog.show(requireActivity(), "检查到您手机没有安装微信，请安装后使用该功能", 1, 1);
                            }
                        } else {
                            TipDialog.show(requireActivity(), "未查询到VIP客服相关配置", 1, 1);
                        }
                    }
                });
            } catch (Exception e) {
                // The outer catch below receives this rethrown exception, so a failure while
                // sending the request also shows the WeChat-not-installed tip.
                throw new RuntimeException(e);
            }
        } catch (Exception e) {
            TipDialog.show(requireActivity(), "检查到您手机没有安装微信，请安装后使用该功能", 1, 1);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.my_line_aboutus:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.my_line_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.my_line_setting:
                startActivity(new Intent(getActivity(), SetupActivity.class));
                break;
            case R.id.my_line_vipcenter:
                // Same login-or-recharge choice as toCustomerService, except that a logged-in user
                // reaches RechangeActivity here whether or not they are VIP.
                if (!ResponseUtils.isLogin()) {
                    LoginUtils loginUtils = new LoginUtils(getActivity());
                    loginUtils.authLogin();
                } else {
                    startActivity(new Intent(getActivity(), RechangeActivity.class));
                }
                break;
            case R.id.my_user_desc:
            case R.id.my_user_name:
            case R.id.my_user_head:
                if (!ResponseUtils.isLogin()) {
                    LoginUtils loginUtils = new LoginUtils(getActivity());
                    loginUtils.authLogin();
                }
                break;
        }
    }

    private void initData() {
        // Stays visible when the config request fails, returns an error, or has no entries.
        about_contact_email.setText("support@mail.example");
        getContactInfo("app.contact.url", about_contact_email);
    }

    /**
     * Replaces the text of textView with the first configValue for keyword, and only after a
     * successful response. A null view returns before any request is sent. Errors change nothing.
     */
    private void getContactInfo(String keyword, TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            ReqConfig req = new ReqConfig();
            req.setAppId("cgjsq");
            req.setChannelNumber(SPUtils.getInstance().getString("app_channel_no", "huawei"));//多渠道接入时请加这个参数
            req.setAppCode("1.0.1");
            req.setKeyword(keyword);
            RequestConfig.getData(req, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {
                    String resp = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(resp)) {
                        Gson gson = new Gson();
                        ConfigBean bean = gson.fromJson(resp, ConfigBean.class);
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            textView.setText(bean.getData().get(0).getConfigValue());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2457 is handled, and its "resultKey" extra is read as the user token.
        // A missing or empty extra leaves the login state unchanged.
        if (requestCode == 2457) {
            if (data != null) {
                try {
                    String result = data.getStringExtra("resultKey");
                    if (!StringUtils.isEmpty(result)) {
                        ResponseUtils.setUserToken(result);
                        // getUserInfo is asynchronous, so the description set just below uses the
                        // VIP state ResponseUtils holds before the reply. The reply redraws it
                        // with fresh values.
                        getUserInfo();
                        if (!ResponseUtils.isVipUser()) {
                            my_user_desc.setText(vipDescString);
                        } else {
                            String expiresDateDays = ResponseUtils.getExpiresDateDays();
                            my_user_desc.setText(String.format(vipDaysString, expiresDateDays));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sets appId on the caller's params, then logs in. On success the token from the response data
     * is stored, and the header shows the nickname and avatar from the request params. getUserInfo
     * then replaces those with the server's values.
     */
    private void sendLogin(ReqLoginBean params) {
        try {
            InitPayConfig.QQ_INIT_FLAG = false;
            params.setAppId("cgjsq");
            RequestLogin.login(params, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e(TAG, "sendLogin onError = " + e.getMessage());
                    promptDialog.showError("登录失败");

                }

                @Override
                public void onResponse(String response, int id) {
                    // the response carries the login token, so it is not logged
                    Log.e(TAG, "sendLogin onResponse");
                    String result = ResponseBaseUtils.getRealResponse(response);
                    if (ResponseUtils.isSuccess(result)) {
                        promptDialog.showSuccess("登录成功");
                        Gson gson = new Gson();
                        RespLoginBean respLoginBean = gson.fromJson(result, RespLoginBean.class);
                        // respLoginBean is not null-checked; a success body that Gson parses to
                        // null throws here, inside the callback.
                        String token = respLoginBean.getData();
                        ResponseUtils.setUserToken(token);
                        // params is the object passed in, captured by the callback, so its
                        // nickname and avatar are read when the reply arrives.
                        my_user_name.setText(params.getNickName());
                        if (StringUtils.isEmpty(params.getAvatar())) {
                            Glide.with(getContext()).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
                        } else {
                            Glide.with(getContext()).load(params.getAvatar()).fitCenter().into(my_user_head);
                        }
                        getUserInfo();
                    } else {
                        promptDialog.showError("登录失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing when logged out. Otherwise it sends the stored token and, on success, redraws
     * name, avatar, badge and description from the returned profile and saves them to
     * ResponseUtils.
     */
    private void getUserInfo() {
        try {
            if (ResponseUtils.isLogin()) {
                ReqUser user = new ReqUser();
                user.setAppId("cgjsq");
                user.setToken(ResponseUtils.getUserToken());
                RequestGetUserInfo.getUserInfo(user, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error or timeout keeps the stored user and its token.
                        Log.e(TAG, "getUserInfo error:" + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.d(TAG, "getUserInfo resp:" + response);
                        String result = ResponseBaseUtils.getRealResponse(response);
                        if (ResponseUtils.isSuccess(result)) {
                            Gson gson = new Gson();
                            RespUserInfoBean userInfoBean = gson.fromJson(result, RespUserInfoBean.class);
                            // userInfo is used without a null check, so a success response with no
                            // data throws inside this callback.
                            RespUserInfoBean.UserInfo userInfo = userInfoBean.getData();
                            my_user_name.setText(userInfo.getUserName());
                            // When the pay flag is off, the badge and description keep whatever
                            // visibility they already had.
                            if (InitAdConfig.isOpenPayFlag()) {
                                my_user_vip.setVisibility(View.VISIBLE);
                                my_user_desc.setVisibility(View.VISIBLE);
                            }

                            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                                Glide.with(getContext()).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
                            } else {
                                Glide.with(getContext()).load(userInfo.getAvatar()).fitCenter().into(my_user_head);
                            }
                            // These writes must come before isVipUser and getExpiresDateDays
                            // below, which read the stored user type and end date to choose the
                            // badge and days text.
                            ResponseUtils.setUserName(userInfo.getUserName());
                            ResponseUtils.setUserAvatar(userInfo.getAvatar());
                            ResponseUtils.setUserType(userInfo.getUserType());
                            ResponseUtils.setExpiresDate(userInfo.getEndDate());
                            if (ResponseUtils.isVipUser()) {
                                // A VIP user gets the vip_s badge and the days text. A non-VIP
                                // user gets vip_n and the login prompt.
                                Glide.with(getContext()).load(R.mipmap.vip_s).into(my_user_vip);
                                String expiresDateDays = ResponseUtils.getExpiresDateDays();
                                my_user_desc.setText(String.format(vipDaysString, expiresDateDays));
                            } else {
                                Glide.with(getContext()).load(R.mipmap.vip_n).into(my_user_vip);
                                my_user_desc.setText(vipDescString);
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Works only while ResponseUtils reports changed user data; the flag is cleared afterward,
        // so later resumes skip the redraw until it is set again.
        if (ResponseUtils.isUserDataUpdate()) {
            if (ResponseUtils.isLogin()) {
                getUserInfo();
                // This check uses the VIP state stored before getUserInfo answers; the reply
                // redraws the header again.
                if (ResponseUtils.isVipUser()) {
                    my_user_vip.setVisibility(View.VISIBLE);
                    my_user_desc.setText(StringUtils.format(vipDaysString, ResponseUtils.getExpiresDateDays()));
                } else {
                    // The badge is hidden for non-VIP users here, although the logged-out branch
                    // in initView shows the vip_n badge.
                    my_user_vip.setVisibility(View.GONE);
                    my_user_desc.setText(vipDescString);
                }
            } else {
                my_user_name.setText("请登录账号");
                Glide.with(getContext()).load(R.mipmap.default_avatar).fitCenter().into(my_user_head);
                Glide.with(getContext()).load(R.mipmap.vip_n).into(my_user_vip);
                my_user_vip.setVisibility(View.GONE);
                my_user_desc.setText(vipDescString);
            }
            // Cleared only after the header is redrawn, whichever login branch ran.
            ResponseUtils.clearUserDataUpdate();
        }

        // The superclass onResume runs after this redraw.
        super.onResume();
    }
}
