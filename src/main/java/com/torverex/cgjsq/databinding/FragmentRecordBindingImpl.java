/*
 * Concrete binding for fragment_record: it maps the inflated views into thirteen slots, forwards
 * the bindable ISecondAdapter into the three included tab bindings and turns clicks into adapter
 * calls. State changes set bits in mDirtyFlags under a lock and call requestRebind.
 * executeBindings later snapshots and clears those bits, attaches click listeners on a full pass,
 * pushes cur to the children when it changed, then flushes each child binding. Each click listener
 * carries a source id that _internalCallbackOnClick maps to setSelectTab(1..3) or goCalc on
 * whatever adapter is current at click time.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the ScrollView root, 1 to 3 the tab rows, 4 the LinearLayout
        // that holds the includes, 5 the clickable LinearLayout, 6 to 8 the included tab bindings,
        // and 9 to 12 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The three includes sit inside slot 4 and land in slots 6, 7 and 8 in the order tab1,
        // tab2, tab3, which is the order the constructor casts them back out.
        sIncludes.setIncludes(4, 
            new String[] {"fragment_tow_tab1", "fragment_tow_tab2", "fragment_tow_tab3"},
            new int[] {6, 7, 8},
            new int[] {com.torverex.cgjsq.R.layout.fragment_tow_tab1,
                com.torverex.cgjsq.R.layout.fragment_tow_tab2,
                com.torverex.cgjsq.R.layout.fragment_tow_tab3});
        // Views found by id rather than by binding position; the number paired with each id is the
        // slot it is stored in.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torverex.cgjsq.R.id.ll_root_view, 9);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt1, 10);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt2, 11);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.tabTxt3, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 13-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching local ids 0, 1 and 2 in onFieldChange
        // for threeView, oneView and twoView.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[9]
            , (com.torverex.cgjsq.databinding.FragmentTowTab1Binding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.torverex.cgjsq.databinding.FragmentTowTab3Binding) bindings[8]
            , (com.torverex.cgjsq.databinding.FragmentTowTab2Binding) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Layout tags only serve to locate views during mapBindings, so each is cleared once its
        // view is captured.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Registers each included binding with this one so their rebind requests are routed
        // through this binding.
        setContainedBinding(this.oneView);
        this.tab1.setTag(null);
        this.tab2.setTag(null);
        this.tab3.setTag(null);
        setContainedBinding(this.threeView);
        setContainedBinding(this.twoView);
        // Tags the root so bind() can find this binding from the view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so listeners are attached and cur, still null, is pushed
        // to the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone enters both branches of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh also rebuilds the three included tab
        // layouts.
        oneView.invalidateAll();
        twoView.invalidateAll();
        threeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set or if any child has pending work
        // of its own.
        synchronized(this) {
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
        // Variable id 1 is the only one handled; a value that is not an ISecondAdapter throws
        // ClassCastException here, and any other id returns false without storing anything.
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.adapter.method.ISecondAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCur(@Nullable com.torverex.cgjsq.adapter.method.ISecondAdapter Cur) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new adapter; notifyPropertyChanged(1) informs observers of this binding, and
        // requestRebind schedules executeBindings.
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        oneView.setLifecycleOwner(lifecycleOwner);
        twoView.setLifecycleOwner(lifecycleOwner);
        threeView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change; localFieldId picks the child,
     * unknown ids return false, and a true result marks this binding for rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThreeView((com.torverex.cgjsq.databinding.FragmentTowTab3Binding) object, fieldId);
            case 1 :
                return onChangeOneView((com.torverex.cgjsq.databinding.FragmentTowTab1Binding) object, fieldId);
            case 2 :
                return onChangeTwoView((com.torverex.cgjsq.databinding.FragmentTowTab2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThreeView(com.torverex.cgjsq.databinding.FragmentTowTab3Binding ThreeView, int fieldId) {
        // Only field id 0 sets a bit, here and in the two handlers below; any other field change
        // on the child is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeOneView(com.torverex.cgjsq.databinding.FragmentTowTab1Binding OneView, int fieldId) {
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
    private boolean onChangeTwoView(com.torverex.cgjsq.databinding.FragmentTowTab2Binding TwoView, int fieldId) {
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
        // 0x18 combines the cur bit 0x8 with the full-pass bit 0x10. Example: after only setCur
        // the flags are 0x8, so cur reaches the children while the listeners are left as they are;
        // after invalidateAll the flags are 0x10 and both branches run.
        long dirtyFlagsOrDirtyFlags_1 = dirtyFlags & 0x18L;
        // Listeners are attached only on a full pass; they read mCur when clicked, so a later
        // setCur needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setOnClickListener(mCallback10);
            this.tab1.setOnClickListener(mCallback7);
            this.tab2.setOnClickListener(mCallback8);
            this.tab3.setOnClickListener(mCallback9);
        }
        if ((dirtyFlagsOrDirtyFlags_1) != 0) {

            // All three tab bindings get the same adapter instance, null included.
            this.oneView.setCur(cur);
            this.threeView.setCur(cur);
            this.twoView.setCur(cur);
        }
        // Flushes each child now, so its views reflect the cur just pushed within the same pass.
        executeBindingsOn(oneView);
        executeBindingsOn(twoView);
        executeBindingsOn(threeView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // cur
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                if (cur != null) {
                    // cur.goCalc()
                    cur.goCalc();
                }
                break;
            }
            case 3: {
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                if (cur != null) {
                    // cur.setSelectTab(3)
                    cur.setSelectTab(3);
                }
                break;
            }
            case 1: {
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                if (cur != null) {
                    // cur.setSelectTab(1)
                    cur.setSelectTab(1);
                }
                break;
            }
            case 2: {
                com.torverex.cgjsq.adapter.method.ISecondAdapter cur = mCur;
                if (cur != null) {
                    // cur.setSelectTab(2)
                    cur.setSelectTab(2);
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
