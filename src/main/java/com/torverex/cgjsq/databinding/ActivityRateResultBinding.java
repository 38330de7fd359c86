/*
 * Holds typed references to the rate result layout's list and seven text views, each final and
 * assigned once in the constructor. All the static factories end in the library's inflateInternal
 * or bind with R.layout.activity_rate_result. inflate creates a new view tree under a given parent
 * or none, and bind wraps a tree that was already inflated from that layout. The short overloads
 * pass DataBindingUtil's default component.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;

/**
 * Binding for R.layout.activity_rate_result. The activity fills every view itself, so the layout
 * has no expressions and no variables.
 */
public abstract class ActivityRateResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView myTopbar;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtLixi;

  @NonNull
  public final TextView txtMonthMoney;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtYear;

  /**
   * _localFieldCount is the number of fields the subclass observes, and
   * ActivityRateResultBindingImpl passes 0. The views arrive already cast and are stored as they
   * are.
   */
  protected ActivityRateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TextView myTopbar, TextView txtAll, TextView txtAmount,
      TextView txtLixi, TextView txtMonthMoney, TextView txtRatio, TextView txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.myTopbar = myTopbar;
    this.txtAll = txtAll;
    this.txtAmount = txtAmount;
    this.txtLixi = txtLixi;
    this.txtMonthMoney = txtMonthMoney;
    this.txtRatio = txtRatio;
    this.txtYear = txtYear;
  }

  @NonNull
  public static ActivityRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateResultBinding>inflateInternal(inflater, R.layout.activity_rate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached, so the caller must place its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateResultBinding>inflateInternal(inflater, R.layout.activity_rate_result, null, false, component);
  }

  @NonNull
  public static ActivityRateResultBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from R.layout.activity_rate_result, because bind is
    // asked for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRateResultBinding)bind(component, view, R.layout.activity_rate_result);
  }
}
