/*
 * Exposes the views of the remaining_tab1 layout as typed fields and keeps the
 * RemainingLoansActivity that handles their events in mCur. Every static inflate and bind overload
 * resolves R.layout.remaining_tab1 through the data binding library. Because the class is
 * abstract, each object they return is an instance of a subclass, and that subclass implements
 * setCur and does the wiring. Callers hand the activity to setCur. The subclass then writes loan
 * prices into the rate inputs and routes text edits and clicks back to the activity.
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
 * Every view field is final and set once in the constructor, so one binding instance stays tied to
 * the view tree it was built from.
 */
public abstract class RemainingTab1Binding extends ViewDataBinding {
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

  /**
   * Marked Bindable so that changes made through setCur reach property observers. Null is accepted
   * and leaves the views with no receiver for their events.
   */
  @Bindable
  protected RemainingLoansActivity mCur;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The views arrive
   * already cast by the subclass, in exactly this parameter order.
   */
  protected RemainingTab1Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass stores the activity, marks the binding dirty and schedules a rebind so the rate
   * inputs refresh.
   */
  public abstract void setCur(@Nullable RemainingLoansActivity cur);

  @Nullable
  public RemainingLoansActivity getCur() {
    return mCur;
  }

  /**
   * Uses the default binding component. Passing attachToRoot as true adds the inflated tree to
   * root.
   */
  @NonNull
  public static RemainingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the library inflate the layout by its id and build the matching binding. component may be
   * null.
   */
  @NonNull
  @Deprecated
  public static RemainingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemainingTab1Binding>inflateInternal(inflater, R.layout.remaining_tab1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static RemainingTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemainingTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemainingTab1Binding>inflateInternal(inflater, R.layout.remaining_tab1, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of a remaining_tab1 layout
   * for the cast in the overload below to hold.
   */
  @NonNull
  public static RemainingTab1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemainingTab1Binding bind(@NonNull View view, @Nullable Object component) {
    return (RemainingTab1Binding)bind(component, view, R.layout.remaining_tab1);
  }
}
