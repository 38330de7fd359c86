/*
 * Base for popup handlers that keep an integer type; subclasses implement execute against an
 * activity and callback.
 */
package com.torverex.cgjsq.handle;

import android.app.Activity;

import com.torverex.cgjsq.callback.PopuInputCallBack;

public abstract class BasePopuHandle {
    protected Integer type;
    public BasePopuHandle(Integer type){
        this.type=type;
    }
    public abstract void execute(PopuInputCallBack call, Activity ac);
}
