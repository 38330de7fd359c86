/*
 * Connects the views of remaining_tab3 to a RemainingLoansActivity. Each edit field and clickable
 * view gets a listener carrying a fixed numeric source id, and every listener calls back into one
 * of two dispatch methods that switch on that id and invoke the matching activity method. The
 * constructor fills a slot-indexed view array through mapBindings, hands it to the superclass,
 * creates the listeners, then calls invalidateAll. mDirtyFlags is the shared state: bit 0x1 comes
 * from setCur and bit 0x2 from invalidateAll. executeBindings takes and clears those bits under
 * the lock, attaches listeners on 0x2, and refreshes three rate fields on either bit.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;

/**
 * Implementing both callback Listener interfaces lets each AfterTextChanged and OnClickListener
 * object built with this instance report its source id to _internalCallbackAfterTextChanged or
 * _internalCallbackOnClick.
 */
public class RemainingTab3BindingImpl extends RemainingTab3Binding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indexes for views that are looked up only by id. mapBindings puts each
     * such view into the bindings array at the given index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four LinearLayouts take slots 16 to 19, after the bound views in slots 0 to 15. This
        // is why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_lpr_ratio, 16);
        sViewsWithIds.put(R.id.line_sy_ratio, 17);
        sViewsWithIds.put(R.id.line_lpr_point, 18);
        sViewsWithIds.put(R.id.line_sy_beilv, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mThreeViewYearWatcher;
    /**
     * Each listener field is built once in the constructor with a fixed source id and is attached
     * to its view only in executeBindings.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTxtBeilvWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mOneViewRatioWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTxtGjjRatioWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTxtGjjAmountWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mOneViewRatioBaseWatcher;
    private final android.view.View.OnClickListener mRatioType1Click;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mTxtGjjYearWatcher;
    private final android.view.View.OnClickListener mBtnJianClick;
    private final android.view.View.OnClickListener mBtnJiaClick;
    private final android.view.View.OnClickListener mRatioType2Click;
    private final android.view.View.OnClickListener mRatio1Click;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mThreeViewAmountWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mAddPointWatcher;
    private final android.view.View.OnClickListener mRatio2Click;

    /**
     * mapBindings returns an array of 20 views indexed by slot, and the private constructor
     * unpacks it.
     */
    public RemainingTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers match the listener source ids for bound views. For example, bindings[1] is
     * threeViewAmount with watcher id 1, and bindings[9] is addPoint with watcher id 9. Slot 0 is
     * the root.
     */
    private RemainingTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange below tracking no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            );
        // Clears the tag each bound view carried while mapBindings located it, so the tags do not
        // persist on the views.
        this.addPoint.setTag(null);
        this.btnJia.setTag(null);
        this.btnJian.setTag(null);
        // Casts the root slot to ScrollView, so the layout's top-level view must be a ScrollView
        // or construction throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.oneViewRatio.setTag(null);
        this.oneViewRatioBase.setTag(null);
        this.ratio1.setTag(null);
        this.ratio2.setTag(null);
        this.ratioType1.setTag(null);
        this.ratioType2.setTag(null);
        this.threeViewAmount.setTag(null);
        this.threeViewYear.setTag(null);
        this.txtBeilv.setTag(null);
        this.txtGjjAmount.setTag(null);
        this.txtGjjRatio.setTag(null);
        this.txtGjjYear.setTag(null);
        // Associates this binding with the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mThreeViewYearWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        // Text watcher ids are 1, 2, 5, 6, 9, 10, 11, 12 and 13, and click ids are 3, 4, 7, 8, 14
        // and 15. Each id must match a case label in the dispatch methods below, or that view's
        // events do nothing.
        mTxtBeilvWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 10);
        mOneViewRatioWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mTxtGjjRatioWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 13);
        mTxtGjjAmountWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 11);
        mOneViewRatioBaseWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mRatioType1Click = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 14);
        mTxtGjjYearWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 12);
        mBtnJianClick = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 8);
        mBtnJiaClick = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 7);
        mRatioType2Click = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 15);
        mRatio1Click = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mThreeViewAmountWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        mAddPointWatcher = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 9);
        mRatio2Click = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        // Runs after the listener fields are assigned, because the first executeBindings pass
        // attaches them. The call replaces the initial all-ones flag value with 0x2.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setCur is dropped. Nothing is
                // lost, because the text refresh tests the mask 0x3: with flags 0x2, 0x2 & 0x3 is
                // 2, so the texts are set anyway.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline, so several changes can merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that setCur, invalidateAll and executeBindings use
        // to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing,
        // so a caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        // 1 is the id of the "cur" variable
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
        // The field is written outside the lock, and only the flag update below is synchronized.
        this.mCur = Cur;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full invalidation (0x2) stays in place.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1, the cur variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable fields are registered here; all
        // updates come through setCur or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setCur or invalidateAll arriving
        // during the pass sets fresh bits and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curGetLoanPriceBASE = null;
        // Reads mCur once so the whole pass uses one activity even if setCur runs meanwhile.
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        java.lang.String curGetLoanPriceGJJ = null;
        java.lang.String curGetLoanPriceLPR = null;

        // Any flag in 0x3 triggers the three getLoanPrice reads. With a null cur they are skipped
        // and the three fields below are given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cur != null) {
                    // read cur.getLoanPrice(LoanType.BASE)
                    curGetLoanPriceBASE = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE);
                    // read cur.getLoanPrice(LoanType.GJJ)
                    curGetLoanPriceGJJ = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.GJJ);
                    // read cur.getLoanPrice(LoanType.LPR)
                    curGetLoanPriceLPR = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR);
                }
        }
        // Listeners are attached only on a full invalidation (0x2), not when setCur alone sets
        // 0x1. Only the after-text-changed slot is filled in each setTextWatcher call.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mAddPointWatcher, (androidx.databinding.InverseBindingListener)null);
            this.btnJia.setOnClickListener(mBtnJiaClick);
            this.btnJian.setOnClickListener(mBtnJianClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mOneViewRatioWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatioBase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mOneViewRatioBaseWatcher, (androidx.databinding.InverseBindingListener)null);
            this.ratio1.setOnClickListener(mRatio1Click);
            this.ratio2.setOnClickListener(mRatio2Click);
            this.ratioType1.setOnClickListener(mRatioType1Click);
            this.ratioType2.setOnClickListener(mRatioType2Click);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.threeViewAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mThreeViewAmountWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.threeViewYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mThreeViewYearWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBeilv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTxtBeilvWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTxtGjjAmountWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTxtGjjRatioWatcher, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mTxtGjjYearWatcher, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on either bit, so a new activity from setCur refreshes these texts without
        // reattaching listeners. On the first pass the watchers above are already attached, so a
        // changed text can call back into the activity's change methods.
        if ((dirtyFlags & 0x3L) != 0) {

            // LPR goes to oneViewRatio, BASE to oneViewRatioBase, and GJJ to txtGjjRatio. These
            // three are the only views whose content this binding writes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatio, curGetLoanPriceLPR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatioBase, curGetLoanPriceBASE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGjjRatio, curGetLoanPriceGJJ);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Receives the source id of the watcher that fired together with the edited text. Ids with
        // no case, such as the click ids, fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // threeViewAmount (id 1) feeds changeAmount. Edits made while no activity is
                    // set are dropped, not queued.
                    cur.changeAmount(callbackArg_0);
                }
                break;
            }
            case 2: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // threeViewYear (id 2) feeds changeYear.
                    cur.changeYear(callbackArg_0);
                }
                break;
            }
            case 5: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // oneViewRatio (id 5) feeds changeRatio.
                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            case 6: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // oneViewRatioBase (id 6) also calls changeRatio, so that method gets text
                    // from both ratio fields and cannot tell which one sent it.
                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            case 9: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // addPoint (id 9) feeds changPointAdd.
                    cur.changPointAdd(callbackArg_0);
                }
                break;
            }
            case 10: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // txtBeilv (id 10) feeds changeLoanRatio.
                    cur.changeLoanRatio(callbackArg_0);
                }
                break;
            }
            case 11: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // txtGjjAmount (id 11) feeds changeGjjAmount.
                    cur.changeGjjAmount(callbackArg_0);
                }
                break;
            }
            case 12: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // txtGjjYear (id 12) feeds changeGjjYear.
                    cur.changeGjjYear(callbackArg_0);
                }
                break;
            }
            case 13: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // txtGjjRatio (id 13) feeds changeGjjLoanRatio. Because executeBindings sets
                    // this field's text, a refreshed value can come back through this path.
                    cur.changeGjjLoanRatio(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Click dispatch works on paired views: each pair calls the same activity method with 1 or 2
     * to say which member of the pair was clicked, along with the clicked view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // ratio1 (id 3) calls changeRateType with 1.
                    cur.changeRateType(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // ratio2 (id 4) calls changeRateType with 2.
                    cur.changeRateType(callbackArg_0, 2);
                }
                break;
            }
            case 7: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // btnJia (id 7) calls ratePointType with 1.
                    cur.ratePointType(callbackArg_0, 1);
                }
                break;
            }
            case 8: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // btnJian (id 8) calls ratePointType with 2.
                    cur.ratePointType(callbackArg_0, 2);
                }
                break;
            }
            case 14: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // ratioType1 (id 14) calls changeRateMethod with 1.
                    cur.changeRateMethod(callbackArg_0, 1);
                }
                break;
            }
            case 15: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;

                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    // ratioType2 (id 15) calls changeRateMethod with 2. A click while cur is null
                    // is ignored.
                    cur.changeRateMethod(callbackArg_0, 2);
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
