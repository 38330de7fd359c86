/*
 * Concrete binding for fragment_three: it captures seven slots, forwards the ThreeFragment in mCur
 * to the included viewOne binding and turns taps on four views into calls on that fragment. Writes
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears
 * those bits, attaches the click listeners on a full pass, hands cur to viewOne when it changed or
 * on a full pass, then flushes viewOne. The click handler switches on the listener's source id and
 * skips the call while mCur is null.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentThreeBindingImpl extends FragmentThreeBinding implements com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the RelativeLayout root, 1 to 3 are clickable LinearLayouts, 4 is the
        // ScrollView that holds the include, 5 is a clickable TextView, and 6 is the included
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The single include inside slot 4 is stored in slot 6, which the constructor casts to
        // FragmentThreeTab1Binding.
        sIncludes.setIncludes(4, 
            new String[] {"fragment_three_tab1"},
            new int[] {6},
            new int[] {com.torverex.cgjsq.R.layout.fragment_three_tab1});
        // No view is mapped by id alone; every captured view has a binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ScrollView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, viewOne, handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.torverex.cgjsq.databinding.FragmentThreeTab1Binding) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.viewOne);
        setRootTag(root);
        // listeners
        mCallback102 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback103 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback100 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, which by itself enters both branches of
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        viewOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable; a value that is not a ThreeFragment throws
        // ClassCastException, and any other id returns false with nothing stored.
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.fragment.ThreeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCur(@Nullable com.torverex.cgjsq.fragment.ThreeFragment Cur) {
        this.mCur = Cur;
        synchronized(this) {
            // 0x2 marks cur as changed, and requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewOne((com.torverex.cgjsq.databinding.FragmentThreeTab1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewOne(com.torverex.cgjsq.databinding.FragmentThreeTab1Binding ViewOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Field id 0 of viewOne sets bit 0x1 so hasPendingBindings reports pending
                    // work; other field ids are ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
        // 0x6 joins the cur bit 0x2 with the full-pass bit 0x4. Example: flags of 0x2 after setCur
        // give 0x2, so viewOne gets the new fragment while the listeners stay as attached.
        long dirtyFlagsOrDirtyFlags_1 = dirtyFlags & 0x6L;
        // Listeners are attached only on a full pass, and they look up mCur when tapped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback100);
            this.mboundView2.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback102);
            this.mboundView5.setOnClickListener(mCallback103);
        }
        if ((dirtyFlagsOrDirtyFlags_1) != 0) {

            this.viewOne.setCur(cur);
        }
        // Runs viewOne's pending bindings now, so it reflects the fragment just passed.
        executeBindingsOn(viewOne);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // cur
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                if (cur != null) {
                    // cur.toRemainingLoans()
                    cur.toRemainingLoans();
                }
                break;
            }
            case 4: {
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                if (cur != null) {
                    // cur.doCalc()
                    cur.doCalc();
                }
                break;
            }
            case 1: {
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                if (cur != null) {
                    // cur.toLoanRatio()
                    cur.toLoanRatio();
                }
                break;
            }
            case 2: {
                com.torverex.cgjsq.fragment.ThreeFragment cur = mCur;
                if (cur != null) {
                    // cur.toBankInfoActivity()
                    cur.toBankInfoActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewOne
        flag 1 (0x2L): cur
        flag 2 (0x4L): null
    flag mapping end*/
}
