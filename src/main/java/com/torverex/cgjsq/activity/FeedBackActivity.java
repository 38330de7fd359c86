/*
 * Collects a contact and a comment, validates them, submits them as feedback through
 * RequsetFeedBack and opens FeedBackResultActivity on success. onClick routes the back icon, the
 * submit button and the history button. submitFeedBack validates and schedules sendMsg a moment
 * later on the main thread, and sendMsg builds the request and handles its callback. PromptDialog
 * carries every validation error, the loading state and the outcome.
 */
package com.torverex.cgjsq.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.DeviceUuidFactory;
import com.torverex.cgjsq.base.system.StatusBarUtil;
import com.torverex.cgjsq.bean.ResponseUtils;
import com.torverex.cgjsq.util.EmptyUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zsxf.framework.bean.ResponseBaseUtils;
import com.zsxf.framework.bean.req.ReqFeedBack;
import com.zsxf.framework.request.RequsetFeedBack;
import com.zsxf.framework.util.ValidUtils;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Call;

/**
 * 意见反馈页面
 */
public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;//后退
    private EditText feedbackContact;  //联系方式
    private EditText feedbackComment;  //提交意见
    private TextView feedbackSubmit;  //提交
    private TextView feedback_more_btn;  //查看历史反馈
    /**
     * Kept so the response callback can build an Intent, where this would refer to the anonymous
     * callback instead of the activity.
     */
    private Context context;

    private PromptDialog promptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        promptDialog = new PromptDialog(this);
        promptDialog.setViewAnimDuration(1000L);
        context = this;
        initView();
    }


    private void initView() {
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);

        feedbackContact = findViewById(R.id.feedback_contact);
        feedbackComment = findViewById(R.id.feedback_comment);
        feedbackSubmit = findViewById(R.id.feedback_submit);
        feedbackSubmit.setOnClickListener(this);
        feedback_more_btn = findViewById(R.id.feedback_more_btn);
        feedback_more_btn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Finishes with any shared-element return transition rather than a plain finish;
                // onBackPressed does the same so the system back key matches the icon.
                supportFinishAfterTransition();
                break;
            case R.id.feedback_submit:
                submitFeedBack();
                break;
            case R.id.feedback_more_btn:
                startActivity(new Intent(this, FeedBackResultActivity.class));
                break;
        }

    }

    @Override
    public void onBackPressed() {
        supportFinishAfterTransition();
    }


    /**
     * 提交反馈
     */
    private void submitFeedBack() {

        Log.d("submitFeedBack -- ", "=====");

        // Checks run in order and stop at the first failure: an empty contact, then a contact that
        // ValidUtils accepts as neither phone number nor email, then an empty comment.
        if (TextUtils.isEmpty(feedbackContact.getText())) {
            promptDialog.showError("联系方式不能为空");
            return;
        }

        String fContact = feedbackContact.getText().toString();

        if (!ValidUtils.isPhone(fContact) && !ValidUtils.isEmail(fContact)) {
            promptDialog.showError("请输入正确的联系方式");
            return;
        }

        if (TextUtils.isEmpty(feedbackComment.getText())) {
            promptDialog.showError("意见描述不能为空");
            return;
        }

        //延迟500毫秒发送反馈消息
        long delayTimes = 500L;
        // new Handler() binds to the calling thread's looper, here the main thread via onClick, so
        // sendMsg runs on the UI thread.
        new Handler().postDelayed(() ->
            {
                sendMsg();
            }
                , delayTimes);
    }

    private void sendMsg() {
        try {
            // The loading dialog stays up until one of the callbacks dismisses it.
            promptDialog.showLoading("提交中...");

            //创建feedBack对象
            ReqFeedBack reqBean = new ReqFeedBack();
            reqBean.setApp_id("YOUR_APP_ID");
            reqBean.setPhone_num(feedbackContact.getText().toString());
            reqBean.setFeed_back(feedbackComment.getText().toString());

            //获取设备标识
            String deviceId = String.valueOf(DeviceUuidFactory.getInstance(this).getDeviceUuid());
            String app_aoid = SPUtils.getInstance().getString("app_aoid", "");
            reqBean.setImei(!StringUtils.isEmpty(app_aoid) ? app_aoid : deviceId);

            //获取程序信息
            reqBean.setAppId("YOUR_APP_ID");
            reqBean.setAppCode("1.0.1");
            // The channel comes from the app_channel_no preference, with a fixed fallback when it
            // is unset.
            reqBean.setChannelNumber(SPUtils.getInstance().getString("app_channel_no","huawei"));

            //获取当前登录用户token
            reqBean.setToken(ResponseUtils.getUserToken());

            // addData sends the request asynchronously, and the result is decided only in these
            // callbacks.
            RequsetFeedBack.addData(reqBean, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    //提示上传失败
                    promptDialog.dismiss();
                    promptDialog.showError("反馈失败");
                }

                @Override
                public void onResponse(String response, int id) {
                    promptDialog.dismiss();
                    if (!EmptyUtils.isEmpty(response)) {
                        // The raw body is unwrapped by ResponseBaseUtils before Gson reads it. A
                        // code of 0 means success, and any other code or an empty body shows the
                        // failure message.
                        String resStr = ResponseBaseUtils.getRealResponse(response);
                        JsonObject jsonObject = new Gson().fromJson(resStr, JsonObject.class);
                        int code = jsonObject.get("code").getAsInt();
                        if (code == 0) {
                            //上传MSG成功
                            promptDialog.showSuccess("反馈成功");
                            // Clears both fields so the form is empty on return, then opens the
                            // result page.
                            feedbackContact.setText("");
                            feedbackComment.setText("");

                            //跳转到反馈结果查询页面
                            Intent intent = new Intent(context, FeedBackResultActivity.class);
                            startActivity(intent);
                        } else {
                            //上传MSG失败
                            promptDialog.showError("反馈失败");
                        }
                    } else {
                        promptDialog.showError("反馈失败");
                    }
                }
            });
        } catch (Exception e) {
            // Covers failures while building or handing off the request.
            promptDialog.showError("反馈失败");
        }
    }
}
