/*
 * Shows a consent dialog for the privacy policy and user agreement until the user accepts once.
 * showYsDialog reads the SPUtils key "ysxy": unless it equals "1", it builds the dialog through
 * Builder and shows it, and otherwise it reports success at once. Inside the dialog, accepting
 * requires the checkbox, stores "1" and calls success, while declining dismisses the dialog and
 * calls error. Two text links open WebViewActivity.
 */
package com.torverex.cgjsq.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.WebViewActivity;

/**
 * 隐私政策确认弹窗
 */
public class YsDialog extends Dialog {

    public static void showYsDialog(Context context, YsDialogListener listener) {
        // The default "0" makes the first call show the dialog, and any value other than "1" shows
        // it.
        boolean isshow = !SPUtils.getInstance().getString("ysxy", "0").equals("1");
        if (isshow) {
            new YsDialog.Builder(context, listener).create().show();
        } else if (listener != null) {
            listener.success();
        }

    }

    /**
     * Private, so instances only come from Builder.
     */
    private YsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onBackPressed() {

    }

    public static class Builder {

        private Context mContext;

        private View mLayout;
        private TextView mDescribe;

        private TextView mFinish;

        private TextView mClose;
        private TextView yszc_txt;
        private TextView yhxy_txt;
        private CheckBox yszc_box;

        private YsDialog mDialog;
        private YsDialogListener mlistener;

        public Builder(Context context, YsDialogListener listener) {
            mlistener = listener;
            mContext = context;
            // The constructor only inflates and finds views; create must run to attach the click
            // handlers and the text.
            mDialog = new YsDialog(context, R.style.Theme_AppCompat_Dialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mLayout = inflater.inflate(R.layout.dialog_yinsi, null, false);
            mDialog.addContentView(mLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mClose = mLayout.findViewById(R.id.tv_close);
            mFinish = mLayout.findViewById(R.id.tv_finish);
            mDescribe = mLayout.findViewById(R.id.tv_desc);
            yszc_txt = mLayout.findViewById(R.id.yszc_txt);
            yhxy_txt = mLayout.findViewById(R.id.yhxy_txt);
            yszc_box = mLayout.findViewById(R.id.yszc_box);

        }


        public YsDialog create() {
            // tv_close is the accept action: with the box checked it dismisses and persists
            // consent before calling success, and otherwise it leaves the dialog open and shows a
            // toast.
            mClose.setOnClickListener(v -> {
                if (yszc_box.isChecked()) {
                    mDialog.dismiss();
                    SPUtils.getInstance().put("ysxy", "1");
                    if (mlistener != null) {
                        mlistener.success();
                    }
                } else {
                    Toast.makeText(mContext, "请勾选隐私政策和用户协议", Toast.LENGTH_SHORT).show();
                }
            });
            // Declining stores nothing, so the next showYsDialog call shows the dialog again.
            mFinish.setOnClickListener(v -> {
                mDialog.dismiss();
                if (mlistener != null) {
                    mlistener.error();
                }
            });
            mDescribe.setText("欢迎使用本产品！\n\n请您先阅读并了解《用户协议》和《隐私政策》我们将严格按照上述协议为您提供服务，保护您的信息安全，点击同意表示您已阅读并同意全部条款，可以继续使用我们的产品和服务。\n\n");
            mDialog.setContentView(mLayout);
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(false);
            yszc_txt.setOnClickListener(v -> {
                // WebViewActivity receives a configuration key and a title, not a URL; because
                // FLAG_ACTIVITY_NEW_TASK is not set, this start needs mContext to be an Activity.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("configKey", "app.privacy.url");
                intent.putExtra("title", "隐私政策");
                mContext.startActivity(intent);
            });
            yhxy_txt.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("configKey", "app.protocol.url");
                intent.putExtra("title", "用户协议");
                mContext.startActivity(intent);
            });
            return mDialog;
        }

    }

    /**
     * success fires on acceptance or when consent was already stored; error fires only on the
     * decline action.
     */
    public interface YsDialogListener {
        void success();

        void error();
    }


}
