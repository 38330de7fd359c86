/*
 * Abstract binding for the early repayment layout. It exposes the layout's twelve views that have
 * ids as final fields, plus the cur variable, whose setter the layout's implementation class
 * provides. The static inflate and bind methods go through ViewDataBinding and the app's mapper,
 * so the object they return is that implementation. The overloads that take a component are
 * deprecated; the others pass in the default component.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.activity.EarlyRepaymentActivity;

/**
 * Binding for R.layout.activity_early_repayment. Every view here is filled by the activity itself,
 * so the layout has no binding expressions; cur is held but nothing in the layout reads it.
 */
public abstract class ActivityEarlyRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lvDetail;

  @NonNull
  public final TextView myTopbar;

  @NonNull
  public final TextView tvEarlyRepaymentAmount;

  @NonNull
  public final TextView txtHasPayment;

  @NonNull
  public final TextView txtHasPaymentInterest;

  @NonNull
  public final TextView txtHasPaymentPrincipal;

  @NonNull
  public final TextView txtType1Interest;

  @NonNull
  public final TextView txtType1Lastdate;

  @NonNull
  public final TextView txtType1Month;

  @NonNull
  public final TextView txtType2Interest;

  @NonNull
  public final TextView txtType2Lastdate;

  @NonNull
  public final TextView txtType2Month;

  @Bindable
  protected EarlyRepaymentActivity mCur;

  /**
   * Fields are assigned strictly in parameter order. The implementation must pass the views in
   * exactly this order, because every view but lvDetail is a TextView, so two text views swapped
   * by mistake would still compile.
   */
  protected ActivityEarlyRepaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lvDetail, TextView myTopbar,
      TextView tvEarlyRepaymentAmount, TextView txtHasPayment, TextView txtHasPaymentInterest,
      TextView txtHasPaymentPrincipal, TextView txtType1Interest, TextView txtType1Lastdate,
      TextView txtType1Month, TextView txtType2Interest, TextView txtType2Lastdate,
      TextView txtType2Month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvDetail = lvDetail;
    this.myTopbar = myTopbar;
    this.tvEarlyRepaymentAmount = tvEarlyRepaymentAmount;
    this.txtHasPayment = txtHasPayment;
    this.txtHasPaymentInterest = txtHasPaymentInterest;
    this.txtHasPaymentPrincipal = txtHasPaymentPrincipal;
    this.txtType1Interest = txtType1Interest;
    this.txtType1Lastdate = txtType1Lastdate;
    this.txtType1Month = txtType1Month;
    this.txtType2Interest = txtType2Interest;
    this.txtType2Lastdate = txtType2Lastdate;
    this.txtType2Month = txtType2Month;
  }

  /**
   * Abstract, so that the layout's implementation class decides how the new value is stored and
   * rebound.
   */
  public abstract void setCur(@Nullable EarlyRepaymentActivity cur);

  @Nullable
  public EarlyRepaymentActivity getCur() {
    return mCur;
  }

  @NonNull
  public static ActivityEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarlyRepaymentBinding>inflateInternal(inflater, R.layout.activity_early_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return ViewDataBinding.<ActivityEarlyRepaymentBinding>inflateInternal(inflater, R.layout.activity_early_repayment, null, false, component);
  }

  @NonNull
  public static ActivityEarlyRepaymentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarlyRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this layout's implementation for
    // R.layout.activity_early_repayment.
    return (ActivityEarlyRepaymentBinding)bind(component, view, R.layout.activity_early_repayment);
  }
}
