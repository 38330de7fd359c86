/*
 * Base for input popups that keep the activity and result callback for subclasses, which implement
 * show.
 */
package com.torverex.cgjsq.popu;

import android.app.Activity;

import com.torverex.cgjsq.callback.PopuInputCallBack;

public abstract class BaseInputPopu {
    protected Activity ac;
    protected PopuInputCallBack call;
    public BaseInputPopu(Activity context, PopuInputCallBack call){
        this.ac= context;
        this.call=call;
    }
    public abstract void show();
}
