package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_my. MyFrament inflates the layout itself and looks its views up by id, so the binding holds only the root.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
