/*
 * Declares the typed holder for the fragment_three layout, whose only exposed member is the
 * included tab binding viewOne, plus a bindable ThreeFragment stored in mCur. The static inflate
 * and bind overloads resolve to ViewDataBinding with R.layout.fragment_three. A subclass
 * implements setCur so the fragment is handed on to viewOne and used for clicks.
 */
package com.torverex.cgjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.fragment.ThreeFragment;

public abstract class FragmentThreeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentThreeTab1Binding viewOne;

  /**
   * Null until setCur runs; FragmentThreeBindingImpl passes it into viewOne and calls its methods
   * on clicks, skipping them while it is null.
   */
  @Bindable
  protected ThreeFragment mCur;

  /**
   * _localFieldCount counts observed child bindings, and viewOne is the only one.
   */
  protected FragmentThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentThreeTab1Binding viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOne = viewOne;
  }

  public abstract void setCur(@Nullable ThreeFragment cur);

  @Nullable
  public ThreeFragment getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<FragmentThreeBinding>inflateInternal(inflater, R.layout.fragment_three, null, false, component);
  }

  public static FragmentThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThreeBinding)bind(component, view, R.layout.fragment_three);
  }
}
