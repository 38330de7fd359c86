// Stands in for the maker's EvaluateDialogUtil: asks to rate the app and opens its store page.
package com.zsxf.framework.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class EvaluateDialogUtil {

    public static void showEvaluateDialog(Activity activity, DialogInterface.OnDismissListener listener) {
        new AlertDialog.Builder(activity).setTitle("评价").setMessage("动动手给应用打个分吧！")
                .setPositiveButton("去评分", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton("取消", null).setOnDismissListener(listener).show();
    }
}
