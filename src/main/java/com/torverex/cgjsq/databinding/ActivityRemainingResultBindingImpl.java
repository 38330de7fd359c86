/*
 * Implements the remaining-result binding for a layout with no variables and no expressions. The
 * constructor maps the view tree into a five-slot array and passes the typed views to the parent:
 * slot 0 is the root LinearLayout, and slots 1 to 4 hold the views with ids. invalidateAll sets
 * the single dirty bit and requests a rebind. executeBindings only snapshots and clears that bit,
 * because no view has a value to set. hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRemainingResultBindingImpl extends ActivityRemainingResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an expression, so every view with an id is id-only: slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torverex.cgjsq.R.id.my_topbar, 1);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_lixi, 2);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.txt_all, 3);
        sViewsWithIds.put(com.torverex.cgjsq.R.id.list_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRemainingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills an array of length 5, using sViewsWithIds
        // for slots 1 to 4; the length must exceed the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRemainingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: list 4, topbar 1, txtAll
        // 3, txtLixi 2. This is why txt_all's slot 3 comes before txt_lixi's slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done the root's tag is cleared; setRootTag then stores this binding on
        // the root, so a later bind of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings take, so a flag set
            // concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = false;
            // false tells the caller that no variable with this id exists here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; an invalidateAll arriving afterwards
        // sets a fresh bit rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
