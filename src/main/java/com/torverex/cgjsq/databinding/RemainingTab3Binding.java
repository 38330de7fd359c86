/*
 * Holds typed references to the views of the remaining_tab3 layout and to a RemainingLoansActivity
 * variable, and creates that binding through the androidx data binding library. The inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those hand the layout id to ViewDataBinding.inflateInternal or bind.
 * The constructor receives every view already located and keeps each in a final field, while
 * setting the variable is left to a subclass.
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
import com.torverex.cgjsq.activity.RemainingLoansActivity;

/**
 * Abstract because setCur is abstract, so the subclass decides how storing the activity schedules
 * a rebind.
 */
public abstract class RemainingTab3Binding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setCur and read by getCur. It stays null until setCur is called, so
   * anything using it must allow for null.
   */
  @Bindable
  protected RemainingLoansActivity mCur;

  /**
   * Each view argument is stored in the same-named field. The caller must pass them in this order,
   * since several share a type and a swap would still compile.
   */
  protected RemainingTab3Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Both the setter and setVariable route through this method.
   */
  public abstract void setCur(@Nullable RemainingLoansActivity cur);

  @Nullable
  public RemainingLoansActivity getCur() {
    // Returns the last value given to setCur, or null if none was set or null was passed.
    return mCur;
  }

  @NonNull
  public static RemainingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemainingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.remaining_tab3 and binds it. With attachToRoot the new view is added to
    // root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<RemainingTab3Binding>inflateInternal(inflater, R.layout.remaining_tab3, root, attachToRoot, component);
  }

  @NonNull
  public static RemainingTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemainingTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<RemainingTab3Binding>inflateInternal(inflater, R.layout.remaining_tab3, null, false, component);
  }

  public static RemainingTab3Binding bind(@NonNull View view) {
    // For a view already inflated from remaining_tab3, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemainingTab3Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from remaining_tab3.
    return (RemainingTab3Binding)bind(component, view, R.layout.remaining_tab3);
  }
}
