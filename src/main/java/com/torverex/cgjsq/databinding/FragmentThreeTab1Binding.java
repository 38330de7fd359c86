/*
 * Declares the typed holder for the fragment_three_tab1 layout. It exposes six TextViews, an
 * ImageView, a LinearLayout and the EditText txtRatio as non-null final fields, plus a bindable
 * ThreeFragment. FragmentThreeBindingImpl creates it as its included viewOne and passes its own
 * ThreeFragment in through setCur during executeBindings. The static inflate and bind overloads
 * all resolve to ViewDataBinding with R.layout.fragment_three_tab1.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.fragment.ThreeFragment;

public abstract class FragmentThreeTab1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnJia;

  @NonNull
  public final TextView btnJian;

  @NonNull
  public final TextView earlyRepaymentDate;

  @NonNull
  public final TextView firsRepaymentDate;

  @NonNull
  public final ImageView imBtnBegin;

  @NonNull
  public final LinearLayout lineInputCurAmount;

  @NonNull
  public final TextView ratioType1;

  @NonNull
  public final TextView ratioType2;

  @NonNull
  public final EditText txtRatio;

  /**
   * Receives the same ThreeFragment that FragmentThreeBindingImpl holds, null included; getCur
   * returns it unchanged.
   */
  @Bindable
  protected ThreeFragment mCur;

  /**
   * Protected so only a subclass builds it; each view argument is stored in the matching final
   * field, and none is checked for null here.
   */
  protected FragmentThreeTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJia, TextView btnJian, TextView earlyRepaymentDate, TextView firsRepaymentDate,
      ImageView imBtnBegin, LinearLayout lineInputCurAmount, TextView ratioType1,
      TextView ratioType2, EditText txtRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.earlyRepaymentDate = earlyRepaymentDate;
    this.firsRepaymentDate = firsRepaymentDate;
    this.imBtnBegin = imBtnBegin;
    this.lineInputCurAmount = lineInputCurAmount;
    this.ratioType1 = ratioType1;
    this.ratioType2 = ratioType2;
    this.txtRatio = txtRatio;
  }

  /**
   * Called by FragmentThreeBindingImpl.executeBindings whenever that binding's cur bit or
   * full-pass bit is set.
   */
  public abstract void setCur(@Nullable ThreeFragment cur);

  @Nullable
  public ThreeFragment getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentThreeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<FragmentThreeTab1Binding>inflateInternal(inflater, R.layout.fragment_three_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeTab1Binding>inflateInternal(inflater, R.layout.fragment_three_tab1, null, false, component);
  }

  public static FragmentThreeTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreeTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from R.layout.fragment_three_tab1 and narrows the result
    // type.
    return (FragmentThreeTab1Binding)bind(component, view, R.layout.fragment_three_tab1);
  }
}
