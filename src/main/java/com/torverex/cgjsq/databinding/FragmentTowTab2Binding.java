/*
 * Declares the typed handle for the fragment_tow_tab2 layout. It exposes the layout's five bound
 * views as public final fields, alongside a bindable ISecondAdapter named cur. The static inflate
 * and bind methods produce instances for that layout id. A subclass supplies the views through the
 * protected constructor and implements setCur.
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
import com.torverex.cgjsq.adapter.method.ISecondAdapter;

public abstract class FragmentTowTab2Binding extends ViewDataBinding {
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

  @Bindable
  protected ISecondAdapter mCur;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed straight up
   * to ViewDataBinding.
   */
  protected FragmentTowTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Callers should go through this rather than writing mCur directly, so that the subclass can
   * mark cur dirty and schedule a rebind.
   */
  public abstract void setCur(@Nullable ISecondAdapter cur);

  @Nullable
  public ISecondAdapter getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentTowTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_tow_tab2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTowTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root view stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_tow_tab2, null, false, component);
  }

  @NonNull
  public static FragmentTowTab2Binding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_tow_tab2 layout for the cast in the
    // two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTowTab2Binding)bind(component, view, R.layout.fragment_tow_tab2);
  }
}
