// Stands in for XPopup's ConfirmPopupView: an AlertDialog whose buttons call the listeners.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;

public class ConfirmPopupView {

    private final AlertDialog.Builder builder;

    public ConfirmPopupView(AlertDialog.Builder builder) {
        this.builder = builder;
    }

    public ConfirmPopupView show() {
        builder.show();
        return this;
    }
}
