// Stands in for kongzue dialog v2 TipDialog: a message dialog that closes itself (howLong 1: long, else short).
package com.kongzue.dialog.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TipDialog {

    public static TipDialog show(Context context, String msg, int howLong, int type) {
        AlertDialog dialog = new AlertDialog.Builder(context).setMessage(msg).show();
        new Handler(Looper.getMainLooper()).postDelayed(dialog::dismiss, howLong == 1 ? 3500 : 2000);
        return new TipDialog();
    }
}
