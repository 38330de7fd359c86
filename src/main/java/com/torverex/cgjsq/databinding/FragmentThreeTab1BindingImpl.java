/*
 * Binds a layout to a ThreeFragment held in mCur. It finds the views in 20 slots, sends clicks and
 * text edits to methods on that fragment, and copies the fragment's first and early repayment
 * dates into two text views. Control runs one way: setCur or invalidateAll sets bits in
 * mDirtyFlags and asks for a rebind, and executeBindings later takes and clears those bits to
 * decide what to refresh. Bit 1 (0x2) means a full setup, listeners included, and bit 0 (0x1)
 * means mCur changed. Each listener carries an id from 1 to 15, and the two _internalCallback
 * methods switch on it and read mCur only when the event fires.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torverex.cgjsq.R;

/**
 * Implements both callback listener interfaces itself. Each click or text wrapper built in the
 * constructor only forwards its own id back to this object.
 */
public class FragmentThreeTab1BindingImpl extends FragmentThreeTab1Binding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and maps only this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by resource id, not by binding tag: im_btn_begin lands in slot 18
        // and line_input_cur_amount in slot 19. The constructor then casts them to ImageView and
        // LinearLayout and passes them to the base class.
        sViewsWithIds.put(R.id.im_btn_begin, 18);
        sViewsWithIds.put(R.id.line_input_cur_amount, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views that get listeners but are not exposed on the base class are kept here, named after
     * their slot. For example mboundView10 is slot 10 and gets the watcher with id 10.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback49;
    /**
     * Field numbers do not match the callback ids: mCallback49 carries id 7, for example. To trace
     * which switch case runs, read the id given in the constructor, not the field name.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks root and fills a 20-slot array, which the private constructor then unpacks
     * into fields.
     */
    public FragmentThreeTab1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentThreeTab1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false. The slots passed here must follow the super constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[7]
            );
        // Each bound view has its layout tag cleared once it is held in a field.
        this.btnJia.setTag(null);
        this.btnJian.setTag(null);
        this.earlyRepaymentDate.setTag(null);
        this.firsRepaymentDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.ratioType1.setTag(null);
        this.ratioType2.setTag(null);
        this.txtRatio.setTag(null);
        // Stores this binding on the root view, so later lookups from the root find this object.
        setRootTag(root);
        // listeners
        mCallback49 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 7);
        // The second argument is the id the wrapper hands back. Ids 1 to 15 are each used once,
        // and click ids never overlap text ids, which both switch statements rely on.
        mCallback47 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mCallback45 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback57 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 15);
        mCallback43 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 13);
        mCallback52 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 10);
        mCallback50 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 8);
        mCallback48 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mCallback56 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 14);
        mCallback46 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 12);
        mCallback44 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 11);
        mCallback51 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 9);
        // Schedules the first full pass, so listeners and texts are set even before setCur is
        // called.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them, which drops any pending 0x1. That is harmless,
     * because the 0x3 test in executeBindings also passes on 0x2 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; with no included layouts there is
     * nothing else to check.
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
     * Id 1 is the only variable this layout accepts. Any other id returns false and leaves mCur
     * alone, while a non-null value that is not a ThreeFragment fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.fragment.ThreeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 is set under the lock before requestRebind, so the scheduled pass rereads both dates.
     * notifyPropertyChanged(1) reports the change to property observers. Null is allowed and makes
     * later clicks and edits do nothing.
     */
    public void setCur(@Nullable com.torverex.cgjsq.fragment.ThreeFragment Cur) {
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock. A setCur that arrives during the pass then sets
     * a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCur is read once into a local, so both dates come from the same object even if setCur
        // runs meanwhile.
        java.lang.String curEarlyRepaymentDate = null;
        com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
        java.lang.String curFirsRepaymentDate = null;

        // Worked case: after the first pass, setCur leaves the flags at 0x1. Since 0x1 & 0x3 is
        // nonzero the dates are reread, and since 0x1 & 0x2 is zero the listeners are not attached
        // again. A null cur gives null for both dates.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read cur != null ? cur.getEarlyRepaymentDate() : null
                    curEarlyRepaymentDate = (cur) != null ? cur.getEarlyRepaymentDate() : null;
                    // read cur != null ? cur.getFirsRepaymentDate() : null
                    curFirsRepaymentDate = (cur) != null ? cur.getFirsRepaymentDate() : null;
        }
        // Listeners are attached only on a full pass because they do not depend on cur; each one
        // reads mCur when its event fires.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnJia and btnJian call ratePointType with 1 and 2, through ids 8 and 9.
            this.btnJia.setOnClickListener(mCallback50);
            this.btnJian.setOnClickListener(mCallback51);
            // mboundView10 (the points) ends in changPointAdd through id 10; txtRatio in changRatio through id 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback52, (androidx.databinding.InverseBindingListener)null);
            // mboundView11 and mboundView13 call showFirstDate and showEarlyRepaymentDate through
            // ids 11 and 12. mboundView15 and mboundView16 call changeAll with 1 and 2 through ids
            // 13 and 14.
            this.mboundView11.setOnClickListener(mCallback53);
            this.mboundView13.setOnClickListener(mCallback54);
            this.mboundView15.setOnClickListener(mCallback55);
            this.mboundView16.setOnClickListener(mCallback56);
            // Only afterTextChanged is wired, and with a null InverseBindingListener typed text is
            // not written back into cur. The fragment gets the Editable through id 15, in
            // changeCurAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback57, (androidx.databinding.InverseBindingListener)null);
            // mboundView3 and mboundView4 call changeLoanType with 1 and 2, through ids 3 and 4.
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
            // mboundView5 and mboundView6 send their text to changeAmount and changeYear, through
            // ids 5 and 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback47, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback48, (androidx.databinding.InverseBindingListener)null);
            // ratioType1 and ratioType2 pass true and false to changeRatioType, through ids 1 and
            // 2.
            this.ratioType1.setOnClickListener(mCallback43);
            this.ratioType2.setOnClickListener(mCallback44);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtRatio, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback49, (androidx.databinding.InverseBindingListener)null);
        }
        // The two date views have no watchers, so writing them here calls no fragment method.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null date, as when cur is null, leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earlyRepaymentDate, curEarlyRepaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firsRepaymentDate, curFirsRepaymentDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Called by the click wrappers with the id given in the constructor. Text ids such as 5, 7
        // or 15 match no case here and do nothing.
        switch(sourceId) {
            // Id 1, ratioType1.
            case 1: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                // mCur is copied to a local first, so a setCur(null) on another thread cannot
                // clear it between the check and the call. With no cur, the click is dropped.
                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRatioType(callbackArg_0, true);
                }
                break;
            }
            // Id 2, ratioType2: same guard, passing false.
            case 2: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeRatioType(callbackArg_0, false);
                }
                break;
            }
            // Id 3, mboundView3, loan type 1.
            case 3: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {












                    cur.changeLoanType(callbackArg_0, (java.lang.Integer)(1));
                }
                break;
            }
            // Id 4, mboundView4, loan type 2.
            case 4: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {












                    cur.changeLoanType(callbackArg_0, (java.lang.Integer)(2));
                }
                break;
            }
            // Id 8, btnJia.
            case 8: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {








                    cur.ratePointType(callbackArg_0, (java.lang.Integer)(1));
                }
                break;
            }
            // Id 9, btnJian.
            case 9: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {








                    cur.ratePointType(callbackArg_0, (java.lang.Integer)(2));
                }
                break;
            }
            // Id 11, mboundView11. showFirstDate takes no arguments, so the clicked view is not
            // passed on.
            case 11: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    cur.showFirstDate();
                }
                break;
            }
            // Id 12, mboundView13; like id 11, the view is not passed on.
            case 12: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {

                    cur.showEarlyRepaymentDate();
                }
                break;
            }
            // Id 13, mboundView15.
            case 13: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {












                    cur.changeAll(callbackArg_0, (java.lang.Integer)(1));
                }
                break;
            }
            // Id 14, mboundView16.
            case 14: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {












                    cur.changeAll(callbackArg_0, (java.lang.Integer)(2));
                }
                break;
            }
        }
    }
    /**
     * Called from the text watchers after each edit with the Editable the watcher received, using
     * the same null guard as clicks. Click ids match no case here.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        switch(sourceId) {
            // Id 5, mboundView5.
            case 5: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeAmount(callbackArg_0);
                }
                break;
            }
            // Id 6, mboundView6.
            case 6: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeYear(callbackArg_0);
                }
                break;
            }
            // Id 7, txtRatio.
            case 7: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changRatio(callbackArg_0);
                }
                break;
            }
            // Id 10, mboundView10.
            case 10: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changPointAdd(callbackArg_0);
                }
                break;
            }
            // Id 15, mboundView17, the highest id in use.
            case 15: {
                // localize variables for thread safety
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                // cur != null
                boolean curJavaLangObjectNull = false;



                curJavaLangObjectNull = (cur) != (null);
                if (curJavaLangObjectNull) {




                    cur.changeCurAmount(callbackArg_0);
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
