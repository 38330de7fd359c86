/*
 * Exposes the home form's nine views, eight EditText inputs and the calculate TextView, plus one
 * bindable variable, cur, of type IndexFrament. It also offers inflate factories for
 * fragment_index. The expected sequence is to inflate first and then call setCur, because the
 * subclass's text and click callbacks reach the fragment only through that variable. getCur
 * returns whatever setCur last stored.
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
import com.torverex.cgjsq.fragment.IndexFrament;

/**
 * Binding for R.layout.fragment_index, the daylighting form of the home tab.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final EditText txtCityName;

  @NonNull
  public final EditText txtDistance;

  @NonNull
  public final EditText txtEnemyFloor;

  @NonNull
  public final EditText txtEnemyFloorHeight;

  @NonNull
  public final EditText txtFloorHeight;

  @NonNull
  public final EditText txtLatDeg;

  @NonNull
  public final EditText txtLongDeg;

  @NonNull
  public final EditText txtMyFloor;

  /**
   * Starts null. While it is null, the subclass's callbacks ignore both typing and clicks.
   */
  @Bindable
  protected IndexFrament mCur;

  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCalc, EditText txtCityName, EditText txtDistance, EditText txtEnemyFloor,
      EditText txtEnemyFloorHeight, EditText txtFloorHeight, EditText txtLatDeg,
      EditText txtLongDeg, EditText txtMyFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalc = btnCalc;
    this.txtCityName = txtCityName;
    this.txtDistance = txtDistance;
    this.txtEnemyFloor = txtEnemyFloor;
    this.txtEnemyFloorHeight = txtEnemyFloorHeight;
    this.txtFloorHeight = txtFloorHeight;
    this.txtLatDeg = txtLatDeg;
    this.txtLongDeg = txtLongDeg;
    this.txtMyFloor = txtMyFloor;
  }

  /**
   * Abstract so the concrete class can both store the value and raise the property-change
   * notification.
   */
  public abstract void setCur(@Nullable IndexFrament cur);

  @Nullable
  public IndexFrament getCur() {
    return mCur;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; IndexFrament inflates through this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the container only supplies layout params, and the caller decides
    // when the view is added.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }
}
