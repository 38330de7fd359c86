/*
 * Connects the fragment_tow_tab3 views to the ISecondAdapter kept in mCur. Nine EditTexts get
 * after-text watchers and six TextViews get click listeners. Each listener forwards to an adapter
 * method chosen by a numeric id in _internalCallbackAfterTextChanged or _internalCallbackOnClick.
 * Three EditTexts also receive the BASE, GJJ and LPR loan prices from the adapter. setCur and
 * invalidateAll raise dirty bits 0x1 and 0x2 and request a rebind; executeBindings then takes and
 * clears the bits, attaching listeners only for 0x2 and rewriting the prices for either bit.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torverex.cgjsq.R;

public class FragmentTowTab3BindingImpl extends FragmentTowTab3Binding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four LinearLayouts are found by these ids and stored in slots 16 to 19. They take
        // part in no binding, so the constructor only casts them and never clears their tags.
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
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback16;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback28;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback24;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback17;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback25;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback20;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentTowTab3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, 0 to 19: 0 is the root ScrollView, 1 to 15 hold the fifteen bound
        // EditTexts and TextViews, and 16 to 19 hold the id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTowTab3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // addPoint comes first from slot 9, and txtGjjRatio comes from slot 13 while txtGjjYear
        // comes from slot 12.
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
        // The root and the fifteen bound views have their tags cleared once they sit in the array.
        this.addPoint.setTag(null);
        this.btnJia.setTag(null);
        this.btnJian.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 8);
        // Like mCallback23, each callback's id equals the slot of the view it serves, for example
        // 7 for btnJia. Watchers use ids 1, 2, 5, 6 and 9 to 13, and click listeners use 3, 4, 7,
        // 8, 14 and 15, so the two switches never share an id.
        mCallback19 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 15);
        mCallback16 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        mCallback28 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 13);
        mCallback24 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 9);
        mCallback17 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        mCallback25 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 10);
        mCallback21 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mCallback29 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 14);
        mCallback20 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mCallback26 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 11);
        mCallback22 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback27 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 12);
        // This leaves only bit 0x2, so the first pass attaches all fifteen listeners and writes
        // the three prices.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 tests, so invalidation also rewrites the prices.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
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
            // Ids other than 1 are refused without touching mCur.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCur(@Nullable com.torverex.cgjsq.adapter.method.ISecondAdapter Cur) {
        this.mCur = Cur;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass rewrites the three
            // prices. The listener bit stays clear, so the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 hear about the new adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing inside the lock means a setCur during the rest of this pass raises a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curGetLoanPriceBASE = null;
        java.lang.String curGetLoanPriceGJJ = null;
        java.lang.String curGetLoanPriceLPR = null;
        // mCur is read once, so all three prices come from the same adapter.
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;

        // Example: a setCur made before the first pass runs leaves 0x2 | 0x1 = 0x3, so one pass
        // reads the prices, attaches the listeners and writes the text. A later setCur leaves 0x1,
        // so only the price and setText blocks run. With cur null, all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cur != null) {
                    curGetLoanPriceBASE = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.BASE);
                    curGetLoanPriceGJJ = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.GJJ);
                    curGetLoanPriceLPR = cur.getLoanPrice(com.torverex.cgjsq.fragment.RecordFragment.LoanType.LPR);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // addPoint feeds changPointAdd. setTextWatcher swaps out the watcher from any earlier
            // pass instead of stacking another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addPoint, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback24, (androidx.databinding.InverseBindingListener)null);
            // btnJia and btnJian call ratePointType with 1 and 2.
            this.btnJia.setOnClickListener(mCallback22);
            this.btnJian.setOnClickListener(mCallback23);
            // oneViewRatio and oneViewRatioBase both end in changeRatio; only the Editable
            // argument differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback20, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oneViewRatioBase, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback21, (androidx.databinding.InverseBindingListener)null);
            // ratio1 and ratio2 call changeRateType with 1 and 2; ratioType1 and ratioType2 call
            // changeRateMethod with 1 and 2.
            this.ratio1.setOnClickListener(mCallback18);
            this.ratio2.setOnClickListener(mCallback19);
            this.ratioType1.setOnClickListener(mCallback29);
            this.ratioType2.setOnClickListener(mCallback30);
            // In order, threeViewAmount, threeViewYear, txtBeilv, txtGjjAmount, txtGjjRatio and
            // txtGjjYear map to changeAmount, changeYear, changeLoanRatio, changeGjjAmount,
            // changeGjjLoanRatio and changeGjjYear.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.threeViewAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.threeViewYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback17, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtBeilv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback25, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback26, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback28, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGjjYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback27, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // LPR goes to oneViewRatio, BASE to oneViewRatioBase and GJJ to txtGjjRatio. All three
            // fields already have watchers from the block above, so a changed price can flow back
            // into changeRatio or changeGjjLoanRatio.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatio, curGetLoanPriceLPR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oneViewRatioBase, curGetLoanPriceBASE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGjjRatio, curGetLoanPriceGJJ);
        }
    }
    // callback impls
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // cur != null
        boolean curJavaLangObjectNull = false;
        // cur
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;



        // Ids 5 and 6 share changeRatio. An id without a case falls through, and edits made while
        // cur is null are dropped rather than replayed later.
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
            case 5: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            case 6: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRatio(callbackArg_0);
                }
                break;
            }
            case 9: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changPointAdd(callbackArg_0);
                }
                break;
            }
            case 10: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeLoanRatio(callbackArg_0);
                }
                break;
            }
            case 11: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeGjjAmount(callbackArg_0);
                }
                break;
            }
            case 12: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeGjjYear(callbackArg_0);
                }
                break;
            }
            case 13: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeGjjLoanRatio(callbackArg_0);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cur != null
        boolean curJavaLangObjectNull = false;
        // cur
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;



        // The ids pair up as 3/4, 7/8 and 14/15, passing 1 or 2 to changeRateType, ratePointType
        // and changeRateMethod respectively. Clicks made while cur is null do nothing.
        switch(sourceId) {
            case 3: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRateType(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRateType(callbackArg_0, 2);
                }
                break;
            }
            case 7: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.ratePointType(callbackArg_0, 1);
                }
                break;
            }
            case 8: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.ratePointType(callbackArg_0, 2);
                }
                break;
            }
            case 14: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


                    cur.changeRateMethod(callbackArg_0, 1);
                }
                break;
            }
            case 15: {
                // cur != null
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {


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
