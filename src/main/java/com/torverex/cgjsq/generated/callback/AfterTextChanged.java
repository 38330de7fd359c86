/*
 * Data-binding adapter for after-text-changed events. It forwards each event to one shared
 * Listener together with the fixed source id, so a single listener can tell which bound view
 * fired.
 */
package com.torverex.cgjsq.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void afterTextChanged(Editable s) {
        this.mListener._internalCallbackAfterTextChanged(this.mSourceId, s);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int i, Editable editable);
    }
}
