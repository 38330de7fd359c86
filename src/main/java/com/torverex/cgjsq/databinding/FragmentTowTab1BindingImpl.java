/*
 * Binds the fragment_tow_tab1 layout to an ISecondAdapter. Clicks on six views and edits in six
 * text fields go to adapter methods, and the adapter's LPR and BASE loan prices are written into
 * oneViewRatio and oneViewRatioBase. setCur and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits: it attaches listeners on a full pass
 * (0x2) and rereads the prices whenever 0x1 or 0x2 is set. Each listener is built with an id, and
 * the two _internalCallback methods switch on it, read mCur at that moment and do nothing when it
 * is null.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverex.cgjsq.R;

/**
 * Acts as its own listener for both callback kinds, so each wrapper built in the constructor just
 * forwards its id here.
 */
public class FragmentTowTab1BindingImpl extends FragmentTowTab1Binding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so only this layout's own views are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four row layouts are found by id into slots 13 to 16 and get no bindings here. The
        // constructor hands them to the base class as lineLprRatio (13), lineSyRatio (14),
        // lineLprPoint (15) and lineSyBeilv (16).
        sViewsWithIds.put(R.id.line_lpr_ratio, 13);
        sViewsWithIds.put(R.id.line_sy_ratio, 14);
        sViewsWithIds.put(R.id.line_lpr_point, 15);
        sViewsWithIds.put(R.id.line_sy_beilv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback39;
    /**
     * Field numbers do not match the callback ids: mCallback39, for example, carries id 9 for
     * addPoint.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback31;

    /**
     * mapBindings fills 17 slots: slot 0 is the root, 1 to 12 are the bound views, and 13 to 16
     * are the rows found by id.
     */
    public FragmentTowTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTowTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched. Slots are reordered to match the
        // base constructor; for example slot 9 becomes addPoint, its first view argument.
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
        // Each tagged view has its layout tag cleared once it is held in a field. The four rows
        // found by id are not touched here.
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
        // Stores this binding on the root view, so later lookups from the root find it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 9);
        // Ids 1 to 12 are each used once. Text ids are 1, 2, 5, 6, 9 and 10 and click ids are 3,
        // 4, 7, 8, 11 and 12, so neither switch reaches the other's cases.
        mCallback37 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 7);
        mCallback35 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mCallback33 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 12);
        mCallback40 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 10);
        mCallback38 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 8);
        mCallback36 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mCallback34 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        mCallback41 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        // Schedules the first full pass, so listeners are in place before any setCur.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. A pending 0x1 is still covered, because the price update
     * tests 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set; there are no included layouts to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and cast to ISecondAdapter; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.adapter.method.ISecondAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets bit 0, so the next pass rereads both prices. It then reports
     * property 1 as changed and asks for a rebind. Null is allowed: the prices then become null
     * and events are ignored.
     */
    public void setCur(@Nullable com.torverex.cgjsq.adapter.method.ISecondAdapter Cur) {
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields exist, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a concurrent setCur starts a new pass instead
     * of being swallowed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCur is read once into a local, so both prices come from the same adapter.
        java.lang.String curLoanPriceBase = null;
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
        java.lang.String curLoanPriceLpr = null;

        // Worked case: the constructor's pass has flags 0x2, and 0x2 & 0x3 is nonzero, so both
        // prices are read. A later setCur gives 0x1, which still passes this test but skips the
        // listener block.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read cur != null ? cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE) : null
                    curLoanPriceBase = (cur) != null ? cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE) : null;
                    // read cur != null ? cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR) : null
                    curLoanPriceLpr = (cur) != null ? cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR) : null;
        }
        // Listeners are attached before the prices are written below. On every pass, the text set
        // into oneViewRatio and oneViewRatioBase can therefore reach changeRatio through the
        // watchers with ids 5 and 6.
        if ((dirtyFlags & 0x2L) != 0) {

            // addPoint sends its text to changPointAdd through id 9. Only afterTextChanged is
            // wired and no inverse listener is given, so edits reach the adapter only through
            // these calls.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback39, (androidx.databinding.InverseBindingListener)null);
            // btnJia and btnJian call ratePointType with 1 and 2, through ids 7 and 8.
            this.btnJia.setOnClickListener(mCallback37);
            this.btnJian.setOnClickListener(mCallback38);
            // Both ratio fields call the same changeRatio, through ids 5 and 6, and the call
            // carries only the Editable, not which field sent it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback35, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatioBase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback36, (androidx.databinding.InverseBindingListener)null);
            // ratio1 and ratio2 call changeRateType with 1 and 2 (ids 3 and 4). ratioType1 and
            // ratioType2 call changeRateMethod with 1 and 2 (ids 11 and 12).
            this.ratio1.setOnClickListener(mCallback33);
            this.ratio2.setOnClickListener(mCallback34);
            this.ratioType1.setOnClickListener(mCallback41);
            this.ratioType2.setOnClickListener(mCallback42);
            // txtAmount, txtBeilv and txtYear feed changeAmount, changeLoanRatio and changeYear,
            // through ids 1, 10 and 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback31, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBeilv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback40, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback32, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The LPR price goes to oneViewRatio and the BASE price to oneViewRatioBase; with a
            // null cur, both are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatio, curLoanPriceLpr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatioBase, curLoanPriceBase);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reached from the click wrappers with their id. Text ids match no case and have no
        // effect.
        switch(sourceId) {
            // Id 3, ratio1.
            case 3: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                // The local copy of mCur keeps the null check and the call on the same object. A
                // missing adapter makes the click a no-op.
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRateType(callbackArg_0, (int)(1));
                }
                break;
            }
            // Id 4, ratio2.
            case 4: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRateType(callbackArg_0, (int)(2));
                }
                break;
            }
            // Id 7, btnJia.
            case 7: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {



                    cur.ratePointType(callbackArg_0, (int)(1));
                }
                break;
            }
            // Id 8, btnJian.
            case 8: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {



                    cur.ratePointType(callbackArg_0, (int)(2));
                }
                break;
            }
            // Id 11, ratioType1.
            case 11: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {



                    cur.changeRateMethod(callbackArg_0, (int)(1));
                }
                break;
            }
            // Id 12, ratioType2, the highest click id.
            case 12: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {



                    cur.changeRateMethod(callbackArg_0, (int)(2));
                }
                break;
            }
        }
    }
    /**
     * Reached from the text watchers after each edit with that field's Editable; uses the same
     * null guard as clicks.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            // Id 1, txtAmount.
            case 1: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeAmount(callbackArg_0);
                }
                break;
            }
            // Id 2, txtYear.
            case 2: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeYear(callbackArg_0);
                }
                break;
            }
            // Id 5, oneViewRatio, which also receives the LPR price.
            case 5: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            // Id 6, oneViewRatioBase, with the same target method as id 5.
            case 6: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            // Id 9, addPoint.
            case 9: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changPointAdd(callbackArg_0);
                }
                break;
            }
            // Id 10, txtBeilv.
            case 10: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeLoanRatio(callbackArg_0);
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
