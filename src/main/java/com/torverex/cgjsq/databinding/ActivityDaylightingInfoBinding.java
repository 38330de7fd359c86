/*
 * Abstract binding for the daylighting info layout. It holds final references to the layout's
 * eight text views that have ids, and callers fill those views directly because the layout
 * declares no variables. Instances come from inflate, which goes through ViewDataBinding and the
 * app's mapper to reach the concrete implementation class.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;

/**
 * Binding for R.layout.activity_daylighting_info. DaylightingActivity fills its result texts.
 */
public abstract class ActivityDaylightingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCf;

  @NonNull
  public final TextView txtDh;

  @NonNull
  public final TextView txtDz;

  @NonNull
  public final TextView txtFuheInfo;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtQf;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtXz;

  /**
   * The implementation calls this with the views it found in the inflated tree. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  protected ActivityDaylightingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCf, TextView txtDh, TextView txtDz, TextView txtFuheInfo, TextView txtInfo, TextView txtQf, TextView txtResult, TextView txtXz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCf = txtCf;
    this.txtDh = txtDh;
    this.txtDz = txtDz;
    this.txtFuheInfo = txtFuheInfo;
    this.txtInfo = txtInfo;
    this.txtQf = txtQf;
    this.txtResult = txtResult;
    this.txtXz = txtXz;
  }

  @NonNull
  public static ActivityDaylightingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDaylightingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityDaylightingInfoBinding>inflateInternal(inflater, R.layout.activity_daylighting_info, null, false, component);
  }
}
