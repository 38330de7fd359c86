/*
 * Declares the typed handle for the fragment_tow_tab3 layout. It exposes nineteen views as public
 * final fields, alongside a bindable ISecondAdapter named cur. The static inflate and bind methods
 * produce instances for that layout id. A subclass must supply the views through the protected
 * constructor and implement setCur.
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

public abstract class FragmentTowTab3Binding extends ViewDataBinding {
  @NonNull
  public final EditText addPoint;

  @NonNull
  public final TextView btnJia;

  @NonNull
  public final TextView btnJian;

  /**
   * The four LinearLayout fields are only exposed as views; the bindings set no text or listener
   * on them.
   */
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
  public final EditText threeViewAmount;

  @NonNull
  public final EditText threeViewYear;

  @NonNull
  public final EditText txtBeilv;

  @NonNull
  public final EditText txtGjjAmount;

  @NonNull
  public final EditText txtGjjRatio;

  @NonNull
  public final EditText txtGjjYear;

  @Bindable
  protected ISecondAdapter mCur;

  /**
   * The parameters follow the field order, not the order of the layout. Many of them are
   * EditTexts, so passing two in the wrong order would compile and silently swap which view a
   * field refers to.
   */
  protected FragmentTowTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addPoint, TextView btnJia, TextView btnJian, LinearLayout lineLprPoint,
      LinearLayout lineLprRatio, LinearLayout lineSyBeilv, LinearLayout lineSyRatio,
      EditText oneViewRatio, EditText oneViewRatioBase, TextView ratio1, TextView ratio2,
      TextView ratioType1, TextView ratioType2, EditText threeViewAmount, EditText threeViewYear,
      EditText txtBeilv, EditText txtGjjAmount, EditText txtGjjRatio, EditText txtGjjYear) {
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
    this.threeViewAmount = threeViewAmount;
    this.threeViewYear = threeViewYear;
    this.txtBeilv = txtBeilv;
    this.txtGjjAmount = txtGjjAmount;
    this.txtGjjRatio = txtGjjRatio;
    this.txtGjjYear = txtGjjYear;
  }

  /**
   * Callers should use this rather than writing mCur directly, so that the subclass can raise its
   * dirty bit and request a rebind.
   */
  public abstract void setCur(@Nullable ISecondAdapter cur);

  @Nullable
  public ISecondAdapter getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentTowTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component-taking overload with the default binding component, which
    // inflates fragment_tow_tab3 under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_tow_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTowTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_tow_tab3, null, false, component);
  }

  @NonNull
  public static FragmentTowTab3Binding bind(@NonNull View view) {
    // view must already be the root of an inflated fragment_tow_tab3 layout for the cast in the
    // two-argument overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTowTab3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTowTab3Binding)bind(component, view, R.layout.fragment_tow_tab3);
  }
}
