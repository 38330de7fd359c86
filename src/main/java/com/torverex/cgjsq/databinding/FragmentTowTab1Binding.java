/*
 * Declares the shape of the fragment_tow_tab1 binding. It exposes public fields for sixteen views,
 * a bindable mCur of type ISecondAdapter, and static factories that inflate or bind that layout.
 * Storing the adapter and updating views are left to a subclass, which inflateInternal and bind
 * return for this layout.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.adapter.method.ISecondAdapter;

public abstract class FragmentTowTab1Binding extends ViewDataBinding {

  @NonNull
  public final EditText addPoint;

  @NonNull
  public final TextView btnJia;

  @NonNull
  public final TextView btnJian;

  @NonNull
  public final LinearLayout lineLprPoint;

  @NonNull
  public final LinearLayout lineLprRatio;

  @NonNull
  public final LinearLayout lineSyBeilv;

  @NonNull
  public final LinearLayout lineSyRatio;

  @NonNull
  public final EditText oneViewRatio;

  @NonNull
  public final EditText oneViewRatioBase;

  @NonNull
  public final TextView ratio1;

  @NonNull
  public final TextView ratio2;

  @NonNull
  public final TextView ratioType1;

  @NonNull
  public final TextView ratioType2;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtBeilv;

  @NonNull
  public final EditText txtYear;

  @Bindable
  protected ISecondAdapter mCur;

  /**
   * Every view field is final and set only here, so a subclass must pass the views in exactly this
   * parameter order.
   */
  protected FragmentTowTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addPoint, TextView btnJia, TextView btnJian, LinearLayout lineLprPoint,
      LinearLayout lineLprRatio, LinearLayout lineSyBeilv, LinearLayout lineSyRatio,
      EditText oneViewRatio, EditText oneViewRatioBase, TextView ratio1, TextView ratio2,
      TextView ratioType1, TextView ratioType2, EditText txtAmount, EditText txtBeilv,
      EditText txtYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPoint = addPoint;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.lineLprPoint = lineLprPoint;
    this.lineLprRatio = lineLprRatio;
    this.lineSyBeilv = lineSyBeilv;
    this.lineSyRatio = lineSyRatio;
    this.oneViewRatio = oneViewRatio;
    this.oneViewRatioBase = oneViewRatioBase;
    this.ratio1 = ratio1;
    this.ratio2 = ratio2;
    this.ratioType1 = ratioType1;
    this.ratioType2 = ratioType2;
    this.txtAmount = txtAmount;
    this.txtBeilv = txtBeilv;
    this.txtYear = txtYear;
  }

  /**
   * The subclass stores the value and schedules a rebind; getCur below only reads the field.
   */
  public abstract void setCur(@Nullable ISecondAdapter Cur);

  @Nullable
  public ISecondAdapter getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentTowTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTowTab1Binding>inflateInternal(inflater, R.layout.fragment_tow_tab1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTowTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is in no view hierarchy, so the
    // caller must add it.
    return ViewDataBinding.<FragmentTowTab1Binding>inflateInternal(inflater, R.layout.fragment_tow_tab1, null, false, component);
  }

  public static FragmentTowTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTowTab1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_tow_tab1; the cast assumes the binding found for
    // that layout is of this type.
    return (FragmentTowTab1Binding)bind(component, view, R.layout.fragment_tow_tab1);
  }
}
