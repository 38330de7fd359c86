/*
 * Connects the home form to IndexFrament. Each of the eight EditTexts gets an after-text-changed
 * watcher, and the calculate view gets a click listener. Each listener carries a fixed source id
 * that the two _internalCallback methods switch on to choose the fragment method. The listeners
 * are built once in the constructor and attached in executeBindings whenever bit 0x2 is dirty,
 * which invalidateAll sets. setCur only stores the fragment and notifies property 1. Events that
 * arrive while mCur is null are dropped, not queued.
 */
package com.torverex.cgjsq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The eight form fields report through watchers with source ids 1 to 8, the calculate button
 * through click id 9.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding implements com.torverex.cgjsq.generated.callback.AfterTextChanged.Listener, com.torverex.cgjsq.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No map of id-only views is needed: all ten slots are found through the layout's binding
        // tags, because every form view carries a listener.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback1;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback4;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback5;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback6;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback7;
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback8;
    /**
     * The click listener for btnCalc, which forwards to _internalCallbackOnClick with source id 9.
     */
    private final android.view.View.OnClickListener mCallback9;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 10: slot 0 is the root ScrollView and slots 1 to 9 are the form views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: city 1, longDeg 2, latDeg 3, distance 4, myFloor 5,
        // floorHeight 6, enemyFloor 7, enemyFloorHeight 8, btnCalc 9. Each callback's source id
        // below equals its view's slot number, for example txtLatDeg in slot 3 uses mCallback3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            );
        // The binding tags, read during mapping, are cleared from each view so they no longer mark
        // it as bound.
        this.btnCalc.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCityName.setTag(null);
        this.txtDistance.setTag(null);
        this.txtEnemyFloor.setTag(null);
        this.txtEnemyFloorHeight.setTag(null);
        this.txtFloorHeight.setTag(null);
        this.txtLatDeg.setTag(null);
        this.txtLongDeg.setTag(null);
        this.txtMyFloor.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 1);
        mCallback2 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 2);
        mCallback3 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 3);
        mCallback4 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 4);
        mCallback5 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 5);
        mCallback6 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 6);
        mCallback7 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 7);
        mCallback8 = new com.torverex.cgjsq.generated.callback.AfterTextChanged(this, 8);
        mCallback9 = new com.torverex.cgjsq.generated.callback.OnClickListener(this, 9);
        // Schedules the first executeBindings, which attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit that guards listener attachment in executeBindings; bit
                // 0x1 (cur) is not set here.
                mDirtyFlags = 0x2L;
        }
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
        // Id 1 is the only one accepted, the same id setCur notifies; any other id returns false
        // and changes nothing.
        if (1 == variableId) {
            setCur((com.torverex.cgjsq.fragment.IndexFrament) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCur(@Nullable com.torverex.cgjsq.fragment.IndexFrament Cur) {
        // No rebind is requested: the callbacks read mCur directly, so storing it is enough.
        // notifyPropertyChanged(1) only informs any property-change observers.
        this.mCur = Cur;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so an invalidateAll racing with this pass keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once. The callbacks read mCur at event time.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each setTextWatcher call fills only the after-text-changed slot; the before,
            // on-change and inverse-binding slots are null, so a field reports only the final
            // Editable of each edit.
            this.btnCalc.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtCityName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback1, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLongDeg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtLatDeg, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDistance, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback4, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMyFloor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback5, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFloorHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEnemyFloor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEnemyFloorHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback8, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Copied to a local so that a setCur(null) between the null check and the call cannot
        // cause a null dereference.
        com.torverex.cgjsq.fragment.IndexFrament cur = mCur;
        if (cur != null) {
            // For example, typing in txtLatDeg fires mCallback3, so sourceId is 3 and changeLatDeg
            // receives that field's Editable. Ids outside 1 to 8 match no case and do nothing.
            switch(sourceId) {
                case 1: {
                    cur.changeCityName(callbackArg_0);
                    break;
                }
                case 2: {
                    cur.changeLongDeg(callbackArg_0);
                    break;
                }
                case 3: {
                    cur.changeLatDeg(callbackArg_0);
                    break;
                }
                case 4: {
                    cur.changeDistance(callbackArg_0);
                    break;
                }
                case 5: {
                    cur.changeMyFloor(callbackArg_0);
                    break;
                }
                case 6: {
                    cur.changeFloorHeight(callbackArg_0);
                    break;
                }
                case 7: {
                    cur.changeEnemyFloor(callbackArg_0);
                    break;
                }
                case 8: {
                    cur.changeEnemyFloorHeight(callbackArg_0);
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only one click source, id 9, exists, so sourceId is not checked.
        com.torverex.cgjsq.fragment.IndexFrament cur = mCur;
        if (cur != null) {
            // cur.goCalc()
            cur.goCalc();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cur
        flag 1 (0x2L): null
    flag mapping end*/
}
