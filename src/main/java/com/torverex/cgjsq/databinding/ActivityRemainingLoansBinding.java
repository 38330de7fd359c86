/*
 * Declares the typed views of the remaining loans screen and its RemainingLoansActivity variable
 * held in mCur. The concrete subclass stores that variable and also hands it to the three included
 * tab bindings. getCur returns whatever was last stored, or null before any set. The inflate
 * overloads create a fresh tree from R.layout.activity_remaining_loans, and bind wraps one that
 * already exists; the short forms use DataBindingUtil's default component.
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
import com.torverex.cgjsq.activity.RemainingLoansActivity;

/**
 * Binding for R.layout.activity_remaining_loans: the three tab rows and their labels, the three
 * included remaining_tab bindings, and the two date texts. cur is its only variable.
 */
public abstract class ActivityRemainingLoansBinding extends ViewDataBinding {
  @NonNull
  public final TextView earlyRepaymentDate;

  @NonNull
  public final TextView firsRepaymentDate;

  @NonNull
  public final TextView myTopbar;

  /**
   * oneView, twoView and threeView are bindings of the included remaining_tab1, remaining_tab2 and
   * remaining_tab3 layouts, not plain views, and their roots sit inside this layout.
   */
  @NonNull
  public final RemainingTab1Binding oneView;

  /**
   * tab1 to tab3 are the clickable rows whose clicks make the activity select tabs 1 to 3, and
   * tabTxt1 to tabTxt3 are their labels.
   */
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
  public final RemainingTab3Binding threeView;

  @NonNull
  public final RemainingTab2Binding twoView;

  /**
   * Write this through setCur, so the change is flagged and the included bindings get it too.
   */
  @Bindable
  protected RemainingLoansActivity mCur;

  /**
   * The subclass passes 3 as _localFieldCount, one for each included binding it observes.
   */
  protected ActivityRemainingLoansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView earlyRepaymentDate, TextView firsRepaymentDate,
      TextView myTopbar, RemainingTab1Binding oneView, LinearLayout tab1, LinearLayout tab2,
      LinearLayout tab3, TextView tabTxt1, TextView tabTxt2, TextView tabTxt3,
      RemainingTab3Binding threeView, RemainingTab2Binding twoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earlyRepaymentDate = earlyRepaymentDate;
    this.firsRepaymentDate = firsRepaymentDate;
    this.myTopbar = myTopbar;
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

  /**
   * Implementations store cur, flag it dirty and request a rebind. Passing null clears both date
   * texts on the next pass, and each click then does nothing.
   */
  public abstract void setCur(@Nullable RemainingLoansActivity cur);

  @Nullable
  public RemainingLoansActivity getCur() {
    // This returns null until setCur, or setVariable with id 1, has run.
    return mCur;
  }

  @NonNull
  public static ActivityRemainingLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params. When it is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemainingLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemainingLoansBinding>inflateInternal(inflater, R.layout.activity_remaining_loans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemainingLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemainingLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemainingLoansBinding>inflateInternal(inflater, R.layout.activity_remaining_loans, null, false, component);
  }

  @NonNull
  public static ActivityRemainingLoansBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from R.layout.activity_remaining_loans, because
    // bind is asked for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemainingLoansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemainingLoansBinding)bind(component, view, R.layout.activity_remaining_loans);
  }
}
