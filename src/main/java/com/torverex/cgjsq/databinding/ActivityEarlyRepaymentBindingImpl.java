/*
 * Binds the early repayment layout. The constructor resolves the root and twelve id-only views
 * from the inflated tree into fixed slots, passes them to the parent in the order its constructor
 * takes, tags the root and schedules one binding pass. A single long of dirty bits, read and
 * written under a lock on this, links invalidateAll, hasPendingBindings and executeBindings.
 * setVariable routes id 1 to setCur, and executeBindings only clears the bits because no view
 * depends on data.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEarlyRepaymentBindingImpl extends ActivityEarlyRepaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an expression, so every view with an id is id-only: slots 1 to 12, after
        // the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torverex.cgjsq.R.id.my_topbar, 1);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_has_payment, 2);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_has_payment_principal, 3);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_has_payment_interest, 4);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tv_early_repayment_amount, 5);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.lv_detail, 6);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type1_month, 7);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type1_interest, 8);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type1_lastdate, 9);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type2_month, 10);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type2_interest, 11);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_type2_lastdate, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEarlyRepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-element array: the root LinearLayout goes in slot
        // 0, and each id goes in the slot sViewsWithIds gives it. The count must be one more than
        // the highest slot, or index 12 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEarlyRepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts pick slots out of order to
        // match the parameter list; for example, bindings[6] is lv_detail, a LinearLayout, and it
        // comes first. A wrong index would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping, and setRootTag
        // then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it, and the cur bit 0x1 is not set here.
                // Any non-zero value keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings to run later rather than running it now.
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
        // Only id 1 is taken. Any other id returns false so the caller knows it was not handled,
        // and a value of the wrong type for id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.activity.EarlyRepaymentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCur(@Nullable com.torverex.cgjsq.activity.EarlyRepaymentActivity Cur) {
        // No expression reads cur, so storing it flags nothing and schedules no pass.
        this.mCur = Cur;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a flag set during the pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cur
        flag 1 (0x2L): null
    flag mapping end*/
}
