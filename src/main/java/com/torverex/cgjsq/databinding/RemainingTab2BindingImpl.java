/*
 * Implements the tab-two binding. It finds six views, writes the GJJ loan price from the current
 * RemainingLoansActivity into txtRatio, and forwards edits on the amount, year and rate inputs and
 * clicks on two method toggles to that activity. Dirty bit 0x1 marks a new activity from setCur,
 * and bit 0x2 marks a full invalidation. executeBindings attaches listeners only for 0x2 and
 * rewrites the price for either bit. Each listener wraps this binding with a source id, and the
 * two callback switches dispatch on that id.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RemainingTab2BindingImpl extends RemainingTab2Binding implements com.torverex.cgjsq.generated.callback.OnClickListener.Listener, com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all six slots are filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The source ids given in the constructor decide dispatch, not the field names: 1 txtAmount, 2
     * txtYear, 3 txtRatio, 4 ratioType1, 5 ratioType2.
     */
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback86;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback83;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback84;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback82;

    public RemainingTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout in slot 0 and the five bound views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemainingTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot index picks the view; for example, slot 3 becomes txtRatio and slot 2 becomes
        // txtYear. A slot holding another view type fails its cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate views in mapBindings and are cleared once the fields hold
        // the views.
        this.mboundView0.setTag(null);
        this.ratioType1.setTag(null);
        this.ratioType2.setTag(null);
        this.txtAmount.setTag(null);
        this.txtRatio.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        mCallback84 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 3);
        mCallback82 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        // Called after the callbacks exist, so the first pass attaches real listeners rather than
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever was pending, including the all-ones start value of the field.
                // The value 0x2 alone still refreshes txtRatio, because the price block tests the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the cur variable, is known here; any other id reports false.
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.activity.RemainingLoansActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCur(@Nullable com.torverex.cgjsq.activity.RemainingLoansActivity Cur) {
        // Written before the dirty bit is set, so the pass that follows reads this activity.
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so changes made during the pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        java.lang.String curGetLoanPriceGJJ = null;

        // Example: setCur alone leaves 0x1. That matches 0x3, so the price is read, but not 0x2,
        // so the listeners are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null activity leaves the price null, and that null is then written to
                // txtRatio.
                if (cur != null) {
                    // read cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.GJJ)
                    curGetLoanPriceGJJ = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.GJJ);
                }
        }
        // Only the after-text watcher is installed; the before, on-change and inverse listeners
        // are null.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ratioType1.setOnClickListener(mCallback85);
            this.ratioType2.setOnClickListener(mCallback86);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback82, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback84, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback83, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtRatio's watcher is attached in the block above during the first pass, so a
            // changed price written here is also passed to changeRatio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRatio, curGetLoanPriceGJJ);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cur
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        // cur != null
        boolean curJavaLangObjectNull = false;



        // The local copy of mCur keeps the null check and the call on the same object. With no
        // activity set, the click is dropped.
        curJavaLangObjectNull = (cur) != (null);
        if (curJavaLangObjectNull) {




            // Both toggles call changeRateMethod with the clicked view, passing 1 for ratioType1
            // and 2 for ratioType2.
            switch(sourceId) {
                case 4: {
                    cur.changeRateMethod(callbackArg_0, 1);
                    break;
                }
                case 5: {
                    cur.changeRateMethod(callbackArg_0, 2);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // cur
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        // cur != null
        boolean curJavaLangObjectNull = false;



        curJavaLangObjectNull = (cur) != (null);
        if (curJavaLangObjectNull) {




            // Amount, year and rate edits go to changeAmount, changeYear and changeRatio
            // respectively. An id without a case does nothing.
            switch(sourceId) {
                case 1: {
                    cur.changeAmount(callbackArg_0);
                    break;
                }
                case 2: {
                    cur.changeYear(callbackArg_0);
                    break;
                }
                case 3: {
                    cur.changeRatio(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cur
        flag 1 (0x2L): null
    flag mapping end*/
}
