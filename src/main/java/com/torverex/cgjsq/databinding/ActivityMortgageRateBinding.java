package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_mortgage_rate. Nothing inflates it: MortgageRateActivity sets no layout.
 */
public abstract class ActivityMortgageRateBinding extends ViewDataBinding {
  protected ActivityMortgageRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
