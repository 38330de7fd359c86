/*
 * Binds the remaining-loans screen to a RemainingLoansActivity held as cur. It attaches six click
 * listeners once, copies the activity's two date strings into their text views, and hands cur down
 * to the three included tab bindings. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the lock and acts
 * on them. Each click reaches a method of the current cur through its source id in
 * _internalCallbackOnClick. The included bindings are executed on every pass, whatever bits are
 * set.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The six clickable views carry source ids 1 to 6: the three tabs, the two date rows and the
 * calculate button. All of them route into _internalCallbackOnClick.
 */
public class ActivityRemainingLoansBindingImpl extends ActivityRemainingLoansBinding implements com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which binding slot each included layout fills, so that it creates the
     * three included bindings along with the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its binding slot, so mapBindings can place views that carry an id but
     * no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots, 0 to 16. The three includes sit inside the view in slot 4
        // and land in slots 10, 11 and 12, in the order of the names.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(4, 
            new String[] {"remaining_tab1", "remaining_tab2", "remaining_tab3"},
            new int[] {10, 11, 12},
            new int[] {com.torverex.cgjsq.R.layout.remaining_tab1,
                com.torverex.cgjsq.R.layout.remaining_tab2,
                com.torverex.cgjsq.R.layout.remaining_tab3});
        // Views that have ids but no expressions fill slots 13 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torverex.cgjsq.R.id.my_topbar, 13);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt1, 14);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt2, 15);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt3, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 4, the parent that sIncludes names for the three included tab layouts.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slots 5, 7 and 9 receive click sources 4, 5 and 6 in executeBindings: the first-date row,
     * the early-repayment-date row and the calculate button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * One listener per source id, each built in the constructor with this binding as its target;
     * executeBindings attaches them and _internalCallbackOnClick receives their clicks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivityRemainingLoansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the IncludedLayouts size of 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRemainingLoansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched local fields, the three included bindings, which
        // onFieldChange numbers 0 threeView, 1 oneView and 2 twoView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.torverex.cgjsq.databinding.RemainingTab1Binding) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.torverex.cgjsq.databinding.RemainingTab3Binding) bindings[12]
            , (com.torverex.cgjsq.databinding.RemainingTab2Binding) bindings[11]
            );
        // Clears the tags that marked these views for binding once mapBindings has found them.
        this.earlyRepaymentDate.setTag(null);
        this.firsRepaymentDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Registers the include as a child of this binding, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.oneView);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        setContainedBinding(this.threeView);
        setContainedBinding(this.twoView);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass with flag 0x10, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the one-time listener setup. The dates are still read on that pass,
                // because 0x10 falls inside the 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so its own first pass runs when executeBindingsOn
        // reaches it.
        oneView.invalidateAll();
        twoView.invalidateAll();
        threeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each include in turn; pending work in any one of
            // the four counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (oneView.hasPendingBindings()) {
            return true;
        }
        if (twoView.hasPendingBindings()) {
            return true;
        }
        if (threeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (cur) is known here; any other id returns false and leaves the
        // binding unchanged.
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
        // The field is written outside the lock; setting flag 0x8 is what makes the next pass read
        // it.
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells anyone observing this binding that property 1, cur, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each include, so that all four bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        oneView.setLifecycleOwner(lifecycleOwner);
        twoView.setLifecycleOwner(lifecycleOwner);
        threeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeThreeView((com.torverex.cgjsq.databinding.RemainingTab3Binding) object, fieldId);
            case 1 :
                return onChangeOneView((com.torverex.cgjsq.databinding.RemainingTab1Binding) object, fieldId);
            case 2 :
                return onChangeTwoView((com.torverex.cgjsq.databinding.RemainingTab2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreeView(com.torverex.cgjsq.databinding.RemainingTab3Binding ThreeView, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change in the include. It sets bit 0x1, which
            // executeBindings never tests, so its only effect is the rebind that returning true
            // leads to.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOneView(com.torverex.cgjsq.databinding.RemainingTab1Binding OneView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTwoView(com.torverex.cgjsq.databinding.RemainingTab2Binding TwoView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change made during this pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String curEarlyRepaymentDate = null;
        // mCur is read once, so every step of the pass uses the same activity even if setCur runs
        // meanwhile.
        com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
        java.lang.String curFirsRepaymentDate = null;

        // The mask 0x18 combines cur (0x8) with the first pass (0x10). With cur null, both dates
        // stay null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (cur != null) {
                    // read cur.getEarlyRepaymentDate()
                    curEarlyRepaymentDate = cur.getEarlyRepaymentDate();
                    // read cur.getFirsRepaymentDate()
                    curFirsRepaymentDate = cur.getFirsRepaymentDate();
                }
        }
        // Listeners are attached only on the first pass and read mCur when clicked. For example, a
        // setCur call after construction leaves 0x8: 0x8 & 0x18 = 0x8, so the dates and includes
        // update, while 0x8 & 0x10 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
            this.tab1.setOnClickListener(mCallback1);
            this.tab2.setOnClickListener(mCallback2);
            this.tab3.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earlyRepaymentDate, curEarlyRepaymentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firsRepaymentDate, curFirsRepaymentDate);
            // Each include gets the same cur; its own views are bound when executeBindingsOn runs
            // it below.
            this.oneView.setCur(cur);
            this.threeView.setCur(cur);
            this.twoView.setCur(cur);
        }
        // The includes are executed on every pass, including one where only 0x1, 0x2 or 0x4 was
        // set.
        executeBindingsOn(oneView);
        executeBindingsOn(twoView);
        executeBindingsOn(threeView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 to 3 come from tab1 to tab3 and select the matching tab number. Ids 4 and 5
            // come from the two date rows, and id 6 from the calculate button.
            case 1: {
                // cur
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                // mCur stays null until setCur is called; a tap before that does nothing.
                if (cur != null) {
                    // cur.setSelectTab(1)
                    cur.setSelectTab(1);
                }
                break;
            }
            case 2: {
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                if (cur != null) {
                    // cur.setSelectTab(2)
                    cur.setSelectTab(2);
                }
                break;
            }
            case 3: {
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                if (cur != null) {
                    // cur.setSelectTab(3)
                    cur.setSelectTab(3);
                }
                break;
            }
            // Source 4 comes from mboundView5 and opens the first-repayment date picker on the
            // activity.
            case 4: {
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                if (cur != null) {
                    // cur.showFirstDate()
                    cur.showFirstDate();
                }
                break;
            }
            case 5: {
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                if (cur != null) {
                    // cur.showEarlyRepaymentDate()
                    cur.showEarlyRepaymentDate();
                }
                break;
            }
            // Source 6 comes from mboundView9 and starts the calculation.
            case 6: {
                com.torverex.cgjsq.activity.RemainingLoansActivity cur = mCur;
                if (cur != null) {
                    // cur.goCalc()
                    cur.goCalc();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threeView
        flag 1 (0x2L): oneView
        flag 2 (0x4L): twoView
        flag 3 (0x8L): cur
        flag 4 (0x10L): null
    flag mapping end*/
}
