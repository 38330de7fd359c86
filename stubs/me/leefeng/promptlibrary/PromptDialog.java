// Stands in for promptlibrary's PromptDialog: one message dialog at a time (a new message replaces the last).
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;

public class PromptDialog {

    private final Activity activity;
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * This stub ignores the duration, whereas promptlibrary's PromptDialog uses it to time its
     * show and hide animations.
     */
    public PromptDialog setViewAnimDuration(long duration) {
        return this;
    }

    public void showError(String msg) {
        show(msg);
    }

    public void showSuccess(String msg) {
        show(msg);
    }

    public void showInfo(String msg) {
        show(msg);
    }

    public void showLoading(String msg) {
        show(msg);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void show(String msg) {
        dismiss();
        dialog = new AlertDialog.Builder(activity).setMessage(msg).show();
    }
}
