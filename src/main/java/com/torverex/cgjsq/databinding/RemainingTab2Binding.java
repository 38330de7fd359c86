/*
 * Exposes the five bound views of the remaining_tab2 layout as typed fields and holds the
 * RemainingLoansActivity that receives their edits and clicks. Every inflate and bind overload
 * resolves R.layout.remaining_tab2 through the data binding library. Because the class is
 * abstract, each object they return is an instance of a subclass, which implements setCur and
 * attaches the listeners.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.RemainingLoansActivity;

/**
 * Fields are final and set once in the constructor, so one instance serves one inflated view tree.
 */
public abstract class RemainingTab2Binding extends ViewDataBinding {
  @NonNull
  public final TextView ratioType1;

  @NonNull
  public final TextView ratioType2;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtRatio;

  @NonNull
  public final EditText txtYear;

  /**
   * Marked Bindable. Null is accepted and leaves the views without a receiver for their events.
   */
  @Bindable
  protected RemainingLoansActivity mCur;

  protected RemainingTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratioType1, TextView ratioType2, EditText txtAmount, EditText txtRatio,
      EditText txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratioType1 = ratioType1;
    this.ratioType2 = ratioType2;
    this.txtAmount = txtAmount;
    this.txtRatio = txtRatio;
    this.txtYear = txtYear;
  }

  /**
   * The subclass stores the activity, marks it dirty and schedules a rebind that rewrites
   * txtRatio.
   */
  public abstract void setCur(@Nullable RemainingLoansActivity cur);

  @Nullable
  public RemainingLoansActivity getCur() {
    return mCur;
  }

  /**
   * Uses the default component. Passing attachToRoot as true adds the new tree to root.
   */
  @NonNull
  public static RemainingTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The non-deprecated overloads reach this one with the default component.
   */
  @NonNull
  @Deprecated
  public static RemainingTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemainingTab2Binding>inflateInternal(inflater, R.layout.remaining_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static RemainingTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static RemainingTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemainingTab2Binding>inflateInternal(inflater, R.layout.remaining_tab2, null, false, component);
  }

  /**
   * The view must be the root of a remaining_tab2 layout for the cast below to hold.
   */
  @NonNull
  public static RemainingTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemainingTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (RemainingTab2Binding)bind(component, view, R.layout.remaining_tab2);
  }
}
