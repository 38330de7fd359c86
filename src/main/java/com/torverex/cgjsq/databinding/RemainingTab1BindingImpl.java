/*
 * Implements the tab-one binding. It locates 17 views, writes two loan prices from the current
 * RemainingLoansActivity into the rate inputs, and forwards edits and clicks to that activity. A
 * long of dirty bits records what changed: bit 0x1 is set when setCur runs and bit 0x2 when
 * invalidateAll runs. executeBindings consumes those bits. It attaches watchers and click
 * listeners only for bit 0x2 and refreshes the price texts for either bit. Each listener wraps
 * this binding together with a source id, and the two callback methods switch on that id to pick
 * the activity method and its argument.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;

public class RemainingTab1BindingImpl extends RemainingTab1Binding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this table stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in the slot
        // given here. These four layouts take slots 13 to 16, after the 13 tagged views in slots 0
        // to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_lpr_ratio, 13);
        sViewsWithIds.put(R.id.line_sy_ratio, 14);
        sViewsWithIds.put(R.id.line_lpr_point, 15);
        sViewsWithIds.put(R.id.line_sy_beilv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The second constructor argument of each callback is its source id, and the field suffixes do
     * not match those ids. Check the constructor to see which id a field carries.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback89;
    private final android.view.View.OnClickListener mCallback99;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback98;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback88;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings walks the root view and fills an array of 17 slots: 13 from tagged views and 4
     * from the id table above.
     */
    public RemainingTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index decides which view each field receives; for example, slot 9 becomes addPoint
     * and slot 1 becomes txtAmount. A slot holding a different view type fails its cast with
     * ClassCastException.
     */
    private RemainingTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views. The four layouts found by id
        // carry no such tag and are left alone.
        this.addPoint.setTag(null);
        this.btnJia.setTag(null);
        this.btnJian.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oneViewRatio.setTag(null);
        this.oneViewRatioBase.setTag(null);
        this.ratio1.setTag(null);
        this.ratio2.setTag(null);
        this.ratioType1.setTag(null);
        this.ratioType2.setTag(null);
        this.txtAmount.setTag(null);
        this.txtBeilv.setTag(null);
        this.txtYear.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        // The source ids tie each view to a branch in the callback switches. For text: 1
        // txtAmount, 2 txtYear, 5 oneViewRatio, 6 oneViewRatioBase, 9 addPoint, 10 txtBeilv. For
        // clicks: 3 ratio1, 4 ratio2, 7 btnJia, 8 btnJian, 11 ratioType1, 12 ratioType2.
        mCallback99 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 12);
        mCallback96 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 9);
        mCallback94 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 7);
        mCallback92 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mCallback90 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 11);
        mCallback88 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        mCallback97 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 10);
        mCallback95 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 8);
        mCallback93 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mCallback91 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        // Must run after every callback field is assigned, because the first executeBindings
        // attaches them and would otherwise pass null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value and any pending
                // 0x1. Nothing is lost, because the 0x3 mask that guards the price texts also
                // matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the variable id for cur. Any other id returns false, so the caller knows this
        // binding has no such variable.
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
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new activity.
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 (cur) about the change, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setCur that arrives during this pass
        // sets fresh bits that are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        java.lang.String curGetLoanPriceBASE = null;
        java.lang.String curGetLoanPriceLPR = null;

        // Example: after only setCur the bits are 0x1. Since 0x1 & 0x3 is nonzero, the prices are
        // read; since 0x1 & 0x2 is zero, the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity both prices stay null, and the setText calls below then
                // receive null.
                if (cur != null) {
                    // read cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE)
                    curGetLoanPriceBASE = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE);
                    // read cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR)
                    curGetLoanPriceLPR = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR);
                }
        }
        // Bit 0x2 comes only from invalidateAll. Listeners are therefore attached at construction
        // and after later full invalidations, but not on each setCur.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text callback is supplied; the before, on-change and inverse
            // listeners are null, so no two-way binding writes the text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback96, (androidx.databinding.InverseBindingListener)null);
            this.btnJia.setOnClickListener(mCallback94);
            this.btnJian.setOnClickListener(mCallback95);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback92, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatioBase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback93, (androidx.databinding.InverseBindingListener)null);
            this.ratio1.setOnClickListener(mCallback90);
            this.ratio2.setOnClickListener(mCallback91);
            this.ratioType1.setOnClickListener(mCallback98);
            this.ratioType2.setOnClickListener(mCallback99);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback88, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBeilv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback97, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback89, (androidx.databinding.InverseBindingListener)null);
        }
        // This block runs after the listener block. In the first pass the watchers on oneViewRatio
        // and oneViewRatioBase are already attached when their text is written, so a text change
        // here also reaches changeRatio.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatio, curGetLoanPriceLPR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatioBase, curGetLoanPriceBASE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // cur
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        // cur != null
        boolean curJavaLangObjectNull = false;



        // mCur is copied to a local first, so a concurrent setCur to null between this check and
        // the call cannot cause a NullPointerException. With no activity set, the edit is ignored.
        curJavaLangObjectNull = (cur) != (null);
        if (curJavaLangObjectNull) {




            // Ids 5 and 6 (oneViewRatio and oneViewRatioBase) both call changeRatio. The Editable
            // passed in is the only thing that tells the two apart.
            switch(sourceId) {
                case 1: {
                    cur.changeAmount(callbackArg_0);
                    break;
                }
                case 2: {
                    cur.changeYear(callbackArg_0);
                    break;
                }
                case 5: {
                    cur.changeRatio(callbackArg_0);
                    break;
                }
                case 6: {
                    cur.changeRatio(callbackArg_0);
                    break;
                }
                case 9: {
                    cur.changPointAdd(callbackArg_0);
                    break;
                }
                case 10: {
                    cur.changeLoanRatio(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cur
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        // cur != null
        boolean curJavaLangObjectNull = false;



        // The same null rule applies as for text: a click with no activity set does nothing.
        curJavaLangObjectNull = (cur) != (null);
        if (curJavaLangObjectNull) {




            // Each pair of views shares one activity method and passes 1 or 2: ratio1 and ratio2
            // go to changeRateType, btnJia and btnJian to ratePointType, and ratioType1 and
            // ratioType2 to changeRateMethod. The clicked View is passed along as well.
            switch(sourceId) {
                case 3: {
                    cur.changeRateType(callbackArg_0, 1);
                    break;
                }
                case 4: {
                    cur.changeRateType(callbackArg_0, 2);
                    break;
                }
                case 7: {
                    cur.ratePointType(callbackArg_0, 1);
                    break;
                }
                case 8: {
                    cur.ratePointType(callbackArg_0, 2);
                    break;
                }
                case 11: {
                    cur.changeRateMethod(callbackArg_0, 1);
                    break;
                }
                case 12: {
                    cur.changeRateMethod(callbackArg_0, 2);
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
