/*
 * Connects the fragment_tow_tab2 views to the ISecondAdapter kept in mCur. Clicks on ratioType1
 * and ratioType2 and edits in the three EditTexts are forwarded to adapter methods, and the
 * adapter's GJJ loan price is written into txtRatio. setCur raises dirty bit 0x1 and invalidateAll
 * raises bit 0x2, each followed by a rebind request. executeBindings later takes and clears those
 * bits to decide what to refresh. Each listener object is built once in the constructor with a
 * numeric id that selects a case in one of the _internalCallback switches.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTowTab2BindingImpl extends FragmentTowTab2Binding implements com.torverex.cgjsq.generated.callback.OnClickListener.Listener, com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups are used for this layout, so mapBindings
        // works with these two values left null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback12;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback13;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback11;

    public FragmentTowTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 txtAmount, 2 txtYear, 3 txtRatio, 4 ratioType1
        // and 5 ratioType2, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTowTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it sits in the array, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.ratioType1.setTag(null);
        this.ratioType2.setTag(null);
        this.txtAmount.setTag(null);
        this.txtRatio.setTag(null);
        this.txtYear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        // Like mCallback14, each callback's id equals the array slot of the view it serves, for
        // example id 3 for txtRatio in slot 3; ids 4 and 5 reach _internalCallbackOnClick and ids
        // 1 to 3 reach _internalCallbackAfterTextChanged.
        mCallback15 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        mCallback13 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 3);
        mCallback11 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with just the listener bit, so
        // the first pass attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, but the 0x3 tests in executeBindings still match, so a full
                // invalidation refreshes both the listeners and the txtRatio text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: cur
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.adapter.method.ISecondAdapter) variable);
        }
        else {
            // Any other id is refused without touching mCur.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCur(@Nullable com.torverex.cgjsq.adapter.method.ISecondAdapter Cur) {
        this.mCur = Cur;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass sees it; without it,
            // executeBindings would skip the txtRatio refresh.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1, the same id setVariable uses for cur, are told about the new
        // adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed inside the lock, so a setCur arriving during the rest
            // of the pass raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curGetLoanPriceGJJ = null;
        // mCur is read once, so the price and the later setText use the same adapter.
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;

        // Example: after setCur alone the flags are 0x1, so 0x1 & 0x3 reads the price while 0x1 &
        // 0x2 is 0 and the listeners are left alone. After invalidateAll the flags are 0x2, and
        // both blocks run. A null cur leaves the price null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cur != null) {
                    curGetLoanPriceGJJ = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.GJJ);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // ratioType1 ends in changeRateMethod with 1 and ratioType2 with 2.
            this.ratioType1.setOnClickListener(mCallback14);
            this.ratioType2.setOnClickListener(mCallback15);
            // Only the after-text slot is filled: txtAmount goes to changeAmount, txtRatio to
            // changeRatio and txtYear to changeYear. setTextWatcher replaces the watcher it set on
            // an earlier pass rather than stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback13, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback12, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The watchers were attached earlier in this same pass, so writing a changed price
            // into txtRatio can itself reach cur.changeRatio through the txtRatio watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRatio, curGetLoanPriceGJJ);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cur != null
        boolean curJavaLangObjectNull = false;
        // cur
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;



        // An id without a case, or any click while cur is null, does nothing.
        switch(sourceId) {
            case 4: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRateMethod(callbackArg_0, 1);
                }
                break;
            }
            case 5: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRateMethod(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // cur != null
        boolean curJavaLangObjectNull = false;
        // cur
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;



        // Edits made while cur is null are dropped and are not passed to an adapter set later.
        switch(sourceId) {
            case 1: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeAmount(callbackArg_0);
                }
                break;
            }
            case 2: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeYear(callbackArg_0);
                }
                break;
            }
            case 3: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cur
        flag 1 (0x2L): null
    flag mapping end*/
}
