/*
 * Holds typed references to the back image and the list of the loan ratio layout, each set once by
 * the subclass constructor. It creates bindings by inflating that layout without a parent, using
 * DataBindingUtil's default component.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torverex.cgjsq.R;

/**
 * Binding for R.layout.activity_loan_ratio. LoanRatioActivity fills the list and wires the back button.
 */
public abstract class ActivityLoanRatioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView loadListContent;

  protected ActivityLoanRatioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView loadListContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadListContent = loadListContent;
  }

  @NonNull
  public static ActivityLoanRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must set its root as content or add
    // it to a view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoanRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the XML root's layout params are not applied to
    // any parent.
    return ViewDataBinding.<ActivityLoanRatioBinding>inflateInternal(inflater, R.layout.activity_loan_ratio, null, false, component);
  }
}
