/*
 * Declares the typed view holder for the fragment_record layout. It holds three tab rows with
 * their labels, a root LinearLayout, three nested bindings (one per included tab layout) and a
 * bindable ISecondAdapter. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_record, so callers get a subclass instance whose public fields are already
 * filled. The current adapter is read through getCur and written only through the abstract setCur,
 * which a subclass implements so the change reaches the nested tab bindings.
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
import com.torverex.cgjsq.adapter.method.ISecondAdapter;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final FragmentTowTab1Binding oneView;

  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout tab3;

  @NonNull
  public final TextView tabTxt1;

  @NonNull
  public final TextView tabTxt2;

  @NonNull
  public final TextView tabTxt3;

  @NonNull
  public final FragmentTowTab3Binding threeView;

  @NonNull
  public final FragmentTowTab2Binding twoView;

  /**
   * Holds the adapter that FragmentRecordBindingImpl hands to the three nested tab bindings and
   * calls on clicks; it is null until setCur runs, and the click handlers skip it while it is
   * null.
   */
  @Bindable
  protected ISecondAdapter mCur;

  /**
   * Protected so instances come only from subclasses; _localFieldCount is the number of observed
   * child bindings the subclass tracks, and each view argument is stored in the matching final
   * field.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRootView, FragmentTowTab1Binding oneView, LinearLayout tab1,
      LinearLayout tab2, LinearLayout tab3, TextView tabTxt1, TextView tabTxt2, TextView tabTxt3,
      FragmentTowTab3Binding threeView, FragmentTowTab2Binding twoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.oneView = oneView;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabTxt1 = tabTxt1;
    this.tabTxt2 = tabTxt2;
    this.tabTxt3 = tabTxt3;
    this.threeView = threeView;
    this.twoView = twoView;
  }

  public abstract void setCur(@Nullable ISecondAdapter cur);

  @Nullable
  public ISecondAdapter getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated tree is added to
    // root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no container layout params until the
    // caller attaches it.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from R.layout.fragment_record; the cast narrows
    // the base ViewDataBinding result.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
